/*
 * Holds one size limit that is set once in the constructor and afterwards only read back through
 * its getter.
 */
package com.renmerio.preview;

/**
 * 文件预览规则：大于 defaultSize（MB）的文件不直接预览，进入下载页
 */
public class FileConfig {

    private final long defaultSize;

    public FileConfig(long defaultSize) {
        this.defaultSize = defaultSize;
    }

    public long getDefaultSize() {
        return defaultSize;
    }
}
