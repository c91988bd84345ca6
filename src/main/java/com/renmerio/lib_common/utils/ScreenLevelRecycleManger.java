/*
 * Drives a cascading filter picker over two or three RecyclerViews: a first-level list, an
 * optional second-level list, and a final list where codes are toggled on and off. The
 * two-RecyclerView constructor leaves twoLevelAdapter null, and every method tests that null to
 * pick two-level mode (selectMap keyed by first-level id) or three-level mode (twoLevelMap keyed
 * by first-level id, selectMap keyed by second-level id). Callers load data with setLevelData, may
 * restore a selection with setSelectPosition, then read the result through the getters. Clicks
 * change the shared positions, selectCode and codeForName in between, and the setters and onReset
 * redraw through setInitset.
 */
package com.renmerio.lib_common.utils;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renmerio.lib_common.BR;
import com.renmerio.lib_common.R;
import com.renmerio.lib_common.adapter.DesignBindingAdapter;
import com.renmerio.lib_common.bean.LocalSiftBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 多级遍历
 */
public class ScreenLevelRecycleManger {
    RecyclerView oneLevelRecycle;
    RecyclerView twoLevelRecycle;
    RecyclerView selectLevelRecycle;
    private DesignBindingAdapter<LocalSiftBean> oneLevelAdapter;
    private DesignBindingAdapter<LocalSiftBean> twoLevelAdapter;
    private DesignBindingAdapter<LocalSiftBean> selectLevelAdapter;
    /**
     * Final-list items, keyed by first-level id in two-level mode or by second-level id in
     * three-level mode.
     */
    ArrayMap<String, List<LocalSiftBean>> selectMap = new ArrayMap<>();
    ArrayMap<String, List<LocalSiftBean>> twoLevelMap = new ArrayMap<>();
    ArrayList<LocalSiftBean> oneLevels = new ArrayList<LocalSiftBean>();
    /**
     * Index into oneLevels; both positions are also read by the item binders to mark the selected
     * row.
     */
    int oneLevelSelectPosition = 0;
    int twoLevelSelectPosition = 0;
    /**
     * Codes currently ticked in the final list; the same list object is returned by getSelectCode.
     */
    ArrayList<String> selectCode = new ArrayList<>();
    /**
     * Code-to-name lookup for ticked codes, filled only when a ticked row is bound, so it serves
     * the display getters.
     */
    ArrayMap<String, String> codeForName = new ArrayMap<>();

    /**
     * 初始化方法，用于设置一级RecyclerView和二级RecyclerView
     *
     * @param oneLevelRecycle  一级RecyclerView
     * @param selectLevelRecycle 二级RecyclerView
     */
    public ScreenLevelRecycleManger(RecyclerView oneLevelRecycle, RecyclerView selectLevelRecycle) {
        // twoLevelRecycle and twoLevelAdapter stay null here, which is what switches every method
        // into two-level mode.
        this.oneLevelRecycle = oneLevelRecycle;
        this.selectLevelRecycle = selectLevelRecycle;
        initOneLevelRecycle();
        initSelectRecycle();
    }

    /**
     * 当前构造方法为 多级遍历构造方法，用于初始化RecyclerView对象
     * @param oneLevelRecycle 一级遍历的RecyclerView对象
     * @param twoLevelRecycle 二级遍历的RecyclerView对象
     * @param selectLevelRecycle 三级遍历的RecyclerView对象
     */
    public ScreenLevelRecycleManger(RecyclerView oneLevelRecycle, RecyclerView twoLevelRecycle, RecyclerView selectLevelRecycle) {
        this.oneLevelRecycle = oneLevelRecycle;
        this.selectLevelRecycle = selectLevelRecycle;
        this.twoLevelRecycle = twoLevelRecycle;
        // Adapters are built before any data arrives, so setInitset can always push lists into
        // them.
        initOneLevelRecycle();
        initTwoLevelRecycle();
        initSelectRecycle();
    }

    /**
     * 设置等级数据，用于二级等级管理
     * @param list 一级等级数据列表
     * @param map  包含二级等级数据列表的映射表，其中key为一级等级ID，value为对应的二级等级数据列表
     */
    public void setLevelData(List<LocalSiftBean> list, ArrayMap<String, List<LocalSiftBean>> map) {
        // Items are copied into the manager's own collections, so later edits to the passed list
        // or map do not reach it.
        oneLevels.clear();
        oneLevels.addAll(list);
        selectMap.clear();
        selectMap.putAll(map);
        setInitset();
    }

