/*
 * Previews an invite article's poster in a dialog and lets the user save it. updateInfo stores the
 * bean and, for a new id, decodes its base64 image on a new thread. The bitmap then loads through
 * Glide on the main thread with centre crop and rounded corners. The save button hands the full
 * base64 data to the save utility, closes the dialog and reports the outcome by toast. onDestroy
 * sets a flag that makes late decode results be ignored.
 */
package com.renmerio.module_individual.ui.invite.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.lib_common.utils.Base64ImageUtils;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.DialogPersonalInviteSharePosterPreviewLayoutBinding;
import com.renmerio.module_individual.ui.bean.InviteArticleBean;
import com.renmerio.module_individual.ui.invite.listener.PersonalInviteLoadImgListener;
import com.renmerio.module_individual.ui.invite.util.PersonalInviteSharePosterSaveImgUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PersonalInviteSharePosterPreviewDialog extends Dialog {
    protected DialogPersonalInviteSharePosterPreviewLayoutBinding binding;
    protected InviteArticleBean.ArticleInfoBean mBean;
    /**
     * Set only by onDestroy and checked in both subscriber callbacks before the binding or Glide
     * is touched.
     */
    private boolean isDestroy = false;
    public PersonalInviteSharePosterPreviewDialog(Context context) {
        super(context, R.style.personal_share_poster);
        View view = View.inflate(context,R.layout.dialog_personal_invite_share_poster_preview_layout,null);
        setContentView(view);
        // Bound to the same view passed to setContentView, so its fields refer to the views on
        // screen.
        binding = DataBindingUtil.bind(view);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initListener();
    }

    private void initData(){
        onLoadBgBitMap();
    }
    private void initListener() {
        binding.dialogSharePosterCloseBtn.setOnClickListener(v ->
                dismiss()
        );
        binding.dialogSharePosterSaveBtn.setOnClickListener(v ->
                saveToFile()
        );

    }

    public void updateInfo(InviteArticleBean.ArticleInfoBean bean){
        // The first call always loads, since mBean starts null. Later calls with the same id
        // return early and skip another decode.
        if (null != mBean && TextUtils.equals(mBean.id,bean.id)){
            return;
        }
        mBean = bean;
        initData();
    }

    private void onLoadBgBitMap() {
        Observable.create(
                (ObservableOnSubscribe<Bitmap>) emitter -> {
                    try {
                        // The first 22 characters are dropped before decoding, while saveToFile
                        // passes the whole string to the save utility.
                        Bitmap bitmap = Base64ImageUtils.base64ToBitmap(mBean.base64DataImg.substring(22));
                        emitter.onNext(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Failures are routed to onError, which clears the preview.
                        emitter.onError(e);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        // The decode finishes on another thread, so onDestroy may have run
                        // meanwhile, and the flag stops the load in that case.
                        if (isDestroy){
                            return;
                        }
                        //初始化图片圆角
                        int round = DensityUtil.dip2px(getContext(),8);
                        // CenterCrop runs before RoundedCorners, so the corners are cut from the
                        // already cropped image.
                        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(round)));
                        Glide.with(getContext()).asBitmap().centerCrop().load(bitmap).apply(options).into(new BitmapImageViewTarget(binding.dialogSharePosterImg));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isDestroy){
                            return;
                        }
                        Glide.with(getContext()).clear(binding.dialogSharePosterImg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void saveToFile() {
        // Requires updateInfo to have run, since it reads mBean. The dialog is dismissed right
        // after the save starts, without waiting for either callback.
        PersonalInviteSharePosterSaveImgUtils.createShareImgByBase64Data(getContext(), mBean.base64DataImg, new PersonalInviteLoadImgListener() {
            @Override
            public void onUpLoadImgSuccess(String imgPath) {
                CpsToastUtils.showNormal("保存成功");
            }

            @Override
            public void onUploadImgFail(String errorMsg) {
                CpsToastUtils.showNormal(errorMsg);
            }
        });
        dismiss();
    }

    public void onDestroy(){
        // Only raises the flag: a decode already running still completes, and onNext or onError
        // then ignore its result.
        isDestroy = true;
    }

}
