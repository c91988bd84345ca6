/*
 * Supplies ViewPager pages that each show a video cover image and hold an empty video view ready
 * for a player. For each page, instantiateItem inflates the content layout, builds a
 * SurfaceRenderView, wraps it in a TXCloudVideoView tagged with R.id.player_cloud_view, and adds
 * it to the frame. Glide loads the cover from the page's video path. No player is created here, so
 * playback must be attached by other code through the tagged view.
 */
package txVideo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.renmerio.videorecording.R;
import com.tencent.liteav.txcvodplayer.renderer.SurfaceRenderView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.LogUtils;

import txVideo.entity.ExternalVideo;

public class VPControlPlayerAdapter extends PagerAdapter {
    String TAG = "ViewPagerPlayerAdapter";

    Context context;

    List<ExternalVideo> videoPaths = new ArrayList<>();

    public VPControlPlayerAdapter(Context context, List<ExternalVideo> videoPaths){
        this.context = context;
        this.videoPaths = videoPaths;
    }

    /**
     * Positions at or past the end of the list return null instead of throwing.
     */
    public ExternalVideo getVideoByPosition(int position){
        if (position < videoPaths.size()){
            return videoPaths.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        return videoPaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object arg1) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == arg1;
    }

    @SuppressLint("NewApi")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LogUtils.i(TAG,"MyPagerAdapter instantiateItem, position = "+position);
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.player_view_player_control_content,null);
        // The page view's id is set to its position in the list.
        view.setId(position);

        FrameLayout layout = view.findViewById(R.id.frameVideo);
        SurfaceRenderView videoView = new SurfaceRenderView(layout.getContext());
        TXCloudVideoView txCloudVideoView = new TXCloudVideoView(videoView);
        // This id lets a lookup of R.id.player_cloud_view inside the page find the wrapper that
        // was just added.
        txCloudVideoView.setId(R.id.player_cloud_view);

        layout.addView(txCloudVideoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        ImageView image = view.findViewById(R.id.playerCover);
        // Glide is given the video path directly, so it loads the cover image from the video
        // source.
        Glide.with(image).load(videoPaths.get(position).getVideoPath()).into(image);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        LogUtils.i(TAG,"MyPagerAdapter destroyItem, position = "+position);
        // Only the view is removed; this adapter holds no player to release.
        container.removeView((View)object);
    }
}
