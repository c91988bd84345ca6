/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.renmerio.login.ui.activity.view;

public interface RetrievePasswordView {
}
