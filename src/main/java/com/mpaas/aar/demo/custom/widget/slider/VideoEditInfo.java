/*
 * Holds one thumbnail frame with its path and time; toString prints the path and time but leaves
 * out the bitmap.
 */
package com.mpaas.aar.demo.custom.widget.slider;

import android.graphics.Bitmap;

import java.io.Serializable;

public class VideoEditInfo implements Serializable {

	/** 视频缩略图*/
	public Bitmap bitmap;
	public String path = "";
	public long time = 0;

	
	public VideoEditInfo()
	{
		
	}

	@Override
	public String toString() {
		return "VideoEditInfo{" +
				"path='" + path + '\'' +
				", time='" + time + '\'' +
				'}';
	}
}
