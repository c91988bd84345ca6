/*
 * Swaps placeholder content into a container or into a BaseQuickAdapter list. The container
 * methods clear the given ViewGroup, make it visible and add an inflated loading or empty layout,
 * and showSuccess hides the container so the real content shows. The adapter methods replace the
 * adapter's empty view with a loading, no-data or error CpsEmptyView, or replace its footers with
 * a "no more" footer. They return the added view so callers can keep a reference to it.
 */
package com.renmerio.module_individual.ui.invite.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.widget.CpsEmptyView;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.module_individual.R;

/**
 * @Description 控制View显示的类
 */
public class InviteStatusContentUtil {

    public static void showLoading(ViewGroup contentLayout) {
        contentLayout.setVisibility(View.VISIBLE);
        // Clearing first leaves exactly one placeholder child when states are switched repeatedly.
        contentLayout.removeAllViews();
        contentLayout.addView(View.inflate(contentLayout.getContext(), R.layout.base_layout_loading, null));
    }

    public static void showEmpty(ViewGroup contentLayout, String emptyTxt, NoDoubleOnClickListener loadClick) {
        // Uses the common library's no-internet image when the caller gives none.
        showEmpty(contentLayout, emptyTxt, com.renmerio.lib_common.R.mipmap.default_img_nointernet, loadClick);
    }

    public static void showEmpty(ViewGroup contentLayout, String emptyTxt, int imageRes, NoDoubleOnClickListener loadClick) {
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.removeAllViews();
        View content = View.inflate(contentLayout.getContext(), R.layout.base_layout_empty, null);
        TextView txt = (TextView) content.findViewById(R.id.emptyTxt);
        // An empty or null text keeps whatever text the empty layout already holds.
        if (!TextUtils.isEmpty(emptyTxt)) {
            txt.setText(emptyTxt);
        }
        // Passing 0 or a negative id skips this call, so the layout's own image stays.
        if (imageRes > 0) {
            ((ImageView) content.findViewById(R.id.emptyImage)).setImageResource(imageRes);
        }
        // The reload button is forced visible and wired to loadClick, so the caller can retry from
        // the empty state.
        content.findViewById(R.id.emptyLoad).setVisibility(View.VISIBLE);
        content.findViewById(R.id.emptyLoad).setOnClickListener(loadClick);
        contentLayout.addView(content);
    }

    /**
     * 显示展示布局
     *
     * @param contentLayout
     */
    public static void showSuccess(ViewGroup contentLayout) {
        // GONE rather than INVISIBLE, so the container takes no space once content has loaded.
        contentLayout.setVisibility(View.GONE);
    }


    /**
     * 通过Adapter展示Loading布局
     *
     * @param adapter
     */
    public static View showAdapterLoading(BaseQuickAdapter<?, ? extends BaseViewHolder> adapter, Context context) {
        // Removed first so each call starts from no empty view before the new one is set.
        adapter.removeEmptyView();
        CpsEmptyView mLoadingView = CpsEmptyView.init(R.layout.base_layout_loading, context);
        adapter.setEmptyView(mLoadingView);
        return mLoadingView;
    }

    public static View showAdapterNoMoreData(BaseQuickAdapter<?, ? extends BaseViewHolder> adapter, Context context) {
        // Existing footers are removed first, so repeated calls leave this footer as the only one.
        if (adapter.hasFooterLayout()) {
            adapter.removeAllFooterView();
        }
        View footView = View.inflate(context, R.layout.list_not_more_data, null);
        TextView text = footView.findViewById(R.id.list_not_more_data_tv);
        // Set in code, overriding whatever text the layout declares.
        text.setText("没有更多");
        footView.setBackgroundColor(ContextCompat.getColor(context,R.color.color_f8));
        adapter.setFooterView(footView);
        return footView;
    }

    /**
     * 通过Adapter展示无数据布局
     *
     * @param adapter
     */
    public static View showAdapterNoData(BaseQuickAdapter<?, ? extends BaseViewHolder> adapter, Context context) {
        adapter.removeEmptyView();
        // Same steps as the loading view, but the view is built in code with a fixed no-data text,
        // image and grey background.
        CpsEmptyView mLoadingView = CpsEmptyView.init(context)
                .setEmptyTxt("暂无数据")
                .setEmptyImage(R.mipmap.ic_personal_no_data)
                .setBackground(ContextCompat.getColor(context,R.color.color_F5F5F5))
                .setVisibilityLoadTxt()
                ;
        adapter.setEmptyView(mLoadingView);
        return mLoadingView;
    }


    /**
     * 通过Adapter展示网络错误布局
     *
     * @param adapter
     */
    public static View showAdapterNetError(BaseQuickAdapter<?, ? extends BaseViewHolder> adapter, Context context, String errorMsg, View.OnClickListener listener) {
        adapter.removeEmptyView();
        // errorMsg is shown as given, and listener becomes the view's load action, so callers
        // supply their own retry.
        CpsEmptyView mLoadingView = CpsEmptyView.init(context)
                .setEmptyTxt(errorMsg)
                .setEmptyImage(R.mipmap.default_img_nointernet)
                .setBackground(ContextCompat.getColor(context,R.color.color_F5F5F5))
                .setLoadClickListener(listener)
                ;
        adapter.setEmptyView(mLoadingView);
        return mLoadingView;
    }
}
