/*
 * Dialog that shows a single image from a URL. It loads the image with Glide when shown and hides
 * a loading view once the drawable arrives. It closes through its close button or a tap outside.
 */
package com.renmerio.module_individual.ui.enterprise_authentication.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renmerio.lib_common.widget.LoadingView;
import com.renmerio.module_individual.R;

import net.altenex.dggutil.SizeUtils;

/**
 * 描述 图片预览
 */
public class DialogPreviewWorkPhoto extends Dialog {
    private String url;
    /**
     * Set only when an image reached the dialog while it was visible; until then each show()
     * starts a new load.
     */
    private boolean loadSuccess = false;

    public DialogPreviewWorkPhoto(Context context, String url) {
        super(context, com.renmerio.lib_common.R.style.dialog_style_common_one_btn);
        setContentView(R.layout.dialog_preview_work_photo_layout);
        setCanceledOnTouchOutside(true);

        findViewById(R.id.dialogPreviewWorkPhotoCloseBtn).setOnClickListener(view -> dismiss());

        this.url = url;
    }

    @Override
    public void show() {
        super.show();

        if (!loadSuccess) {
            loadImg();
        }
    }

    private void loadImg() {
        // The target asks Glide for a 300 by 400 dp drawable, converted to pixels for the current
        // screen density.
        Glide.with(getContext()).load(url).into(new CustomTarget<Drawable>(SizeUtils.dp2px(300), SizeUtils.dp2px(400)) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // A result that arrives after the dialog was dismissed is dropped and loadSuccess
                // stays false, so the next show retries.
                if (DialogPreviewWorkPhoto.this.isShowing()) {
                    loadSuccess = true;
                    ((LoadingView) findViewById(R.id.dialogPreviewWorkPhotoLoadingView)).stopByUser();

                    findViewById(R.id.dialogPreviewWorkPhotoLoadingView).setVisibility(View.GONE);
                    findViewById(R.id.dialogPreviewWorkPhotoImg).setBackground(resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }
}
