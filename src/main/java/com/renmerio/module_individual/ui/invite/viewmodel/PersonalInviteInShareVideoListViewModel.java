/*
 * Loads a paged list of shared videos, ten per page, into this view model's adapter. It uses the
 * same refresh, load-more and empty-view flow as the Q&A list. Each row's cover is laid out by
 * video type: long videos get a blurred background with a separate cover image on top, and other
 * videos fill a single rounded background image. Page state lives in mCurIndex, and the view
 * follows canLoadMore, showNoMoreDataHint, loadFinish and mReLoad.
 */
package com.renmerio.module_individual.ui.invite.viewmodel;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.widget.CpsEmptyView;
import com.renmerio.module_individual.BR;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.InviteVideoBean;
import com.renmerio.module_individual.ui.invite.request.PersonalInviteRequest;
import com.renmerio.module_individual.ui.invite.util.BlurTransformation;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.ScreenUtils;
import net.altenex.dggutil.SizeUtils;

public class PersonalInviteInShareVideoListViewModel extends CpsMvvmBaseViewModel<CpsIBaseView , PersonalInviteRequest> {

    public MutableLiveData<String> mReLoad = new MutableLiveData<>();

    /**
     * Optional category filter, added to the request as categoryId only when non-empty.
     */
    public MutableLiveData<String> mCategoryId = new MutableLiveData<>();

    /**
     * Binds the view count and title, then loads the cover according to isLongVideo. Both image
     * views are null-checked, so the item layout may leave out either one.
     */
    public BaseCommonAdapter<InviteVideoBean.VideoBean> mAdapter = new BaseCommonAdapter<InviteVideoBean.VideoBean>(R.layout.adapter_invite_share_video_new_item, BR.mInviteVideoBean) {
        @Override
        protected void convert(BaseDataBindingHolder holder, InviteVideoBean.VideoBean videoBean) {
            super.convert(holder, videoBean);

            holder.setText(R.id.apInviteVideoLookNumber,getNumberTxt(videoBean.getViewCount()));
            holder.setText(R.id.apInviteVideoTitle,videoBean.getTitle());

            // 2dp corner radius, used for the background in both branches.
            float sizePad = SizeUtils.dp2px(2);
            ImageView bgImg = (ImageView) holder.findView(R.id.apInviteVideoBgImg);
            ImageView imageView = (ImageView) holder.findView(R.id.apInviteVideoImg);

            String url = videoBean.getCoverPicUrl();

            // The background spans the screen width less 40dp and is 242dp tall. Both values are
            // in pixels and are converted with px2dp wherever GlideKtUtil sizes are set.
            int bgWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40);
            int bgHeight = SizeUtils.dp2px(242); // 如果是短视频 就撑满高度

            if (videoBean.isLongVideo()) {
                if (bgImg!=null){
                    // Center-crops, blurs, then rounds only the top two corners of the background,
                    // leaving the bottom edge square.
                    RequestOptions bgOptions = RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new BlurTransformation(bgImg.getContext()), new GranularRoundedCorners(sizePad,sizePad,0,0)));
                    // The path comes from GlideKtUtil with compression 50 and is loaded through
                    // Glide directly, so the transformation chain above is applied to it.
                    Glide.with(bgImg.getContext())
                            .load(GlideKtUtil.INSTANCE.centerStrategy(1).setCompress(50).getImagePath(url,bgImg.getContext()))
                            .apply(bgOptions)
                            .into(bgImg);
                }

