/*
 * Runs one publish job as a chain of stages. apply reads the last finished stage and starts the
 * next one. Each stage's success handler records its result, moves type forward and calls apply
 * again, until the json upload ends the chain with onComplete. The entity is changed along the
 * way, so the json written last points at the uploaded files. pauseUpload and recoveryUpload act
 * on the single transfer tracked by uploadingPath.
 */
package com.renmerio.videorecording.viewModel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.altenex.coshelper.CosCallback;
import com.altenex.coshelper.CosResult;
import com.altenex.coshelper.CpsCosHelper;
import com.google.gson.Gson;
import com.renmerio.videorecording.RecordingConstant;
import com.renmerio.videorecording.callback.UploadCallBack;
import com.renmerio.videorecording.entity.VideoPublishEntity;
import com.renmerio.videorecording.type.PublishType;
import com.renmerio.videorecording.utils.FileUtil;
import com.renmerio.videorecording.utils.RxJavaPacking;
import com.renmerio.videorecording.utils.Utils;
import com.renmerio.videorecording.utils.VideoUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 发布一条短视频：压缩封面，再依次把视频、封面和描述整条内容的 json 文件上传到 COS（PublishType 的各阶段）。
 * 回调都在主线程：onProgress(阶段, 总进度百分比)，onUploadFail(错误码, 失败的阶段, 信息)，全部完成 onComplete。
 */
public class VideoPublishRxjavaPacking {

    /**
     * Changed in place: the upload stages overwrite its video and image with the remote file URLs.
     */
    private final VideoPublishEntity entity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UploadCallBack uploadCallBack;
    /** 已完成的阶段 */
    private int type = PublishType.publish_start;
    private String imagePath;
    /**
     * Null before the first upload, after each success and after any failure, so pauseUpload does
     * nothing between transfers.
     */
    private String uploadingPath;
    private boolean paused;

    public VideoPublishRxjavaPacking(VideoPublishEntity entity) {
        this.entity = entity;
    }

    public void setUploadCallBack(UploadCallBack uploadCallBack) {
        this.uploadCallBack = uploadCallBack;
    }

    /**
     * 从尚未完成的阶段开始
     */
    public void apply() {
        paused = false;
        switch (type) {
            case PublishType.publish_start:
                compressImage();
                break;
            case PublishType.publish_compress_complete:
                // The video stage covers 0–90% of the total, the cover 90–95% and the json
                // 95–100%.
                upload(entity.getVideoUrl(), ".mp4", PublishType.publish_video, 0, 90);
                break;
            case PublishType.publish_video:
                upload(imagePath, ".jpg", PublishType.publish_image, 90, 5);
                break;
            case PublishType.publish_image:
                uploadJson();
                break;
            // type only ever holds start, compress_complete, video, image or json. json lands
            // here, so a finished job ignores further apply calls.
            default:
                break;
        }
    }

    /**
     * 暂停后继续正在上传的文件，失败后重做失败的阶段
     */
    public void recoveryUpload() {
        // Resuming needs both values. A failure clears both, so after a failure this falls through
        // to apply and repeats the failed stage from scratch.
        if (paused && uploadingPath != null) {
            paused = false;
            CpsCosHelper.getInstance().transferUploadResume(uploadingPath);
        } else {
            apply();
        }
    }

    public void pauseUpload() {
        if (uploadingPath != null) {
            paused = true;
            CpsCosHelper.getInstance().transferUploadPause(uploadingPath);
        }
    }

    private void compressImage() {
        new RxJavaPacking().setOperateRxjava(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(entity.getImage());
            String path = VideoUtil.getTrimmedVideoDir(Utils.getApp(), RecordingConstant.compressImageDirectory)
                    + File.separator + System.currentTimeMillis() + ".jpg";
            try (FileOutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            return path;
        }, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String path) {
                // Stored for the cover upload two stages later. The video upload runs next.
                imagePath = path;
                type = PublishType.publish_compress_complete;
                apply();
            }

            @Override
            public void onError(Throwable e) {
                // Reported with the compress stage code, but type stays publish_start, so a retry
                // compresses again.
                fail(-1, PublishType.publish_compress_image, "封面处理失败");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 上传一个文件，完成后记下 COS 地址并进入下一阶段；progressStart/progressSpan 是本阶段在总进度中的位置
     */
    private void upload(String path, String suffix, int doneType, int progressStart, int progressSpan) {
        uploadingPath = path;
        String name = System.currentTimeMillis() + suffix;
        CpsCosHelper.getInstance().transferUploadFile(path, "video_publish/" + name, name + "_video_publish", new CosCallback() {
            @Override
            public void onSuccess(CosResult cosResult) {
                // Success is moved onto the main thread before any field is touched, so state
                // changes and client callbacks happen there.
                handler.post(() -> {
                    uploadingPath = null;
                    if (doneType == PublishType.publish_video) {
                        entity.setVideoUrl(cosResult.getFileUrl());
                    } else if (doneType == PublishType.publish_image) {
                        entity.setImage(cosResult.getFileUrl());
                    }
                    type = doneType;
                    // Only the json stage ends the job: its local file is deleted and 100% is
                    // reported. The video and cover stages report their end percentage and chain
                    // into apply.
                    if (doneType == PublishType.publish_json) {
                        FileUtil.deleteFile(path);
                        progress(100);
                        if (uploadCallBack != null) {
                            uploadCallBack.onComplete();
                        }
                    } else {
                        progress(progressStart + progressSpan);
                        apply();
                    }
                });
            }

            @Override
            public void onProgress(long progress, long max) {
                if (max > 0) {
                    // Scales the transferred fraction into this stage's share. For example, 50 of
                    // 100 bytes during the video stage gives 0 + 90 × 50 / 100 = 45, computed in
                    // long before the cast. A max of zero is skipped, which avoids dividing by
                    // zero.
                    handler.post(() -> progress(progressStart + (int) (progressSpan * progress / max)));
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // type is left unchanged, so recoveryUpload repeats this same upload.
                fail(code, doneType, msg);
            }
        });
    }

    /**
     * 视频与封面都已上传：把整条内容写成 json 文件上传
     */
    private void uploadJson() {
        String path = VideoUtil.getTrimmedVideoDir(Utils.getApp(), RecordingConstant.compressDirectory)
                + File.separator + System.currentTimeMillis() + "." + RecordingConstant.JSON;
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(path), StandardCharsets.UTF_8)) {
            writer.write(new Gson().toJson(entity));
        } catch (Exception e) {
            // Nothing is uploaded. type stays publish_image, so a retry writes a new json file.
            fail(-1, PublishType.publish_json, "发布内容保存失败");
            return;
        }
        upload(path, "." + RecordingConstant.JSON, PublishType.publish_json, 95, 5);
    }

    private void progress(int progress) {
        if (uploadCallBack != null) {
            // Reports type, the last completed stage, together with the overall percentage.
            uploadCallBack.onProgress(type, progress);
        }
    }

    private void fail(int code, int failType, String message) {
        // Posted so that the reset and the client callback run on the main thread, whichever
        // thread the failure came from.
        handler.post(() -> {
            uploadingPath = null;
            paused = false;
            if (uploadCallBack != null) {
                uploadCallBack.onUploadFail(code, failType, message);
            }
        });
    }
}
