/*
 * Compresses one image file with Luban and hands back a decoded Bitmap through
 * OnShareImageUtilCall. The path is wrapped in a single LocalMedia marked as compressed and not
 * cut, Luban runs at quality 80, and the callback receives either the decoded result or
 * onCompressFaiL.
 */
package com.renmerio.module_individual.ui.invite.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ShareImageUtil {

    //压缩
    public void compressImg(Context mContext, String path, OnShareImageUtilCall call){
        LocalMedia localMedia = new LocalMedia();
        localMedia.setCompressed(true);
        localMedia.setCut(false);
        localMedia.setPath(path);
        localMedia.setRealPath(path);
        List<LocalMedia> list = new ArrayList<>();
        list.add(localMedia);

        Luban.with(mContext).loadMediaData(list)
                .setCompressQuality(80)
                .ignoreBy(5 * 1024)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(List<LocalMedia> list) {
                        String imagePath = "";
                        // When no compress path is set, the original real path is decoded instead;
                        // decodeFile returns null for a file it cannot decode, and that null is
                        // passed on to onSuccess.
                        if(TextUtils.isEmpty(list.get(0).getCompressPath())){
                            imagePath = list.get(0).getRealPath();
                        } else {
                            imagePath = list.get(0).getCompressPath();
                        }
                        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                        call.onSuccess(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        call.onCompressFaiL();
                    }
                }).launch();
    }

    public interface OnShareImageUtilCall{
        void onSuccess(Bitmap bitmap);
        void onCompressFaiL();
    }
}
