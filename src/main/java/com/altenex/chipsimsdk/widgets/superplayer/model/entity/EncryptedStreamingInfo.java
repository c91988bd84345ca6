/*
 * Pairs a DRM type name with its stream URL as public fields; toString prints both values.
 */
package com.altenex.chipsimsdk.widgets.superplayer.model.entity;

public class EncryptedStreamingInfo {
    public String drmType;
    public String url;

    @Override
    public String toString() {
        return "TCEncryptedStreamingInfo{" +
                ", drmType='" + drmType + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
