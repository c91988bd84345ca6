/*
 * Pairs a list of UpdataMarkSuccessBean items with a list of GroupTag items so both travel as one
 * object. The constructor and setters store the given list references directly, and the getters
 * return those same references, so changes made through one holder show in the other.
 */
package com.renmerio.immodeule.bean;

import com.renmerio.im.basesdk.bean.tag.GroupTag;

import java.util.ArrayList;
import java.util.List;

public class AllTagListBean {

    private List<UpdataMarkSuccessBean> updataMarkSuccessBeans;
    private ArrayList<GroupTag> groupTagList;

    public  AllTagListBean(
            List<UpdataMarkSuccessBean> updataMarkSuccessBeans,
            ArrayList<GroupTag> groupTagList
    ){
        this.updataMarkSuccessBeans = updataMarkSuccessBeans;
        this.groupTagList = groupTagList;
    }
    public List<UpdataMarkSuccessBean> getUpdataMarkSuccessBeans() {
        return updataMarkSuccessBeans;
    }

    public void setUpdataMarkSuccessBeans(List<UpdataMarkSuccessBean> updataMarkSuccessBeans) {
        this.updataMarkSuccessBeans = updataMarkSuccessBeans;
    }

    public ArrayList<GroupTag> getGroupTagList() {
        return groupTagList;
    }

    public void setGroupTagList(ArrayList<GroupTag> groupTagList) {
        this.groupTagList = groupTagList;
    }
}
