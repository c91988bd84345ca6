/*
 * Builds a drop-down of side-by-side option columns filled with fixed demo items. Each column is a
 * RecyclerView backed by an AreaAdapter; it is appended to bind.llCon, and its adapter is kept in
 * adapters at the same index. Clicking an item in one column drops the columns after it and
 * appends the next level, so at most three columns appear. After each change, setAdapterBg tells
 * every adapter its position and the column count, and initLayoutParams lets the last column fill
 * the remaining width. The columns are built from initView, which the base class calls after the
 * layout is inflated and bound.
 */
package com.renmerio.cpsui.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.R;
import com.renmerio.cpsui.adapter.AreaAdapter;
import com.renmerio.cpsui.databinding.CpLayoutAreaChooseBinding;
import com.renmerio.cpsui.weight.UiUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 只套壳展示的选择窗口
 */
public class AreaChooseWindow extends BaseDropDownPopWindow<CpLayoutAreaChooseBinding> {
    /**
     * Read when each column's adapter is created, so it must be set before show() to affect the
     * first two columns; columns added later by clicks use whatever value it holds at that moment.
     */
    private AreaType type = AreaType.TYPE_SINGLE;
    /**
     * Kept in the same order as the children of bind.llCon; removeView relies on adapter i here
     * belonging to child i there.
     */
    private List<AreaAdapter> adapters = new ArrayList<>();
    public AreaChooseWindow(Context context) {
        super(context);
    }

    /**
     * Returns the base type so the call can be chained with setDropDownView before show().
     */
    public BaseDropDownPopWindow setAreaChooseType(AreaType type) {
        this.type = type;
        return this;
    }

    public enum AreaType{
        /**
         * 多选
         */
        TYPE_MULTIPLE,
        /**
         * 单选
         */
        TYPE_SINGLE,

    }

    @Override
    public int setLayoutIds() {
        return R.layout.cp_layout_area_choose;
    }

    @Override
    public void initView(View view) {
        // The base class has already assigned bind at this point, so llCon can be filled.
        setNormalType();
    }

