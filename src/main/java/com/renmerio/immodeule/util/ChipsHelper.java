/*
 * Keeps process-wide static strings for receiver, merchant id and user phone, each empty until it
 * is set. It also answers which client app the SDK is set up as by comparing its sysCode with
 * three constants. None of the values is persisted, so they must be set again after the process
 * restarts.
 */
package com.renmerio.immodeule.util;

import com.renmerio.im.basesdk.ChipsIMSDK;

import java.util.Objects;

public class ChipsHelper {
    public static final String CLIENT_TYPE_SP = "crisps-app";
    public static final String CLIENT_TYPE_QDS = "crisps-qds-app";
    public static final String CLIENT_TYPE_QDB = "crisps-qdb-app-node";

    private static String receiver = "";

    public static String getReceiver() {
        return receiver;
    }

    public static void setReceiver(String receiver) {
        ChipsHelper.receiver = receiver;
    }

    /**
     * 是否能创建群
     *
     * @return true：能创建群，false：不能创建群
     */
    public boolean canCreateTeam() {
        // Unlike the other checks, this is an instance method and needs an instance. It returns
        // true for the QDS or QDB client. Objects.equals makes a null sysCode return false instead
        // of throwing.
        return Objects.equals(ChipsIMSDK.getConfig().getSysCode(), ChipsHelper.CLIENT_TYPE_QDS) ||
                Objects.equals(ChipsIMSDK.getConfig().getSysCode(), CLIENT_TYPE_QDB);
    }

    public static boolean isQdb() {
        return Objects.equals(ChipsIMSDK.getConfig().getSysCode(), ChipsHelper.CLIENT_TYPE_QDB);
    }

    public static boolean isQds() {
        return Objects.equals(ChipsIMSDK.getConfig().getSysCode(), ChipsHelper.CLIENT_TYPE_QDS);
    }

    public static boolean isSp() {
        return Objects.equals(ChipsIMSDK.getConfig().getSysCode(), ChipsHelper.CLIENT_TYPE_SP);
    }


    private static String merchantId = "";

    public static void setMerchantId(String merchantId) {
        ChipsHelper.merchantId = merchantId;
    }




    public static String getMerchantId() {
        return merchantId;
    }


    private static String userPhone = "";

    public static String getUserPhone() {
        return userPhone;
    }

    public static void setUserPhone(String userPhone) {
        ChipsHelper.userPhone = userPhone;
    }


}
