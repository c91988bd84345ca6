/*
 * Hands out SDK objects: getService() and getObserve() delegate to IMServiceImp.get() and
 * IMObserveImp.get(), while getService(Class) looks an interface up by name in a map guarded by
 * its own lock.
 */
package com.renmerio.im.basesdk.service;

import com.renmerio.im.basesdk.sdk.IMObserve;
import com.renmerio.im.basesdk.sdk.IMService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ServiceProvider {
    private final Map<String, Object> serviceMap = new HashMap<>();
    private final List<String> service = new ArrayList<>();
    public final IMService getService() {
        return IMServiceImp.get();
    }
    /**
     * Throws IllegalArgumentException for a non-interface, or for a name missing from the service
     * list; otherwise returns that name's map entry, or null if there is none, through an
     * unchecked cast.
     */
    public final <T> T getService(Class<T> apiClass) {
        if (!apiClass.isInterface()) {
            throw new IllegalArgumentException("only accept interface: " + apiClass);
        }
        if (!service.contains(apiClass.getName())) {
            throw new IllegalArgumentException("not support this service: " + apiClass);
        }
        synchronized (serviceMap) {
            String apiClassName = apiClass.getName();
            Object apiInstance = serviceMap.get(apiClassName);
            return (T)apiInstance;
        }
    }
    public IMObserve getObserve() {
        return IMObserveImp.get();
    }
}
