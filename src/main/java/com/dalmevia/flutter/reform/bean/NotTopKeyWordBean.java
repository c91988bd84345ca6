package com.dalmevia.flutter.reform.bean;

import com.renmerio.lib_common.bean.ListEntity;

/**
 * 搜索页中非置顶的推荐关键词，一页 SearchRowsBean。
 */
public class NotTopKeyWordBean extends ListEntity<SearchRowsBean> {
}
