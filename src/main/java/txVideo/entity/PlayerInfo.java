/*
 * Plain data holder for one player entry, with no behaviour. pause starts false, hideControl
 * starts true, and every other field starts at its Java default.
 */
package txVideo.entity;

import android.view.View;

import com.tencent.rtmp.TXVodPlayer;

public class PlayerInfo {

    public boolean     isBegin;
    public String      playURL;
    public View        playerView;
    public TXVodPlayer vodPlayer;
    public boolean     pause = false;
    public boolean hideControl=true;
    public int pos;
}
