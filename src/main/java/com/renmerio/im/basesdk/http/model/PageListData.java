package com.renmerio.im.basesdk.http.model;

import java.util.List;

/**
 * One page of a list query.
 */
public class PageListData<T> {
	private List<T> list;

	public List<T> getList(){ return list; }
}
