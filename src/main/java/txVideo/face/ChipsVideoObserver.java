package txVideo.face;

/**
 * desc: 播放器相关监听
 */
public interface ChipsVideoObserver {

    /**
     * Interface fields are implicitly public static final, so every implementer inherits TAG.
     * ITXVodPlayObserver gives every method an empty body, so subclasses override only the
     * callbacks they need.
     */
    String TAG = "播放器监听";

    /**
     * 播放首帧
     */
    void onFirstPlay();


    /**
     * 播放开始，重新开始
     */
    void onPlaying();

    /**
     * 播放暂停
     */
    void onPlayPause();

    /**
     * 播放loading 开始
     */
    void onPlayLoading();

    /**
     * 播放loading 结束
     */
    void onLoadingEnd();

    //回调的单位是s
    void onPlayProgress(long current, long duration);

    /**
     * 播放，准备完成
     */
    void onPlayPrepared();


    /**
     * 播放结束
     */
    void onPlayEnd();

    /**
     * 播放报错
     */
    void onError(int errCode);

    /**
     * 播放警告 比如网络问题
     *
     * @param code
     */
    void onWarning(int code);

    /**
     * 从xx位置，拖拽到xx位置
     *
     * @param position
     */
    void onSeek(int position);

    /**
     * 同步播放器状态
     *
     * @param playerstate 播放器状态  more {@link txVideo.def.SuperPlayer.PlayerStateInt}
     */
    void updatePlayerState(int playerstate);


    /**
     * 切换清晰度硬软解码器
     *
     * @param canvas
     */
    void resolution(int canvas);
}
