package com.altenex.library.provider;

import android.content.Context;

/**
 * The application context of the network library, set by RxHttpUtils.init.
 */
public class NetProvider {
    public static Context context;
}
