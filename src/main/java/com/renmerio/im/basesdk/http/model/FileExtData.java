/*
 * Holds media details for a file (pixel width and height, a thumbnail URL and a duration) and lets
 * it travel as an Android Parcelable. CREATOR and the Parcel constructor rebuild it from the same
 * field sequence that writeToParcel emits.
 */
package com.renmerio.im.basesdk.http.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FileExtData implements Parcelable
{
	private int width;
	private String thumbUrl;
	private int height;
	private long duration;




	public long getDuration(){ return duration; }
	public void setDuration(long duration){ this.duration = duration; }

	public int getWidth(){ return width; }
	public void setWidth(int width){ this.width = width; }

	public String getThumbUrl(){ return thumbUrl; }
	public void setThumbUrl(String thumbUrl){ this.thumbUrl = thumbUrl; }

	public int getHeight(){ return height; }
	public void setHeight(int height){ this.height = height; }


	public FileExtData(){ }

	@Override
	public int describeContents(){ return 0; }

	@Override
	public void writeToParcel(Parcel dest, int flags){
		dest.writeInt(this.width);
		dest.writeString(this.thumbUrl);
		dest.writeInt(this.height);
		dest.writeLong(this.duration);
	}

	/**
	 * Refills this existing instance in place instead of allocating a new one as CREATOR does.
	 */
	public void readFromParcel(Parcel source){
		this.width = source.readInt();
		this.thumbUrl = source.readString();
		this.height = source.readInt();
		this.duration = source.readLong();
	}
	protected FileExtData(Parcel in){
		this.width = in.readInt();
		this.thumbUrl = in.readString();
		this.height = in.readInt();
		this.duration = in.readLong();
	}

	public static final Creator<FileExtData> CREATOR = new Creator<FileExtData>(){
		@Override
		public FileExtData createFromParcel(Parcel source){
			return new FileExtData(source);
		}
		@Override
		public FileExtData[] newArray(int size){
			return new FileExtData[size];
		}
	};
}
