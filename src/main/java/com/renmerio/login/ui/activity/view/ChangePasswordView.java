/*
 * Empty interface; ChangePasswordViewModel uses it as its view type.
 */
package com.renmerio.login.ui.activity.view;

public interface ChangePasswordView {
}
