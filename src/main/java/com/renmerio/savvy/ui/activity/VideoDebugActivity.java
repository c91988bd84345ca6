/*
 * Debug screen that inflates a layout holding a CpsVideoPlayerView and feeds it one list-mode
 * media item for manual playback checks. onCreate sets the content view, looks up the player, then
 * runs the list, video and class init steps in that order.
 */
package com.renmerio.savvy.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renmerio.savvy.R;
import com.renmerio.savvy.video.CpsVideoPlayerView;
import com.renmerio.savvy.video.bean.CpsMediaInfo;
import com.renmerio.savvy.video.bean.ResolvingPowerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放器调试界面
 *
 * @package com.renmerio.savvy.ui.activity
 */
public class VideoDebugActivity extends AppCompatActivity {

    /**
     * Player view from the layout; assigned in onCreate and only valid after setContentView has
     * run.
     */
    private CpsVideoPlayerView cps_video_list;
    private String image = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fup.enterdesk.com%2Fedpic%2F4c%2Fa6%2F31%2F4ca631a8841304be2351295d50cf801d.jpg&refer=http%3A%2F%2Fup.enterdesk.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1624018771&t=738523c37678425535906906fee0b38a";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_video_debug);

        // The lookup must follow setContentView, because before inflation the id resolves to no
        // view.
        cps_video_list = findViewById(R.id.cps_video_list);

        initListPlayer();
        initVideoPlayer();
        initClassPlayer();
    }

    private void initClassPlayer() {

    }

    private void initVideoPlayer() {

    }

    /**
     * Builds a list-mode media item with a title, the cover image and a false flag, attaches one
     * resolution entry, and starts it at position 0.
     */
    private void initListPlayer() {
        CpsMediaInfo cpsMediaInfo = new CpsMediaInfo("这个列表播放器的标题栏",
                image, false, CpsMediaInfo.CpsMedia.LIST);
        List<ResolvingPowerBean> list = new ArrayList<>();
        // Each ResolvingPowerBean pairs a stream URL with its label; this list holds a single
        // quality.
        list.add(new ResolvingPowerBean("http://mirror.aarnet.edu.au/pub/TED-talks/911Mothers_2010W-480p.mp4"
                , "标清"));
        cpsMediaInfo.setPowerBeans(list);
        // Every field is filled in before setMediaInfo hands the object to the player view.
        cpsMediaInfo.setPlayPosition(0);

        cps_video_list.setMediaInfo(cpsMediaInfo);

    }
}
