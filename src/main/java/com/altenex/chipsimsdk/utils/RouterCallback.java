package com.altenex.chipsimsdk.utils;

import com.renmerio.im.basesdk.sdk.msg_data.DggIMMessage;
import com.altenex.chipsimsdk.bean.RouterBean;

public interface RouterCallback {
    void callback(RouterBean bean, DggIMMessage iMMessage, String opera);
}
