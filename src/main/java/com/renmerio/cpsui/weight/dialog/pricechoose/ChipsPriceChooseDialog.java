/*
 * Shows a drop-down popup with a single-choice list of price options and lowest and highest price
 * fields. The constructor inflates the layout, attaches the option adapter and wires the buttons.
 * setData then fills the list and marks a starting option. Option taps, reset and setData keep the
 * isClickCurrent flags and currentPosition in step. Each tap handler first clears focus from both
 * price fields and hides the keyboard. On confirm, the first flagged option, the stored position
 * and both trimmed field texts go to ConfirmClickListener.
 */
package com.renmerio.cpsui.weight.dialog.pricechoose;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.R;
import com.renmerio.cpsui.dialog.ModifyPopWindow;

import java.util.List;
import java.util.Objects;

/**
 * 价格筛选选项弹窗
 */
public class ChipsPriceChooseDialog<T extends ChipsPriceModel> {

    private ModifyPopWindow chooseDialog;
    private PriceChooseAdapter<T> chooseAdapter;

    public ModifyPopWindow getChooseDialog() {
        return chooseDialog;
    }

    /**
     * Index of the selected option, passed to the confirm listener. Reset, option taps and setData
     * change it along with the flags.
     */
    private int currentPosition;
    private T currentModel;

    private ConfirmClickListener<T> confirmClickListener;

    public ChipsPriceChooseDialog(Context context) {
        // The popup spans the full width and wraps its content height.
        chooseDialog = ModifyPopWindow.init(context, R.layout.weight_dialog_top_price)
                .setShowAnimation(R.style.PopupWindowAnimStyle)
                .setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView chooseTabsRecycle = (RecyclerView) chooseDialog.getView(R.id.chooseTabsRecycle);
        chooseTabsRecycle.setOverScrollMode(View.OVER_SCROLL_NEVER);
        chooseAdapter = new PriceChooseAdapter<>();
        chooseTabsRecycle.setAdapter(chooseAdapter);
        initListener();
    }

    private void initListener() {
        // Reset empties both price fields and selects the first option again. It reads element 0,
        // so the list must already hold data.
        chooseDialog.setClick(R.id.resetBtn, v -> {
            chooseDialog.getView(R.id.lowestPriceEdit).clearFocus();
            chooseDialog.getView(R.id.highestPriceEdit).clearFocus();
            hideInput();

            chooseDialog.setText(R.id.lowestPriceEdit, "");
            chooseDialog.setText(R.id.highestPriceEdit, "");

            for (T chooseModel : chooseAdapter.getData()) {
                chooseModel.isClickCurrent = false;
            }
            chooseAdapter.getData().get(0).isClickCurrent = true;
            chooseAdapter.notifyDataSetChanged();

            currentModel = chooseAdapter.getData().get(0);
            currentPosition = 0;
        });
        // When a listener is set and some option is flagged, the handler calls it and returns
        // before dismiss, so the popup stays shown. With no listener or no flagged option it only
        // dismisses.
        chooseDialog.setClick(R.id.confirmBtn, v -> {
            chooseDialog.getView(R.id.lowestPriceEdit).clearFocus();
            chooseDialog.getView(R.id.highestPriceEdit).clearFocus();
            hideInput();
            if (confirmClickListener != null) {
                TextView lowestPriceEdit = (TextView) chooseDialog.getView(R.id.lowestPriceEdit);
                TextView highestPriceEdit = (TextView) chooseDialog.getView(R.id.highestPriceEdit);
                // The first flagged option is the one reported, and the position sent with it is
                // the stored currentPosition.
                for (T datum : chooseAdapter.getData()) {
                    if (datum.isClickCurrent()) {
                        currentModel = datum;
                        confirmClickListener.confirmClick(datum, currentPosition,
                                lowestPriceEdit.getText().toString().trim(), highestPriceEdit.getText().toString().trim());
                        return;
                    }
                }
            }
            chooseDialog.dismiss();
        });
        // Single choice: clear every flag, then mark the tapped option. currentPosition is also
        // set by reset and setData.
        chooseAdapter.setOnItemClickListener((adapter, view, position) -> {
            chooseDialog.getView(R.id.lowestPriceEdit).clearFocus();
            chooseDialog.getView(R.id.highestPriceEdit).clearFocus();
            hideInput();

            for (T datum : chooseAdapter.getData()) {
                datum.isClickCurrent = false;
            }
            chooseAdapter.getData().get(position).isClickCurrent = true;
            chooseAdapter.notifyDataSetChanged();
            currentModel = chooseAdapter.getData().get(position);
            currentPosition = position;
        });
        // Tapping the price_view area closes the popup without calling the listener.
        chooseDialog.setClick(R.id.price_view, v -> chooseDialog.dismiss());
    }

    public ChipsPriceChooseDialog<T> setConfirmClickListener(ConfirmClickListener<T> confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        return this;
    }

    public ChipsPriceChooseDialog<T> setData(List<T> dataSource) {
        return setData(dataSource, 0);
    }

    /**
     * Flags only the option at currentPosition and leaves any flags already set on other items. A
     * position past the end falls back to 0, e.g. four options with position 6 select option 0.
     * Null or empty input changes nothing and keeps the old list.
     */
    public ChipsPriceChooseDialog<T> setData(List<T> dataSource, int currentPosition) {
        if (dataSource != null && dataSource.size() > 0) {
            if (currentPosition > dataSource.size() - 1) {
                currentPosition = 0;
            }
            dataSource.get(currentPosition).isClickCurrent = true;
            this.currentPosition = currentPosition;
            chooseAdapter.setNewInstance(dataSource);
        }
        return this;
    }

    public void notifyDataSetChanged() {
        chooseAdapter.notifyDataSetChanged();
    }

    public void show(View shadowView) {
        chooseDialog.showDown(shadowView);
    }

    /**
     * @param offsetY 向下偏移 正值
     */
    public void showDown(View anchor, int offsetY) {
        chooseDialog.showDown(anchor, 0, offsetY);
    }

    private static class PriceChooseAdapter<T extends ChipsPriceModel> extends BaseQuickAdapter<T, BaseViewHolder> {

        public PriceChooseAdapter() {
            super(R.layout.weight_item_more_choose);
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            helper.setText(R.id.itemContents, item.getTitle());
            // Selected options get the highlight color, a tinted background and fake bold text,
            // while the others get the plain style.
            helper.setTextColor(R.id.itemContents, Color.parseColor(item.isClickCurrent ? "#4974F5" : "#222222"));
            helper.setBackgroundResource(R.id.itemRoots, item.isClickCurrent ? R.drawable.shape_f0f4ff_2r : R.drawable.shape_f8_2r);
            TextView itemContent = helper.getView(R.id.itemContents);
            itemContent.getPaint().setFakeBoldText(item.isClickCurrent);
        }
    }

    public interface ConfirmClickListener<T> {
        /**
         * Both prices are the trimmed field texts and may be empty strings.
         */
        void confirmClick(T chooseModel, int currentPosition, String lowestPrice, String HighestPrice);
    }


    /**
     * Hides the soft keyboard using the decor view's window token. The popup context must be an
     * Activity, and nothing happens while the decor view is not yet created.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) chooseDialog.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        View v = Objects.requireNonNull((Activity) chooseDialog.getContext()).getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
