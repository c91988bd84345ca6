/*
 * Pairs a list of recommended users with a list of users, both of FollowDefault, and reports when
 * both are empty.
 */
package com.renmerio.savvy.entity.server;

import com.renmerio.savvy.entity.local.FollowDefault;

import java.io.Serializable;
import java.util.ArrayList;

public class FollowUserGroup implements Serializable {

    /**
     * Both lists start empty, so showEmpty works on a new group; it calls size() on each list, so
     * neither setter may be given null.
     */
    private ArrayList<FollowDefault> recommendUserListVos = new ArrayList<>();
    private ArrayList<FollowDefault> userListVos = new ArrayList<>();

    public ArrayList<FollowDefault> getRecommendUserListVos() {
        return recommendUserListVos;
    }

    public void setRecommendUserListVos(ArrayList<FollowDefault> recommendUserListVos) {
        this.recommendUserListVos = recommendUserListVos;
    }

    public ArrayList<FollowDefault> getUserListVos() {
        return userListVos;
    }

    public void setUserListVos(ArrayList<FollowDefault> userListVos) {
        this.userListVos = userListVos;
    }

    /**
     * True only when neither list has any entries, so a single recommended user makes it false.
     */
    public boolean showEmpty(){
        return  recommendUserListVos.size() == 0 &&  userListVos.size() == 0;
    }
}
