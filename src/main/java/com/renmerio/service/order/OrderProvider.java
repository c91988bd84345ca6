/*
 * Declares the order module's service for lookup through ARouter, with no methods.
 */
package com.renmerio.service.order;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface OrderProvider extends IProvider {
}
