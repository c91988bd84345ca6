package com.altenex.dggdokit;

import com.altenex.dggdokit.bean.ResponseBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The requests logged by the interceptors, newest first, for the monitor's log list.
 */
public class ResponseDataHandler {
    private static final ResponseDataHandler INSTANCE = new ResponseDataHandler();
    private final List<ResponseBean> list = Collections.synchronizedList(new ArrayList<ResponseBean>());

    public static ResponseDataHandler getInstance() {
        return INSTANCE;
    }

    public void addData(ResponseBean bean) {
        list.add(0, bean);
    }

    public List<ResponseBean> getList() {
        return list;
    }
}
