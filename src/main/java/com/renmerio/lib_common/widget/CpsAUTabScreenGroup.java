/*
 * Turns the CpsScreenView children of a LinearLayout into a single-choice tab bar. initTabGroup
 * must be called once the children exist: it collects them, tags each child with its index, wires
 * their clicks, and selects the item marked selected in the layout, or else the first. A click
 * runs from onClick through the observable consumer, which moves the selection and reports it to
 * tabSelectCallBack. setSelectPosition and bindViewpager move the selection without calling back.
 * selectPosition and items are the state these paths share.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.lib_common.observable.NoDoubleClickConsumer;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.ArrayList;

public class CpsAUTabScreenGroup extends LinearLayout implements View.OnClickListener {

    /**
     * Index into items; initTabGroup reads it directly, so it must be in range whenever items is
     * non-empty.
     */
    int selectPosition = 0; //默认选中位置
    ArrayList<CpsScreenView> items = new ArrayList<>();
    TabSelectCallBack tabSelectCallBack;
    NoDoubleClickConsumer<Integer> observable = new NoDoubleClickConsumer<Integer>() {
        @Override
        public void accept(Integer integer) {
            // Clicking the tab that is already selected does nothing; otherwise the old tab is
            // deselected before the new one, so only one stays selected.
            if (integer != selectPosition) {
                items.get(selectPosition).setSelected(false);
                items.get(integer).setSelected(true);
                selectPosition = integer;
                //回调
                if (tabSelectCallBack != null) {
                    tabSelectCallBack.onSelectIndex(selectPosition);
                }
            }

        }
    };

    public CpsAUTabScreenGroup(Context context) {
        this(context, null);
    }

    public CpsAUTabScreenGroup(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CpsAUTabScreenGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void initTabGroup() {
        getChildItems();
        int size = items.size();
        if (size > 0) {
            // The layout's selected flag was cleared in getChildItems and is set again here; if
            // several children were marked selected, the last one's index wins. The callback also
            // fires for this initial selection.
            CpsScreenView screenView = items.get(selectPosition);
            screenView.setSelected(true);
            if (tabSelectCallBack != null) {
                tabSelectCallBack.onSelectIndex(selectPosition);
            }
        }
    }


    private void getChildItems() {
        int childCount = getChildCount();
        // With no children the method returns early and items keeps its previous contents.
        if (childCount == 0) {
            return;
        }
        items.clear();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            // onClick casts this tag back to int and uses it as the tab position.
            view.setTag(i);
            if (view instanceof CpsScreenView) {
                CpsScreenView screenView = (CpsScreenView) view;
                items.add((CpsScreenView) view);
                if (screenView.isSelected()) {
                    screenView.setSelected(false);
                    selectPosition = i;
                }
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        QAPMActionInstrumentation.onClickEventEnter(v, this);
        Tracker.onClick(v);
        int position = (int) v.getTag();
        observable.onApply(position);
        QAPMActionInstrumentation.onClickEventExit();
    }

    public void setTabSelectCallBack(TabSelectCallBack callBack) {
        this.tabSelectCallBack = callBack;
    }

    public CpsScreenView getTabItemByPosition(int position) {
        return items.get(position);
    }

    public interface TabSelectCallBack {
        void onSelectIndex(int index);
    }

    /**
     * Unlike a click, this does not call tabSelectCallBack and does not skip a position that is
     * already selected; a position outside items throws.
     */
    public void setSelectPosition(int position) {
        this.selectPosition = position;
        for (CpsScreenView item : items) {
            item.setSelected(false);
        }
        items.get(position).setSelected(true);
    }

    /**
     * Keeps the tabs in step with swipes by using each selected page index directly as a tab
     * index, so pages and tabs must match one to one.
     */
    public void bindViewpager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                QAPMActionInstrumentation.onPageSelectedEnter(position, this);
                setSelectPosition(position);
                QAPMActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
