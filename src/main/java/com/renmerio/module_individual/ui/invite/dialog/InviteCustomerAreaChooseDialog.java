/*
 * Shows a bottom sheet of cities where the user ticks one; on confirm it hands the ticked
 * InviteAreaBean.CityList to the listener and closes. The selection is kept in two places that
 * move together: the isCheck flag on each bean, which convert reads to draw the tick and text
 * color, and mLastIndex, which is the data index of the ticked row or -1 for none. The constructor
 * must set the content view before init looks up views, and init must create the adapter before
 * initListener attaches to it.
 */
package com.renmerio.module_individual.ui.invite.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.R;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.module_individual.ui.bean.InviteAreaBean;

import java.util.List;

/**
 * 地区选择弹窗
 */
public class InviteCustomerAreaChooseDialog extends Dialog {
    InviteAreaAdapter mAdapter;
    /**
     * -1 means nothing is ticked; confirm then shows a hint toast instead of calling the listener.
     */
    private int mLastIndex = -1;
    private OnAreaChooseListener mOnAreaChooseListener;

    public interface OnAreaChooseListener {
        void onChooseAreaItem(InviteAreaBean.CityList area);
    }

    public InviteCustomerAreaChooseDialog(Activity context, OnAreaChooseListener onAreaChooseListener) {
        super(context, R.style.StyleDggBottomSelectDialog);
        setContentView(com.renmerio.module_individual.R.layout.dialog_invite_customer_area_choose);
        this.mOnAreaChooseListener = onAreaChooseListener;
        initWindow();
        init();
        initListener();
    }

    protected void init() {
        findViewById(com.renmerio.module_individual.R.id.cancel).setOnClickListener(v -> dismiss());
        findViewById(com.renmerio.module_individual.R.id.confirm).setOnClickListener(v -> {
            if (mLastIndex == -1) {
                CpsToastUtils.showNormal(com.renmerio.module_individual.R.string.personal_invite3_customer_recommend_area_hint);
            } else {
                // The listener receives the bean object held in the adapter's list, with isCheck
                // still true.
                mOnAreaChooseListener.onChooseAreaItem(mAdapter.getData().get(mLastIndex));
                dismiss();
            }
        });
        RecyclerView rv = findViewById(com.renmerio.module_individual.R.id.listView);
        rv.setAdapter(mAdapter = new InviteAreaAdapter());
    }

    private void initListener() {
        // Unticks the previous row and ticks the new one, then refreshes both rows so convert
        // redraws them. Tapping the ticked row again clears and sets the same flag, so that row
        // stays ticked.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (mLastIndex >= 0) {
                mAdapter.getData().get(mLastIndex).isCheck = false;
                // The data index is passed directly as the adapter position, which matches while
                // no header view is added.
                mAdapter.notifyItem(mLastIndex);
            }
            mAdapter.getData().get(position).isCheck = true;
            mAdapter.notifyItem(position);

            mLastIndex = position;
        });
    }

    private void initWindow() {
        if (getWindow() != null) {
            Window window = getWindow();
            window.setWindowAnimations(com.renmerio.lib_common.R.style.BottomDialogAnimation);
            // Pins the window to the bottom at full width and content height. Zeroing the decor
            // padding lets the sheet reach both screen edges, and setAttributes applies the edited
            // params.
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(attributes);
        }
    }

    public void setData(List<InviteAreaBean.CityList> data) {
        // Replaces the adapter's list with the given one; mLastIndex is left unchanged.
        mAdapter.setNewInstance(data);
    }

    /**
     * Clears any tick and resets mLastIndex to -1; does nothing when nothing is ticked.
     */
    public void setChooseItem() {
        if (mLastIndex > -1) {
            mAdapter.getData().get(mLastIndex).isCheck = false;
            mAdapter.notifyItem(mLastIndex);
            mLastIndex = -1;
        }
    }

    public static class InviteAreaAdapter extends BaseQuickAdapter<InviteAreaBean.CityList, BaseViewHolder> {

        public InviteAreaAdapter() {
            super(com.renmerio.module_individual.R.layout.dialog_invite_customer_area_item_layout);
        }

        /**
         * Exposes notifyItemChanged so the dialog can refresh a single row after changing its
         * isCheck flag.
         */
        public void notifyItem(int adapterPosition) {
            notifyItemChanged(adapterPosition);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, InviteAreaBean.CityList cityList) {
            baseViewHolder.setText(com.renmerio.module_individual.R.id.mDialogInviteAreaName, cityList.getName());
            // The tick image is gone for unchecked rows, and the name switches between two color
            // resources by the same flag.
            baseViewHolder.setGone(com.renmerio.module_individual.R.id.mDialogInviteAreaChooseImg, !cityList.isCheck);
            int textColorId = cityList.isCheck ? com.renmerio.module_individual.R.color.color_4974F5
                    : com.renmerio.module_individual.R.color.color_222;
            baseViewHolder.setTextColor(com.renmerio.module_individual.R.id.mDialogInviteAreaName, ContextCompat.getColor(baseViewHolder.itemView
                    .getContext(), textColorId));
        }
    }
}
