/*
 * ARouter provider contract for issuing GET and POST requests whose results arrive through a
 * Monitor.
 */
package com.altenex.cp_scan.scanhelper;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

import okhttp3.RequestBody;

public interface IScanRequest extends IProvider {

    void get(String url, Map<String, Object> queryMap, RequestBody formBody, Monitor monitor);

    void post(String url, Map<String,Object> queryMap, RequestBody formBody, Monitor monitor);

}
