/*
 * Shows a drop-down pop-up window with a single-choice list of strings. The chosen row is drawn in
 * blue bold text and shows the clickImage view. create builds the window and wraps it, setData
 * fills the adapter with row models and marks one row as current, and show or showDown anchor the
 * window below a view. Tapping a row dismisses the window, moves the current mark to that row,
 * redraws the list and then reports the position to the listener set through setOnChildItemClick.
 * setChickItem moves the mark from code without dismissing the window or calling the listener.
 */
package com.renmerio.cpsui.weight.dialog.toplist;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.R;
import com.renmerio.cpsui.dialog.ModifyPopWindow;

import java.util.ArrayList;
import java.util.List;

public class ChipsTopListDialog {

    private ModifyPopWindow mDialog;
    private ChipsTopListDialog.TopListDialogAdapter dialogAdapter;
    private OnItemClickListener clickListener;

    public ModifyPopWindow getmDialog() {
        return mDialog;
    }

    /**
     * Only create calls this constructor. The inflated layout must contain dialogRecycle and
     * dialog_view, because both are looked up and used straight away.
     */
    private ChipsTopListDialog(ModifyPopWindow dialog) {
        this.mDialog = dialog;
        RecyclerView recycle = (RecyclerView) dialog.getView(R.id.dialogRecycle);
        recycle.setOverScrollMode(View.OVER_SCROLL_NEVER);
        dialogAdapter = new ChipsTopListDialog.TopListDialogAdapter();
        recycle.setAdapter(dialogAdapter);
        // The order matters. Every flag is cleared before the tapped row is set, so exactly one
        // row stays current, and the redraw runs before the listener, so the list is already up to
        // date when the callback fires.
        dialogAdapter.setOnItemClickListener((adapter, view, position) -> {
            mDialog.dismiss();
            List<ChipsTopListModel> data = dialogAdapter.getData();
            for (ChipsTopListModel ad : data) {
                ad.setClickCurrent(false);
            }
            data.get(position).setClickCurrent(true);
            this.notifyDataSetChanged();
            if (clickListener != null) {
                clickListener.itemCLick(position);
            }
        });
        // Tapping dialog_view only closes the window. The current row and the listener are left
        // untouched.
        dialog.getView(R.id.dialog_view).setOnClickListener(view -> dialog.dismiss());
    }

    public static ChipsTopListDialog create(Context context) {
        // Full width, height fitted to the list.
        ModifyPopWindow popWindow = ModifyPopWindow.init(context, R.layout.weight_dialog_top_list).setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return new ChipsTopListDialog(popWindow);
    }

    /**
     * A null list returns early and keeps the rows already shown. currentIndex must be a valid
     * index: with 3 titles and currentIndex 3, or with an empty list and the default 0, get throws
     * IndexOutOfBoundsException.
     */
    public ChipsTopListDialog setData(List<String> datas, int currentIndex) {
        if (datas == null) {
            return this;
        }
        List<ChipsTopListModel> listData = new ArrayList<>();
        for (String s : datas) {
            listData.add(new ChipsTopListModel(s));
        }
        listData.get(currentIndex).setClickCurrent(true);
        dialogAdapter.setNewInstance(listData);
        return this;
    }

    public ChipsTopListDialog setData(List<String> datas) {
        return setData(datas, 0);
    }

    public void notifyDataSetChanged() {
        dialogAdapter.notifyDataSetChanged();
    }

    /**
     * Applies the same single-mark rule as a tap, but leaves the window open and does not call the
     * listener. position must be within the current data.
     */
    public void setChickItem(int position) {
        List<ChipsTopListModel> data = dialogAdapter.getData();
        for (ChipsTopListModel model : data) {
            model.setClickCurrent(false);
        }
        data.get(position).setClickCurrent(true);
        dialogAdapter.notifyDataSetChanged();
    }

    public ChipsTopListDialog setOnChildItemClick(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public void show(View view) {
        mDialog.showDown(view);
    }

    /**
     * Anchors below view like show, passing 0 and height as extra arguments to
     * ModifyPopWindow.showDown.
     */
    public void showDown(View view, int height) {
        mDialog.showDown(view, 0, height);
    }

    public void hide() {
        mDialog.dismiss();
    }

    public interface OnItemClickListener {
        void itemCLick(int position);
    }

    private static class TopListDialogAdapter extends BaseQuickAdapter<ChipsTopListModel, BaseViewHolder> {

        public TopListDialogAdapter() {
            super(R.layout.weight_item_top_dialog);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ChipsTopListModel itemData) {
            holder.setText(R.id.dialogTitle, itemData.getTitle());

            // Styling comes only from isClickCurrent, so each bind sets colour, image visibility
            // and bold together and a recycled row never keeps an old row's look.
            holder.setTextColor(R.id.dialogTitle, Color.parseColor(itemData.isClickCurrent() ? "#4974F5" : "#222222"));
            holder.setVisible(R.id.clickImage, itemData.isClickCurrent());
            TextView dialogTitle = holder.getView(R.id.dialogTitle);
            TextPaint paint = dialogTitle.getPaint();
            paint.setFakeBoldText(itemData.isClickCurrent());
        }
    }
}