                if (imageView!=null){
                    // Set visible explicitly because a recycled row may have hidden it in the
                    // other branch.
                    imageView.setVisibility(View.VISIBLE);
                   // The foreground cover takes the full background width and a height of 130.
                   GlideKtUtil.INSTANCE.centerStrategy(1).setImageSize(SizeUtils.px2dp(bgWidth),130).with(imageView,url);
                }


            }else {
                if (imageView!=null){
                    // Other videos show no foreground image. The background alone carries the
                    // cover at the full 242dp height, with all four corners rounded.
                    imageView.setVisibility(View.GONE);
                }

                if (bgImg!=null){
                    GlideKtUtil.INSTANCE.centerStrategy(1).setImageSize(SizeUtils.px2dp(bgWidth),SizeUtils.px2dp(bgHeight))
                            .withGranularRounded(bgImg,url, sizePad, sizePad, sizePad, sizePad);
                }
            }
        }

        // From 10000 upward, the count is divided by 10000 and shown with one decimal and a "w"
        // suffix, so 10000 gives "1.0w" and 9999 stays "9999".
        public String getNumberTxt(int number){
            if (number >= 10000){
                float f = number / 10000.0f;
                DecimalFormat df = new DecimalFormat("0.0");//格式化小数
                String s = df.format(f);//返回的是String类型的
                return  s + "w";
            }

            return String.valueOf(number);
        }

    };

    public final MutableLiveData<Boolean> showNoMoreDataHint = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canLoadMore = new MutableLiveData<>();
    public final MutableLiveData<String> loadFinish = new MutableLiveData<>();
    /**
     * 1-based current page; any value above 1 means the request is a load-more.
     */
    private int mCurIndex = 1;

    /**
     * Last response with at least one row; empty responses do not overwrite it.
     */
    public InviteVideoBean mInviteArticleBean = null;


    @Override
    public void observe(LifecycleOwner owner) {}

    public void refresh() {
        mCurIndex = 1;
        requestData();
    }

    /**
     * Incremented before requesting; onError undoes it when the request fails.
     */
    public void loadMore() {
        mCurIndex++;
        requestData();
    }


    public boolean isLoadMore() {
        return mCurIndex > 1;
    }

    private void requestData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(mCurIndex));
        map.put("limit", "10");
        if (mCategoryId.getValue()!=null && !TextUtils.isEmpty(mCategoryId.getValue())){
            map.put("categoryId", mCategoryId.getValue());
        }

        model.getInviteShareVideoList(map, new ViewModelHttpObserver<InviteVideoBean>() {
            @Override
            protected void onSuccess(InviteVideoBean s) {
                removeEmptyData();
                loadFinish.postValue("");
                 // A null body is treated like an empty page, so it clears the rows only on page
                 // 1.
                 if (s != null && s.getPageVO() != null && s.getPageVO().getRows() != null
                        && s.getPageVO().getRows().size() > 0) {

                    mInviteArticleBean = s;
                    if (isLoadMore()) {
                        mAdapter.addData(s.getPageVO().getRows());
                    } else {
                        mAdapter.setNewInstance(s.getPageVO().getRows());
                    }

                    // When the loaded page equals totalPage, loading stops and the no-more hint is
                    // posted.
                    if (mCurIndex == s.getPageVO().getTotalPage()) {
                        canLoadMore.postValue(false);
                        showNoMoreDataHint.postValue(true);
                    }

                } else if (!isLoadMore()) {
                    mAdapter.setNewInstance(new ArrayList<>());
                }
                // Whichever branch ran above, an adapter left with no data shows the no-data view
                // and disables load-more.
                if (mAdapter.getData().size() == 0) {
                    showNoData("暂无分享内容");
                    canLoadMore.postValue(false);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Restoring the page counter keeps the failed page as the next one to request.
                if (isLoadMore()) {
                    mCurIndex--;
                }

                removeEmptyData();
                // With rows already shown, errors leave the list untouched; only an empty list
                // gets the network-error view.
                if (mAdapter.getItemCount() == 0) {
                    showNetError(msg);
                    canLoadMore.postValue(false);
                }
                loadFinish.postValue("");
            }
        });
    }

    /**
     * Sends the video id and share id with a fixed 4 and the 1-based position, so adapter position
     * 2 is sent as 3.
     */
    public void commitShareNumber(InviteVideoBean.VideoBean bean,int position) {
        model.commitShareCount(bean.id,bean.shareId,4,position+1);
    }

    private void removeEmptyData() {
        if (mAdapter.hasEmptyView()) {
            mAdapter.removeEmptyView();
        }
    }

    public void showNoData(String emptyTxt) {
        mAdapter.setEmptyView(CpsEmptyView.init(ActivityUtils.getTopActivity())
                .setEmptyTxt(emptyTxt)
                .setEmptyImage(R.mipmap.ic_personal_no_data)
                .setBackground(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_F5F5F5))
                .setVisibilityLoadTxt());
    }

    /**
     * Clicking reload posts to mReLoad, and the view decides how to restart loading.
     */
    public void showNetError(String errorMsg) {
        mAdapter.setEmptyView(CpsEmptyView.init(ActivityUtils.getTopActivity())
                .setEmptyTxt(errorMsg)
                .setEmptyImage(R.mipmap.default_img_nointernet)
                .setBackground(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_F5F5F5))
                .setLoadClickListener(v -> mReLoad.postValue("")));
    }

}
