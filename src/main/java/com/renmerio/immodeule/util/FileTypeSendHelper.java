/*
 * Checks media or files the user picked against size and format limits chosen from the current
 * recent contact, then passes accepted items to CpsSendMessageHelper or shows a toast. Each entry
 * point reads the contact from ImGroupDataHelper at call time. A group type of 5 switches to the
 * smaller MAX_WX* limits, and for images and videos also to a png/jpeg or mp4-only rule. Videos
 * take an extra asynchronous step: the orientation is read on an io thread, and back on the main
 * thread the video is sent with width and height ordered by that orientation.
 */
package com.renmerio.immodeule.util;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.immodeule.databinding.CpImChatFragmentBinding;
import com.renmerio.imuikit.utils.FileUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.MediaUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.altenex.dggutil.ActivityUtils;

/**
 * 选择文件默认发送
 */
public class FileTypeSendHelper {

    //普通音视频文件最大限制
    public static final int MAX_VIDEO_SIZE = 100 * (1024 * 1024);
    /**
     * Sizes are in bytes: 100 MiB is 104,857,600, the limit sendFile uses unless the type 5 and
     * isWX checks pick MAX_WXFILE_SIZE.
     */
    public static final int MAX_FILE_SIZE = 100 * (1024 * 1024);
    /**
     * 20 MiB, 20,971,520 bytes; images must be strictly smaller, so a picture of exactly this size
     * is refused.
     */
    public static final int MAX_IMAGE_SIZE = 20 * (1024 * 1024);

    //微信音视频文件最大限制
    public static final int MAX_WXVIDEO_SIZE = 10 * (1024 * 1024);
    /**
     * 20 MiB for files in a type 5 group whose contact user reports isWX; sendFile compares with
     * <=, so a file of exactly this size is allowed.
     */
    public static final int MAX_WXFILE_SIZE = 20 * (1024 * 1024);
    /**
     * 2 MiB, 2,097,152 bytes, the image limit for type 5 groups unless the contact is out of group
     * with a user type other than WX_USER.
     */
    public static final int MAX_WXIMAGE_SIZE = 2 * (1024 * 1024);

    /**
     * Sends each picked image on its own; the loop does not stop on a rejected item, so several
     * bad images show one toast each while the others are still sent.
     */
    public static void sendChooseImage(CpImChatFragmentBinding chatGroupBinding, List<LocalMedia> selectList) {
        // Read once per call, so one contact decides the limit for every item; a null contact
        // keeps the 20 MiB limit and skips the format check.
        RecentContact contact = ImGroupDataHelper.getInstance().currentRecentContact();
        int maxSize = MAX_IMAGE_SIZE;
        if (selectList.size() > 0) {
            for (LocalMedia localMedia : selectList) {
                if (contact != null) {
                    // Type 5 starts at 2 MiB, and only an out-of-group contact whose user type is
                    // not WX_USER is raised back to 20 MiB.
                    if (contact.getGroupType() == 5) {
                        maxSize = MAX_WXIMAGE_SIZE;
                        if (contact.userInfo().isOutGroup()) {
                            String userType = contact.userInfo().getUserType();
                            if (userType.equals("WX_USER")) {
                                maxSize = MAX_WXIMAGE_SIZE;
                            } else {
                                maxSize = MAX_IMAGE_SIZE;
                            }
                        }
                    }
                }
                // Strict comparison: with the 2 MiB limit, an image of 2,097,151 bytes passes and
                // one of 2,097,152 bytes is rejected.
                if (localMedia.getSize() < maxSize) {
                    String picPath = FileUtil.getChooseFilePath(localMedia);
                    if (contact != null && contact.getGroupType() == 5) {
                        // In type 5 groups only image/png and image/jpeg pass; an empty mime type
                        // is refused as well.
                        if (!TextUtils.isEmpty(localMedia.getMimeType()) && (TextUtils.equals(localMedia.getMimeType(), "image/png") || TextUtils.equals(localMedia.getMimeType(), "image/jpeg"))) {
                            // An empty path from FileUtil.getChooseFilePath means nothing is sent,
                            // only a warning.
                            if (!TextUtils.isEmpty(picPath)) {
                                CpsSendMessageHelper.sendImage(chatGroupBinding, picPath);
                            } else {
                                CpsToastUtils.showWarning("\u6587\u4ef6\u5f02\u5e38");
                            }
                        } else {
                            CpsToastUtils.showWarning("\u56fe\u7247\u53ea\u652f\u6301png/jpg\u683c\u5f0f");
                        }
                    } else {
                        if (!TextUtils.isEmpty(picPath)) {
                            CpsSendMessageHelper.sendImage(chatGroupBinding, picPath);
                        } else {
                            CpsToastUtils.showWarning("\u6587\u4ef6\u5f02\u5e38");
                        }
                    }
                } else {
                    // The error toast goes through the same contact checks as the limit, so the
                    // message matches the 2 MiB or 20 MiB rule that failed.
                    if (contact != null && contact.getGroupType() == 5) {
                        if (contact.userInfo().isOutGroup()) {
                            if (contact.userInfo().getUserType().equals("WX_USER")) {
                                CpsToastUtils.showError("\u56fe\u7247\u4e0d\u80fd\u5927\u4e8e2M");
                            } else {
                                CpsToastUtils.showError("\u56fe\u7247\u4e0d\u80fd\u5927\u4e8e20M");
                            }
                        } else {
                            CpsToastUtils.showError("\u56fe\u7247\u4e0d\u80fd\u5927\u4e8e2M");
                        }
                    } else {
                        CpsToastUtils.showError("\u56fe\u7247\u4e0d\u80fd\u5927\u4e8e20M");
                    }
                }
            }
        } else {
            // An empty selection gets a normal toast, while the video and photo paths use a
            // warning.
            CpsToastUtils.showNormal("\u83b7\u53d6\u5931\u8d25");
        }
    }

