/*
 * Collects the route path strings for the order screens, most built by prefixing ORDER_GROUP so
 * they share one root. A few paths are written out in full instead: those under "/cpsc/order"
 * match the group prefix only by their text, and SELF_PLACE_ORDER sits under a different root.
 */
package com.dalmevia.module_order_v2.constant;

public class OrderRotePath {
    /**
     * Changing this prefix moves every path built from it but not the literal paths further down,
     * which would then no longer share a root with the rest.
     */
    private static final String ORDER_GROUP = "/cpsc/order";
    /**
     * 订单列表
     */
    public static final String ORDER_LIST = ORDER_GROUP + "/orderList";

    /**
     * 订单详情页
     */
    public static final String ORDER_DETAIL = ORDER_GROUP + "/orderDetail";
    /**
     * 付款详情页
     */
    public static final String PAYMENT_DETAILS = ORDER_GROUP + "/PaymentDetailsActivity";
    /**
     * 分享订单页
     */
    public static final String SHARE_ORDER = ORDER_GROUP + "/shareOrder";
    /**
     * 推送订单页
     */
    public static final String PUSH_ORDER = ORDER_GROUP + "/PushOrderActivity";
    /**
     * 售后申请页
     */
    public static final String AFTER_SALE = ORDER_GROUP + "/afterSale";
    /**
     * 合同列表
     */
    public static final String ORDER_CONTRACTS = ORDER_GROUP + "/contracts";

    /**
     * 合同列表
     */
    public static final String ORDER_CONTRACT_LIST = ORDER_GROUP + "/OrderContractListActivity";

    /**
     * 节点详情
     */
    public static final String ORDER_NODE_DETAILS = ORDER_GROUP + "/nodeDetails";


    /**
     * 预览合同
     */
    public static final String ORDER_PREVIEW_CONTRACT = ORDER_GROUP + "/previewContract";

    /**
     * 预览合同
     */
    public static final String ORDER_PREVIEW_CONFIRM_CONTRACT = ORDER_GROUP + "/previewConfirmContract";

    /**
     * 完善合同信息
     */
    public static final String ORDER_IMPROVE_CONTRACT_INFORMATION = ORDER_GROUP + "/improveContractInformation";

    /**
     * 设计师评价
     */
    public static final String ORDER_PLANER_EVALUATION= ORDER_GROUP + "/planerEvaluation";

    /**
     * 设计师预览评价
     */
    public static final String ORDER_PLANER_PREVIEW_EVALUATION= ORDER_GROUP + "/plannerEvaluationDetail";

    /**
     * 评价完成
     */
    public static final String ORDER_EVALUATION_COMPLETE = ORDER_GROUP + "/evaluationComplete";

    /**
     * 计费详情
     */
    public static final String ORDER_BILLING_DETAILS = ORDER_GROUP + "/billingDetails";

    /**
     * 订单表单详情
     */
    public static final String ORDER_SHEET_DETAIL= ORDER_GROUP + "/sheetDetail";
    /**
     * Uses "/order" rather than ORDER_GROUP, so this path lies outside the shared group.
     */
    public static final String SELF_PLACE_ORDER = "/order/self_place_order";
    /**
     * Spelled out in full; its text equals ORDER_GROUP plus "/ContractPreviewActivity", but it
     * does not follow edits to ORDER_GROUP.
     */
    public static final String CONTRACT_PREVIEW = "/cpsc/order/ContractPreviewActivity";
    public static final String ORDER_ANNEX_AGREEMENT = "/cpsc/order/annexAgreement";

    /**
     * 申请合同
     */
    public static final String APPLY_CONTRACT_ACTIVITY = "/cpsc/order/ApplyContractActivity";
    /**
     * Like the line before it, this path is a literal and is not built from ORDER_GROUP.
     */
    public static final String APPLY_CONTRACT_ORDER_ACTIVITY = "/cpsc/order/ApplyContractOrderActivity";

    /**
     * Back on the shared prefix, this resolves to "/cpsc/order/offlinePay".
     */
    public static final String ORDER_OFF_LINE_PAY = ORDER_GROUP + "/offlinePay";
}
