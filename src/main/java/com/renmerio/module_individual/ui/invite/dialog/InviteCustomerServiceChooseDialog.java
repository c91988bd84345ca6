/*
 * Shows a bottom sheet of InviteBusinessBean services where the user selects one; on confirm it
 * passes the selection to OnClickBusinessConfirm and closes. The selection is kept both as the
 * isCheck flag on each bean, which convert turns into the text color, and as mParentIndex, the
 * data index of the selected row or -1. Every change goes through updateItem, which clears the old
 * row, records the new index and marks the new row. After setData, showChooseIndex lets a caller
 * preselect a bean or clear the selection with null.
 */
package com.renmerio.module_individual.ui.invite.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.R;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.lib_common.widget.MaxHeightRecyclerView;
import com.renmerio.module_individual.ui.bean.InviteBusinessBean;

import java.util.List;

/**
 * 服务选择弹窗
 */
public class InviteCustomerServiceChooseDialog extends Dialog {
    InviteServiceParentAdapter mAdapter;
    /**
     * -1 means no selection; confirm then shows a warning toast and keeps the dialog open.
     */
    private int mParentIndex = -1;
    private OnClickBusinessConfirm mOnClickBusinessConfirm;

    public InviteCustomerServiceChooseDialog(Activity context, OnClickBusinessConfirm onClickBusinessConfirm) {
        super(context, R.style.StyleDggBottomSelectDialog);
        setContentView(com.renmerio.module_individual.R.layout.dialog_invite_customer_service_choose);
        this.mOnClickBusinessConfirm = onClickBusinessConfirm;
        initWindow();
        init();
        initListener();
    }

    protected void init() {
        findViewById(com.renmerio.module_individual.R.id.cancel).setOnClickListener(v -> dismiss());
        findViewById(com.renmerio.module_individual.R.id.confirm).setOnClickListener(v -> {
            if (mParentIndex < 0) {
                CpsToastUtils.showWarning(getContext().getString(com.renmerio.module_individual.R.string.personal_invite3_service_hint));
                return;
            }
            // The callback is optional; if none is set, the dialog still closes.
            if (mOnClickBusinessConfirm != null) {
                mOnClickBusinessConfirm.onConfirm(mAdapter.getData().get(mParentIndex));
            }
            dismiss();
        });
        MaxHeightRecyclerView parentRv = findViewById(com.renmerio.module_individual.R.id.listViewChild);
        // Caps the list height at 392dp, converted to pixels for this context.
        parentRv.setMaxHeight(DensityUtil.dip2px(getContext(), 392));
        parentRv.setAdapter(mAdapter = new InviteServiceParentAdapter());
    }

    private void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> updateItem(position));
    }

    /**
     * A repeat tap on the selected row returns at once. A negative position clears the old row and
     * leaves mParentIndex at -1 without marking anything. Example: if row 2 is selected and row 5
     * is tapped, row 2 is unmarked and refreshed, mParentIndex becomes 5, and row 5 is marked and
     * refreshed.
     */
    private void updateItem(int position) {
        if (position == mParentIndex) {
            return;
        }
        if (mParentIndex >= 0) {
            mAdapter.getData().get(mParentIndex).isCheck = false;
            mAdapter.notifyItem(mParentIndex);
        }
        mParentIndex = position;
        if (mParentIndex < 0) {
            return;
        }
        mAdapter.getData().get(mParentIndex).isCheck = true;
        mAdapter.notifyItem(position);
    }

    private void initWindow() {
        // Same bottom-sheet window setup as the area dialog, except that no window animation is
        // set.
        if (getWindow() != null) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(attributes);
        }
    }

    public void setData(List<InviteBusinessBean> labelBeans) {
        mAdapter.setNewInstance(labelBeans);
    }

    /**
     * Does nothing on an empty list, and null clears the selection. Otherwise indexOf locates the
     * bean, so equals decides the match. A bean not in the list gives -1, which updateItem treats
     * as a clear.
     */
    public void showChooseIndex(InviteBusinessBean target) {
        List<InviteBusinessBean> data = mAdapter.getData();
        if (data.size() > 0) {
            if (target == null) { //移除选中
                if (mParentIndex > -1) {
                    mAdapter.getData().get(mParentIndex).isCheck = false;
                    mAdapter.notifyItem(mParentIndex);
                    mParentIndex = -1;
                }
            } else {
                int index = data.indexOf(target);
                updateItem(index);
                MaxHeightRecyclerView maxHeightRecyclerView = findViewById(com.renmerio.module_individual.R.id.listViewChild);
                if (maxHeightRecyclerView.getLayoutManager() != null) {
                    // Scrolls only for index 7 or more; for indices 0 to 6 the list keeps its
                    // current scroll position.
                    if (index > 6) {
                        maxHeightRecyclerView.getLayoutManager().scrollToPosition(index);
                    }
                }
            }
        }
    }

    public interface OnClickBusinessConfirm {
        void onConfirm(InviteBusinessBean target);
    }

    public static class InviteServiceParentAdapter extends BaseQuickAdapter<InviteBusinessBean, BaseViewHolder> {

        public InviteServiceParentAdapter() {
            super(com.renmerio.module_individual.R.layout.dialog_invite_customer_service_parent_item_layout);
        }

        /**
         * Refreshes one row by its data index, used as the adapter position, which holds while the
         * adapter has no header view.
         */
        public void notifyItem(int index) {
            notifyItemChanged(index);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, InviteBusinessBean labelBean) {
            baseViewHolder.setText(com.renmerio.module_individual.R.id.mInviteServiceParentTv, labelBean.getName());
            // The selected row uses one color resource and every other row another; this list
            // shows no tick image.
            int textColorId = labelBean.isCheck ? com.renmerio.module_individual.R.color.color_4974F5
                    : com.renmerio.module_individual.R.color.color_222;
            baseViewHolder.setTextColor(com.renmerio.module_individual.R.id.mInviteServiceParentTv, ContextCompat.getColor(baseViewHolder.itemView
                    .getContext(), textColorId));
        }
    }
}
