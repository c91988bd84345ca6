/*
 * Plays the video of one chat message full screen, with a close button and an optional long-press
 * sheet whose save action copies the video into the device gallery. newInstance packs the message
 * and a long-press flag into the arguments, onActivityCreated reads them, onStart parses the
 * message content into videoMessage and wires the views, and onResume starts or resumes playback.
 * The order matters because initView reads dggIMMessage, which parseIntent fills first. Saving an
 * incoming video downloads it, then posts each result onto mHandler, which copies the file,
 * registers it with MediaStore and deletes the download.
 */
package com.renmerio.immodeule.ui.fragment;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.DownloadProgress;
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.renmerio.im.basesdk.sdk.msg.message.VideoMessage;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.util.AttachmentStore;
import com.renmerio.immodeule.util.DownLoadHelper;
import com.renmerio.immodeule.util.StorageUtil;
import com.renmerio.superplayer.SuperPlayerDef;
import com.renmerio.superplayer.SuperPlayerView;

import java.io.File;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.NetworkUtils;

public class ImVideoPlayerFragment extends Fragment {
    private SuperPlayerView superPlayerView;
    private ImImageForwardingFragment imageForwardingFragment;
    /**
     * Parcelable message taken from the arguments; its content string is parsed into videoMessage
     * in initView.
     */
    private IMMessage dggIMMessage;
    private VideoMessage videoMessage;
    private ImageView mImageBack;
    private View rootView;
    /**
     * Stays false until parseIntent reads the argument, so the long-press sheet is off by default.
     */
    private boolean canLongClick = false;

