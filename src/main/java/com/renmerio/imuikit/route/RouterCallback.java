package com.renmerio.imuikit.route;

import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.bean.RouterBean;

/**
 * 解析路由地址
 */
public interface RouterCallback {

    /**
     * 解析路由地址
     * @param routerBean
     * @param message
     */
    void callBack(RouterBean routerBean, IMMessage message);
}
