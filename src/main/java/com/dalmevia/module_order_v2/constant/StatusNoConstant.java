/*
 * Defines the string and integer codes the order module compares against: contract types and
 * signing states, customer order and payment states, order class types, after-sale states, order
 * conditions and page types for the contract list. Most string values are the constant's own name
 * in text form, with the exceptions noted below. Comparisons should use these constants rather
 * than retyped strings.
 */
package com.dalmevia.module_order_v2.constant;

public class StatusNoConstant {

    /**
     * 合同类型
     * 线下合同
     */
    public static final String kORDER_CONTRACT_TYPE_OFFLINE = "ORDER_CONTRACT_TYPE_OFFLINE";
    /**
     * 线上合同
     */
    public static final String kORDER_CONTRACT_TYPE_ONLINE = "ORDER_CONTRACT_TYPE_ONLINE";

    public static final String kTRUTS_NULL = "";
    /**
     * 草稿
     */
    public static final String kTRUTS_CG = "STRUTS_CG";

    /**
     * 签名中
     */
    public static final String kSTRUTS_QSZ = "STRUTS_QSZ";
    /**
     * 已拒绝
     */
    public static final String kSTRUTS_YJQ = "STRUTS_YJQ";
    /**
     * 已完成
     */
    public static final String kSTRUTS_YWC = "STRUTS_YWC";

    /**
     * 已作废
     */
    public static final String kSTRUTS_YZF = "STRUTS_YZF";

    /** 订单状态 */
    public static final String kORDER_CUS_STATUS_ALL = "";
    public static final String kORDER_CUS_STATUS_UNPAID = "ORDER_CUS_STATUS_UNPAID";
    public static final String kORDER_CUS_STATUS_PROGRESSING = "ORDER_CUS_STATUS_PROGRESSING";
    public static final String kORDER_CUS_STATUS_COMPLETED = "ORDER_CUS_STATUS_COMPLETED";
    public static final String kORDER_CUS_STATUS_CANCELLED = "ORDER_CUS_STATUS_CANCELLED";
    /**
     * Its value ends in UNSUBMITE rather than NO_COMMIT, so the name and the string it holds
     * differ; search by the value when tracing where this code is sent or received.
     */
    public static final String kORDER_CUS_STATUS_NO_COMMIT = "ORDER_CUS_STATUS_UNSUBMITE";
    /** 合同 0:全部，1:已完成，2:待完成 */
    public static final int CONTRACTS_PAGE_TYPE_ALL = 0;
    public static final int CONTRACTS_PAGE_TYPE_COMPLETE = 1;
    public static final int CONTRACTS_PAGE_TYPE_UNDONE = 2;
    /**
     * The value ends in an underscore, unlike most codes here; the error key further down follows
     * the same pattern with ERR added.
     */
    public static final String CONTRACTS_DATA = "CONTRACTS_DATA_";

    /**
     * 待签署
     */
    public static final String ORDER_CONTRACT_STATUS_DQS = "ORDER_CONTRACT_STATUS_DQS";
    /**
     * 已签署
     */
    public static final String ORDER_CONTRACT_STATUS_YQS = "ORDER_CONTRACT_STATUS_YQS";

    /** 下单类型 */
    public static final String kPRO_CLASS_TYPE_TRANSACTION = "PRO_CLASS_TYPE_TRANSACTION";
    public static final String kPRO_CLASS_TYPE_SALES = "PRO_CLASS_TYPE_SALES";
    public static final String kPRO_CLASS_TYPE_SERVICE = "PRO_CLASS_TYPE_SERVICE";
    public static final String kPRO_CLASS_TYPE_SERVICE_RESOURCE = "PRO_CLASS_TYPE_SERVICE_RESOURCE";

    /** 付款情况 */
    public static final String ORDER_UN_PAID = "UN_PAID";
    public static final String ORDER_PART_PAID = "PART_PAID";
    public static final String ORDER_COMPLETED_PAID = "COMPLETED_PAID";
    /**
     * These three carry the same paid states as the three short codes above but with a longer
     * prefix, so a value from one set never equals a value from the other.
     */
    public static final String kORDER_CUS_PAY_STATUS_UN_PAID = "ORDER_CUS_PAY_STATUS_UN_PAID";
    public static final String kORDER_CUS_PAY_STATUS_PART_PAID = "ORDER_CUS_PAY_STATUS_PART_PAID";
    public static final String kORDER_CUS_PAY_STATUS_COMPLETED_PAID = "ORDER_CUS_PAY_STATUS_COMPLETED_PAID";

    /**售后信息
     * 已下单未售后0
     * 申请中1
     * 已拒绝2
     * 已退货3
     * 售后单取消4
     * 审核通过5
     */
    public static final String AFTERSAL_ON  = "AFTERSAL_ON";
    /**
     * The numeric suffix of each AFTER_SALE_STATUS code matches the number listed beside its
     * meaning in the comment above, from 0 for ordered with no after-sale to 5 for approved.
     */
    public static final String AFTER_SALE_STATUS_0 = "AFTER_SALE_STATUS_0";
    public static final String AFTER_SALE_STATUS_1 = "AFTER_SALE_STATUS_1";
    public static final String AFTER_SALE_STATUS_2 = "AFTER_SALE_STATUS_2";
    public static final String AFTER_SALE_STATUS_3 = "AFTER_SALE_STATUS_3";
    public static final String AFTER_SALE_STATUS_4 = "AFTER_SALE_STATUS_4";
    public static final String AFTER_SALE_STATUS_5 = "AFTER_SALE_STATUS_5";

    /**
     * Two deal-type codes that differ only in their trailing digit.
     */
    public static final String SKU_DEAL_TYPE_1 = "SKU_DEAL_TYPE_1";
    public static final String SKU_DEAL_TYPE_2 = "SKU_DEAL_TYPE_2";


    /**
     * 合同错误跳转
     */
    public static final String CONTRACTS_DATA_ERR = "CONTRACTS_DATA_ERR_";


    /**
     * 下单条件枚举
     */
    public static final String kPRO_PRE_DEPOSIT_POST_OTHERS = "PRO_PRE_DEPOSIT_POST_OTHERS";

    /**
     * One of the four order condition codes in this group, alongside the deposit and the two
     * service-payment conditions.
     */
    public static final String kPRO_PRE_PAY_POST_SERVICE = "PRO_PRE_PAY_POST_SERVICE";
    /** 服务完成后支付 */
    public static final String kPRO_PRE_SERVICE_FINISHED_PAY = "PRO_PRE_SERVICE_FINISHED_PAY";
    /**  按节点付费(先做后付)*/
    public static final String kPRO_PRE_SERVICE_POST_PAY_BY_NODE = "PRO_PRE_SERVICE_POST_PAY_BY_NODE";



    /**
     * 商品地址分类
     */
    public static final String PRO_CYCLE_PRODUCT = "PRO_CYCLE_PRODUCT";
    public static final String PRO_GENTERAL_PRODUCT = "PRO_GENTERAL_PRODUCT";
}
