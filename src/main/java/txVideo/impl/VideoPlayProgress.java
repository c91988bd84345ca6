/*
 * One-method callback that LocalLoopingCutView uses to report loop progress.
 */
package txVideo.impl;

public interface VideoPlayProgress {
    public void onPlayProgress(long current, long duration);
}
