/*
 * Holds string constants for navigation items: one key name and type values for a planner entry,
 * an invite menu, an interview service, authentication and six order-related entries, defined in
 * the order shown.
 */
package com.renmerio.module_individual.ui.uitls;

public class IndividualNavItemBeanUtil {
    //用于区分各个index
    public static final String NAV_TYPE = "type";
    //用于构架index顺序集合(精准匹配)
    public static final String NAV_MY_PLANNER = "my_planner";
    public static final String NAV_INVITE_MENU = "service_app_menu_invite";
    public static final String NAV_SERVICE_INTERVIEW = "service_interview";
    public static final String NAV_ORDER_TOTAL = "order_quanbu";
    public static final String NAV_ORDER_DFK = "order_daifukuan";
    public static final String NAV_ORDER_DPJ = "order_daipingjia";
    public static final String NAV_ORDER_BLZ = "order_banlizhong";
    public static final String NAV_ORDER_YWC = "order_yiwancheng";
    public static final String NAV_ORDER_YQX = "order_yiquxiao";
    public static final String NAV_AUTHENTICATION = "service_app_authentication";
}
