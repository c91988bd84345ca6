/*
 * Bottom dialog that shows one trademark: a title, then for each category a heading, a sub-item
 * count and one block per subgroup with its items laid out as tags. The constructor stores the
 * TradeMark, initView binds the layout and attaches an empty adapter, and getTradeMarkInfoData
 * then fills the title and hands the category list to that adapter. OrderTradeMarkAdapter builds
 * the subgroup blocks for each row, and each block's TagFlowLayout is fed by its own
 * TradeMarkTagAdapter. Window size and cancel rules are applied in onStart, so they are set again
 * each time the dialog starts.
 */
package com.renmerio.module_order.ui.weight;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.base.window.BaseDialogFragment;
import com.renmerio.module_order.R;
import com.renmerio.module_order.databinding.DialogTradeMarkDetailLayoutBinding;
import com.renmerio.module_order.ui.entity.OrderTradeMarkEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.altenex.dggutil.ScreenUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CpsTradeMarkDetailDialog extends BaseDialogFragment {
    private DialogTradeMarkDetailLayoutBinding mMarkDetailLayoutBinding;
    /**
     * Must be non-null, since getTradeMarkInfoData reads it without a check.
     */
    private OrderTradeMarkEntity.TradeMark mTradeMark;
    private OrderTradeMarkAdapter mAdapter;

    public CpsTradeMarkDetailDialog(OrderTradeMarkEntity.TradeMark tradeMark) {
        this.mTradeMark = tradeMark;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_trade_mark_detail_layout;
    }


    @Override
    public void onStart() {
        super.onStart();
        // requireNonNull throws a NullPointerException if there is no dialog at this point.
        final Window window = Objects.requireNonNull(getDialog()).getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialog_Window_anim_style);
            // Full width, 70% of the screen height, anchored to the bottom
            int screenHeight = ScreenUtils.getScreenHeight();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // For a 2000 px screen the height is 1400 px; the cast drops any fraction.
            lp.height  = (int) (screenHeight*0.7);
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes (lp);
        }
        // Both the back key and a tap outside the window close the dialog.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void initView(View mView) {
        super.initView(mView);
        mMarkDetailLayoutBinding = DataBindingUtil.bind(mView);
        // When the binding is null, no listener, adapter or data is set and the dialog stays
        // empty.
        if (null != mMarkDetailLayoutBinding) {
            mMarkDetailLayoutBinding.dialogOrderTradeMarkCloseBtn.setOnClickListener(v -> dismiss());
            // The adapter starts empty and is attached first; getTradeMarkInfoData then swaps in
            // the real list through setNewInstance.
            mAdapter = new OrderTradeMarkAdapter(new ArrayList<>());
            mMarkDetailLayoutBinding.dialogOrderTradeMarkListView.setAdapter(mAdapter);
            getTradeMarkInfoData();
        }

    }

    private void getTradeMarkInfoData() {
        String title = mTradeMark.getName();
        // A null or empty name falls back to the default title string.
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.order_dialog_trade_mark_title);
        }
        mMarkDetailLayoutBinding.dialogOrderTradeMarkTitle.setText(title);
        // eventsSales is set before the list, so every row binds with the current value.
        mAdapter.setEventsSales(mTradeMark.getEventsSales());
        mAdapter.setNewInstance(mTradeMark.getCategoryList());

    }

    private static class OrderTradeMarkAdapter extends BaseQuickAdapter<OrderTradeMarkEntity.OrderTradeMarkCategoryList, BaseViewHolder> {

        /**
         * Shared by every row; it fills the second placeholder of the count hint.
         */
        private String eventsSales;

        public void setEventsSales(String eventsSales) {
            this.eventsSales = eventsSales;
        }

        public OrderTradeMarkAdapter(@Nullable List<OrderTradeMarkEntity.OrderTradeMarkCategoryList> data) {
            super(R.layout.dialog_trade_mark_item_layout, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder baseViewHolder, OrderTradeMarkEntity.OrderTradeMarkCategoryList bean) {
            int firstItemCount;
            // With code 25 the title reads 第25类, a space, then the show name.
            String titleName = "第" + bean.getCode() + "类 " + bean.getShowName();
            baseViewHolder.setText(R.id.dialog_trade_mark_item_label_title_txt, titleName);
            int num = 0;
            firstItemCount = bean.getChildren().size();
            for (int i = 0; i < firstItemCount; i++) {
                // num totals the items of all subgroups: subgroups holding 3 and 2 items give 5.
                // The children lists of the bean and of each subgroup must be non-null.
                num = num + bean.getChildren().get(i).getChildren().size();
            }
            // The count is passed as a String, so the format's first placeholder must accept a
            // string.
            String hint = String.format(getContext().getString(R.string.order_details_trade_mark_number_hint), num + "", eventsSales);

            baseViewHolder.setText(R.id.dialog_trade_mark_item_hint_txt, hint);
            LinearLayout tagListView = baseViewHolder.getView(R.id.dialog_trade_mark_item_list_view);
            // Rows are recycled, so blocks from an earlier binding are removed first; without this
            // they would pile up.
            tagListView.removeAllViews();
            for (int i = 0; i < firstItemCount; i++) {
                OrderTradeMarkEntity.OrderTradeMarkCategoryListItem itemBean = bean.getChildren().get(i);
                int childCount = itemBean.getChildren().size();
                View itmView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_trade_mark_item_tag_layout, null, false);
                TextView tv = itmView.findViewById(R.id.dialog_trade_mark_item_tag_title_txt);
                StringBuilder buffer = new StringBuilder();
                buffer.append(itemBean.getCode());
                buffer.append("类");
                if (!TextUtils.isEmpty(itemBean.getSubName())) {
                    buffer.append(itemBean.getSubName());
                }
                // The buffer already holds the code and 类, so the colon is always added.
                if (!TextUtils.isEmpty(buffer.toString())) {
                    buffer.append("：");
                }
                // For code 2501, sub name N and 4 items the text reads 2501类N：4个小项; with no items
                // it ends after the colon.
                if (childCount > 0) {
                    buffer.append(childCount);
                    buffer.append("个小项");
                }
                tv.setText(buffer.toString());
                // The title's parent in the tag layout must be a LinearLayout, or this cast
                // throws.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv.getLayoutParams();
                if (lp != null) {
                    // The first block gets a 24dp top margin and later blocks 16dp.
                    lp.topMargin = (int) getContext().getResources().getDimension(i == 0 ? R.dimen.dp_24 : R.dimen.dp_16);
                    tv.setLayoutParams(lp);
                }
                TagFlowLayout tagLy = itmView.findViewById(R.id.dialog_trade_mark_item_tag_ly);
                tagLy.setAdapter(new TradeMarkTagAdapter(itemBean.getChildren()));
                tagListView.addView(itmView);
            }
        }
    }

    /**
     * One tag per item, whose text is the code directly followed by the info with no separator.
     */
    private static class TradeMarkTagAdapter extends TagAdapter<OrderTradeMarkEntity.OrderTradeMarkCategoryListItemChildrenInfo> {


        public TradeMarkTagAdapter(List<OrderTradeMarkEntity.OrderTradeMarkCategoryListItemChildrenInfo> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, OrderTradeMarkEntity.OrderTradeMarkCategoryListItemChildrenInfo bean) {
            // With a null root the attach flag has no effect, so the view comes back unattached
            // for the flow layout to add.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_order_trade_mark_tag_label, null, true);
            TextView tagView = view.findViewById(R.id.order_adapter_trade_mark_tag_label);
            tagView.setText(bean.getCode() + bean.getInfo());
            tagView.setBackgroundResource(R.drawable.shape_f8_2r);
            tagView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_222));
            return view;
        }
    }

}
