/*
 * Pairs an IM user id with a list of UserCaseBean entries through plain getters and setters. The
 * getter returns the stored list itself, so a caller's edits change this bean. toString prints
 * each entry through the list's own toString.
 */
package com.renmerio.im.basesdk.bean;

import java.util.ArrayList;

public class AlluserCaseBean{
    private String imUserId;
    private ArrayList<UserCaseBean> userCase;

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public ArrayList<UserCaseBean> getUserCase() {
        return userCase;
    }

    public void setUserCase(ArrayList<UserCaseBean> userCase) {
        this.userCase = userCase;
    }

    @Override
    public String toString() {
        return "AlluserCaseBean{" +
                "imUserId='" + imUserId + '\'' +
                ", userCase=" + userCase +
                '}';
    }
}
