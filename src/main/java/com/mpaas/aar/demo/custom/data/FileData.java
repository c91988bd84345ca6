package com.mpaas.aar.demo.custom.data;

import java.util.List;

public class FileData {

    /**
     * uploadType : 1
     * fileData : [{"fileName":"aaa.jpg","fileBase64":"GIF89aH\u0001B\u0001\u0080\u0000\u0000"},{"fileName":"aab.jpg","fileBase64":"GIF89aH\u0001B\u0001\u0080\u0000\u0000"},{"fileName":"aac.jpg","fileBase64":"GIF89aH\u0001B\u0001\u0080\u0000\u0000"}]
     * folderName : JYJ-升级
     * funcName : uploadFile
     */

    private String uploadType;
    private List<FilesBean> fileData;
    private String folderName;
    private String funcName;

    public String getUploadType() {
        return uploadType;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public List<FilesBean> getFileData() {
        return fileData;
    }

    public void setFileData(List<FilesBean> fileData) {
        this.fileData = fileData;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

}
