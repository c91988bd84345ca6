/*
 * Maps the backend's answer for an uploaded file; only the nested MFile record's id and size are
 * read.
 */
package com.altenex.coshelper.bean;

/**
 * The backend's record of an uploaded file (MFile).
 */
public class TencentCallBackBean {
    private MFileDTO MFile;

    public MFileDTO getMFile() {
        return MFile;
    }

    public static class MFileDTO {
        private String id;
        private long size;

        public String getId() {
            return id;
        }

        public long getSize() {
            return size;
        }
    }
}
