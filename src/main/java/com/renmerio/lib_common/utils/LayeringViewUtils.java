/*
 * Builds placeholder views for a RecyclerView: empty states with or without a button, a centered
 * empty state, a loading view, a load-failure view with a retry action, and a footer. Each method
 * inflates a layout with the RecyclerView as parent but does not attach it, so the view gets that
 * parent's layout parameters and the caller decides where it goes. Every call creates a new view.
 */
package com.renmerio.lib_common.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.lib_common.R;

public class LayeringViewUtils {

    //空数据view，带按钮
    public View getEmptyView(RecyclerView recyclerView, @DrawableRes int imgRes, String str, String btnStr, View.OnClickListener listener) {
        // attachToRoot is false, so the view is returned without being added to the RecyclerView.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.base_layout_empty, recyclerView, false);
        ImageView emptyImage = view.findViewById(R.id.emptyImage);
        emptyImage.setImageResource(imgRes);
        // Forces a transparent background behind the image, whatever the layout sets.
        emptyImage.setBackgroundResource(R.color.common_transparent);
        TextView emptyTxt = view.findViewById(R.id.emptyTxt);
        emptyTxt.setText(str);
        TextView emptyLoad = view.findViewById(R.id.emptyLoad);
        emptyLoad.setText(btnStr);
        emptyLoad.setOnClickListener(listener);
        return view;
    }

    //空数据view，按钮点击无操作
    public View getEmptyView(RecyclerView recyclerView, @DrawableRes int imgRes, String str, String btnStr) {
        // The empty lambda keeps the button visible and clickable but with no effect; use the
        // three-argument form to hide the button instead.
        return getEmptyView(recyclerView, imgRes, str, btnStr, v -> {

        });
    }


    //空数据view，隐藏按钮
    public View getEmptyView(RecyclerView recyclerView, @DrawableRes int imgRes, String str) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.base_layout_empty, recyclerView, false);
        ImageView emptyImage = view.findViewById(R.id.emptyImage);
        emptyImage.setImageResource(imgRes);
        emptyImage.setBackgroundResource(R.color.common_transparent);
        TextView emptyTxt = view.findViewById(R.id.emptyTxt);
        emptyTxt.setText(str);
        View emptyLoad = view.findViewById(R.id.emptyLoad);
        // GONE rather than INVISIBLE, so the hidden button takes up no space.
        emptyLoad.setVisibility(View.GONE);
        return view;
    }

    //加载为空数据view
    public View getEmptyCenterView(RecyclerView recyclerView, @DrawableRes int imgRes, String str) {
        // Filled the same way as the button-less empty view, but from the centered layout.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.base_layout_empty_center, recyclerView, false);
        ImageView emptyImage = view.findViewById(R.id.emptyImage);
        emptyImage.setImageResource(imgRes);
        emptyImage.setBackgroundResource(R.color.common_transparent);
        TextView emptyTxt = view.findViewById(R.id.emptyTxt);
        emptyTxt.setText(str);
        View emptyLoad = view.findViewById(R.id.emptyLoad);
        emptyLoad.setVisibility(View.GONE);
        return view;
    }

    //默认为空数据view
    public View getDefaultEmptyView(RecyclerView recyclerView) {
        // Returned as inflated, showing whatever image, text and button the layout itself defines.
        return LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.base_layout_empty, recyclerView, false);
    }

    //加载更多中的view
    public View getLoadingView(RecyclerView recyclerView) {
        return LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.base_layout_loading, recyclerView, false);
    }

    //加载更多数据失败view
    public View getFailView(RecyclerView recyclerView, @DrawableRes int errImgRes, String errMsg, View.OnClickListener reloadListener) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.base_layout_error, recyclerView, false);
        ImageView errIcon = view.findViewById(R.id.image_err_icon);
        errIcon.setBackgroundResource(R.color.common_transparent);
        errIcon.setImageResource(errImgRes);
        TextView tvMsg = view.findViewById(R.id.tv_err_msg);
        tvMsg.setText(errMsg);
        View tvReLoad = view.findViewById(R.id.tv_err_reload);
        // Only the retry view gets the listener.
        tvReLoad.setOnClickListener(reloadListener);
        return view;
    }

    //获取脚部layout
    public View getFooterView(RecyclerView recyclerView) {
        return LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.footer_defulat, recyclerView, false);
    }
}
