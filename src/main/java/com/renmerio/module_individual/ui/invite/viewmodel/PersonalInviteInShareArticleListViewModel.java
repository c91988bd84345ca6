/*
 * Drives a paged list of shareable articles. refresh() and loadMore() move the page counter
 * mCurIndex and call requestData(), which asks the model for ten rows and fills mAdapter. Page 1
 * replaces the adapter's data and later pages append to it, and the view learns the outcome
 * through loadFinish, canLoadMore and showNoMoreDataHint. When the adapter ends up empty, it gets
 * an empty view: either a no-data hint or a network error with a retry that posts mReLoad.
 * mCategoryId, when set, is sent as a filter.
 */
package com.renmerio.module_individual.ui.invite.viewmodel;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.widget.CpsEmptyView;
import com.renmerio.module_individual.BR;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.InviteArticleBean;
import com.renmerio.module_individual.ui.invite.request.PersonalInviteRequest;
import com.renmerio.module_individual.ui.uitls.PersonalNumberUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.SizeUtils;

/**
 * 描    述：文章分享列表
 */
public class PersonalInviteInShareArticleListViewModel extends CpsMvvmBaseViewModel<CpsIBaseView, PersonalInviteRequest> {
    public MutableLiveData<String> mReLoad = new MutableLiveData<>();
    public MutableLiveData<String> mCategoryId = new MutableLiveData<>();


    /**
     * Binds each article row through data binding, then either hides the cover image or loads it,
     * and formats the heat count.
     */
    public BaseCommonAdapter<InviteArticleBean.ArticleInfoBean> mAdapter = new BaseCommonAdapter<InviteArticleBean.ArticleInfoBean>(
            R.layout.adapter_invite_share_article_item, BR.mInviteArticleBean) {
        @Override
        protected void convert(BaseDataBindingHolder holder, InviteArticleBean.ArticleInfoBean inviteArticleBean) {
            super.convert(holder, inviteArticleBean);
            String picIcon = "";
            if (TextUtils.isEmpty(inviteArticleBean.picUrl)) {
                holder.setGone(R.id.adapterInviteShareArticleItemImg, true);
            } else {
                holder.setGone(R.id.adapterInviteShareArticleItemImg, false);
                float cornerRadius = SizeUtils.dp2px(8);
                ImageView adapterInviteShareArticleItemImg = (ImageView) holder.findView(R.id.adapterInviteShareArticleItemImg);
                // picUrl may hold several comma-separated URLs and only the first is shown, e.g.
                // "a.jpg,b.jpg" loads a.jpg.
                List<String> picList = Arrays.asList(inviteArticleBean.picUrl.split(","));

                picIcon = picList.get(0);
                GlideKtUtil.INSTANCE.setImageSize(90, 60)
                        .centerStrategy(1)
                        .withGranularRounded(adapterInviteShareArticleItemImg, picIcon,
                                cornerRadius, cornerRadius, cornerRadius,
                                cornerRadius);
            }

            // Counts of 10000 or more get the ten-thousand unit 万 appended after formatting.
            // Smaller counts are shown as formatted.
            String hotNumberStr = PersonalNumberUtil.getNumber(inviteArticleBean.heat);
            if (inviteArticleBean.heat >= 10000) {
                hotNumberStr = hotNumberStr + "万";
            }

            holder.setText(R.id.adapterInviteShareArticleItemHotNumber, hotNumberStr + " 热度");
        }
    };
    public final MutableLiveData<Boolean> showNoMoreDataHint = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canLoadMore = new MutableLiveData<>();
    public final MutableLiveData<String> loadFinish = new MutableLiveData<>();

    /**
     * 1-based page number sent as page. Any value above 1 marks the current request as a
     * load-more.
     */
    private int mCurIndex = 1;
    /**
     * Holds the first successful response only. Later responses, refreshes included, never replace
     * it.
     */
    public InviteArticleBean mInviteArticleBean = null;

