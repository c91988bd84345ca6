/*
 * Keeps one shared list of the users picked for @ mentions. Entries are added one at a time or as
 * a single "all" entry, and the list is read back as distinct user ids and then cleared.
 */
package com.altenex.chipsimsdk.utils.aite;

import com.renmerio.im.basesdk.bean.user.IMUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前类 的作用:缓存@符号的集合
 */
public class AiteUserHelper {
    private static AiteUserHelper helper;
    private List<IMUserInfo> aitUserList = new ArrayList<>();

    public static synchronized AiteUserHelper with() {
        if (helper == null) {
            helper = new AiteUserHelper();
        }
        return helper;
    }


    /**
     * The duplicate check relies on IMUserInfo's equals, so whether two objects for the same user
     * count as one depends on that method.
     */
    public void setAitList(IMUserInfo imUserInfo) {
        if (!aitUserList.contains(imUserInfo)) {
            aitUserList.add(imUserInfo);
        }
    }

    /**
     * There is no duplicate check here, so two calls add two "all" entries; getAitList still
     * returns "all" only once.
     */
    public void setAllAit() {
        IMUserInfo allAitUserInfo = new IMUserInfo();
        allAitUserInfo.setImUserId("all");
        allAitUserInfo.setUserName("所有人");
        aitUserList.add(allAitUserInfo);
    }

    public void clearAit() {
        aitUserList.clear();

    }

    /**
     * Ids keep the order in which they were first added, and any repeated id is kept only once.
     */
    public List<String> getAitList() {
        List<String> aiteList = new ArrayList<>();
        for (IMUserInfo userInfo : aitUserList) {
            if (!aiteList.contains(userInfo.getImUserId())) {
                aiteList.add(userInfo.getImUserId());
            }
        }
        return aiteList;
    }
}