    /**
    * 设置三级遍历数据。
    *
    * @param list          一级遍历数据列表
    * @param twoLevelMap   二级遍历数据映射表，key为一级遍历ID，value为二级遍历数据列表
    * @param threeLevelMap 三级遍历数据映射表，key为二级遍历ID，value为三级遍历数据列表
    */
    public void setLevelData(List<LocalSiftBean> list, ArrayMap<String, List<LocalSiftBean>> twoLevelMap, ArrayMap<String, List<LocalSiftBean>> threeLevelMap) {
        this.twoLevelMap.clear();
        this.twoLevelMap.putAll(twoLevelMap);
        oneLevels.clear();
        oneLevels.addAll(list);
        selectMap.clear();
        selectMap.putAll(threeLevelMap);
        setInitset();
    }

    /**
     * Restores a saved selection; codeForName is not refilled here but fills again as the ticked
     * rows are bound.
     */
    public void setSelectPosition(int oneLevelSelectPosition, List<String> selectCodes) {
        this.oneLevelSelectPosition = oneLevelSelectPosition;
        selectCode.clear();
        selectCode.addAll(selectCodes);
        setInitset();
    }

    public void setSelectPosition(int oneLevelSelectPosition, int twoLevelSelectPosition, List<String> selectCodes) {
        this.oneLevelSelectPosition = oneLevelSelectPosition;
        this.twoLevelSelectPosition = twoLevelSelectPosition;
        selectCode.clear();
        selectCode.addAll(selectCodes);
        setInitset();
    }

    /**
     * Does nothing until oneLevels has items, so setSelectPosition called before setLevelData only
     * stores values and the later setLevelData renders them.
     */
    private void setInitset() {
        if (oneLevels.size() > 0) {
            oneLevelAdapter.setNewInstance(oneLevels);
            if (twoLevelAdapter == null) {
                selectLevelAdapter.setNewInstance(selectMap.get(oneLevels.get(oneLevelSelectPosition).getId()));
            } else {
                twoLevelAdapter.setNewInstance(twoLevelMap.get(oneLevels.get(oneLevelSelectPosition).getId()));
                // In three-level mode the final list follows the item at twoLevelSelectPosition in
                // the just-loaded second-level list.
                selectLevelAdapter.setNewInstance(selectMap.get(twoLevelAdapter.getItem(twoLevelSelectPosition).getId()));
            }
        }
    }

