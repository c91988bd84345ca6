/*
 * Holds route path strings for order screens. Each one is built by adding a segment to the shared
 * order group prefix.
 */
package com.renmerio.module_order.ui.route;

public class OrderRotePath {

    /**
     * Private, so callers use the full path constants. Editing it changes every route below at
     * once.
     */
    private static final String ORDER_GROUP = "/cpsc/order";
    public static final String ORDER_LIST = ORDER_GROUP + "/orderList";
    public static final String ORDER_DETAIL = ORDER_GROUP + "/orderDetail";
    public static final String ORDER_BILLING_DETAILS = ORDER_GROUP + "/billingDetails";
    public static final String ORDER_CONTRACTS = ORDER_GROUP + "/contracts";
    public static final String ORDER_PREVIEW_CONTRACT = ORDER_GROUP + "/previewContract";
    //预览已确认的合同
    public static final String ORDER_PREVIEW_CONFIRM_CONTRACT = ORDER_GROUP + "/previewConfirmContract";
    public static final String ORDER_EVALUATION_COMPLETE = ORDER_GROUP + "/evaluationComplete";
    public static final String ORDER_NODE_DETAILS = ORDER_GROUP + "/nodeDetails";
    public static final String ORDER_OFF_LINE_PAY = ORDER_GROUP + "/offlinePay";
    /**
     * The two planner paths spell their segments differently ("plannerEvaluationDetail" and
     * "planerEvaluation"), so use the constant rather than retyping the string.
     */
    public static final String ORDER_PLANER_PREVIEW_EVALUATION = ORDER_GROUP + "/plannerEvaluationDetail";
    public static final String ORDER_PLANER_EVALUATION = ORDER_GROUP + "/planerEvaluation";

    public static final String ORDER_ANNEX_AGREEMENT = ORDER_GROUP + "/annexAgreement";

    public static final String ORDER_SHEET_DETAIL = ORDER_GROUP + "/sheetDetail";
    public static final String ORDER_IMPROVE_CONTRACT_INFORMATION = ORDER_GROUP + "/improveContractInformation";
}
