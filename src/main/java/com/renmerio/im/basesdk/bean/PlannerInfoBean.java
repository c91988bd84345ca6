/*
 * Describes one planner entry: merchant user id, name, image, point and type strings, plus a list
 * of tag strings. It carries this entry across Android components as a Parcelable. writeToParcel,
 * readFromParcel and the Parcel constructor share one field order that ends with the tag list. A
 * change to any one of them must be mirrored in the others, or reads shift onto the wrong fields.
 * PlannerInfos rebuilds lists of these entries through CREATOR.
 */
package com.renmerio.im.basesdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PlannerInfoBean implements Parcelable {

    private String mchUserId;
    private String name;
    private String img;
    /**
     * The point value is kept as a String, so any numeric use needs parsing by the caller.
     */
    private String point;
    private String type;
    private ArrayList<String> tagList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
    public String getMchUserId() {
        return mchUserId;
    }

    public void setMchUserId(String mchUserId) {
        this.mchUserId = mchUserId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    /**
     * Returns the stored list itself, so edits through it change this bean.
     */
    public ArrayList<String> getTagList() {
        return tagList;
    }

    public void setTagList(ArrayList<String> tagList) {
        this.tagList = tagList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mchUserId);
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeString(this.point);
        dest.writeString(this.type);
        // writeStringList writes the length first, with -1 for a null list. createStringArrayList
        // therefore restores null as null and an empty list as empty.
        dest.writeStringList(this.tagList);
    }

    public void readFromParcel(Parcel source) {
        this.mchUserId = source.readString();
        this.name = source.readString();
        this.img = source.readString();
        this.point = source.readString();
        this.type = source.readString();
        // The list is read last, matching its position in writeToParcel.
        this.tagList = source.createStringArrayList();
    }

    public PlannerInfoBean() {
    }

    protected PlannerInfoBean(Parcel in) {
        this.mchUserId = in.readString();
        this.name = in.readString();
        this.img = in.readString();
        this.point = in.readString();
        this.type = in.readString();
        // Same read order as readFromParcel, and it must stay in step with writeToParcel.
        this.tagList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<PlannerInfoBean> CREATOR = new Parcelable.Creator<PlannerInfoBean>() {
        @Override
        public PlannerInfoBean createFromParcel(Parcel source) {
            return new PlannerInfoBean(source);
        }

        @Override
        public PlannerInfoBean[] newArray(int size) {
            return new PlannerInfoBean[size];
        }
    };
}
