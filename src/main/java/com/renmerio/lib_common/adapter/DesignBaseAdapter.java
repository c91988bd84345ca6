/*
 * Quick-adapter base that swaps the list's empty view between loading, empty, centered-empty and
 * failure views built by LayeringViewUtils, and manages a single footer. Each state method first
 * removes any current empty view and then sets the new one, so only the latest state shows.
 * Overloads without a colour pass -1, which keeps the layout's own background. Any other value is
 * read as a colour resource and painted onto the view with id ll_empty.
 */
package com.renmerio.lib_common.adapter;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.R;
import com.renmerio.lib_common.utils.LayeringViewUtils;

import java.util.List;

public abstract class DesignBaseAdapter<T
        , VH extends BaseViewHolder>
        extends BaseQuickAdapter<T, VH> {

    public DesignBaseAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public DesignBaseAdapter(int layoutResId) {
        super(layoutResId);
    }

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
        showEmpty(resId, msg, -1);
    }

    public void showCenterEmpty(
            @DrawableRes int resId,
            String msg) {
        showCenterEmpty(resId, msg, -1);
    }

    public void showEmpty(
            @DrawableRes int resId,
            String msg,
            @ColorRes int bgColor) {
        if (hasEmptyView()) {
            removeEmptyView();
        }
        View emptyView = new LayeringViewUtils()
                .getEmptyView(
                        getRecyclerView(),
                        resId,
                        msg);
        // For example, R.color.white recolours ll_empty, while -1 skips the lookup, so -1 can
        // never act as a real colour resource id here.
        if (bgColor != -1) {
            emptyView.findViewById(R.id.ll_empty)
                    .setBackgroundColor(
                            ContextCompat.getColor(
                                    getRecyclerView().getContext(),
                                    bgColor));
        }
        setEmptyView(emptyView);
    }

    public void showCenterEmpty(
            @DrawableRes int resId,
            String msg,
            @ColorRes int bgColor) {
        if (hasEmptyView()) {
            removeEmptyView();
        }
        View emptyView = new LayeringViewUtils()
                .getEmptyCenterView(
                        getRecyclerView(),
                        resId,
                        msg);
        if (bgColor != -1) {
            emptyView.findViewById(R.id.ll_empty)
                    .setBackgroundColor(
                            ContextCompat.getColor(
                                    getRecyclerView().getContext(),
                                    bgColor));
        }
        setEmptyView(emptyView);
    }

    public void showFail(
            @DrawableRes int resId,
            String msg,
            View.OnClickListener listener) {
        showFail(resId, msg, -1, listener);
    }

    public void showFail(
            @DrawableRes int resId,
            String msg,
            @ColorRes int bgColor,
            View.OnClickListener listener) {
        if (hasEmptyView()) {
            removeEmptyView();
        }
        View failView = new LayeringViewUtils()
                .getFailView(
                        getRecyclerView(),
                        resId,
                        msg,
                        listener);
        // The failure view also carries the ll_empty id, so its background can be recoloured in
        // the same way.
        if (bgColor != -1) {
            failView.findViewById(R.id.ll_empty)
                    .setBackgroundColor(
                            ContextCompat.getColor(
                                    getRecyclerView().getContext(),
                                    bgColor));
        }
        setEmptyView(failView);
    }

    public void showDefaultFail(
            String msg,
            View.OnClickListener listener) {
        // Uses the no-internet image with no background override.
        showFail(R.mipmap.default_img_nointernet,
                msg,
                listener);
    }

    /**
     * This overload adds a second message and a click listener, and it never applies a background
     * colour.
     */
    public void showEmpty(@DrawableRes int resId, String msg, String errmsg, View.OnClickListener listener) {
        if (hasEmptyView()) {
            removeEmptyView();
        }
        View emptyView = new LayeringViewUtils().getEmptyView(getRecyclerView(), resId, msg, errmsg, listener);
        setEmptyView(emptyView);
    }

    public void showFooter() {
        // Each step is guarded separately and errors are swallowed. A failed removal still lets a
        // new footer be set, and a failed build leaves the list without a footer.
        try {
            if (hasFooterLayout()) {
                removeAllFooterView();
            }
        } catch (Exception e) {
        }

        try {
            View footerView = new LayeringViewUtils().getFooterView(getRecyclerView());
            setFooterView(footerView);
        } catch (Exception e) {

        }
    }


    public void showFooter(boolean hasListShow) {

        // true removes any footer and adds none; false replaces it with a fresh footer view.
        // Failures here are printed rather than silently ignored.
        if (hasListShow) {
            try {
                if (hasFooterLayout()) {
                    removeAllFooterView();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            try {
                if (hasFooterLayout()) {
                    removeAllFooterView();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                View footerView = new LayeringViewUtils().getFooterView(getRecyclerView());
                setFooterView(footerView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


}
