/*
 * Retrofit call-adapter factory that delegates to RxJava2CallAdapterFactory and wraps each adapter
 * it returns in a dynamic proxy, so Observable results of adapt get the io-to-main scheduler
 * transform.
 */
package com.altenex.library.factory;

import com.altenex.library.utils.RxScheduler;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RxThreadCallAdapterFactory extends CallAdapter.Factory{

    private RxJava2CallAdapterFactory factory = RxJava2CallAdapterFactory.create();

    public static RxThreadCallAdapterFactory create(){
        return new RxThreadCallAdapterFactory();
    }


    @Override
    public CallAdapter<?, ?> get(final Type returnType, final Annotation[] annotations, final Retrofit retrofit) {
        // A null delegate means the return type is not an RxJava type; returning null lets
        // Retrofit try the next factory.
        final CallAdapter callAdapter = factory.get(returnType, annotations, retrofit);
        if (callAdapter == null) {
            return null;
        } else {
            // Wrap the adapter so every adapted Observable is switched from io to the main thread
            return (CallAdapter) Proxy.newProxyInstance(callAdapter.getClass().getClassLoader(), new Class[]{CallAdapter.class},
                    (proxy, method, args) -> {
                        // Every CallAdapter method is forwarded to the real adapter; only an
                        // Observable returned from adapt is altered, so responseType and other
                        // reactive types such as Flowable or Single pass through unchanged.
                        Object invoke = method.invoke(callAdapter, args);
                        if ("adapt".equals(method.getName()) && invoke instanceof Observable) {
                            return ((Observable) invoke).compose(RxScheduler.ioToMain());
                        }
                        return invoke;
                    });
        }
    }


}
