package com.renmerio.videorecording.callback;

import android.net.Uri;
import android.view.View;

/**
 * Recording screen events: file finished, open local album, or back.
 */
public interface RecordingCallBack {
    /***
     * 录制完成
     * @param outFileUri
     */
    void onComplete(Uri outFileUri);

    /***
     * 本地相册
     * @param v
     */
    void onLocal(View v);

    /***
     * 返回
     */
    void onBack();
}
