package com.renmerio.im.basesdk.http.model;

/**
 * Result of a file upload: where the stored file can be fetched.
 */
public class FileData {
	private String fileId;
	private String fileUrl;

	public String getFileId(){ return fileId; }

	public String getFileUrl(){ return fileUrl; }
}
