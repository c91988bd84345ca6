/*
 * Callback that receives a RouterBean, the message it came from and an operation string.
 */
package com.altenex.chipsimsdk.utils;

import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.altenex.chipsimsdk.bean.RouterBean;

public interface RouterCallback {
    void callback(RouterBean bean, IMMessage iMMessage, String opera);
}
