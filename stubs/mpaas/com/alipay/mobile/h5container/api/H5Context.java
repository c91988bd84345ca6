// Stand-in for the H5 container's page context (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.h5container.api;

import android.content.Context;

public interface H5Context {
    Context getContext();
}
