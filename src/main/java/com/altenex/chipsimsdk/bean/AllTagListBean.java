/*
 * Holds two lists side by side: update-mark success results and group tags. The constructor and
 * setters store the given list references without copying them, so a change to a list made
 * elsewhere shows through the getters.
 */
package com.altenex.chipsimsdk.bean;

import com.renmerio.im.basesdk.bean.tag.GroupTag;

import java.util.List;

public class AllTagListBean {

    private List<UpdataMarkSuccessBean> updataMarkSuccessBeans;
    private List<GroupTag> groupTagList;

    public AllTagListBean(List<UpdataMarkSuccessBean> updataMarkSuccessBeans, List<GroupTag> groupTagList) {
        this.updataMarkSuccessBeans = updataMarkSuccessBeans;
        this.groupTagList = groupTagList;
    }

    public List<UpdataMarkSuccessBean> getUpdataMarkSuccessBeans() {
        return updataMarkSuccessBeans;
    }

    public void setUpdataMarkSuccessBeans(List<UpdataMarkSuccessBean> updataMarkSuccessBeans) {
        this.updataMarkSuccessBeans = updataMarkSuccessBeans;
    }

    public List<GroupTag> getGroupTagList() {
        return groupTagList;
    }

    public void setGroupTagList(List<GroupTag> groupTagList) {
        this.groupTagList = groupTagList;
    }
}
