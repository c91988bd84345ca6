package com.renmerio.im.basesdk.http.model;

/**
 * Result of uploading a file for a WeChat user: the WeChat media id to send with the message.
 */
public class WxFileData {
	private String mediaId;

	public String getMediaId(){ return mediaId; }
}
