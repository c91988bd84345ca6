/*
 * Hosts three RecyclerViews (first-level list, second-level list and selected list) and hands them
 * to ScreenLevelRecycleManger. This view only forwards data, selections, reset and queries to that
 * manager. Every constructor chains to the three-argument one, which inflates the layout and
 * creates the manager, so the manager exists before any public method runs. The fields start as
 * empty containers so the manager gets non-null data at creation, and setLevelData later replaces
 * them.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.lib_common.R;
import com.renmerio.lib_common.bean.LocalSiftBean;
import com.renmerio.lib_common.utils.ScreenLevelRecycleManger;

import java.util.ArrayList;
import java.util.List;

public class ServerScreenThreeLevelView  extends RelativeLayout {
    List<LocalSiftBean> oneLevels = new ArrayList<>();
    ArrayMap<String, List<LocalSiftBean>> selectMap = new ArrayMap<>();
    ArrayMap<String, List<LocalSiftBean>> twoLevelMap = new ArrayMap<>();
    private ScreenLevelRecycleManger levelRecycleManger;

    /**
     * The shorter constructors reach here with defStyleAttr set to -1.
     */
    public ServerScreenThreeLevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addChild();
    }

    /**
     * The same list and map references are kept in the fields and passed to the manager. The
     * fields are read only here and in addChild.
     */
    public void setLevelData(List<LocalSiftBean> oneLevels, ArrayMap<String, List<LocalSiftBean>> twoLevelMap, ArrayMap<String, List<LocalSiftBean>> selectMap) {
        this.oneLevels = oneLevels;
        this.selectMap = selectMap;
        this.twoLevelMap = twoLevelMap;
        levelRecycleManger.setLevelData(oneLevels, twoLevelMap, selectMap);
    }


    public void setSelectPosition(int oneLevelPos, int twoLevelPos, List<String> threeLevelSelect) {
        levelRecycleManger.setSelectPosition(oneLevelPos, twoLevelPos, threeLevelSelect);
    }


    public ServerScreenThreeLevelView(Context context) {
        this(context, null);
    }

    public ServerScreenThreeLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }


    private void addChild() {
        inflate(getContext(), R.layout.screen_three_level, this);

        RecyclerView recyclerOneLevel = findViewById(R.id.recycler_one_level);
        RecyclerView recyclerSelect = findViewById(R.id.recycler_select_level);
        RecyclerView recyclerTwoLevel = findViewById(R.id.recycler_two_level);
        recyclerOneLevel.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerTwoLevel.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerSelect.setLayoutManager(new LinearLayoutManager(getContext()));
        // Argument order is first-level, then second-level, then the selected list. This differs
        // from the order in which the views are looked up above.
        levelRecycleManger = new ScreenLevelRecycleManger(recyclerOneLevel, recyclerTwoLevel, recyclerSelect);
        levelRecycleManger.setLevelData(oneLevels, twoLevelMap, selectMap);

    }

    public void onReset() {
        levelRecycleManger.onReset();
    }

    /**
     * getSelectCode returns the manager's getAreaID, while getThreeSelectCode returns the
     * manager's getSelectCode. Keep that crossing in mind when calling either.
     */
    public List<String> getSelectCode() {
        return levelRecycleManger.getAreaID();
    }

    public int getOneLevelSelect() {
        return levelRecycleManger.getOneLevelSelectPosition();
    }

    public int getTwoLevelSelect() {
        return levelRecycleManger.getTwoLevelSelectPosition();
    }


    /**
     * Display text comes from the manager's getAreaShow.
     */
    public String getShow() {
        return levelRecycleManger.getAreaShow();
    }



    public ArrayList<String>getThreeSelectCode(){
   return levelRecycleManger.getSelectCode();
    }

}
