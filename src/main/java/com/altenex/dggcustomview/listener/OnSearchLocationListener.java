/*
 * Receives keyword search outcomes: a list of place maps, or a failure.
 */
package com.altenex.dggcustomview.listener;

import java.util.HashMap;
import java.util.List;

public interface OnSearchLocationListener {

    public void onSearchSuccess(List<HashMap<String, Object>> dataList);

    public void onSearchFail();

}
