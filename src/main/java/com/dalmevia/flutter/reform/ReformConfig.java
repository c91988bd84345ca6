/*
 * Supplies the mini-program id, page path and message id used for search, and wraps a dcgg show
 * flag stored through the dcgg provider.
 */
package com.dalmevia.flutter.reform;

import com.renmerio.service.ChipsProviderFactory;

public class ReformConfig {

    // 小程序mPaasId
    public static String getSearchMPaasId() {
        return "MPAAS_APP_ID_PLACEHOLDER";
    }

    // 私信消息id
    public static final String IM_PHONE_AUTH_MSG_ID = "62e0f0e73a85040006c41c50";

    // 搜索结果页，页面路径
    public static final String PAGE_SEARCH_RESULT_PATH = "pages/index/index";

    /**
     * Asks the provider whether dcgg may show for the key that writeSearchResultNotShowDcgg marks.
     */
    public static boolean isShowSearchResultDcgg() {
        return ChipsProviderFactory.getDcggProvider().isShowListDcgg(getSearchResultDcggKey());
    }

    // 标记搜索结果页不再显示dcgg
    public static void writeSearchResultNotShowDcgg() {
        // After this call, isShowSearchResultDcgg queries the same key, so its answer depends on
        // how the provider stores this mark.
        ChipsProviderFactory.getDcggProvider().makeListNotShowDcgg(getSearchResultDcggKey());
    }

    /**
     * A single private key keeps the read and the write pointed at the same entry.
     */
    private static String getSearchResultDcggKey() {
        return "dcwj_search_result";
    }


}
