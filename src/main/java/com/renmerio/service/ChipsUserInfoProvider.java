package com.renmerio.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 用户信息的接口
 */
public interface ChipsUserInfoProvider extends IProvider {

}
