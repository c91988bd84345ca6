/*
 * Header of toggle items where at most one can be open at a time. Items come from child
 * CpsScreenView views, either laid out in XML or created by addItemByArray, and initChild must run
 * to collect and wire them. A click runs from onClick through onClickObservable, which updates
 * selectPosition and tells screenCallBack which item closed and which opened. reSet closes the
 * open item without notifying anyone.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.lib_common.observable.NoDoubleClickConsumer;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class CpsStyleHeadScreenGroupView extends LinearLayout implements View.OnClickListener {
    /**
     * -1 means no item is open; otherwise it is an index into items.
     */
    int selectPosition = -1;
    ArrayList<CpsScreenView> items = new ArrayList<>();
    ScreenCallBack screenCallBack;


    public CpsStyleHeadScreenGroupView(Context context) {
        this(context, null);
    }

    public CpsStyleHeadScreenGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CpsStyleHeadScreenGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the live list, so changes to it alter which view a click index refers to.
     */
    public ArrayList<CpsScreenView> getItems() {
        return items;
    }

    /**
     * The given list becomes the one initChild clears and refills, so calling initChild afterwards
     * empties it in place.
     */
    public void setItems(ArrayList<CpsScreenView> items) {
        this.items = items;
    }

    /**
     * Any selected state from the layout is cleared, so the header always starts with nothing
     * open. Tags hold indexes into items, which onClick reads back.
     */
    public void initChild(){
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        items.clear();
        selectPosition = -1;
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            if (view instanceof CpsScreenView) {
                CpsScreenView screenView = (CpsScreenView) view;
                view.setTag(items.size());
                items.add((CpsScreenView) view);
                if (screenView.isSelected()) {
                    screenView.setSelected(false);
                }
                view.setOnClickListener(this);
            }
        }
    }

    public void setScreenCallBack(ScreenCallBack callBack) {
        this.screenCallBack = callBack;
    }


    NoDoubleClickConsumer<Integer> onClickObservable = new NoDoubleClickConsumer<Integer>() {
        @Override
        public void accept(Integer integer) {
            // Clicking the open item closes it and reports only onDismiss.
            if (integer == selectPosition) {
                selectPosition = -1;
                items.get(integer).setSelected(false);
                if (screenCallBack != null) {
                    screenCallBack.onDismiss(integer);
                }
            } else {
                // Switching closes the previous item first, so callers see onDismiss for the old
                // index before onShow for the new one.
                if (selectPosition != -1) {
                    items.get(selectPosition).setSelected(false);
                    if (screenCallBack != null) {
                        screenCallBack.onDismiss(selectPosition);
                    }
                }
                items.get(integer).setSelected(true);
                if (screenCallBack != null) {
                    screenCallBack.onShow(integer, items.get(integer));
                }
                // selectPosition is updated after onShow, so during onShow it still holds the old
                // index, or -1.
                selectPosition = integer;
            }
        }
    };

    @Override
    public void onClick(View v) {
        QAPMActionInstrumentation.onClickEventEnter(v, this);
        Tracker.onClick(v);
        int tag = (int) v.getTag();
        onClickObservable.onApply(tag);
        QAPMActionInstrumentation.onClickEventExit();
    }

    public void addItemByArray(List<String> items, int itemId) {
        removeAllViews();
        for (String item : items) {
            // The root of the item layout must be a CpsScreenView or the cast fails; attachToRoot
            // false leaves attaching to addView while still using this parent's layout params.
            CpsScreenView screenView = (CpsScreenView) LayoutInflater.from(getContext()).inflate(itemId, this, false);
            screenView.setText(item);
            addView(screenView);
        }

        // initChild tags the new views with their indexes and resets the selection to none.
        initChild();
    }

    public void reSet() {
        // Closes the open item without calling screenCallBack, unlike a click.
        if (selectPosition != -1) {
            items.get(selectPosition).setSelected(false);
        }
        selectPosition = -1;
    }

    public interface ScreenCallBack {
        void onDismiss(int position);

        void onShow(int position, CpsScreenView item);
    }
}
