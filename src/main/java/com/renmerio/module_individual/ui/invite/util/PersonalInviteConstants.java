/*
 * Chooses the wallet AppId for the current DomainConfig environment, testing isT, then isD, then
 * isP; the first true flag wins, and the default id is returned when none is set. Also holds a
 * cache key constant.
 */
package com.renmerio.module_individual.ui.invite.util;

import com.renmerio.lib_common.DomainConfig;

public class PersonalInviteConstants {

    public static final String PERSONAL_INVITE_INCOME_MONEY_KEY = "PERSONAL_INVITE_INCOME_MONEY_KEY";

    /**
     * 根据环境获取钱包AppId
     */
    public static String getWalletAppId() {
        if (DomainConfig.with().isT()) {
            return "YOUR_WALLET_APP_ID_T";
        } else if (DomainConfig.with().isD()) {
            return "YOUR_WALLET_APP_ID_D";
        } else if (DomainConfig.with().isP()) {
            return "YOUR_WALLET_APP_ID_P";
        } else {
            return "YOUR_WALLET_APP_ID_DEFAULT";
        }
    }

}
