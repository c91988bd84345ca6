package com.altenex.dggdokit.bean;

/**
 * Frames drawn in the last second.
 */
public class FPSResult {
    private final int fps;

    public FPSResult(int fps) {
        this.fps = fps;
    }

    public int getFps() {
        return fps;
    }
}
