/*
 * Query for a paged product list, built on GetArrayPage: area, county, price, search key, tertiary
 * class code, an activity-price flag and a sort code. Paging uses the inherited start and limit
 * fields, which this class reads and writes directly. isLoadMore and resetLastPage both read
 * start, and the reset keeps it at 1 or more.
 */
package com.dalmevia.flutter.reform.bean.local;

public final class GetProduct extends GetArrayPage {

    String countyCodes;

    /**
     * These accessors are named for an area code but read and write the areaCodes field.
     */
    public String getAreaCode() {
        return areaCodes;
    }

    public void setAreaCode(String areaCodes) {
        this.areaCodes = areaCodes;
    }

    String areaCodes;
    String price;

    public String getCountyCodes() {
        return countyCodes;
    }

    public void setCountyCodes(String countyCodes) {
        this.countyCodes = countyCodes;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * True for any start above 1: start 1 gives false and start 3 gives true.
     */
    public boolean isLoadMore() {
        return start > 1;
    }

    /**
     * Start 3 becomes 2, while start 1 or 0 becomes 1, so this method never leaves start below 1.
     */
    public void resetLastPage() {
        int start = this.getStart();
        start--;
        if (start < 1) start = 1;
        this.setStart(start);
    }

    @Override
    public int getStart() {
        return start;
    }

    @Override
    public void setStart(int start) {
        this.start = start;
    }

    /**
     * 每页显示多少条
     */
    @Override
    public int getLimit() {
        return limit;
    }

    @Override
    public void setLimit(int limit) {
        this.limit = limit;
    }

    //搜索关键字
    String searchKey = "";

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    //三级分类code
    String tertiaryClassCode;

    /**
     * Although named for class codes, these accessors read and write the single tertiaryClassCode
     * field.
     */
    public String getClassCodes() {
        return tertiaryClassCode;
    }

    public void setClassCodes(String tertiaryClassCode) {
        this.tertiaryClassCode = tertiaryClassCode;
    }

    //是否显示活动价格
    boolean activityFlag = false;

    public boolean isActivityFlag() {
        return activityFlag;
    }

    public void setActivityFlag(boolean activityFlag) {
        this.activityFlag = activityFlag;
    }

    //分类排序参数：0无  1 升 2降
    String sort = "0";

    //分类排序参数：0无  1 升 2降
    public String getSort() {
        return sort;

    }

    /**
     * The string is stored as given; nothing here checks it against the 0, 1 and 2 values.
     */
    public void setSort(String sort) {
        this.sort = sort;
    }
}
