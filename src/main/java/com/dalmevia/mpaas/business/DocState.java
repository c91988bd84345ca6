/*
 * Holds the server's download flag for a document; isDownload treats only the value 1 as
 * downloaded.
 */
package com.dalmevia.mpaas.business;

//"hasDownload":1, //是否下载过，1下载，0没下载
class DocState {
    private int hasDownload;

    public int getHasDownload() {
        return hasDownload;
    }

    public void setHasDownload(int hasDownload) {
        this.hasDownload = hasDownload;
    }

    public boolean isDownload(){
        return hasDownload==1;
    }
}
