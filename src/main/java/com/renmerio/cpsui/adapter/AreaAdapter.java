/*
 * Shows the selectable area entries for one column of a multi-column area picker, marking the
 * chosen entry by title color, background and a check icon. The owner passes the column index and
 * the column count through setAdapterIndex, and these pick one of three row styles in convert.
 * setSelectType decides whether the last column selects one entry or many. A click changes the
 * items' choose flags directly, then reports to the optional OnItemClickListener with the column
 * index.
 */
package com.renmerio.cpsui.adapter;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.R;
import com.renmerio.cpsui.popwindow.AreaChooseWindow;
import com.renmerio.cpsui.popwindow.AreaSelectView;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.List;

public class AreaAdapter<T extends AreaSelectView> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Column index of this adapter among num columns. It is passed to the listener as position in
     * place of the row's adapter position.
     */
    private int position = 0;
    private int num = 0;
    private OnItemClickListener listener;
    private AreaChooseWindow.AreaType type = AreaChooseWindow.AreaType.TYPE_SINGLE;

    public AreaAdapter(List<T> data) {
        super(R.layout.cp_item_area, data);
    }

    /**
     * Redraws every row because the branch taken in convert depends on both values. With num = 3,
     * position 0 gets the first-column style, 2 the last-column style and 1 the middle style.
     */
    public void setAdapterIndex(int position, int num) {
        this.position = position;
        this.num = num;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final T item) {
        helper.setTextColorRes(R.id.tv_title, item.isChoose() ? R.color.functionLabelT2 : R.color.globalT2);
        helper.setText(R.id.tv_title, item.getTitle());
        // The first-column test runs first, so with num = 1 the single column gets first-column
        // styling and single selection.
        if (position == 0) {
            helper.setBackgroundResource(R.id.rl_item,item.isChoose() ? R.color.white: R.color.globalL2);
            helper.setVisible(R.id.iv_check, false);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QAPMActionInstrumentation.onClickEventEnter(v, this);
                    Tracker.onClick(v);
                    choose(item);
                    if (AreaAdapter.this.listener != null) {
                        AreaAdapter.this.listener.onItemClick(AreaAdapter.this, v, item, position);
                    }
                    QAPMActionInstrumentation.onClickEventExit();
                }
            });
        } else if (position == num - 1) {
            helper.setBackgroundResource(R.id.rl_item, R.color.white);
            helper.setVisible(R.id.iv_check, item.isChoose());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QAPMActionInstrumentation.onClickEventEnter(v, this);
                    Tracker.onClick(v);
                    if (type == AreaChooseWindow.AreaType.TYPE_SINGLE) {
                        choose(item);
                    } else if (type == AreaChooseWindow.AreaType.TYPE_MULTIPLE) {
                        chooseMultiple(item);
                    }

                    // In the last column with no listener set, the adapter refreshes itself so the
                    // new check state shows. The other columns leave refreshing to the listener.
                    if (AreaAdapter.this.listener != null) {
                        AreaAdapter.this.listener.onItemClick(AreaAdapter.this, v, item, position);
                    } else {
                        notifyDataSetChanged();
                    }
                    QAPMActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            helper.setBackgroundResource(R.id.rl_item,item.isChoose() ? R.color.white : R.color.globalBtn1);
            helper.setVisible(R.id.iv_check, false);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QAPMActionInstrumentation.onClickEventEnter(v, this);
                    Tracker.onClick(v);
                    choose(item);
                    if (AreaAdapter.this.listener != null) {
                        AreaAdapter.this.listener.onItemClick(AreaAdapter.this, v, item, position);
                    }
                    QAPMActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * Flips the clicked item's flag once for each entry whose title equals its own, and leaves the
     * other entries untouched. When titles are unique in the list, that is one flip.
     */
    private void chooseMultiple(T item) {
        List<T> data = this.getData();
        for (T bean : data) {
            if (item.getTitle().equals(bean.getTitle())) {
                item.setChoose(!item.isChoose());
            }
        }
    }

    /**
     * Clears each entry's flag, then sets the clicked item's flag whenever a title matches it. If
     * the item is in the list, it is set again after its own clearing, so it ends chosen and every
     * other entry ends unchosen.
     */
    public void choose(AreaSelectView item) {
        List<T> data = this.getData();
        for (T bean : data) {
            bean.setChoose(false);
            if (item.getTitle().equals(bean.getTitle())) {
                item.setChoose(true);
            }
        }
    }

    /**
     * Receives the adapter, the clicked row view, the clicked entry and this adapter's column
     * index.
     */
    public interface OnItemClickListener {
        void onItemClick(AreaAdapter<?> adapter, View view, AreaSelectView bean, int position);
    }

    //设置这个Adapter选择类型
    public void setSelectType(AreaChooseWindow.AreaType type) {
        this.type = type;
    }
}
