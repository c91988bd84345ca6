/*
 * Shared route paths. Two are built from BASE_PATH, giving /common/android/ShoppingCarActivity and
 * /common/android/SingleWeb, plus standalone image-viewer and cube card paths.
 */
package com.renmerio.lib_common.routerbase;

public class RouterPaths {

    private static final String BASE_PATH = "/common/android/";

    /**
     * 购物车
     */
    public static final String PATH_SHOPPING_CAR = BASE_PATH + "ShoppingCarActivity";
    /**
     * 单个web界面
     */
    public static final String PATH_SINGLE_WEB = BASE_PATH + "SingleWeb";
    public static final String PAGE_IMG_VIEW = "/chips/common/ViewImagesActivity";

    public static class CubeCard{
        private static final String GROUP = "/cubecard";
        /**
         * Written out in full rather than built from GROUP, and it is the only path here that ends
         * in a slash.
         */
        public static final String CUBE_CARD_SERVICE = "/cubecard/provider/cube_card_provider/";
        public static final String CUSTOM_PAGE = GROUP + "/custom_page";
    }
}
