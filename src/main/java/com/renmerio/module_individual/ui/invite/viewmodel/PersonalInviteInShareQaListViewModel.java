/*
 * Loads a paged list of shared Q&A items, ten per page, into the adapter held by this view model.
 * refresh() resets to page 1 and loadMore() moves to the next page; both go through requestData().
 * Its success and error callbacks decide whether rows are replaced or appended, and whether the
 * adapter shows an empty view or a network-error view. The screen follows the adapter and the
 * LiveData fields canLoadMore, showNoMoreDataHint, loadFinish and mReLoad. mCurIndex is the page
 * counter that every callback reads.
 */
package com.renmerio.module_individual.ui.invite.viewmodel;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.renmerio.module_individual.ui.bean.InviteQaBean;
import com.renmerio.module_individual.ui.invite.request.PersonalInviteRequest;
import com.renmerio.module_individual.ui.invite.util.DelHtmlTagUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.SizeUtils;

public class PersonalInviteInShareQaListViewModel extends CpsMvvmBaseViewModel<CpsIBaseView, PersonalInviteRequest> {

    public MutableLiveData<String> mReLoad = new MutableLiveData<>();

    /**
     * Binds each Q&A row. Data binding first fills the item through super.convert. This method
     * then sets the counts line, the answer text with HTML tags stripped, an optional content
     * image, the round avatar and the share button's top margin.
     */
    public BaseCommonAdapter<InviteQaBean.QaBean> mAdapter = new BaseCommonAdapter<InviteQaBean.QaBean>(R.layout.adapter_invite_share_qa_item, BR.mInviteQaBean) {
        @Override
        protected void convert(BaseDataBindingHolder holder, InviteQaBean.QaBean qaBean) {
            super.convert(holder, qaBean);

            // Counts are shortened by getNumberTxt, so 12345 views and 80 favorites show as "1.2万
            // 浏览 · 80 收藏".
            String numberStr = getNumberTxt(qaBean.getBrowseCount()) + " 浏览 · " +
                    getNumberTxt(qaBean.getCollectCount()) + " 收藏";
            holder.setText(R.id.apItemQaCommentTv, numberStr);

            String content = DelHtmlTagUtil.Html2Text(qaBean.answerContent);
            holder.setText(R.id.apItemQaContentTv, content);

            // Both branches set the image block's visibility, so a recycled row cannot keep a
            // previous item's picture area visible.
            if (TextUtils.isEmpty(qaBean.getContentImageUrl())) {
                holder.setGone(R.id.apItemQaImgLy,true);
            } else {
                holder.setGone(R.id.apItemQaImgLy,false);
                float sizePad = SizeUtils.dp2px(6);

                ImageView imageView = (ImageView) holder.findView(R.id.apItemQaImg);

                // The field may hold several comma-separated URLs; only the first is shown, at 95
                // by 64 with 6dp rounded corners.
                String[] urls = qaBean.getContentImageUrl().split(",");
                GlideKtUtil.INSTANCE.setImageSize(95,64).centerStrategy(1).withGranularRounded(imageView,urls[0],
                        sizePad, sizePad, sizePad, sizePad);
            }

            ImageView headImg = (ImageView) holder.findView(R.id.apItemQaHeadImg);
            GlideKtUtil.INSTANCE.setImageSize(20,20).withCircleCrop(headImg,qaBean.getAnswerUserHeadPicUrl());

            ImageView imageView = (ImageView) holder.findView(R.id.apItemQaShareBtn);
            // Existing params are reused so the constraints set in the layout are kept; the cast
            // assumes the button's parent is a ConstraintLayout.
            ConstraintLayout.LayoutParams params;
            if (imageView.getLayoutParams()!=null){
                params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            }else {
                params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            // With an image and short text the button sits lower. Content "abc" (3 characters)
            // gives 25dp, while 15 or more characters give 14dp. Rows without an image always use
            // 14dp.
            if (!TextUtils.isEmpty(qaBean.getContentImageUrl())){
                params.topMargin = SizeUtils.dp2px(content.length()<15 ? 25 : 14);
            }else {
                params.topMargin = SizeUtils.dp2px(14);
            }
            imageView.setLayoutParams(params);


        }

        // Values above 10000 are divided by 10000 and formatted to one decimal with the 万 suffix,
        // so 25600 gives "2.6万". 10000 itself is not above the limit and is returned as "10000".
        public String getNumberTxt(int number){
            if (number > 10000){
                float f = number / 10000.0f;
                DecimalFormat df = new DecimalFormat("0.0");//格式化小数
                String s = df.format(f);//返回的是String类型的
                return  s + "万";
            }

            return String.valueOf(number);
        }

    };

    /**
     * Optional category filter; it is sent as categoryId only when it holds a non-empty string.
     */
    public MutableLiveData<String> mCategoryId = new MutableLiveData<>();

    public final MutableLiveData<Boolean> showNoMoreDataHint = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canLoadMore = new MutableLiveData<>();
    public final MutableLiveData<String> loadFinish = new MutableLiveData<>();
    /**
     * 1-based page number of the current request; any value above 1 marks the request as a
     * load-more.
     */
    private int mCurIndex = 1;

    /**
     * Holds the latest response that had at least one row; empty responses leave it unchanged.
     */
    public InviteQaBean mInviteArticleBean = null;

    @Override
    public void observe(LifecycleOwner owner) {


    }

    /**
     * Resetting to 1 makes the next success replace the adapter rows instead of appending to them.
     */
    public void refresh() {
        mCurIndex = 1;
        requestData();
    }

    /**
     * The counter is raised before the request so requestData sends the next page; onError lowers
     * it again on failure.
     */
    public void loadMore() {
        mCurIndex++;
        requestData();
    }


    //判断是否是加载更多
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

        // loadFinish is posted on both success and error so the view can end its refresh or
        // load-more indicator either way.
        model.getInviteShareQaList(map, new ViewModelHttpObserver<InviteQaBean>() {
            @Override
            protected void onSuccess(InviteQaBean s) {
                removeEmptyData();
                loadFinish.postValue("");
                if (s.getPageVO() != null && s.getPageVO().getRows() != null
                        && s.getPageVO().getRows().size() > 0) {

                    mInviteArticleBean = s;
                    if (isLoadMore()) {
                        mAdapter.addData(s.getPageVO().getRows());
                    } else {
                        mAdapter.setNewInstance(s.getPageVO().getRows());
                    }

                    // Paging stops when the page just loaded equals totalPage. For example, page 3
                    // of 3 posts canLoadMore false and shows the no-more hint.
                    if (mCurIndex == s.getPageVO().getTotalPage()) {
                        canLoadMore.postValue(false);
                        showNoMoreDataHint.postValue(true);
                    }

                } else if (!isLoadMore()) {
                    // An empty first page clears the old rows; an empty later page keeps what was
                    // already loaded.
                    mAdapter.setNewInstance(new ArrayList<>());
                }
                // This check runs after both branches, so an empty adapter shows the no-data view
                // and blocks further loads.
                if (mAdapter.getData().size() == 0) {
                    showNoData("暂无分享内容");
                    canLoadMore.postValue(false);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Rolling back the page counter lets the next loadMore retry the page that failed
                // instead of skipping it.
                if (isLoadMore()) {
                    mCurIndex--;
                }

                removeEmptyData();
                // The error view appears only when nothing is shown; with rows present, the
                // failure leaves the list as it is.
                if (mAdapter.getItemCount() == 0) {
                    showNetError(msg);
                    canLoadMore.postValue(false);
                }
                loadFinish.postValue("");
            }
        });
    }

    /**
     * Reports a share with the item's question id and share id, a fixed 3, and the 1-based
     * position, so adapter position 0 is sent as 1.
     */
    public void commitShareNumber(InviteQaBean.QaBean bean,int position) {
        model.commitShareCount(bean.questionId,bean.shareId,3,position+1);
    }

    /**
     * Guarded so removeEmptyView is called only when an empty view is actually set.
     */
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
     * The reload button posts to mReLoad, leaving the observing view to start a new request.
     */
    public void showNetError(String errorMsg) {
        mAdapter.setEmptyView(CpsEmptyView.init(ActivityUtils.getTopActivity())
                .setEmptyTxt(errorMsg)
                .setEmptyImage(R.mipmap.default_img_nointernet)
                .setBackground(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_F5F5F5))
                .setLoadClickListener(v -> mReLoad.postValue("")));
    }

}