    /**
     * Registers nothing. State reaches the view only through the LiveData fields and the adapter.
     */
    @Override
    public void observe(LifecycleOwner owner) {

    }

    /*刷新*/
    public void refresh() {
        mCurIndex = 1;
        requestData();
    }

    /*加载更多*/
    public void loadMore() {
        // Incremented before the request so requestData() asks for the next page. onError undoes
        // it if the request fails.
        mCurIndex++;
        requestData();
    }

    public boolean isLoadMore() {
        return mCurIndex > 1;
    }


    /*请求列表数据*/
    private void requestData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(mCurIndex));
        params.put("limit", "10");
        // categoryId is left out when the category is unset or an empty string.
        if (mCategoryId.getValue() != null && !TextUtils.isEmpty(mCategoryId.getValue())) {
            params.put("categoryId", mCategoryId.getValue());
        }
        model.getArticleListData(params, new ViewModelHttpObserver<InviteArticleBean>() {
            @Override
            protected void onSuccess(InviteArticleBean t) {
                /*移除空*/
                removeEmptyData();
                loadFinish.postValue("");
                if (mInviteArticleBean == null) {
                    mInviteArticleBean = t;
                }


                if (t.getArticlePageVO() != null && t.getArticlePageVO().getRows() != null) {
                    // isLoadMore() reads mCurIndex when the response arrives: page 1 replaces the
                    // list and any later page appends.
                    if (isLoadMore()) {
                        mAdapter.addData(t.getArticlePageVO().getRows());
                    } else {
                        mAdapter.setNewInstance(t.getArticlePageVO().getRows());
                    }
                    // Equality check. With totalPage 3, the third page (mCurIndex 3) disables
                    // further loading and shows the end hint, while earlier pages post nothing
                    // here.
                    if (mCurIndex == t.getArticlePageVO().getTotalPage()) {
                        canLoadMore.postValue(false);
                        showNoMoreDataHint.postValue(true);
                    }
                }


                /*判空处理*/
                if (mAdapter.getData().size() == 0) {
                    showNoData("暂无分享内容");
                    canLoadMore.postValue(false);
                }

            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Rolls back the failed page so the next loadMore() retries it, e.g. page 2 fails
                // and the counter returns to 1.
                if (isLoadMore()) {
                    mCurIndex--;
                }
                removeEmptyData();
                /*网络判空处理*/
                if (mAdapter.getItemCount() == 0) {
                    showNetError(msg);
                    canLoadMore.postValue(false);
                }
                loadFinish.postValue("");
            }
        });
    }

    public void commitShareNumber(InviteArticleBean.ArticleInfoBean articleBean, int position) {
        // Reports a share with the article id, its shareId, the fixed value 2 and the row's
        // 1-based position.
        model.commitShareCount(articleBean.id, articleBean.shareId, 2, position + 1);
    }

    /*移除空数据*/
    private void removeEmptyData() {
        /*移除空数据*/
        if (mAdapter.hasEmptyView()) {
            mAdapter.removeEmptyView();
        }
    }

    /*显示空数据*/
    public void showNoData(String text) {
        /*处理当没有数据的显示*/
        mAdapter.setEmptyView(CpsEmptyView.init(ActivityUtils.getTopActivity())
                .setEmptyTxt(text)
                .setEmptyImage(R.mipmap.ic_personal_no_data)
                .setBackground(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_F5F5F5))
                .setVisibilityLoadTxt());
    }

    /*显示网络异常*/
    public void showNetError(String text) {
        /*处理当没有数据的显示*/
        mAdapter.setEmptyView(CpsEmptyView.init(ActivityUtils.getTopActivity())
                .setEmptyTxt(text)
                .setEmptyImage(R.mipmap.default_img_nointernet)
                .setBackground(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_F5F5F5))
                .setLoadClickListener(v -> mReLoad.postValue("")));
    }
}
