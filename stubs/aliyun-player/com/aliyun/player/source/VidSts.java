// Stands in for com.aliyun.player.source.VidSts of the Aliyun player SDK (no registry serves it).
package com.aliyun.player.source;

public class VidSts {
    private String vid;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
