/*
 * Analytics event names, each built from an action and a page: browsing, login, registration and
 * third-party login on the one-click, verification-code, password and registration pages.
 */
package com.renmerio.login.common;

public enum  AnalysisCodeEnum {

    Browsing_OneClickLoginPage,
    Browsing_VerificationCodeLoginPage,
    Browsing_PasswordLoginPage,
    Browsing_AccountRegistrationPage,
    Login_OneClickLoginPage,
    Login_VerificationCodeLoginPage,
    Login_PasswordLoginPage,
    Register_AccountRegistrationPage,
    ThirdLogin_OneClickLoginPage,
    ThirdLogin_VerificationCodeLoginPage,
    ThirdLogin_PasswordLoginPage,

}
