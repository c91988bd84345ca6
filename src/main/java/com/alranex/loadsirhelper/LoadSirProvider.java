package com.alranex.loadsirhelper;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alranex.loadsirhelper.callback.ChipsLoadCallback;

public interface LoadSirProvider extends IProvider {
    /**
     * Route path under which the implementation is registered and looked up through ARouter.
     */
    String LOAD_SIR_PROVIDER = "/chipsLoadSir/sir/provider";

    /**
     * Each id below is looked up inside the matching callback's layout.
     */
    int emptyRetryId();               //空页面 刷新按钮id 用于刷新
    int emptyMessageId();             //空页面 提示文字id
    int emptyImageId();               //空页面 图片id

    int errRetryId();                 //错误页面 刷新按钮id 用于刷新
    int errMsgId();                   //错误页面 提示文字id
    int errImageId();                 //错误页面 图片id

    /**
     * Ids for the no-network and server-failure states.
     */
    int errorNoInternet();
    int serverError();

    /**
     * Each returns a class, not an instance, so the page type can be registered by class.
     */
    Class<? extends ChipsLoadCallback> emptyCallback();               //自定义空页面
    Class<? extends ChipsLoadCallback> errorCallBack();               //自定义异常页面
    Class<? extends ChipsLoadCallback> loadingCallback();             //自定义加载页面
}