    private void setNormalType(){
        List<TestAreaSelectView> firstLevel = new ArrayList<>();
        // Top column: four tabs without icons, with the first one marked chosen.
        firstLevel.add(new TestAreaSelectView().setChoose(true).setShowIcon(false).setTitle("区域"));
        firstLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(false).setTitle("地铁"));
        firstLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(false).setTitle("地址"));
        firstLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(false).setTitle("公司"));

        List<TestAreaSelectView> secondLevel = new ArrayList<>();
        secondLevel.add(new TestAreaSelectView().setChoose(true).setShowIcon(true).setTitle("不限"));
        secondLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁1号线"));
        secondLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁2号线"));
        secondLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁3号线"));
        secondLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁4号线"));
        secondLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁5号线"));
        secondLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁6号线"));
        secondLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁7号线"));
        secondLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁7号线"));
        secondLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁7号线"));
        secondLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁7号线"));
        secondLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁7号线"));
        secondLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁7号线"));


        // First column; a click here keeps only column 0 and adds a fresh second column built by
        // set, whose clicks in turn add a third column with its own listener.
        initAdapter(firstLevel, new AreaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AreaAdapter adapter, View view, AreaSelectView item, int position) {
                removeView(0);
                set(secondLevel);
                setAdapterBg();
            }
        });


        // Initial second column; a click keeps columns 0 and 1 and appends a third column that has
        // no click listener installed.
        initAdapter(secondLevel, new AreaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AreaAdapter adapter, View view, AreaSelectView item, int position) {
                removeView(1);
                List<TestAreaSelectView> thirdLevel = new ArrayList<>();
                thirdLevel.add(new TestAreaSelectView().setChoose(true).setShowIcon(true).setTitle("不限"));
                thirdLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁1号线"));
                thirdLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁2号线"));
                thirdLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁3号线"));
                thirdLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁4号线"));
                thirdLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁5号线"));
                thirdLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁6号线"));
                thirdLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁7号线"));
                initAdapter(thirdLevel, null);
                setAdapterBg();
            }
        });
        // Two columns exist now, so the adapters are told index 0 and 1 of 2.
        setAdapterBg();
    }

    /**
     * The caller passes the same list instance used by the initial second column, so both adapters
     * are built over one shared list of items.
     */
    private void set(List<TestAreaSelectView> secondLevel) {
        initAdapter(secondLevel, new AreaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AreaAdapter adapter, View view, AreaSelectView item, int position) {
                removeView(1);
                List<TestAreaSelectView> thirdLevel = new ArrayList<>();
                thirdLevel.add(new TestAreaSelectView().setChoose(true).setShowIcon(true).setTitle("不限"));
                thirdLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁1号线"));
                thirdLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁2号线"));
                thirdLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁3号线"));
                thirdLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁4号线"));
                thirdLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁5号线"));
                thirdLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁6号线"));
                thirdLevel.add(new TestAreaSelectView().setChoose(false).setShowIcon(true).setTitle("地铁7号线"));
                // Clicks in this third column change no columns; they only re-send each adapter
                // its position.
                initAdapter(thirdLevel, new AreaAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(AreaAdapter adapter, View view, AreaSelectView item, int position) {
                        setAdapterBg();
                    }
                });
                setAdapterBg();
            }
        });
    }

    public void setAdapterBg(){
        // indexOf gives each adapter's position; for example, with three columns the calls are
        // (0,3), (1,3) and (2,3).
        for (AreaAdapter a : adapters){
            a.setAdapterIndex(adapters.indexOf(a),adapters.size());
        }
    }

    /**
     * Only appends a column; callers run removeView first when the columns after the clicked one
     * must go.
     */
    private void initAdapter(List<TestAreaSelectView> data, AreaAdapter.OnItemClickListener listener) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setBackgroundResource(R.color.globalL2);
        // 105 dp by 432 dp; the column keeps this size only while it is the sole column, because
        // otherwise initLayoutParams resets it.
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(UiUtil.dp2Px(105, context), UiUtil.dp2Px(432, context)));
        manager.setOrientation(LinearLayout.VERTICAL);
        AreaAdapter adapter = new AreaAdapter(data);
        recyclerView.setLayoutManager(manager);
        adapter.setListener(listener);
        adapter.setSelectType(type);
        recyclerView.setAdapter(adapter);
        adapters.add(adapter);
        bind.llCon.addView(recyclerView);
        initLayoutParams();
    }

    // 只保留index及之前的列表列
    private void removeView(int index) {
        // Collects the views and adapters at positions 0 to index; for example, index 1 with three
        // columns keeps two. If the container is empty or index is not below the child count,
        // nothing is collected and every column is removed.
        List<View> views = new ArrayList<>();
        List<AreaAdapter> adapters = new ArrayList<>();
        int size = bind.llCon.getChildCount();
        if (bind.llCon.getChildCount() > 0 && index < size) {
            for (int i = 0; i < size; i++) {
                if (i <= index) {
                    adapters.add(this.adapters.get(i));
                    views.add(bind.llCon.getChildAt(i));
                }
            }
        }
        this.adapters.clear();
        // The kept views are detached along with the rest and then re-added in their original
        // order, so the same RecyclerView instances and their adapters are reused.
        bind.llCon.removeAllViews();
        for (View view : views){
            bind.llCon.addView(view);
        }
        for (AreaAdapter adapter : adapters){
            this.adapters.add(adapter);
        }

    }

    /**
     * With two or more columns, each column but the last gets a width of 105 dp and the last takes
     * MATCH_PARENT; for example, three columns give 105, 105 and the rest. A single column keeps
     * the width set in initAdapter.
     */
    private void initLayoutParams() {
        if (bind.llCon.getChildCount() > 1) {
            int size = bind.llCon.getChildCount();
            for (int i = 0; i < size; i++) {
                View child = bind.llCon.getChildAt(i);
                child.setLayoutParams(i == size - 1 ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtil.dp2Px(432, context)) :
                        new LinearLayout.LayoutParams(UiUtil.dp2Px(105, context), UiUtil.dp2Px(432, context)));
            }
        }
    }

    /**
     * Called by the base class right after initView; there is nothing to load because the items
     * are built in setNormalType.
     */
    @Override
    public void initData() {

    }
}
