/*
 * Counterpart of DesignBaseAdapter for multi-type lists. The same loading, empty, failure and
 * footer views from LayeringViewUtils replace whatever empty view or footer was there before. It
 * has no background-colour option. Its showFooter has no try blocks, so an exception while
 * removing, building or setting the footer reaches the caller.
 */
package com.renmerio.lib_common.adapter;

import android.view.View;

import androidx.annotation.DrawableRes;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.R;
import com.renmerio.lib_common.utils.LayeringViewUtils;

public abstract class DesignBaseMultiItemQuickAdapter<
        T extends MultiItemEntity,
        VH extends BaseViewHolder>
        extends BaseMultiItemQuickAdapter<T, VH> {

    public void showLoading() {
        if (hasEmptyView()) {
            removeEmptyView();
        }
        View loadingView = new LayeringViewUtils().getLoadingView(getRecyclerView());
        setEmptyView(loadingView);
    }

    public void showEmpty(
            @DrawableRes int resId,
            String msg) {
        if (hasEmptyView()) {
            removeEmptyView();
        }
        View emptyView = new LayeringViewUtils().getEmptyView(getRecyclerView(), resId, msg);
        setEmptyView(emptyView);
    }

    public void showFail(
            @DrawableRes int resId,
            String msg,
            View.OnClickListener listener) {
        if (hasEmptyView()) {
            removeEmptyView();
        }
        View emptyView = new LayeringViewUtils()
                .getFailView(getRecyclerView(), resId, msg, listener);
        setEmptyView(emptyView);
    }

    public void showDefaultFail(
            String msg,
            View.OnClickListener listener) {
        // Uses the fixed no-internet image with the caller's message and click listener.
        showFail(R.mipmap.default_img_nointernet,
                msg,
                listener);
    }

    /**
     * Two-message variant with a click listener; the three-argument version below builds the same
     * kind of view without one.
     */
    public void showEmpty(@DrawableRes int resId,
                          String msg,
                          String errmsg,
                          View.OnClickListener listener) {
        if (hasEmptyView()) {
            removeEmptyView();
        }
        View emptyView = new LayeringViewUtils().getEmptyView(getRecyclerView(), resId, msg, errmsg, listener);
        setEmptyView(emptyView);
    }

    public void showEmpty(@DrawableRes int resId,
                          String msg,
                          String errmsg) {
        if (hasEmptyView()) {
            removeEmptyView();
        }
        View emptyView = new LayeringViewUtils().getEmptyView(getRecyclerView(), resId, msg, errmsg);
        setEmptyView(emptyView);
    }

    public void showFooter() {
        // Removing first keeps the list at one footer at a time.
        if (hasFooterLayout()) {
            removeAllFooterView();
        }
        View footerView = new LayeringViewUtils().getFooterView(getRecyclerView());
        setFooterView(footerView);
    }
}
