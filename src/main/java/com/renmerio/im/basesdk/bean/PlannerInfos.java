/*
 * Wraps a list of PlannerInfoBean records and parcels it as one unit. writeTypedList writes the
 * whole list, and it is read back through PlannerInfoBean.CREATOR.
 */
package com.renmerio.im.basesdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PlannerInfos implements Parcelable {

    private List<PlannerInfoBean> records;

    public List<PlannerInfoBean> getRecords() {
        return records;
    }

    public void setRecords(List<PlannerInfoBean> records) {
        this.records = records;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.records);
    }

    public void readFromParcel(Parcel source) {
        // createTypedArrayList builds a new ArrayList, so records becomes an ArrayList whatever
        // List type was written. A null list comes back null.
        this.records = source.createTypedArrayList(PlannerInfoBean.CREATOR);
    }

    public PlannerInfos() {
    }

    protected PlannerInfos(Parcel in) {
        this.records = in.createTypedArrayList(PlannerInfoBean.CREATOR);
    }

    public static final Parcelable.Creator<PlannerInfos> CREATOR = new Parcelable.Creator<PlannerInfos>() {
        @Override
        public PlannerInfos createFromParcel(Parcel source) {
            return new PlannerInfos(source);
        }

        @Override
        public PlannerInfos[] newArray(int size) {
            return new PlannerInfos[size];
        }
    };
}
