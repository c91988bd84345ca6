/*
 * Singleton that fans out custom-message clicks to registered observers, in registration order and
 * on the caller's thread. Registration ignores null and any observer already present by equals.
 * The copy-on-write list iterates over a snapshot, so an observer may unregister itself during
 * customClick without a concurrent-modification error.
 */
package com.renmerio.im_module.util;

import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.bean.message.IMMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CpsObserverImp implements ICpsObserver {

    private static CpsObserverImp observeImp;

    private CpsObserverImp() {
    }

    public static synchronized CpsObserverImp get() {
        if (observeImp == null) {
            observeImp = new CpsObserverImp();
        }
        return observeImp;
    }

    private List<Observer<IMMessage>> clickObservers = new CopyOnWriteArrayList<>();

    @Override
    public void customClick(IMMessage message) {
        // Each observer registered when the loop starts gets the message, even if one unregisters
        // during the loop.
        for (Observer<IMMessage> clickObserver : clickObservers) {
            clickObserver.onEvent(message);
        }
    }

    @Override
    public void observerRegister(Observer<IMMessage> observer) {
        if (observer == null) {
            return;
        }
        if (!clickObservers.contains(observer)) {
            clickObservers.add(observer);
        }
    }

    @Override
    public void unObserverRegister(Observer<IMMessage> observer) {
        if (observer == null) {
            return;
        }
        if (clickObservers.contains(observer)) {
            clickObservers.remove(observer);
        }
    }
}
