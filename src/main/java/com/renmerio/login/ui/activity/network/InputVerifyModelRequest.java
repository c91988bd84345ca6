/*
 * Model for verification-code input; its load override does nothing when called.
 */
package com.renmerio.login.ui.activity.network;

import com.renmerio.basemodule.model.BaseModel;

/**
 * 验证码输入 model
 */
public class InputVerifyModelRequest<T> extends BaseModel<T> {


    @Override
    public void load(String liveData) {

    }
}
