/*
 * Contract for passing custom-message clicks to observers: customClick delivers a message to each
 * observer added by observerRegister until unObserverRegister removes it.
 */
package com.renmerio.im_module.util;

import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.bean.message.IMMessage;

public interface ICpsObserver {

    /**
     * 自定义消息的所有操作
     *
     * @param message 注意要区分自定义消息
     */
    void customClick(IMMessage message);

    /**
     * 注册观察者
     */
    void observerRegister(Observer<IMMessage> observer);

    /**
     * 去注册观察者
     */
    void unObserverRegister(Observer<IMMessage> observer);
}
