/*
 * Lets a caller register one observer for login status changes, with StatusCode as the payload.
 */
package com.renmerio.im.basesdk.sdk;

import com.renmerio.im.basesdk.StatusCode;

public interface AuthServiceObserver {

    void observeLoginStatus(Observer<StatusCode> observer);

}
