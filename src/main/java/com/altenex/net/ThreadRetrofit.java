/*
 * Wraps a Retrofit instance so services can be created in two modes. create returns a dynamic
 * proxy that forwards every call to the Retrofit-generated service and moves any returned RxJava
 * Observable onto the Android main thread. createAsync returns the plain service with no scheduler
 * change.
 */
package com.altenex.net;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import retrofit2.Retrofit;

public class ThreadRetrofit {
    private Retrofit retrofit;

    public ThreadRetrofit(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(final Class<T> service) {

        final Object object = retrofit.create(service);

        Object proxyInstance = Proxy.newProxyInstance(object.getClass().getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {

            @Override
            public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {

                Object o = method.invoke(object, args);
                // Only Observable results are switched and other return types pass through
                // unchanged. observeOn changes where downstream callbacks run, not where the
                // request executes.
                if (o instanceof Observable) {
                    Observable observable = ((Observable) o);
                    observable = observable.observeOn(AndroidSchedulers.mainThread());
                    return observable;
                }
                return o;
            }
        });

        return (T) proxyInstance;

    }

    public <T> T createAsync(final Class<T> service) {

        return retrofit.create(service);
    }
}
