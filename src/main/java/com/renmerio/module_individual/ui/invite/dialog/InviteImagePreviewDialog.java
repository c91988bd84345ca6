/*
 * Shows one image in a cancelable dialog. The constructor inflates the layout and closes the
 * dialog on a tap on the root container, a tap outside it, or the back key. loadPath then fetches
 * the image with Glide and, once the drawable is ready, puts it into the PhotoView with zooming
 * switched off.
 */
package com.renmerio.module_individual.ui.invite.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renmerio.module_individual.R;
import com.luck.picture.lib.photoview.PhotoView;

public class InviteImagePreviewDialog extends Dialog {

    public InviteImagePreviewDialog(@NonNull Context context) {
        super(context, R.style.personal_share_poster);
        setContentView(R.layout.dialog_invite_img_preview_layout);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        findViewById(R.id.mInviteDialogBaseImgPreviewLy).setOnClickListener(v -> {
            dismiss();
        });
    }

    public void loadPath(String path){
        // Only the empty string returns early; a null path is not equal to it and still reaches
        // Glide.
        if (TextUtils.equals(path, "")){
            return;
        }

        Glide.with(getContext())
                .load(path)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The view is looked up only when the drawable arrives, so loadPath works
                        // whether it is called before or after show.
                        PhotoView view = findViewById(R.id.mInviteDialogImgPreview);
                        view.setZoomable(false);
                        view.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

    }

}
