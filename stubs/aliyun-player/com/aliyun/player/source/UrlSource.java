// Stands in for com.aliyun.player.source.UrlSource of the Aliyun player SDK (no registry serves it).
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
