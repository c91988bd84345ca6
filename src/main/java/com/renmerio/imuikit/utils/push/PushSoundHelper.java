/*
 * Plays a short notification sound from a SoundPool, loading the clip once in the constructor and
 * keeping the one instance created by get. Each playPushSound stops the stream it started last
 * time before playing again, so repeated calls don't overlap.
 */
package com.renmerio.imuikit.utils.push;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.renmerio.imuikit.R;

public class PushSoundHelper {
    private SoundPool soundPool;
    private int idPush;
    private int streamId;
    private boolean play = false;

    private static PushSoundHelper helper;

    public PushSoundHelper(Context context) {
        // Lollipop and later allow ten concurrent streams through the builder; older versions
        // allow two on the system stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            //传入最多播放音频数量,
            builder.setMaxStreams(10);
            soundPool = builder.build();
        } else {
            /**
             * 第一个参数：int maxStreams：SoundPool对象的最大并发流数
             * 第二个参数：int streamType：AudioManager中描述的音频流类型
             *第三个参数：int srcQuality：采样率转换器的质量。 目前没有效果。 使用 0 作为默认值。
             */
            soundPool = new SoundPool(2, AudioManager.STREAM_SYSTEM, 5);
        }
        /**
         * 第一个参数：Context对象
         * 第二个参数：音频资源id
         * 第三个参数：指定音频的优先级，目前没效果，传1
         */
        idPush = soundPool.load(context, R.raw.notify, 1);
    }

    /**
     * The Context from the first call is used; later ones are ignored.
     */
    public static synchronized PushSoundHelper get (Context cxt) {
        if (null == helper) {
            helper = new PushSoundHelper(cxt);
        }
        return helper;
    }

    public void playPushSound () {
        // The flag is false only before the first play; stopping a stream that has already ended
        // has no effect.
        if (this.play) {
            soundPool.stop(streamId);
        }
        // play(int soundID,float leftVolume,float rightVolume,int priority,int loop,float rate)
        // 第1个参数：是load()方法的返回值
        // 第2个参数：左声道音量
        // 第3个参数：右声道音量
        // 第4个参数：流的优先级，值越大优先级高，影响当播放数量超出，系统释放低优先级的流
        // 第5个参数：循环播放，0为不循环，-1为循环 大于0为播放loop+1
        // 第6个参数：播放比率，范围0--2 0.5为half-rate, 1.0为 normal, 2.0 is twice
        streamId = soundPool.play(idPush, 1, 1, 10, 0, 1);
        this.play = true;
    }
}
