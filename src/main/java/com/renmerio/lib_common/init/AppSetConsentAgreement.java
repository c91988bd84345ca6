/*
 * Stores the user's privacy consent as a single boolean in MMKV through CpsMMKVHelper. The getter
 * reads it, and the two setters write true or false.
 */
package com.renmerio.lib_common.init;

import com.renmerio.mmkv.helper.CpsMMKVHelper;

/**
 * 用户是否同意隐私协议；同意前不采集设备信息、不初始化三方 SDK
 */
public class AppSetConsentAgreement {

    private static final String CONSENT_AGREEMENT_KEY = "consentAgreement";

    /**
     * 是否可以采集
     */
    public static boolean consentAgreement() {
        // Defaults to false, so a fresh install counts as not consented until userConsentAgreement
        // runs.
        return CpsMMKVHelper.with().getBoolean(CONSENT_AGREEMENT_KEY, false);
    }

    /**
     * 用户同意协议
     */
    public static void userConsentAgreement() {
        CpsMMKVHelper.with().putBoolean(CONSENT_AGREEMENT_KEY, true);
    }

    /**
     * 用户取消同意协议
     */
    public static void userRemoveAgreement() {
        CpsMMKVHelper.with().putBoolean(CONSENT_AGREEMENT_KEY, false);
    }
}
