/*
 * Mutable pair of name and local path for a file chosen to send; both stay null until they are
 * set.
 */
package com.renmerio.immodeule.bean;

/**
 * 聊天里选中要发送的文件：文件名与本地路径
 */
public class FileBean {

    private String name;
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
