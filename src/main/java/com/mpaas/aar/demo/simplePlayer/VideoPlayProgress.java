/*
 * Receives the loop window start and the current position, both in seconds.
 */
package com.mpaas.aar.demo.simplePlayer;

public interface VideoPlayProgress {
    void onPlayProgress(long start, long current);
}
