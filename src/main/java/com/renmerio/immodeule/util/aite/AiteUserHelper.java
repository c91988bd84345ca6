/*
 * Collects the users picked for an @-mention in one process-wide list and turns them into a list
 * of user ids.
 */
package com.renmerio.immodeule.util.aite;

import com.renmerio.im.basesdk.bean.user.IMUserInfo;

import java.util.ArrayList;
import java.util.List;

public class AiteUserHelper {

    private static AiteUserHelper instance;
    private List<IMUserInfo> aitUserList = new ArrayList<>();

    /**
     * Creates the single shared instance on first use; the method is synchronized on the class, so
     * concurrent first calls cannot create two instances.
     */
    public synchronized static AiteUserHelper with() {
        if (instance == null) {
            instance = new AiteUserHelper();
        }
        return instance;
    }

    public void setAitList(IMUserInfo imUserInfo) {
        if (!aitUserList.contains(imUserInfo))
            aitUserList.add(imUserInfo);
    }

    /**
     * Adds a placeholder user with id "all" without a duplicate check, so getAitList's id filter
     * is what stops "all" from repeating.
     */
    public void setAllAit(){
        IMUserInfo imUserInfo = new IMUserInfo();
        imUserInfo.setImUserId("all");
        imUserInfo.setUserName("所有人");
        aitUserList.add(imUserInfo);
    }

    public void clearAit(){
        aitUserList.clear();
    }

    /**
     * Ids come out in insertion order with duplicates dropped, even when separate IMUserInfo
     * objects share an id.
     */
    public List<String> getAitList() {
        List<String> aits=new ArrayList<>();
        for (IMUserInfo u:aitUserList){
           if(!aits.contains(u.getImUserId()))
               aits.add(u.getImUserId());
        }
        return aits;
    }
}
