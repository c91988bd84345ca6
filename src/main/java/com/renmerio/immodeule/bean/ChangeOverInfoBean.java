package com.renmerio.immodeule.bean;

import java.util.Objects;

/**
 * A person a chat can be handed over to. The recent picks are kept per account with the time of the
 * pick: the same person (same id) is one entry, the latest pick first.
 */
public class ChangeOverInfoBean implements Comparable<ChangeOverInfoBean> {

    private String id;
    private String name;
    private String userCenterNo;
    private String photoPath;
    private String phone;
    private long creatTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUserCenterNo() {
        return userCenterNo;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getPhone() {
        return phone;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    @Override
    public int compareTo(ChangeOverInfoBean other) {
        return Long.compare(other.creatTime, creatTime);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChangeOverInfoBean && Objects.equals(id, ((ChangeOverInfoBean) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
