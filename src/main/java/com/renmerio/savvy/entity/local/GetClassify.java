/*
 * Request parameters for classify and hot lists. type and categoryIds stay null until they are
 * set.
 */
package com.renmerio.savvy.entity.local;

import java.util.List;

/**
 * 分类/热榜列表的请求参数：页码、条数、内容类型与分类 id。
 */
public class GetClassify {

    /**
     * Only page has a getter, so the next page is set as setPage(getPage() + 1), which moves from
     * 1 to 2.
     */
    private int page = 1;
    private int limit = 10;
    private List<String> type;
    private List<String> categoryIds;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }
}
