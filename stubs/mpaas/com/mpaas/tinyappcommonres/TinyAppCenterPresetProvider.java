// Stand-in for mPaaS mini-app common resources' preset provider (mPaaS, Ant Group's mobile container; not served by a registry).
package com.mpaas.tinyappcommonres;

import com.alipay.mobile.nebula.provider.H5AppCenterPresetProvider;

public class TinyAppCenterPresetProvider implements H5AppCenterPresetProvider {
}
