package com.renmerio.immodeule.bean;

import com.renmerio.immodeule.api.PageList;

/**
 * A department of the merchant's address book: one page of its sub-departments and people, and the
 * number of people in it.
 */
public class OrgBean {

    private PageList<RoleBean> pageDate;
    private int userNum;

    public PageList<RoleBean> getPageDate() {
        return pageDate;
    }

    public int getUserNum() {
        return userNum;
    }
}
