package txVideo.entity;

/**
 * 本地视频：路径，以及翻页播放时该页的状态（已起播、暂停、控制栏隐藏）。
 */
public class ExternalVideo {

    private final String videoPath;
    public boolean isBegin;
    public boolean pause = false;
    public boolean hideControl = true;

    public ExternalVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
