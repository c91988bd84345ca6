/*
 * ARouter service contract that supplies a user id and a network Config.
 */
package com.mpaas.aar.demo.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.altenex.library.net.Config;

public interface MpaasInitProvider extends IProvider {

    String getUserId();

    Config getConfig();
}
