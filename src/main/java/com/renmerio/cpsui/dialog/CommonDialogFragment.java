/*
 * Shows a list of titles with one marked as current and reports the tapped position. setData only
 * fills topListModels; initData later hands that same list to a new adapter. The adapter draws the
 * marked item in blue and bold with clickImage visible, and the other items in dark grey. A tap
 * dismisses the dialog, moves the mark to the tapped item, refreshes the list and passes the
 * position to the listener set by setOnChildItemClick.
 */
package com.renmerio.cpsui.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.R;
import com.renmerio.cpsui.base.window.BaseDialogFragment;
import com.renmerio.cpsui.weight.dialog.toplist.ChipsTopListDialog;
import com.renmerio.cpsui.weight.dialog.toplist.ChipsTopListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * TopListDialog
 * 使用的时候直接setData 传数据进去，回调效果一致
 */
public class CommonDialogFragment extends BaseDialogFragment {
    private RecyclerView dialogRecycle;
    private TopListDialogAdapter dialogAdapter;
    private ChipsTopListDialog.OnItemClickListener clickListener;
    List<ChipsTopListModel> topListModels = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.weight_dialog_top_list;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        dialogRecycle = view.findViewById(R.id.dialogRecycle);
    }

    @Override
    public void initData() {
        super.initData();
        dialogRecycle.setOverScrollMode(View.OVER_SCROLL_NEVER);

        dialogAdapter = new TopListDialogAdapter();
        dialogRecycle.setAdapter(dialogAdapter);

        // Every item is cleared before the tapped one is marked, so exactly one item carries the
        // mark afterwards. dismiss comes first, and the rest of the handler still runs.
        dialogAdapter.setOnItemClickListener((adapter, view, position) -> {
            dismiss();
            for (ChipsTopListModel model : dialogAdapter.getData()) {
                model.setClickCurrent(false);
            }
            dialogAdapter.getData().get(position).setClickCurrent(true);
            notifyDataSetChanged();
            if (clickListener != null) {
                clickListener.itemCLick(position);
            }
        });
        // The adapter receives the list filled by setData; if setData was never called, the list
        // is empty.
        if (dialogAdapter != null)
            dialogAdapter.setNewInstance(topListModels);

    }


    /**
     * current must be a valid index into tittleList, or List.get throws IndexOutOfBoundsException;
     * an empty list with current 0 also throws. Example: titles A, B, C with current 1 builds
     * three models and marks B.
     */
    public void setData(List<String> tittleList, int current){
        topListModels.clear();
        for (String s : tittleList) {
            topListModels.add(new ChipsTopListModel(s));
        }

        topListModels.get(current).setClickCurrent(true);
    }

    /**
     * Marks the first title, so tittleList must not be empty.
     */
    public void setData(List<String> tittleList){
        setData(tittleList,0);
    }

    /**
     * Only usable after initData has created the adapter; before that, dialogAdapter is null.
     */
    public void notifyDataSetChanged(){
        dialogAdapter.notifyDataSetChanged();
    }

    /**
     * Does the same marking as a tap, but without dismissing or calling the listener. current must
     * index into the adapter's data.
     */
    public void setChickItem(int current) {
        for (ChipsTopListModel model : dialogAdapter.getData()) {
            model.setClickCurrent(false);
        }
        dialogAdapter.getData().get(current).setClickCurrent(true);
        dialogAdapter.notifyDataSetChanged();
    }


    /**
     * 列表项的点击事件监听器
     */
    public void setOnChildItemClick(ChipsTopListDialog.OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Uses TOP as the default gravity.
     */
    public void show() {
        show(Gravity.TOP);
    }

    public void show(int gravity) {

    }

    /**
     * 列表项点击回调
     */
    public interface OnItemClickListener {
        void itemCLick(int pos);
    }


    /**
     * TopListDialogAdapter
     */
    private static class TopListDialogAdapter extends BaseQuickAdapter<ChipsTopListModel, BaseViewHolder> {

        public TopListDialogAdapter() {
            super(R.layout.weight_item_top_dialog);
        }

        /**
         * Styling depends only on isClickCurrent, so every rebind after a notify redraws the mark.
         * The current item gets #4974F5 and fake-bold text; other items get #222222 with
         * clickImage hidden.
         */
        @Override
        protected void convert(BaseViewHolder helper, ChipsTopListModel item) {
            helper.setText(R.id.dialogTitle, item.getTitle());
            helper.setTextColor(R.id.dialogTitle, Color.parseColor(item.isClickCurrent() ? "#4974F5" : "#222222"));
            helper.setVisible(R.id.clickImage, item.isClickCurrent());
            ((TextView) helper.getView(R.id.dialogTitle)).getPaint().setFakeBoldText(item.isClickCurrent());
        }
    }
}
