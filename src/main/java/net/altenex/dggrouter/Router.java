package net.altenex.dggrouter;

import java.util.List;

/**
 * The answer of the route list service: code 200 and the route mappings in data.
 */
public class Router {
	private int code;
	private String message;
	private List<Data> data;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<Data> getData() {
		return data;
	}

	public void setData(List<Data> data) {
		this.data = data;
	}
}
