// Stand-in for Mp4Composer (com.daasuu.mp4compose.VideoFormatMimeType): the output video codec.
package com.daasuu.mp4compose;

public enum VideoFormatMimeType {
    AVC("video/avc");

    private final String format;

    VideoFormatMimeType(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }
}
