/*
 * Query for a paged list, built on GetArrayPage, holding class codes, a search key, a sales price
 * and a sort code that defaults to "0".
 */
package com.dalmevia.flutter.reform.bean.local;

import net.altenex.dggutil.LogUtils;

public class GetServerPage extends GetArrayPage {

    String classCodes;

    public String getClassCodes() {
        return classCodes;
    }

    /**
     * Logs the raw codes, then removes every "不限" substring before storing, so "A,不限" is stored as
     * "A,". codes must not be null, because replace is called on it.
     */
    public void setClassCodes(String codes) {
        LogUtils.e(codes);
        this.classCodes = codes.replace("不限", "");
    }

    //搜索关键字
    String searchKey = "";

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    String salesPrice;

    public String getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    //分类排序参数：0无  1 升 2降
    String sort = "0";

    //分类排序参数：0无  1 升 2降
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
