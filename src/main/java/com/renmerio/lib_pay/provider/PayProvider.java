package com.renmerio.lib_pay.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Description: 支付服务
 */
public interface PayProvider extends IProvider {

    /**
     * 获取WX的APPIDkey
     * @return
     */
    String wxID();

}