    /**
     * Sends each picked video on its own; type 5 groups use the 10 MiB limit for every user and
     * accept only video/mp4, while other contacts use 100 MiB and any format.
     */
    public static void sendChooseVideo(CpImChatFragmentBinding chatGroupBinding, List<LocalMedia> selectList) {
        RecentContact contact = ImGroupDataHelper.getInstance().currentRecentContact();
        int maxSize = MAX_VIDEO_SIZE;
        if (selectList.size() > 0) {
            for (LocalMedia localMedia : selectList) {
                if (contact != null) {
                    if (contact.getGroupType() == 5) {
                        maxSize = MAX_WXVIDEO_SIZE;
                    }
                }
                // Strict comparison: in a type 5 group a video of exactly 10,485,760 bytes is
                // rejected.
                if (localMedia.getSize() < maxSize) {
                    String videoPath = FileUtil.getChooseFilePath(localMedia);
                    if (contact != null && contact.getGroupType() == 5) {
                        if (!TextUtils.isEmpty(localMedia.getMimeType()) && TextUtils.equals(localMedia.getMimeType(), "video/mp4")) {
                            // The send happens later inside the subscription, so this loop can
                            // finish before any video is sent.
                            getVideoRotations(chatGroupBinding, videoPath, localMedia);
                        } else {
                            CpsToastUtils.showWarning("\u89c6\u9891\u53ea\u652f\u6301MP4\u683c\u5f0f");
                        }
                    } else {
                        getVideoRotations(chatGroupBinding, videoPath, localMedia);
                    }
                } else {
                    if (contact != null && contact.getGroupType() == 5) {
                        CpsToastUtils.showError("\u4e0d\u80fd\u53d1\u9001\u8d85\u8fc710M\u6587\u4ef6");
                    } else {
                        CpsToastUtils.showError("\u4e0d\u80fd\u53d1\u9001\u8d85\u8fc7100M\u6587\u4ef6");
                    }
                }
            }
        } else {
            CpsToastUtils.showWarning("\u83b7\u53d6\u5931\u8d25");
        }
    }

