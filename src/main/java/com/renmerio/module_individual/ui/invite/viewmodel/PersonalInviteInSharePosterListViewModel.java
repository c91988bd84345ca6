/*
 * Drives a paged list of share posters. refresh() and loadMore() move mCurIndex and call
 * requestData(), which fetches ten rows per page into mAdapter, replacing the data on page 1 and
 * appending after that. Outcomes reach the view through loadFinish, canLoadMoreData and
 * showNoMoreDataHint, and an empty adapter gets either a no-data view or a network error view
 * whose retry posts mReLoad. getPosterAndQqCodeBase64Bitmap() fetches a poster image as a string
 * under a loading dialog. It hands the result to the view through mUiRef together with the row
 * position and the preview flag.
 */
package com.renmerio.module_individual.ui.invite.viewmodel;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.callback.CallBack;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.widget.CpsEmptyView;
import com.renmerio.module_individual.BR;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.InviteArticleBean;
import com.renmerio.module_individual.ui.bean.PersonalInviteSharePosterBean;
import com.renmerio.module_individual.ui.invite.contract.IPersonalInviteInSharePosterListBaseView;
import com.renmerio.module_individual.ui.invite.request.PersonalInviteRequest;

import java.util.HashMap;

import net.altenex.dggutil.ActivityUtils;

public class PersonalInviteInSharePosterListViewModel extends CpsMvvmBaseViewModel<IPersonalInviteInSharePosterListBaseView, PersonalInviteRequest> {
    public MutableLiveData<String> mReLoad = new MutableLiveData<>();
    public MutableLiveData<String> mCategoryId = new MutableLiveData<>();


    /**
     * Binds each poster row, shows a divider only at odd adapter positions, and loads picUrl as
     * one image with rounded corners.
     */
    public BaseCommonAdapter<InviteArticleBean.ArticleInfoBean> mAdapter = new BaseCommonAdapter<InviteArticleBean.ArticleInfoBean>(
            R.layout.adapter_invite_share_poster_list_item, BR.mPersonalInviteSharePosterBean) {
        @Override
        protected void convert(BaseDataBindingHolder holder, InviteArticleBean.ArticleInfoBean inviteArticleBean) {
            super.convert(holder, inviteArticleBean);
            int position = holder.getAdapterPosition();
            // Odd positions (1, 3, 5…) show the divider and even ones hide it, so the line
            // alternates down the list.
            if (position % 2 != 0) {
                holder.setGone(R.id.adapterInviteSharePosterLine, false);
            } else {
                holder.setGone(R.id.adapterInviteSharePosterLine, true);
            }

            holder.setText(R.id.adapterInviteSharePosterName,
                    TextUtils.isEmpty(inviteArticleBean.title) ? "" : inviteArticleBean.title);
            ImageView adapterInviteSharePosterImg = (ImageView) holder.findView(R.id.adapterInviteSharePosterImg);
            // picUrl goes to the image loader as it is, with no splitting and no empty check.
            String picIcon = inviteArticleBean.picUrl;

            // The corner radius is 10dp converted to pixels using the adapter's context.
            int imageRadiuX = DensityUtil.dip2px(getContext(), 10);

            GlideKtUtil.INSTANCE.setImageSize(375, 300)
                    .centerStrategy(1)
                    .withGranularRounded(adapterInviteSharePosterImg, picIcon, imageRadiuX,
                            imageRadiuX, imageRadiuX, imageRadiuX);

        }
    };
    public final MutableLiveData<Boolean> showNoMoreDataHint = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canLoadMoreData = new MutableLiveData<>();
    public final MutableLiveData<String> loadFinish = new MutableLiveData<>();

    /**
     * 1-based page number. Values above 1 mark the current request as a load-more, and onError
     * steps it back after a failed one.
     */
    private int mCurIndex = 1;
    /**
     * Created once, with whichever activity is on top when this ViewModel is built, and reused for
     * every poster fetch.
     */
    CpsLoadingDialog loadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());

    /*刷新*/
    public void refresh() {
        mCurIndex = 1;
        requestData();
    }

    /*加载更多*/
    public void loadMore() {
        mCurIndex++;
        requestData();
    }

    public boolean isLoadMore() {
        return mCurIndex > 1;
    }


    /*请求海报列表*/
    private void requestData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(mCurIndex));
        params.put("limit", "10");
        // categoryId is left out when the category is unset or an empty string.
        if (mCategoryId.getValue() != null && !TextUtils.isEmpty(mCategoryId.getValue())) {
            params.put("categoryId", mCategoryId.getValue());
        }
        model.getPosterListData(params, new ViewModelHttpObserver<PersonalInviteSharePosterBean>() {
            @Override
            protected void onSuccess(PersonalInviteSharePosterBean t) {
                // Clears any earlier empty view first so it does not stay over newly loaded rows.
                removeEmptyData();
                loadFinish.postValue("");

                if (t.getPosterPageVO() != null && t.getPosterPageVO().getRows() != null) {
                    if (isLoadMore()) {
                        mAdapter.addData(t.getPosterPageVO().getRows());
                    } else {
                        mAdapter.setNewInstance(t.getPosterPageVO().getRows());
                    }
                    // Equality check. With totalPage 2, a single loadMore() reaches page 2, which
                    // posts false to canLoadMoreData and shows the end hint.
                    if (mCurIndex == t.getPosterPageVO().getTotalPage()) {
                        canLoadMoreData.postValue(false);
                        showNoMoreDataHint.postValue(true);
                    }
                }

                // Also reached when the response has no page object or no rows, which leaves the
                // adapter empty and shows the no-data view.
                if (mAdapter.getData().size() == 0) {
                    showNoData("暂无分享内容");
                    canLoadMoreData.postValue(false);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Rolls back the failed page so the next loadMore() retries it, e.g. page 3 fails
                // and the counter returns to 2.
                if (isLoadMore()) {
                    mCurIndex--;
                }
                removeEmptyData();
                /*网络判空处理*/
                if (mAdapter.getItemCount() == 0) {
                    showNetError(msg);
                    canLoadMoreData.postValue(false);
                }
                loadFinish.postValue("");
            }
        });
    }

    /**
     * position and isPreView play no part in the request. They go back unchanged to the view so it
     * knows which row and which mode the image is for.
     */
    public void getPosterAndQqCodeBase64Bitmap(String articleId, int position, boolean isPreView) {
        // Shown only if not already visible, so overlapping calls share the one dialog.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        model.getPosterAndQqCodeBase64Bitmap(articleId, new CallBack<String>() {
            @Override
            public void onSuccess(String bitmap) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // A null or empty result counts as a failure: a toast is shown and the view
                // callback is skipped.
                if (TextUtils.isEmpty(bitmap)) {
                    CpsToastUtils.showNormal("图片获取失败");
                    return;
                }
                mUiRef.get().onGetSharePosterImgSuccess(position, bitmap, isPreView);
            }

            @Override
            public void onFailure(String t) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                CpsToastUtils.showError(t);
            }
        });
    }


    public void commitShareNumber(InviteArticleBean.ArticleInfoBean articleBean, int position) {
        // Reports a share with the article id, the shareId "0", the fixed value 1 and the row's
        // 1-based position.
        model.commitShareCount(articleBean.id, "0", 1, position + 1);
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
