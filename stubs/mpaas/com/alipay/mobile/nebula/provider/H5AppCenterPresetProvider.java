// Stand-in for the H5 container's preset mini-app packages provider (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.provider;

public interface H5AppCenterPresetProvider {
}