    /**
     * Builds a one-value stream of the video orientation; the top activity is captured when this
     * method is called, not at subscription, and the stream never signals completion.
     */
    public static Observable<Integer> getVideoRotations(final LocalMedia localMedia) {
        Activity topActivity = ActivityUtils.getTopActivity();
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                int orientation;
                // Content URIs use the Activity-based lookup; any other path is read directly from
                // the path string.
                if (PictureMimeType.isContent(localMedia.getPath())) {
                    orientation = MediaUtils.getVideoOrientationForUri(topActivity, Uri.parse(localMedia.getPath()));
                } else {
                    orientation = MediaUtils.getVideoOrientationForUrl(localMedia.getPath());
                }
                // Emitted on an io thread and delivered on the main thread because of the
                // schedulers below; an exception from either lookup goes to onError instead.
                emitter.onNext(orientation);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Uses only the first item of selectMedia; any further items are ignored.
     */
    public static void sendPhotoImage(CpImChatFragmentBinding cpImChatFragmentBinding, List<LocalMedia> selectMedia) {
        RecentContact contact = ImGroupDataHelper.getInstance().currentRecentContact();
        if (selectMedia.size() > 0) {
            LocalMedia localMedia = selectMedia.get(0);
            String picPath = FileUtil.getChooseFilePath(localMedia);

            int maxSize = MAX_IMAGE_SIZE;
            // Same limit rule as sendChooseImage, but for a single item and without the png/jpeg
            // restriction.
            if (contact != null && contact.getGroupType() == 5) {
                if (contact.userInfo().isOutGroup()) {
                    String userType = contact.userInfo().getUserType();
                    if (userType.equals("WX_USER")) {
                        maxSize = MAX_WXIMAGE_SIZE;
                    } else {
                        maxSize = MAX_IMAGE_SIZE;
                    }
                } else {
                    maxSize = MAX_WXIMAGE_SIZE;
                }
            }
            if (localMedia.getSize() < maxSize) {
                if (!TextUtils.isEmpty(picPath)) {
                    CpsSendMessageHelper.sendImage(cpImChatFragmentBinding, picPath);
                } else {
                    CpsToastUtils.showWarning("\u6587\u4ef6\u5f02\u5e38");
                }
            } else {
                if (contact != null && contact.getGroupType() == 5) {
                    if (contact.userInfo().isOutGroup()) {
                        if (contact.userInfo().getUserType().equals("WX_USER")) {
                            CpsToastUtils.showError("\u56fe\u7247\u4e0d\u80fd\u5927\u4e8e2M");
                        } else {
                            CpsToastUtils.showError("\u56fe\u7247\u4e0d\u80fd\u5927\u4e8e20M");
                        }
                    } else {
                        CpsToastUtils.showError("\u56fe\u7247\u4e0d\u80fd\u5927\u4e8e2M");
                    }
                } else {
                    CpsToastUtils.showError("\u56fe\u7247\u4e0d\u80fd\u5927\u4e8e20M");
                }
            }
        } else {
            CpsToastUtils.showWarning("\u83b7\u53d6\u5931\u8d25");
        }
    }

    /**
     * Sends nothing until the orientation arrives; an empty videoPath only shows a warning and
     * never subscribes.
     */
    public static void getVideoRotations(final CpImChatFragmentBinding cpImChatFragmentBinding, final String videoPath, final LocalMedia localMedia) {
        if (!TextUtils.isEmpty(videoPath)) {
            getVideoRotations(localMedia).subscribe(new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Integer value) {
                    // Orientation 0 keeps LocalMedia's width and height; a value other than 0, 6
                    // or 8 sends nothing.
                    if (value == 0) {
                        // The duration is divided by 1000 and cut to an int, so 12,345 becomes 12.
                        CpsSendMessageHelper.setVideo(cpImChatFragmentBinding, videoPath, videoPath, localMedia.getWidth(), localMedia.getHeight(), (int) Math.floor(localMedia.getDuration() / 1000));
                    } else if (value == 6 || value == 8) {
                        // rotated video: width and height are swapped
                        CpsSendMessageHelper.setVideo(cpImChatFragmentBinding, videoPath, videoPath, localMedia.getHeight(), localMedia.getWidth(), (int) Math.floor(localMedia.getDuration() / 1000));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Any failure while reading the orientation ends with a warning and no send.
                    CpsToastUtils.showWarning("\u6587\u4ef6\u5f02\u5e38");
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            CpsToastUtils.showWarning("\u6587\u4ef6\u5f02\u5e38");
        }
    }


    /**
     * Checks a file by path and sends it with its display name; unlike the media paths, the limit
     * depends on isWX rather than on the out-of-group user type.
     */
    public static void sendFile(CpImChatFragmentBinding cpImChatFragmentBinding, String filePath, String fileName) {
        RecentContact contact = ImGroupDataHelper.getInstance().currentRecentContact();
        long fileSize = FileUtil.getFileSizes(filePath);

        int maxSize = MAX_FILE_SIZE;
        if (contact != null && contact.getGroupType() == 5) {
            if (contact.userInfo().isWX()) {
                maxSize = MAX_WXFILE_SIZE;
            }
        }

        // Inclusive check: a file of exactly 104,857,600 bytes is still sent to a contact outside
        // type 5.
        if (fileSize <= maxSize) {
            CpsSendMessageHelper.sendFile(cpImChatFragmentBinding, filePath, fileName);
        } else {
            if (contact != null && contact.getGroupType() == 5) {
                if (contact.userInfo().isWX()) {
                    CpsToastUtils.showError("文件大小不能超过20M");
                } else {
                    CpsToastUtils.showError("文件大小不能超过100M");
                }
            } else {
                CpsToastUtils.showError("文件大小不能超过100M");
            }
        }
    }
}
