// Stand-in for the H5 container's mini-app option menu (the capsule at the top right) (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.view;

public abstract class AbsTinyOptionMenuView {
}
