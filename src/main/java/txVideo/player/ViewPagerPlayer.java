/*
 * Shows a swipeable list of videos where each page has its own TXVodPlayer, held in a PlayerInfo
 * by ViewPagerPlayerAdapter, with this view as the event listener for all of them. When a page
 * settles, the transformer finds the PlayerInfo for mCurrentPosition, resumes its player and
 * records it as mTXVodPlayer. On a page change, the player still in mTXVodPlayer is rewound and
 * paused. Lifecycle events pause, resume or destroy the front player and the adapter, and phone
 * call state mutes it.
 */
package txVideo.player;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.videorecording.R;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

import net.altenex.dggutil.LogUtils;

import txVideo.adapter.ViewPagerPlayerAdapter;
import txVideo.entity.ExternalVideo;
import txVideo.entity.PlayerInfo;
import txVideo.utils.TelephonyUtil;

/**
 * video player viewPager
 */
public class ViewPagerPlayer extends RelativeLayout implements ITXVodPlayListener, TelephonyUtil.OnTelephoneListener {
    String TAG = "ViewPagerPlayer";
    private ViewPager viewPager;
    TXCloudVideoView mTXCloudVideoView;
    ViewPagerPlayerAdapter mPagerAdapter;
    /**
     * Selected page index, set in onPageSelected and read by the transformer to look up the page's
     * PlayerInfo.
     */
    int mCurrentPosition = 0;
    /**
     * Player of the front page; null before the first page settles and after destroy. The
     * lifecycle, phone and playback handlers act only on this player.
     */
    private TXVodPlayer mTXVodPlayer;
    LifecycleOwner lifecycleOwner;

    public ViewPagerPlayer(Context context) {
        this(context, null);
    }

    public ViewPagerPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ViewPagerPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public ViewPagerPlayer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initChild();
    }

    private void initChild() {
        viewPager = new ViewPager(getContext());
        addView(viewPager, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Two pages are kept on each side of the current one, along with their players in the
        // adapter.
        viewPager.setOffscreenPageLimit(2);
        // 绑定ViewPager滑动监听事件
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.d(TAG, "mVerticalViewPager, onPageScrolled position = " + position);
            }

            @Override
            public void onPageSelected(int position) {
                QAPMActionInstrumentation.onPageSelectedEnter(position, this);
                LogUtils.d(TAG, "mVerticalViewPager, onPageSelected position = " + position);
                mCurrentPosition = position;
                LogUtils.d(TAG, "\u6ed1\u52a8\u540e\uff0c\u8ba9\u4e4b\u524d\u7684\u64ad\u653e\u5668\u6682\u505c\uff0cmTXVodPlayer = " + mTXVodPlayer);
                // At this point mTXVodPlayer still refers to the page being left, because the
                // transformer replaces it only once the new page settles, so this rewinds and
                // pauses the old video.
                if (mTXVodPlayer != null) {
                    mTXVodPlayer.seek(0);
                    mTXVodPlayer.pause();
                }
                QAPMActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                LogUtils.d(TAG, "mVerticalViewPager, transformPage pisition = " + position + " mCurrentPosition" + mCurrentPosition);
                // Only the page at exact offset 0, fully in place, resumes its player.
                if (position != 0) {
                    return;
                }
                ViewGroup viewGroup = (ViewGroup) page;
                mTXCloudVideoView = viewGroup.findViewById(R.id.player_cloud_view);
                // The PlayerInfo is looked up by mCurrentPosition rather than from the page
                // argument.
                PlayerInfo info = mPagerAdapter.findPlayerInfo(mCurrentPosition);
                if (info != null) {
                    info.vodPlayer.resume();
                    mTXVodPlayer = info.vodPlayer;
                }

            }
        });
        TelephonyUtil.getInstance().setOnTelephoneListener(this);
        TelephonyUtil.getInstance().initPhoneListener(getContext());
    }

    public void initPlayerSDK(int initPageIndex) {
        viewPager.setCurrentItem(initPageIndex);
    }

    public void setVideos(List<ExternalVideo> infos) {
        // Passing this view to the adapter routes every page player's events to onPlayEvent.
        mPagerAdapter = new ViewPagerPlayerAdapter(getContext(), infos, this);
        viewPager.setAdapter(mPagerAdapter);
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setLifecycle(LifecycleOwner activity) {
        lifecycleOwner = activity;
        activity.getLifecycle().addObserver(observer);
    }

    final LifecycleObserver observer = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            // Teardown removes the observer, destroys the video view, releases the phone listener
            // and destroys the adapter, then stops and clears the front player.
            lifecycleOwner.getLifecycle().removeObserver(observer);
            if (mTXCloudVideoView != null) {
                mTXCloudVideoView.onDestroy();
                mTXCloudVideoView = null;
            }
            TelephonyUtil.getInstance().uninitPhoneListener(getContext());
            ViewPagerPlayer.this.mPagerAdapter.onDestroy();
            ViewPagerPlayer.this.stopPlay(true);
            mTXVodPlayer = null;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            if (mTXCloudVideoView != null) {
                mTXCloudVideoView.onPause();
            }
            if (mTXVodPlayer != null) {
                mTXVodPlayer.pause();
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        protected void onResume() {
            if (mTXCloudVideoView != null) {
                mTXCloudVideoView.onResume();
            }
            if (mTXVodPlayer != null) {
                mTXVodPlayer.resume();
            }
        }
    };

    private void restartPlay() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    /**
     * Acts only on the front player; onDestroy calls it with true.
     */
    public void stopPlay(boolean clear) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(clear); // true代表清除最后一帧画面
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            // 点播准备完成
            if (mTXVodPlayer == player) {
                LogUtils.i(TAG, "onPlayEvent, event prepared, player = " + player);
                mTXVodPlayer.resume();
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            // 开始播放
            PlayerInfo info = mPagerAdapter.findPlayerInfo(player);
            if (info != null && info.isBegin) {
                LogUtils.i(TAG, "onPlayEvent, event begin, cover remove");
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // 播放结束
            restartPlay();
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            // 收到首个I帧
            PlayerInfo info = mPagerAdapter.findPlayerInfo(player);
            // isBegin is set on the first I-frame for any page's player, not just the front one.
            if (info != null) {
                info.isBegin = true;
            }
            if (mTXVodPlayer == player) {
                LogUtils.i(TAG, "onPlayEvent, event I FRAME, player = " + player);
            }

        } else if (event < 0) {
            if (mTXVodPlayer == player) {
                LogUtils.i(TAG, "onPlayEvent, event prepared, player = " + player);
            }
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    /**
     * Ringing and an active call mute the front player; onIdle unmutes it.
     */
    @Override
    public void onRinging() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setMute(true);
        }
    }

    @Override
    public void onOffhook() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setMute(true);
        }
    }

    @Override
    public void onIdle() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setMute(false);
        }
    }
}
