/*
 * Shows one chat image message full screen. Its stored width and height choose between a zoomable
 * PhotoView for ordinary images and a subsampling view for long images. A tap on either view
 * finishes the activity with its exit transition. When allowed, a long press opens a share/save
 * sheet whose save action downloads the file URL and copies the result into the gallery. Remote
 * long images are first fetched to a file through Glide on an IO thread while a loading dialog
 * shows; onDestroy disposes that fetch and dismisses the dialog.
 */
package com.renmerio.immodeule.ui.fragment;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.message.ImageMessage;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.util.AttachmentStore;
import com.renmerio.immodeule.util.DownLoadHelper;
import com.renmerio.immodeule.util.StorageUtil;
import com.renmerio.preview.DownManager;
import com.renmerio.preview.DownloadCallBack;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ImgPreviewFragment extends Fragment {
    private PhotoView mCurImage;
    /**
     * Only one of mCurImage and longImageView is made visible, depending on MediaUtils.isLongImg.
     */
    private SubsamplingScaleImageView longImageView;

    private IMMessage dggIMMessage;
    private View rootView;
    protected PictureLoadingDialog mLoadingDialog;
    /**
     * Handle to the Glide file fetch for long images, disposed in onDestroy.
     */
    private Disposable subscribe;
    private ImImageForwardingFragment imageForwardingFragment;
    private boolean canLongClick = false;

    /**
     * The bundle keys here must match the ones parseIntent reads.
     */
    public static ImgPreviewFragment newInstance(IMMessage dggIMMessage, boolean canLongClick) {
        ImgPreviewFragment fragment = new ImgPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canLongClick", canLongClick);
        bundle.putParcelable("dggIMMessage", dggIMMessage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.im_layout_imagepreview, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read before initView because initView parses dggIMMessage. Any exception
        // in either step is swallowed, which leaves the views unwired.
        try {
            parseIntent();
            initView(rootView);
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
        mCurImage = rootView.findViewById(R.id.photo_view);
        longImageView = rootView.findViewById(R.id.long_img);
        ImageMessage imageMessage = ImageMessage.buildMessage(dggIMMessage.getContent());

        if (MediaUtils.isLongImg(imageMessage.getWidth(), imageMessage.getHeight())) {
            longImageView.setVisibility(View.VISIBLE);
            mCurImage.setVisibility(View.GONE);
            // The remote URL is used when it is non-empty; otherwise the local file path is used.
            setLongImageView(TextUtils.isEmpty(imageMessage.getFileUrl()) ? imageMessage.getFilePath() : imageMessage.getFileUrl());
            longImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The instrumentation enter and exit calls wrap the tracking and the finish
                    // call.
                    QAPMActionInstrumentation.onClickEventEnter(v, this);
                    Tracker.onClick(v);
                    getActivity().finishAfterTransition();
                    QAPMActionInstrumentation.onClickEventExit();
                }
            });

            //todo 放开图片长按分享逻辑开关
            longImageView.setOnLongClickListener(view -> {
                if (canLongClick) {
                    imageForwardingFragment = new ImImageForwardingFragment()
                            .setImMessage(dggIMMessage);
                    // Save always downloads from the file URL, even when the image was shown from
                    // a local path.
                    imageForwardingFragment.setOnSaveClickListener(() -> downloadByFileUrl(imageMessage.getFileUrl()));
                    imageForwardingFragment.show(getChildFragmentManager());
                }
                // Returning false leaves the long click unconsumed.
                return false;
            });
        } else {
            mCurImage.setVisibility(View.VISIBLE);
            longImageView.setVisibility(View.GONE);
            setImageView(TextUtils.isEmpty(imageMessage.getFileUrl()) ? imageMessage.getFilePath() : imageMessage.getFileUrl());
            mCurImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QAPMActionInstrumentation.onClickEventEnter(v, this);
                    Tracker.onClick(v);
                    getActivity().finishAfterTransition();
                    QAPMActionInstrumentation.onClickEventExit();
                }
            });

            //todo 放开图片长按分享逻辑开关
            mCurImage.setOnLongClickListener(view -> {
                if (canLongClick) {
                    imageForwardingFragment = new ImImageForwardingFragment()
                            .setImMessage(dggIMMessage);
                    imageForwardingFragment.setOnSaveClickListener(() -> downloadByFileUrl(imageMessage.getFileUrl()));
                    imageForwardingFragment.show(getChildFragmentManager());
                }
                return false;
            });

        }
    }

    private void setImageView(String fileUrl) {
        // A view that already holds a drawable is not reloaded. An empty path only gives the view
        // a gray background.
        if (null != mCurImage.getDrawable()) {
            return;
        }
        if (TextUtils.isEmpty(fileUrl)) {
            mCurImage.setBackgroundColor(Color.GRAY);
            return;
        }
        Glide.with(this)
                .load(fileUrl)
                .into(mCurImage);
    }

    private void setLongImageView(String path) {
        // SubsamplingScaleImageView is given a file URI, so an http path is fetched to a local
        // file first, while a local path is displayed directly.
        if (PictureMimeType.isHasHttp(path)) {
            loadLongImage(path);
        } else {
            displayLongPic(path);
        }
    }

    /**
     * 加载长图
     */
    private void displayLongPic(String path) {
        // 动态方式加载长图
        longImageView.setQuickScaleEnabled(true);
        longImageView.setZoomEnabled(true);
        longImageView.setDoubleTapZoomDuration(100);
        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
        // Loads the image with an explicit initial state, with the center at the origin and
        // orientation 0, rather than the view's default.
        longImageView.setImage(ImageSource.uri(path), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
    }



    //下载文件
    @SuppressLint("CheckResult")
    private void downloadByFileUrl(String fileUrl) {
        //获取文件路径
        String downPath = DownLoadHelper.downloadPath(getActivity(), fileUrl);
        // Unlike the video save, no loading dialog is shown here, and the callbacks act directly
        // without posting to a handler.
        DownManager.download(fileUrl, downPath,new DownloadCallBack() {

            @Override
            public void onProgress(long current, long total, int progress) {
            }

            @Override
            public void onComplete(String filePath) {
                String systemImagePath = StorageUtil.getSystemImagePath();
                // The target path is the gallery directory plus the part of the download path
                // after its last "/".
                String targetPath = systemImagePath + filePath.substring(filePath.lastIndexOf("/") + 1);
                File cameraFile = new File(targetPath);
                // 保存到相册
                long result = AttachmentStore.copy(filePath, targetPath);
                // The success toast comes only after the copy, the MediaStore insert, the scan
                // broadcast and the deletion of the download all succeed. A copy result of -1 or
                // any exception shows the failure toast instead.
                if (result != -1) {
                    try {
                        ContentValues newValues = new ContentValues();
                        newValues.put(MediaStore.Images.Media.DATA, targetPath);
                        getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, newValues);
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(cameraFile);
                        intent.setData(uri);
                        getActivity().sendBroadcast(intent);
                        //保存成功后,删除之前的文件
                        AttachmentStore.delete(filePath);
                        CpsToastUtils.showNormal("成功保存到相册");
                    } catch (Exception e) {
                        CpsToastUtils.showNormal("保存失败");
                    }
                } else {
                    CpsToastUtils.showNormal("保存失败");
                }
            }

            @Override
            public void onError(String msg) {
                CpsToastUtils.showNormal(msg);
            }
        });
    }

    private void loadLongImage(String url) {
        showPleaseDialog();
        // Glide's submit().get() blocks, so the fetch runs on Schedulers.io() and the file is
        // handled on the main thread.
        subscribe = Observable.create((ObservableEmitter<File> emitter) -> {
            try {
                File file = Glide.with(getContext())
                        .asFile()
                        .load(url)
                        .submit()
                        .get();
                emitter.onNext(file);
                emitter.onComplete();
            } catch (Exception e) {
                // On failure nothing is emitted, so displayLongPic never runs and only the dialog
                // is dismissed.
                dismissDialog();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((File file) -> {
                            displayLongPic(file.getAbsolutePath());
                            dismissDialog();
                        }
                );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing keeps the subscriber from calling displayLongPic after the fragment is
        // destroyed.
        if (null != subscribe)
            subscribe.dispose();
        dismissDialog();
        mLoadingDialog = null;
    }

    /**
     * A single dialog is reused. If it is already showing it is dismissed and shown again, and
     * nothing happens once the activity is finishing.
     */
    private void showPleaseDialog() {
        try {
            if (!getActivity().isFinishing()) {
                if (mLoadingDialog == null) {
                    mLoadingDialog = new PictureLoadingDialog(getContext());
                }
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                mLoadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skipped while the activity is finishing. If dismiss throws, the reference is dropped so the
     * next showPleaseDialog builds a new dialog.
     */
    private void dismissDialog() {
        if (!getActivity().isFinishing()) {
            try {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            } catch (Exception e) {
                mLoadingDialog = null;
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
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
