// Stand-in for the H5 container's H5WebContentView (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.view;

public interface H5WebContentView {
}
