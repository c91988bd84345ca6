/*
 * Declares no methods, so implementing it adds no behaviour or obligations.
 */
package com.renmerio.login.widget;

public interface ActivityCreateLifecycleCallbacks {
}
