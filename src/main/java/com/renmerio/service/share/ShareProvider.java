package com.renmerio.service.share;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Declares no methods. It serves only as a provider type that can be looked up through ARouter.
 */
public interface ShareProvider extends IProvider {
}
