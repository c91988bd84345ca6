/*
 * Holds the single param string of a refreshCard call, kept unparsed.
 */
package com.mpaas.aar.demo.custom.data;

/**
 * refreshCard 的参数：卡片参数（json 字符串）
 */
public class CardDataBean {

    private String param;

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
