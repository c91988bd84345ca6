/*
 * Groups a type string with two nested Parcelable payloads, a WxOssData and a WxData, so the whole
 * group parcels as one unit. Each nested object is written and rebuilt through its own CREATOR.
 */
package com.renmerio.im.basesdk.http.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WxMediaData implements Parcelable
{
	private String type;
	private WxOssData oss;
	private WxData wx;


	public String getType(){ return type; }
	public void setType(String type){ this.type = type; }

	public WxOssData getOss(){ return oss; }
	public void setOss(WxOssData oss){ this.oss = oss; }

	public WxData getWx(){ return wx; }
	public void setWx(WxData wx){ this.wx = wx; }


	public WxMediaData(){ }

	@Override
	public int describeContents(){ return 0; }

	@Override
	public void writeToParcel(Parcel dest, int flags){
		dest.writeString(this.type);
		// writeParcelable stores the nested object's class name ahead of its data. A null oss or
		// wx is written as a null marker and is read back as null.
		dest.writeParcelable(this.oss, flags);
		dest.writeParcelable(this.wx, flags);
	}

	public void readFromParcel(Parcel source){
		this.type = source.readString();
		// Each nested read passes that type's class loader so the stored class name can be
		// resolved. The order type, oss, wx must match writeToParcel.
		this.oss = source.readParcelable(WxOssData.class.getClassLoader());
		this.wx = source.readParcelable(WxData.class.getClassLoader());
	}
	protected WxMediaData(Parcel in){
		this.type = in.readString();
		this.oss = in.readParcelable(WxOssData.class.getClassLoader());
		this.wx = in.readParcelable(WxData.class.getClassLoader());
	}

	public static final Creator<WxMediaData> CREATOR = new Creator<WxMediaData>(){
		@Override
		public WxMediaData createFromParcel(Parcel source){
			return new WxMediaData(source);
		}
		@Override
		public WxMediaData[] newArray(int size){
			return new WxMediaData[size];
		}
	};
}
