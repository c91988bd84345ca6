/*
 * Parcelable holder of the WeChat copy of a media file, so it can travel between Android
 * components in an Intent or Bundle. writeToParcel and the Parcel constructor move the three
 * strings in one fixed order, and CREATOR is what the platform calls to rebuild the object on the
 * other side.
 */
package com.renmerio.im.basesdk.http.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The WeChat copy of a media file: where to fetch it, its name and format.
 */
public class WxData implements Parcelable
{
	private String url;
	private String filename;
	private String fileFormat;

	public String getUrl(){ return url; }
	public void setUrl(String url){ this.url = url; }

	public String getFilename(){ return filename; }
	public void setFilename(String filename){ this.filename = filename; }

	public String getFileFormat(){ return fileFormat; }
	public void setFileFormat(String fileFormat){ this.fileFormat = fileFormat; }

	public WxData(){ }

	@Override
	public int describeContents(){ return 0; }

	@Override
	public void writeToParcel(Parcel dest, int flags){
		// The write order must match the read order in WxData(Parcel); reordering either side
		// swaps the fields on the receiving end.
		dest.writeString(this.url);
		dest.writeString(this.filename);
		dest.writeString(this.fileFormat);
	}

	protected WxData(Parcel in){
		this.url = in.readString();
		this.filename = in.readString();
		this.fileFormat = in.readString();
	}

	public static final Creator<WxData> CREATOR = new Creator<WxData>(){
		@Override
		public WxData createFromParcel(Parcel source){
			return new WxData(source);
		}

		@Override
		public WxData[] newArray(int size){
			return new WxData[size];
		}
	};
}
