// Stand-in for Tencent COS (com.tencent.cos.xml.transfer.COSXMLDownloadTask): copies cosPath of the bucket out
// of the store into a local folder; an object that was never uploaded fails as NoSuchKey (404).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;

public class COSXMLDownloadTask extends COSXMLTask {

    private final File target;

    COSXMLDownloadTask(CosXmlService service, String bucket, String cosPath, String savedDirPath, String savedFileName) {
        super(service, bucket, cosPath);
        String name = savedFileName != null ? savedFileName : new File(cosPath).getName();
        target = new File(savedDirPath, name);
    }

    @Override
    protected File source() throws CosXmlServiceException {
        File file = service.objectFile(request.getBucket(), request.getCosPath());
        if (!file.isFile()) {
            throw new CosXmlServiceException("NoSuchKey", 404, "The specified key does not exist: " + request.getCosPath());
        }
        return file;
    }

    @Override
    protected File target() {
        return target;
    }

    @Override
    protected CosXmlResult newResult(File target) {
        return new COSXMLDownloadTaskResult();
    }

    public static class COSXMLDownloadTaskResult extends CosXmlResult {
    }
}