    /**
     * The two bundle keys here must match the ones parseIntent reads back.
     */
    public static ImVideoPlayerFragment newInstance(IMMessage dggIMMessage, boolean canLongClick) {
        ImVideoPlayerFragment fragment = new ImVideoPlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canLongClick", canLongClick);
        bundle.putParcelable("dggIMMessage", dggIMMessage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.im_activity_tx_cloudvideo, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any exception from parseIntent is caught and dropped, which leaves dggIMMessage and
        // canLongClick at their defaults.
        try {
            parseIntent();
        } catch (Exception e) {

        }

    }

    private void parseIntent() {
        Bundle arguments = getArguments();
        dggIMMessage = arguments.getParcelable("dggIMMessage");
        //todo 放开图片长按分享逻辑开关
        canLongClick = arguments.getBoolean("canLongClick");
    }

    private void initView(View rootView) {
        superPlayerView = rootView.findViewById(R.id.txcloud_video);
        // Supplies the local path, remote URL and thumbnail that onResume and the save action use
        // later.
        videoMessage = VideoMessage.buildMessage(dggIMMessage.getContent());
        mImageBack = (ImageView) rootView.findViewById(R.id.im_superplayer_iv_back);
        mImageBack.setImageResource(R.drawable.ic_nav_ic_close);
        //返回
        mImageBack.setOnClickListener(view -> {
            // Stops and frees the player before finishing the host activity.
            superPlayerView.resetPlayer();
            superPlayerView.release();
            getActivity().finish();
        });
        //todo 放开图片长按分享逻辑开关
        superPlayerView.setvideoLongClickListener(() -> {
            if (canLongClick) {
                // A new sheet is built on each long press, bound to this message.
                imageForwardingFragment = new ImImageForwardingFragment()
                        .setImMessage(dggIMMessage);

                imageForwardingFragment.setOnSaveClickListener(() -> {
                    // An outgoing message that still has a local file already exists on the
                    // device, so only the success toast is shown and nothing is copied. Any other
                    // case downloads from the file URL, but only when the network is connected.
                    if (dggIMMessage.getDirection() == MsgDirectionEnum.Out && EmptyUtil.strIsNotEmpty(videoMessage.getLocalFilePath())) {
                        CpsToastUtils.showNormal("成功保存到相册");
                    } else {
                        if (NetworkUtils.isConnected()) {
                            downloadByFileUrl(videoMessage.getFileUrl());
                        } else {
                            CpsToastUtils.showNormal("无网络链接，下载失败，请检查网络后重试");
                        }
                    }
                });
                imageForwardingFragment.show(getChildFragmentManager());
            }
        });
        //todo 设置视频封面
        superPlayerView.setImgStar(videoMessage.getThumbUrl());
        //设置全屏按钮失效
        superPlayerView.setCanFull(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // initView runs on every onStart, so the views and listeners are set up again each time
        // the fragment comes back to the foreground.
        initView(rootView);
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
        // A paused player resumes from its position. Otherwise playback starts from the local file
        // for an outgoing message with a non-empty local path, else from the remote URL.
        if (superPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
            superPlayerView.onResume();
        } else {
            if (dggIMMessage.getDirection() == MsgDirectionEnum.Out && !TextUtils.isEmpty(videoMessage.getLocalFilePath())) {
                //设置视频地址
                superPlayerView.play(videoMessage.getLocalFilePath());
            } else {
                superPlayerView.play(videoMessage.getFileUrl());
            }

        }
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
        // A player in float mode keeps playing when the fragment pauses.
        if (superPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            superPlayerView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released, and it is reset unless it is in float mode.
        superPlayerView.release();
        if (superPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            superPlayerView.resetPlayer();
        }
    }

    /**
     * Created with the thread that constructs the fragment; the download callbacks post their work
     * here so the dialog and toasts run on that thread.
     */
    private Handler mHandler = new Handler();

    //下载文件
    @SuppressLint("CheckResult")
    private void downloadByFileUrl(String fileUrl) {
        // The dialog is attached to the top activity, and either onComplete or onError dismisses
        // it.
        CpsLoadingDialog cpsLoadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
        cpsLoadingDialog.show("保存文件中", false);
        //获取文件路径
        String downPath = DownLoadHelper.downloadPath(getActivity(), fileUrl);
        DggIMHttp.downloadByFileUrl(fileUrl, downPath, new DownloadProgress() {

            @Override
            public void onProgress(long current, long total, int progress) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

            }

            @Override
            public void onComplete(String filePath) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        cpsLoadingDialog.dismiss();
                        String systemImagePath = StorageUtil.getSystemImagePath();
                        // Appends the downloaded file's name to the gallery directory, for example
                        // ".../cache/clip.mp4" gives "clip.mp4". With no "/" in the path,
                        // lastIndexOf gives -1, +1 gives 0, and the whole name is used.
                        String targetPath = systemImagePath + filePath.substring(filePath.lastIndexOf("/") + 1);
                        File cameraFile = new File(targetPath);
                        // 保存到相册
                        long result = AttachmentStore.copy(filePath, targetPath);
                        // A result of -1 counts as a failed copy: no toast is shown and the
                        // downloaded file is kept.
                        if (result != -1) {
                            CpsToastUtils.showNormal("成功保存到相册");
                            try {
                                // Adds a MediaStore video row for the copy and broadcasts a media
                                // scan of it so the gallery lists it, then deletes the downloaded
                                // original. Errors are only logged, because the success toast has
                                // already been shown.
                                ContentValues newValues = new ContentValues();
                                newValues.put(MediaStore.Video.Media.DATA, targetPath);
                                getActivity().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, newValues);
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                Uri uri = Uri.fromFile(cameraFile);
                                intent.setData(uri);
                                getActivity().sendBroadcast(intent);
                                //保存成功后,删除之前的文件
                                AttachmentStore.delete(filePath);
                            } catch (Exception e) {
                                IMLogUtil.d(e.toString());
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(String msg) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        cpsLoadingDialog.dismiss();
                        CpsToastUtils.showNormal(msg);
                    }
                });

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The Tracker hooks forward visibility and lifecycle changes before the superclass handles
        // them.
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
