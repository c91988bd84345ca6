/*
 * Shows one media item full screen, either an image loaded by Glide or a video played in a
 * SuperPlayerView, chosen by the isPhoto flag that newInstance stores in the arguments.
 * onCreateView inflates the layout and wires a back button; onViewCreated then reads url and
 * isPhoto, clears any earlier playback and shows one of the two views. The player is torn down the
 * same way in several places: release, then resetPlayer unless it is in floating mode. Lifecycle
 * and visibility events are also forwarded to the Tracker and QAPM hooks.
 */
package com.mpaas.aar.demo.custom;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.superplayer.SuperPlayerDef;
import com.renmerio.superplayer.SuperPlayerView;
import com.luck.picture.lib.tools.MediaUtils;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class PreviewFragment extends Fragment {
    private View rootView;

    private ImageView mCurImage;
    private SuperPlayerView superPlayerView; // mpaas视频播放
    ProgressBar progressBar;

    /**
     * Arguments are the only way url and isPhoto reach the fragment, and onViewCreated unboxes
     * isPhoto directly, so instances must come from here with a non-null flag.
     */
    public static PreviewFragment newInstance(String url,Boolean isPhoto) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isPhoto",isPhoto);
        PreviewFragment fragment = new PreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       rootView = inflater.inflate(R.layout.mpass_layout_preview_image, container, false);
        Log.d("PreviewFragment","onCreateView");
        mCurImage = (ImageView) rootView.findViewById(R.id.photo_view);
        superPlayerView = (SuperPlayerView) rootView.findViewById(R.id.mpaas_txcloud_video);
        progressBar =  (ProgressBar) rootView.findViewById(R.id.progress);

        ImageView im_back=rootView.findViewById(com.mpaas.aar.demo.custom.R.id.im_superplayer_iv_back);
        im_back.setVisibility(View.VISIBLE);
        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QAPMActionInstrumentation.onClickEventEnter(view, this);
                Tracker.onClick(view);
                // Playback is stopped before the host activity finishes; a floating player is
                // released but not reset.
                if (superPlayerView != null) {
                    superPlayerView.release();
                    if (superPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                        superPlayerView.resetPlayer();
                    }
                }
                // getActivity() is used without a check, so the click must arrive while the
                // fragment is attached.
                getActivity().finish();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        superPlayerView.setCanFull(false);
        return rootView;
    }

    /**
     * Lets the host stop this page's video from outside, using the same sequence as the lifecycle
     * teardown; it does nothing before the view exists.
     */
    public void stopPlayer(){
        if (superPlayerView != null) {
            superPlayerView.release();
            if (superPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                superPlayerView.resetPlayer();
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("PreviewFragment","onViewCreated");
        // Values are read with get and cast, so a missing url yields null, which setImageView
        // turns into a grey background and setVideoPlayer passes straight to play.
        String url = (String) getArguments().get("url");
        Boolean isPhoto= (Boolean)getArguments().get("isPhoto");
        // Clears any playback left from an earlier view of this fragment before choosing what to
        // show.
        if (superPlayerView != null) {
            superPlayerView.release();
            if (superPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                superPlayerView.resetPlayer();
            }
        }

        // Only one of the image and the player is visible at a time; for example newInstance(url,
        // true) hides the player and loads url as a bitmap.
        if(isPhoto){
            mCurImage.setVisibility(View.VISIBLE);
            superPlayerView.setVisibility(View.GONE);
            setImageView(url);
        }else{
            mCurImage.setVisibility(View.GONE);
            superPlayerView.setVisibility(View.VISIBLE);
            setVideoPlayer(url);
        }


        superPlayerView.setvideoLongClickListener(new SuperPlayerView.OnSuperVideoLongClickListener() {
            @Override
            public void onVideoLongClick() {
                Log.d("superPlayerView","test");
            }
        });

        // The listener returns false, so the long press is not consumed and passes on to normal
        // handling.
        mCurImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                QAPMActionInstrumentation.onLongClickEventEnter(v, this);
                QAPMActionInstrumentation.onLongClickEventExit();
                return false;
            }
        });

        // Tapping the image closes the host activity, the image counterpart of the back button.
        mCurImage.setOnClickListener(v -> getActivity().finish());

    }


    private void setImageView(String url) {
        // Skips loading when the ImageView already holds a drawable, so a view that is already
        // filled is not loaded again.
        if (mCurImage.getDrawable() != null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            mCurImage.setBackgroundColor(Color.GRAY);
            return;
        }
        // Loads into a custom Bitmap target so the progress bar shows while loading and hides on
        // failure or success; on failure nothing is set on the image.
        Glide.with(requireActivity()).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(mCurImage) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                progressBar.setVisibility(View.VISIBLE);
            }
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                progressBar.setVisibility(View.GONE);
            }
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                progressBar.setVisibility(View.GONE);
                if (resource != null) {
                    MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    mCurImage.setImageBitmap(resource);
                }
            }
        });
    }

    private void setVideoPlayer(String url) {
        // Reset first: a reset after play would stop the video it has just started.
        superPlayerView.resetPlayer();
        superPlayerView.play(url);
    }


    /**
     * The field is not cleared here, so onDestroy runs the same release sequence again on the same
     * player.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (superPlayerView != null) {
            superPlayerView.release();
            if (superPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                superPlayerView.resetPlayer();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (superPlayerView != null) {
            superPlayerView.release();
            if (superPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                superPlayerView.resetPlayer();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (superPlayerView != null) {
            // Stopping only pauses a non-floating player; a floating player keeps playing until
            // the view or fragment is destroyed.
            if (superPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                superPlayerView.onPause();
            }

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Visibility, pause and resume callbacks are all forwarded to Tracker before the
        // superclass handles them.
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }


}
