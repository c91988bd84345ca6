package com.renmerio.im.basesdk.http.model;

/**
 * The envelope of every IM server answer: code (0, 200 or 10000 is success), msg or message, data.
 */
public class BaseResponse<T> {
	private int code;
	private String msg;
	private String message;
	private T data;

	public int getCode(){ return code; }

	public String getMsg(){ return msg; }

	public String getMessage(){ return message; }

	public T getData(){ return data; }
}
