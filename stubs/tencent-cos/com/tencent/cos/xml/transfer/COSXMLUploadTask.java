// Stand-in for Tencent COS (com.tencent.cos.xml.transfer.COSXMLUploadTask): puts a local file into the store
// as cosPath of the bucket.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;

public class COSXMLUploadTask extends COSXMLTask {

    private final String srcPath;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        super(service, bucket, cosPath);
        this.srcPath = srcPath;
    }

    @Override
    protected File source() throws CosXmlClientException {
        File file = srcPath == null ? null : new File(srcPath);
        if (file == null || !file.isFile()) {
            throw new CosXmlClientException(CosXmlClientException.INVALID_ARGUMENT, "upload file does not exist: " + srcPath, null);
        }
        return file;
    }

    /**
     * The object is written to a local file in the store, where the SDK sends the file to the
     * service.
     */
    @Override
    protected File target() {
        return service.objectFile(request.getBucket(), request.getCosPath());
    }

    @Override
    protected CosXmlResult newResult(File target) {
        return new COSXMLUploadTaskResult();
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}
