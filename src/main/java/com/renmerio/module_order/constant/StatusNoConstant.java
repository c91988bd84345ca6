/*
 * Holds fixed codes for order status, product class, pay status, contract status and signing type,
 * and prepayment mode, as plain String constants, plus int page types for the contract list. None
 * of the groups is an enum. As a result, nothing stops a code from one group being passed where
 * another group's code is expected. Any match against these strings must use equals, which is
 * case-sensitive.
 */
package com.renmerio.module_order.constant;

public class StatusNoConstant {

    //订单状态  全部
    public static final String kORDER_CUS_STATUS_ALL = "";
    public static final String kORDER_CUS_STATUS_UNPAID = "ORDER_CUS_STATUS_UNPAID";
    public static final String kORDER_CUS_STATUS_PROGRESSING = "ORDER_CUS_STATUS_PROGRESSING";
    public static final String kORDER_CUS_STATUS_COMPLETED = "ORDER_CUS_STATUS_COMPLETED";
    public static final String kORDER_CUS_STATUS_CANCELLED = "ORDER_CUS_STATUS_CANCELLED";

    //订单商品服务类型
    public static final String kPRO_CLASS_TYPE_SERVICE = "PRO_CLASS_TYPE_SERVICE";//服务类型
    public static final String kPRO_CLASS_TYPE_SALES = "PRO_CLASS_TYPE_SALES";//销售类型
    public static final String kPRO_CLASS_TYPE_TRANSACTION = "PRO_CLASS_TYPE_TRANSACTION";//交易类型
    public static final String kPRO_CLASS_TYPE_SERVICE_RESOURCE = "PRO_CLASS_TYPE_SERVICE_RESOURCE";//服务资源类型

    /**
     * kTRUTS_NULL holds the same value as kORDER_CUS_STATUS_ALL, so an equals check cannot tell
     * the two apart.
     */
    public static final String kTRUTS_NULL = "";
    public static final String kSTRUTS_QSZ = "STRUTS_QSZ";
    public static final String kTRUTS_CG  = "STRUTS_CG";
    public static final String kSTRUTS_YJQ  = "STRUTS_YJQ";
    public static final String kSTRUTS_YZF  = "STRUTS_YZF";
    public static final String kSTRUTS_YWC  = "STRUTS_YWC";

    //订单付款状态
    public static final String kORDER_CUS_PAY_STATUS_UN_PAID = "ORDER_CUS_PAY_STATUS_UN_PAID";//未支付
    /**
     * Pay status codes, to be kept apart from the order status codes above even though both start
     * with ORDER_CUS.
     */
    public static final String kORDER_CUS_PAY_STATUS_PART_PAID = "ORDER_CUS_PAY_STATUS_PART_PAID";
    public static final String kORDER_CUS_PAY_STATUS_COMPLETED_PAID = "ORDER_CUS_PAY_STATUS_COMPLETED_PAID";

    //订单合同状态 ORDER_CONTRACT_STATUS_
    public static final String ORDER_CONTRACT_STATUS_YQS = "ORDER_CONTRACT_STATUS_YQS";
    public static final String ORDER_CONTRACT_STATUS_DQS = "ORDER_CONTRACT_STATUS_DQS";

    //预付费情况
    public static final String kPRO_PRE_SERVICE_FINISHED_PAY = "PRO_PRE_SERVICE_FINISHED_PAY";//服务完成付款
    public static final String kPRO_PRE_PAY_POST_SERVICE = "PRO_PRE_PAY_POST_SERVICE";//完成付款后服务
    public static final String kPRO_PRE_DEPOSIT_POST_OTHERS = "PRO_PRE_DEPOSIT_POST_OTHERS";//事先支付定金……
    public static final String kPRO_PRE_SERVICE_POST_PAY_BY_NODE = "PRO_PRE_SERVICE_POST_PAY_BY_NODE";//先提供服务，按节点付款


    //合同签署类型
    public static final String kORDER_CONTRACT_TYPE_OFFLINE = "ORDER_CONTRACT_TYPE_OFFLINE";//线下签署
    public static final String kORDER_CONTRACT_TYPE_ONLINE = "ORDER_CONTRACT_TYPE_ONLINE";//线上签署

    /**
     * Both values keep a trailing underscore that is part of the string, unlike the other codes
     * here.
     */
    public static final String CONTRACTS_DATA = "CONTRACTS_DATA_";//合同数据
    public static final String CONTRACTS_DATA_ERR = "CONTRACTS_DATA_ERR_";//错误json

    //合同列表页面类型
    public static final int CONTRACTS_PAGE_TYPE_ALL = 0;
    public static final int CONTRACTS_PAGE_TYPE_COMPLETE = 1;
    public static final int CONTRACTS_PAGE_TYPE_UNDONE = 2;
}
