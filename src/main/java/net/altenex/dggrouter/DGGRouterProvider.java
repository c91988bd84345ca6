/*
 * Abstract ARouter provider that supplies the host, system code, secret and version for the
 * DGGRouter singleton and starts it when ARouter calls init(Context). Subclasses must give those
 * four values; logging, forced refresh and the result consumer default to off or to doing nothing.
 */
package net.altenex.dggrouter;

import android.content.Context;

import androidx.core.util.Consumer;

import com.alibaba.android.arouter.facade.template.IProvider;

public abstract class DGGRouterProvider implements IProvider {

    /**
     * 返回SysCode
     *
     * @return SysCode
     */
    public abstract String getSysCode();

    /**
     * 返回请求路由服务的域名
     *
     * @return 请求路由服务的域名
     */
    public abstract String getHostName();

    /**
     * 返回环境对应的密钥
     *
     * @return 环境对应的密钥
     */
    public abstract String getSecret();


    /**
     * 获取VERSION_NAME,用于区分App版本
     *
     * @return
     */
    public abstract String getVersionName();

    /**
     * 是否强制获取最新路由
     *
     * @return
     */
    public boolean forceRefresh() {
        return false;
    }

    /**
     * 是否打开日志
     *
     * @return
     */
    public boolean openLog() {
        return false;
    }

    public Consumer<Boolean> initializeConsumer() {
        return new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {

            }
        };
    }

    /**
     * 获取路由实例
     *
     * @return
     */
    public DGGRouter getDGGRouter(){
        // Each call made while the latest fetch has not succeeded runs initDGGRouter again,
        // starting another request before the shared instance is returned.
        if(!DGGRouter.getInstance().isInitialize()){
            initDGGRouter();
        }
        return DGGRouter.getInstance();
    }

    @Override
    public void init(Context context) {
        initDGGRouter();
    }

    /**
     * 初始化路由
     */
    private void initDGGRouter(){
        // Flags and consumer are set before init because init reads forceRefresh and the request
        // reads openLog and the consumer.
        DGGRouter.getInstance().setOpenLog(openLog());
        DGGRouter.getInstance().setForceRefresh(forceRefresh());
        DGGRouter.getInstance().setInitializeConsumer(initializeConsumer());
        DGGRouter.getInstance().init(getHostName(),getSysCode(),getSecret(),getVersionName());
    }

}
