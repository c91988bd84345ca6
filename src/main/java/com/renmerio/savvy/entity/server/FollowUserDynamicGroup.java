/*
 * Holds one page of followed-user dynamics and a separate recommended list. It builds the lists a
 * screen shows: either the recommendations wrapped between marker rows, or a single empty-state
 * row.
 */
package com.renmerio.savvy.entity.server;

import com.renmerio.lib_common.bean.ListEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FollowUserDynamicGroup implements Serializable {

    private ListEntity<FollowDynamicEntity> pageVO = new ListEntity<>();
    private List<FollowDynamicEntity> recommendList = new ArrayList<>();

    public ListEntity<FollowDynamicEntity> getPageVO() {
        return pageVO;
    }


    public List<FollowDynamicEntity> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<FollowDynamicEntity> recommendList) {
        this.recommendList = recommendList;
    }

    /**
     * Changes the stored list itself, adding a type -1 row at the front and a type -2 row at the
     * end, so each call adds two more rows; two calls leave four markers.
     */
    public List<FollowDynamicEntity> getShowRecommend(){
        recommendList.add(0,new FollowDynamicEntity(-1));
        recommendList.add(new FollowDynamicEntity(-2));
        return recommendList;
    }

    /**
     * 判断是否显示空页面
     */
    public boolean showEmpty() {
        // Counts as empty only on page 1 with both lists empty, so an empty later page does not
        // count as empty.
        return  getPageVO().getCurrentPage() == 1 &&  recommendList.size() == 0 &&
                pageVO.getRows().size() == 0;
    }


    /**
     * Builds a new one-item list on each call, holding a type -7 row whose title is the no-data
     * message.
     */
    public List<FollowDynamicEntity> getEmpty() {
        List<FollowDynamicEntity> list = new ArrayList<>();
        list.add(new FollowDynamicEntity("暂无相关数据",-7));
        return  list;
    }
}