    private void initSelectRecycle() {
        selectLevelAdapter = new DesignBindingAdapter<LocalSiftBean>(R.layout.item_screen_select_level, BR.siftBean) {
            @Override
            protected void convert(BaseDataBindingHolder holder, LocalSiftBean localSiftBean) {
                // Binding both marks the row and records its name, which getTwoSelectShow and
                // getAreaShow later read back by code.
                holder.itemView.setSelected(selectCode.contains(localSiftBean.getCode()));
                if (selectCode.contains(localSiftBean.getCode())) {
                    codeForName.put(localSiftBean.getCode(), localSiftBean.getName());
                }
                super.convert(holder, localSiftBean);

            }
        };
        // A click toggles the item's code: present is removed, absent is added; the full refresh
        // redraws the selected state of every row.
        selectLevelAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectCode.contains(selectLevelAdapter.getItem(position).getCode())) {
                selectCode.remove(selectLevelAdapter.getItem(position).getCode());
            } else {
                selectCode.add(selectLevelAdapter.getItem(position).getCode());
            }
            selectLevelAdapter.notifyDataSetChanged();

        });
        selectLevelRecycle.setAdapter(selectLevelAdapter);
    }

    private void initTwoLevelRecycle() {
        twoLevelAdapter = new DesignBindingAdapter<LocalSiftBean>(R.layout.item_screen_two_level, BR.siftBean) {
            @Override
            protected void convert(BaseDataBindingHolder holder, LocalSiftBean localSiftBean) {
                holder.itemView.setSelected(holder.getAdapterPosition() == twoLevelSelectPosition);
                super.convert(holder, localSiftBean);
            }
        };
        twoLevelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Picking a second-level item swaps the final list, so earlier ticked codes and
                // names are dropped because they belong to the old list.
                twoLevelSelectPosition = position;
                twoLevelAdapter.notifyDataSetChanged();
                selectLevelAdapter.setNewInstance(selectMap.get(twoLevelAdapter.getItem(position).getId()));
                selectCode.clear();
                codeForName.clear();
            }
        });
        twoLevelRecycle.setAdapter(twoLevelAdapter);
    }

    private void initOneLevelRecycle() {
        oneLevelAdapter = new DesignBindingAdapter<LocalSiftBean>(R.layout.item_screen_one_level, BR.siftBean) {
            @Override
            protected void convert(BaseDataBindingHolder holder, LocalSiftBean localSiftBean) {
                holder.itemView.setSelected(holder.getAdapterPosition() == oneLevelSelectPosition);
                super.convert(holder, localSiftBean);
            }
        };
        // A first-level click clears ticked codes and moves the second level back to its first
        // entry before reloading the lower lists.
        oneLevelAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectCode.clear();
            codeForName.clear();
            oneLevelSelectPosition = position;
            twoLevelSelectPosition = 0;
            if (twoLevelAdapter == null) {
                selectLevelAdapter.setNewInstance(selectMap.get(oneLevels.get(position).getId()));
            } else {
                twoLevelAdapter.setNewInstance(twoLevelMap.get(oneLevelAdapter.getItem(position).getId()));
                twoLevelAdapter.notifyDataSetChanged();
                // Shows the children of the first item of the new second-level list, since
                // twoLevelSelectPosition was just set to 0.
                selectLevelAdapter.setNewInstance(selectMap.get(twoLevelAdapter.getItem(twoLevelSelectPosition).getId()));
            }
            adapter.notifyDataSetChanged();
        });
        oneLevelRecycle.setAdapter(oneLevelAdapter);
    }

    /**
     * Returns both levels to their first entries and clears ticked codes, then reloads the lists
     * through setInitset.
     */
    public void onReset() {
        oneLevelSelectPosition = 0;
        selectCode.clear();
        twoLevelSelectPosition = 0;
        oneLevelAdapter.notifyDataSetChanged();
        setInitset();
    }

    /**
     * Returns nothing for an out-of-range position or a first-level item named "不限"; with nothing
     * ticked it returns the first-level item's code, e.g. ["A"] for code "A".
     */
    public List<String> getTwoSelectCode() {
        if (oneLevels.size() <= oneLevelSelectPosition) {
            return new ArrayList<>();
        }
        String twoName = oneLevels.get(oneLevelSelectPosition).getName();
        List<String> selectCodes = new ArrayList<>();

        if (TextUtils.equals("不限", twoName)) {
            return selectCodes;
        } else {
            if (selectCode.size() == 0) {
                selectCodes.add(oneLevels.get(oneLevelSelectPosition).getCode());
            } else {
                // Removing "不限" changes the shared selectCode list itself, not just the returned
                // copy.
                selectCode.remove("不限");
                selectCodes.addAll(selectCode);
            }
        }
        return selectCodes;
    }

    public int getOneLevelSelectPosition() {

        return oneLevelSelectPosition;
    }

    /**
     * Text for the selection: the first-level name when nothing is ticked, "多选" when two or more
     * codes are ticked, or the ticked item's stored name for exactly one.
     */
    public String getTwoSelectShow() {
        if (oneLevels.size() <= oneLevelSelectPosition) {
            return "";
        }

        String show = oneLevels.get(oneLevelSelectPosition).getName();
        if (TextUtils.equals("不限", show)) {
            return "不限";
        }

        if (selectCode.size() == 0) {
            String isLast = oneLevels.get(oneLevelSelectPosition).getName();
            return isLast;
        } else {
            selectCode.remove("不限");
            if (selectCode.size() > 1) {
                return "多选";
            } else if (selectCode.size() == 1) {
                String selectName = codeForName.get(selectCode.get(0));
                return selectName;
            }
        }
        return show;
    }

    public int getTwoLevelSelectPosition() {
        return twoLevelSelectPosition;
    }

    /**
     * First-level position 0 yields an empty list; second-level position 0 yields the first-level
     * code; otherwise the ticked codes, or the second-level item's code when none are ticked.
     */
    public List<String> getAreaID() {
        List<String> select = new ArrayList<>();
        if (oneLevels.size() <= oneLevelSelectPosition) {
            return new ArrayList<>();
        }
        if (oneLevelSelectPosition == 0) {
            return select;
        }
        if (twoLevelSelectPosition == 0) {
            select.add(oneLevels.get(oneLevelSelectPosition).getCode());
        } else {
            selectCode.remove("不限");
            if (selectCode.size() == 0) {
                select.add(twoLevelAdapter.getItem(twoLevelSelectPosition).getCode());
            } else {
                select.addAll(selectCode);
            }
        }
        return select;
    }

    /**
     * Returns the live list, so changes by the caller change the manager's selection.
     */
    public ArrayList<String> getSelectCode() {
        return selectCode;
    }


    /**
     * Follows the same cases as getAreaID but returns text: "全国" at first-level position 0,
     * otherwise the first- or second-level name, "多选", or the single ticked item's name.
     */
    public String getAreaShow() {
        if (oneLevels.size() <= oneLevelSelectPosition) {
            return "";
        }
        if (oneLevelSelectPosition == 0) {
            return "全国";
        }
        if (twoLevelSelectPosition == 0) {
            return oneLevelAdapter.getItem(oneLevelSelectPosition).getName();
        }
        if (selectCode.size() > 1) {
            return "多选";
        } else if (selectCode.size() == 1) {
            return codeForName.get(selectCode.get(0));
        }
        return twoLevelAdapter.getItem(twoLevelSelectPosition).getName();
    }
}
