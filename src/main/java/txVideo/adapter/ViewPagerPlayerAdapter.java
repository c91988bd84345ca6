/*
 * Supplies ViewPager pages that each get their own configured TXVodPlayer bound to the page's
 * video view. instantiateItem inflates the page, creates a player through instantiatePlayerInfo,
 * attaches the view, and starts it on the page's URL. The players are tracked in playerInfoList by
 * page position. destroyItem stops and removes the players for a position, and onDestroy stops the
 * rest. All players share one listener, so findPlayerInfo(TXVodPlayer) maps a callback back to its
 * page.
 */
package txVideo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.renmerio.videorecording.R;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.LogUtils;

import txVideo.entity.ExternalVideo;
import txVideo.entity.PlayerInfo;

public class ViewPagerPlayerAdapter extends PagerAdapter {
    String TAG = "ViewPagerPlayerAdapter";

    Context context;

    List<ExternalVideo> videoPaths = new ArrayList<>();
    //已创建的播放器，按页面位置保存
    ArrayList<PlayerInfo> playerInfoList = new ArrayList<PlayerInfo>();
    /**
     * Shared by every player; callbacks must use findPlayerInfo(TXVodPlayer) to tell pages apart.
     */
    ITXVodPlayListener playListener;

    public ViewPagerPlayerAdapter(Context context, List<ExternalVideo> videoPaths, ITXVodPlayListener playListener){
        this.context = context;
        this.videoPaths = videoPaths;
        this.playListener = playListener;
    }

    /**
     * 创建播放器对象，在Destroy的时候销毁
     * @param pos
     * @return
     */
    protected PlayerInfo instantiatePlayerInfo(int pos) {
        // Adds an entry to playerInfoList; the caller must later free it with destroyPlayerInfo or
        // onDestroy.
        LogUtils.d(TAG, "instantiatePlayerInfo " + pos);
        PlayerInfo info = new PlayerInfo();
        TXVodPlayer vodPlayer = new TXVodPlayer(context);
        vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        vodPlayer.setVodListener(playListener);
        TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
        File sdcardDir = context.getExternalFilesDir(null);
        // getExternalFilesDir can return null when external storage isn't available; the cache
        // folder is then left unset.
        if (sdcardDir != null) {
            mPlayConfig.setCacheFolderPath(sdcardDir.getAbsolutePath() + "/txcache");
        }
        mPlayConfig.setMaxCacheItems(5);
        vodPlayer.setConfig(mPlayConfig);
        // Auto-play is turned off before startPlay is called, so starting playback is left to the
        // code handling the listener.
        vodPlayer.setAutoPlay(false);
        vodPlayer.enableHardwareDecode(false);
        info.playURL = videoPaths.get(pos).getVideoPath();
        info.vodPlayer = vodPlayer;
        info.pos = pos;
        this.playerInfoList.add(info);
        return info;
    }

    /**
     * 销毁预加载的视频
     * @param pos
     */
    protected void destroyPlayerInfo(int pos) {
        // Repeats until no entry for pos remains, so duplicate players created for the same
        // position are all stopped and removed.
        for ( ; ;) {
            PlayerInfo info = findPlayerInfo(pos);
            if (info == null) {
                break;
            }
            // stopPlay(true) is called before removal, so the player is stopped before the list
            // drops its reference.
            info.vodPlayer.stopPlay(true);
            playerInfoList.remove(info);
            LogUtils.d(TAG, "destroyPlayerInfo " + pos);
        }
    }

    /**
     * 按pos查找预加载的视频
     * @param pos
     * @return
     */
    public PlayerInfo findPlayerInfo(int pos) {
        // Linear search; it returns the first match, or null if none.
        for (int i = 0; i < playerInfoList.size(); i++) {
            PlayerInfo info = playerInfoList.get(i);
            if (info.pos == pos) {
                return info;
            }
        }
        return null;
    }

    /**
     * 按播放器查找预加载的视频
     * @param vodPlayer
     * @return
     */
    public PlayerInfo findPlayerInfo(TXVodPlayer vodPlayer) {
        for (int i = 0; i < playerInfoList.size(); i++) {
            PlayerInfo info = playerInfoList.get(i);
            if (info.vodPlayer == vodPlayer) {
                return info;
            }
        }
        return null;
    }

    public void onDestroy() {
        // Every tracked player is stopped and the list emptied; the page views are not removed
        // here.
        for (PlayerInfo playerInfo : playerInfoList) {
            playerInfo.vodPlayer.stopPlay(true);
        }
        playerInfoList.clear();
    }

    @Override
    public int getCount() {
        return videoPaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object arg1) {
        return view == arg1;
    }

    @SuppressLint("NewApi")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LogUtils.i(TAG,"MyPagerAdapter instantiateItem, position = "+position);
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.player_view_player_content,null);
        view.setId(position);
        TXCloudVideoView videoView = view.findViewById(R.id.player_cloud_view);
        PlayerInfo playerInfo = instantiatePlayerInfo(position);
        playerInfo.playerView = videoView;
        // The view is attached before startPlay, so the player has a surface to render to when
        // loading starts.
        playerInfo.vodPlayer.setPlayerView(videoView);
        playerInfo.vodPlayer.startPlay(playerInfo.playURL);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        LogUtils.i(TAG,"MyPagerAdapter destroyItem, position = "+position);
        destroyPlayerInfo(position);
        container.removeView((View)object);
    }
}
