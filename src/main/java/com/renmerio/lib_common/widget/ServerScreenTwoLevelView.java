/*
 * The two-level counterpart of ServerScreenThreeLevelView: a first-level list and a selected list
 * handed to ScreenLevelRecycleManger, which owns all selection logic. Every constructor chains to
 * the three-argument one, which inflates the layout and creates the manager before any forwarding
 * method can run. Unlike the three-level view, no layout managers are set here.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.lib_common.R;
import com.renmerio.lib_common.bean.LocalSiftBean;
import com.renmerio.lib_common.utils.ScreenLevelRecycleManger;

import java.util.ArrayList;
import java.util.List;

public class ServerScreenTwoLevelView extends RelativeLayout {
    List<LocalSiftBean> oneLevels = new ArrayList<>();
    ArrayMap<String, List<LocalSiftBean>> selectMap = new ArrayMap<>();
    private ScreenLevelRecycleManger levelRecycleManger;

    public ServerScreenTwoLevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addChild();
    }

    /**
     * Keeps the references in the fields and hands the same objects to the manager.
     */
    public void setLevelData(List<LocalSiftBean> oneLevels, ArrayMap<String, List<LocalSiftBean>> selectMap) {
        this.oneLevels = oneLevels;
        this.selectMap = selectMap;
        levelRecycleManger.setLevelData(oneLevels, selectMap);
    }


    /**
     * The third-level selection list is forwarded unchanged along with the first-level position.
     */
    public void setSelectPosition(int oneLevelPos,List<String> threeLevelSelect) {
        levelRecycleManger.setSelectPosition(oneLevelPos, threeLevelSelect);
    }


    public ServerScreenTwoLevelView(Context context) {
        this(context, null);
    }

    public ServerScreenTwoLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }


    private void addChild() {
        inflate(getContext(), R.layout.screen_two_level, this);

        RecyclerView recyclerOneLevel = findViewById(R.id.recycler_one_level);
        RecyclerView recyclerSelect = findViewById(R.id.recycler_select_level);
        levelRecycleManger = new ScreenLevelRecycleManger(recyclerOneLevel, recyclerSelect);
        // The initial empty containers give the manager non-null data until setLevelData is
        // called.
        levelRecycleManger.setLevelData(oneLevels, selectMap);
    }

    public void onReset() {
        levelRecycleManger.onReset();
    }

    /**
     * The names cross over: this method returns the manager's getTwoSelectCode, and
     * getTwoSelectCode below returns the manager's getSelectCode.
     */
    public List<String> getSelectCode() {

        return levelRecycleManger.getTwoSelectCode();
    }


    public List<String> getTwoSelectCode() {
        return levelRecycleManger.getSelectCode();
    }

    public int getOneLevelSelect() {
        return levelRecycleManger.getOneLevelSelectPosition();
    }


    /**
     * Display text comes from the manager's getTwoSelectShow.
     */
    public String getShow(){
       return   levelRecycleManger.getTwoSelectShow();
    }


}
