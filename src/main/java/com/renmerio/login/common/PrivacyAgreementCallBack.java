/*
 * Kept in GlobalConfiguration.privacyAgreementCallBack, where it is set through
 * LoginConfig.setPrivacyAgreementCallBack.
 */
package com.renmerio.login.common;

public interface PrivacyAgreementCallBack {
    /**
     *   点击了隐私政策
     * @param className
     */
    void onClickPrivacy(String className,String formatPrivacy);
}
