/*
 * Describes an uploaded file: its filename, format, fileObject string, URL, byte size and optional
 * media details in a FileExtData. The nested fileExt is parcelled first, then the scalar fields,
 * and both readers walk the same sequence. WxMediaData embeds this type and rebuilds it through
 * CREATOR.
 */
package com.renmerio.im.basesdk.http.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WxOssData implements Parcelable
{
	/**
	 * May be null. writeParcelable and readParcelable carry a null through the parcel unchanged.
	 */
	private FileExtData fileExt;
	private String fileFormat;
	private String fileObject;
	private long fileSize;
	private String fileUrl;
	private String filename;




	public String getFileFormat(){ return fileFormat; }
	public void setFileFormat(String fileFormat){ this.fileFormat = fileFormat; }

	public String getFileObject(){ return fileObject; }
	public void setFileObject(String fileObject){ this.fileObject = fileObject; }

	public long getFileSize(){ return fileSize; }
	public void setFileSize(long fileSize){ this.fileSize = fileSize; }

	public String getFileUrl(){ return fileUrl; }
	public void setFileUrl(String fileUrl){ this.fileUrl = fileUrl; }

	public String getFilename(){ return filename; }
	public void setFilename(String filename){ this.filename = filename; }

	public FileExtData getFileExt(){ return fileExt; }
	public void setFileExt(FileExtData fileExt){ this.fileExt = fileExt; }

	public WxOssData(){ }

	@Override
	public int describeContents(){ return 0; }

	@Override
	public void writeToParcel(Parcel dest, int flags){
		// fileExt goes first. Its own writeToParcel appends width, thumbUrl, height and duration
		// before this class's fields continue.
		dest.writeParcelable(this.fileExt, flags);
		dest.writeString(this.fileFormat);
		dest.writeString(this.fileObject);
		dest.writeLong(this.fileSize);
		dest.writeString(this.fileUrl);
		dest.writeString(this.filename);
	}

	/**
	 * Overwrites all six fields of this instance. The order fileExt, fileFormat, fileObject,
	 * fileSize, fileUrl, filename must match writeToParcel, otherwise later fields shift and read
	 * the wrong types.
	 */
	public void readFromParcel(Parcel source){
		this.fileExt = source.readParcelable(FileExtData.class.getClassLoader());
		this.fileFormat = source.readString();
		this.fileObject = source.readString();
		this.fileSize = source.readLong();
		this.fileUrl = source.readString();
		this.filename = source.readString();
	}
	protected WxOssData(Parcel in){
		this.fileExt = in.readParcelable(FileExtData.class.getClassLoader());
		this.fileFormat = in.readString();
		this.fileObject = in.readString();
		this.fileSize = in.readLong();
		this.fileUrl = in.readString();
		this.filename = in.readString();
	}

	/**
	 * readParcelable in WxMediaData locates this field by name to recreate nested instances.
	 */
	public static final Creator<WxOssData> CREATOR = new Creator<WxOssData>(){
		@Override
		public WxOssData createFromParcel(Parcel source){
			return new WxOssData(source);
		}
		@Override
		public WxOssData[] newArray(int size){
			return new WxOssData[size];
		}
	};
}
