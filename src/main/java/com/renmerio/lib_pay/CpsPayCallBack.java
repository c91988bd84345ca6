package com.renmerio.lib_pay;

/**
 * Description:支付回调
 */
public interface CpsPayCallBack {

    /**
     * 支付成功
     * @param payType
     */
    void paySuccess(String payType);

    /**
     * 支付失败或取消支付
     * @param code
     * @param msg
     */
    void payFail(String payType, int code, String msg);

}
