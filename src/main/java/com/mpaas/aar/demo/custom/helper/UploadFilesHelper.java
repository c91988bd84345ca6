/*
 * Uploads a batch of local files to either COS or OSS through helper libraries, marks each file
 * bean with its outcome, and sends one combined result to the bridge context once every file in
 * the batch has reported. getFileData resets the shared result lists and callback, then starts one
 * upload per file. Each upload's callbacks add the bean to the success or failure list and compare
 * the two list sizes with the batch size. The instance is a lazily created singleton, so the
 * fields hold only the latest batch.
 */
package com.mpaas.aar.demo.custom.helper;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.altenex.coshelper.CosCallback;
import com.altenex.coshelper.CosResult;
import com.altenex.coshelper.CpsCosHelper;
import com.altenex.osshelper.OssCallback;
import com.altenex.osshelper.OssHelper;
import com.altenex.osshelper.OssResult;
import com.mpaas.aar.demo.custom.data.FileData;
import com.mpaas.aar.demo.custom.data.FilesBean;
import com.mpaas.aar.demo.custom.data.UpFileBean;
import com.mpaas.aar.demo.custom.util.CpsMpaasCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class UploadFilesHelper {
    CpsMpaasCallBack cpsMpaasCallBack;
    FileData fileData;

    /**
     * The holder class is loaded only on the first getInstance call, and class initialization
     * creates the single instance once.
     */
    private static class Holder {
        private static UploadFilesHelper instance = new UploadFilesHelper();
    }

    private UploadFilesHelper() {

    }

    public static UploadFilesHelper getInstance() {
        return UploadFilesHelper.Holder.instance;
    }

    private UploadFilesHelper.UpLoadFileCompleteListener completeListener;

    /**
     * Replaced with new lists by every getFileData call; uploads already started keep their own
     * references.
     */
    private List<FilesBean> successFileData = new ArrayList<>();
    private List<FilesBean> filedFileData = new ArrayList<>();

    /**
     * Every upload in the batch reports to the callback, file data and result lists of its own
     * call. A null or empty file list starts no upload and sends no result.
     */
    public void getFileData(FileData fileData, CpsMpaasCallBack cpsMpaasCallBack) {
        this.cpsMpaasCallBack = cpsMpaasCallBack;
        this.fileData = fileData;
        this.successFileData = new ArrayList<>();
        this.filedFileData = new ArrayList<>();
        if (fileData.getFileData() != null && fileData.getFileData().size() > 0) {
            for (FilesBean filesBean : fileData.getFileData()) {
                // The type must equal "COS" exactly, case included; null or any other value sends
                // the file to OSS.
                if (fileData.getUploadType() != null && fileData.getUploadType().equals("COS")) {
                    cosUpLoadFile(filesBean, fileData);
                } else {
                    ossUpLoadFile(filesBean, fileData);
                }
            }
        }
    }

    /**
     *  ossUpload
     * @param filesBean
     * @param fileData
     */
    private void ossUpLoadFile(FilesBean filesBean, FileData fileData) {
        // Copying the fields now fixes the lists and callback that this upload's callbacks use;
        // reading the fields inside the callbacks would pick up whatever a later getFileData
        // stored.
        final List<FilesBean> successFileData = this.successFileData;
        final List<FilesBean> filedFileData = this.filedFileData;
        final CpsMpaasCallBack cpsMpaasCallBack = this.cpsMpaasCallBack;
        OssHelper.getInstance().sysUploadWithFileId(filesBean.getFileUrl(),fileData.getFolderName(), filesBean.getFileName(), filesBean.getFileId(), new OssCallback() {
            @Override
            public void onFailed(int code, String ossErrorMsg) {
                // Status 201 marks a failed file; the bean keeps its original name, URL and type.
                filesBean.setStatus(201);
                filesBean.setFileName(filesBean.getFileName());
                filesBean.setFileUrl(filesBean.getFileUrl());
                filesBean.setFileType(filesBean.getFileType());
                filedFileData.add(filesBean);
                // The batch completes when successes plus failures equal the batch size. With
                // three files, two successes and then one failure give 2 + 1 = 3, and that last
                // callback sends the result.
                if ((successFileData.size() + filedFileData.size()) == fileData.getFileData().size()) {
                    sendBridgeResult(successFileData, filedFileData, cpsMpaasCallBack);
                }
            }

            @Override
            public void onSuccess(OssResult result) {
                filesBean.setStatus(200);
                // The bean's id is overwritten only when the result carries a non-empty one.
                if (!TextUtils.isEmpty(result.getId())) {
                    filesBean.setId(result.getId());
                }
                filesBean.setFileUrl(result.getFileUrl());
                // Only "video/mp4" and "image/jpeg" map to "video" and "image"; any other content
                // type, null included, keeps the bean's existing file type.
                if ("video/mp4".equals(result.getContentType())) {
                    filesBean.setFileType("video");
                } else if ("image/jpeg".equals(result.getContentType())) {
                    filesBean.setFileType("image");
                } else {
                    filesBean.setFileType(filesBean.getFileType());
                }
                // The OSS file key becomes the bean's key; the COS upload fills the same slot with
                // the COS path.
                filesBean.setKey(result.getFileKey());
                successFileData.add(filesBean);
                if ((successFileData.size() + filedFileData.size()) == fileData.getFileData().size()) {
                    sendBridgeResult(successFileData, filedFileData, cpsMpaasCallBack);
                }
            }

            @Override
            public void onProgress(long progress, long all) {
            }
        });
    }

    /**
     *  cosUpload
     * @param filesBean
     * @param fileData
     */
    private void cosUpLoadFile(FilesBean filesBean, FileData fileData) {
        final List<FilesBean> successFileData = this.successFileData;
        final List<FilesBean> filedFileData = this.filedFileData;
        final CpsMpaasCallBack cpsMpaasCallBack = this.cpsMpaasCallBack;
        // Each object key puts a random UUID before the file name, so repeated names get different
        // keys. Folder "docs" and name "a.png" give "docs/", then the UUID, then "a.png"; an empty
        // or null folder drops the folder prefix.
        String objectkey = TextUtils.isEmpty(fileData.getFolderName()) ? (UUID.randomUUID() + filesBean.getFileName()) : (fileData.getFolderName() + "/" + UUID.randomUUID() + filesBean.getFileName());
        CpsCosHelper.getInstance().transferUploadFile(filesBean.getFileUrl(), objectkey, filesBean.getFileId(), new CosCallback() {
            @Override
            public void onFailed(int code, String cosErrorMsg) {
                Log.d("CosHelper", cosErrorMsg);
                filesBean.setStatus(201);
                filesBean.setFileName(filesBean.getFileName());
                filesBean.setFileUrl(filesBean.getFileUrl());
                filesBean.setFileType(filesBean.getFileType());
                filedFileData.add(filesBean);
                if ((successFileData.size() + filedFileData.size()) == fileData.getFileData().size()) {
                    sendBridgeResult(successFileData, filedFileData, cpsMpaasCallBack);
                }
            }

            @Override
            public void onSuccess(CosResult result) {
                Log.d("CosHelper", "上传成功");
                filesBean.setStatus(200);
                if (!TextUtils.isEmpty(result.getId())) {
                    filesBean.setId(result.getId());
                }
                filesBean.setFileUrl(result.getFileUrl());
                if ("video/mp4".equals(result.getContentType())) {
                    filesBean.setFileType("video");
                } else if ("image/jpeg".equals(result.getContentType())) {
                    filesBean.setFileType("image");
                } else {
                    filesBean.setFileType(filesBean.getFileType());
                }
                filesBean.setKey(result.getCosPath());
                successFileData.add(filesBean);
                if ((successFileData.size() + filedFileData.size()) == fileData.getFileData().size()) {
                    sendBridgeResult(successFileData, filedFileData, cpsMpaasCallBack);
                }
            }

            @Override
            public void onProgress(long progress, long all) {
                // Progress values are only logged; nothing is sent to the bridge until the batch
                // completes.
                Log.d("CosHelper", "上传当前进度" + progress + "文件大小" + all);
            }
        });
    }

    /**
     * 上传完成
     */
    private void sendBridgeResult() {
        sendBridgeResult(successFileData, filedFileData, cpsMpaasCallBack);
    }

    private void sendBridgeResult(List<FilesBean> successFileData, List<FilesBean> filedFileData, CpsMpaasCallBack cpsMpaasCallBack) {
        UpFileBean result = new UpFileBean();
        result.setSuccess(successFileData);
        result.setError(filedFileData);
        JSONObject jsonResult = new JSONObject();
        // The code is 200 even when some or all files failed; callers tell outcomes apart through
        // the success and error lists.
        jsonResult.put("code", 200);
        jsonResult.put("data", result);
        Log.e("upLoadFile", "jsonResult=" + jsonResult);
        // When the callback has no context, nothing is sent, but the lists are still cleared.
        if (cpsMpaasCallBack.getContext() != null) {
            cpsMpaasCallBack.getContext().sendBridgeResult(jsonResult);
        }
        successFileData.clear();
        filedFileData.clear();
    }

    public void setOnFunctionClickListener(UpLoadFileCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    /**
     * Clears the lists held by the fields, which are the same lists the latest batch's upload
     * callbacks count against.
     */
    public void clean() {
        successFileData.clear();
        filedFileData.clear();
    }

    public interface UpLoadFileCompleteListener {
        void complete(List<FilesBean> successCosKeys, List<FilesBean> fileNames);
    }

}
