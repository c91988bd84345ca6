/*
 * Empty interface; BindPhoneViewModel uses it as its view type.
 */
package com.renmerio.login.ui.activity.view;

public interface BindPhoneView {
}
