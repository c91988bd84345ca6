package com.renmerio.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.renmerio.push.utils.CpsPushConfig;

/**
 * 推送配置
 */
public class CpsPushInterface {

    /**
     * Lazily created singleton; every accessor of getInstance() shares this one object.
     */
    private static CpsPushInterface instance;
    private static final Object mLock = new Object();
    private CpsPushConfig cpsPushConfig;

    public static CpsPushInterface getInstance() {
        if (instance == null) {
            synchronized (mLock) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance.
                if (instance == null) {
                    instance = new CpsPushInterface();
                }
            }
        }
        return instance;
    }

    /**
     * 通知SDK为Debug开发模式，打印输出若干SDK封装处理的Debug日志。
     *
     * @param debug boolean - 是否设置开发模式。
     */
    public void setDebugMode(boolean debug) {
        JPushInterface.setDebugMode(debug);
    }

    /**
     * 初始化 JPush SDK
     *
     * @param context {@link Context} - 必填。
     */
    public void init(Context context) {
        JPushInterface.init(context);
    }

    /**
     * 恢复推送服务。客户端调用 {@link JPushInterface#stopPush(Context)} 停止服务后，恢复推送调用此方法。
     *
     * @param context {@link Context} - 必填。
     */
    public void resumePush(Context context) {
        JPushInterface.resumePush(context);
    }

    /**
     * 停止 Push 服务。调用 {@link JPushInterface#resumePush(Context)} 可恢复。
     *
     * @param context {@link Context} - 必填。
     */
    public void stopPush(Context context) {
        JPushInterface.stopPush(context);
    }

    /**
     * 设置别名。
     *
     * @param context {@link Context} - 必填。
     * @param alias   {@link String} - 必填。
     */
    public void setAlias(Context context, String alias) {
        // The same fixed value 1 is passed here and in deleteAlias.
        JPushInterface.setAlias(context, 1, alias);
    }

    /**
     * 清除别名
     */
    public void deleteAlias(Context context) {
        JPushInterface.deleteAlias(context, 1);
    }

    public void setCpsPushConfig(CpsPushConfig cpsPushConfig) {
        this.cpsPushConfig = cpsPushConfig;
    }

    /**
     * Never returns null. Without a stored config, each call returns a new default CpsPushConfig,
     * so changes made to it are not kept.
     */
    public CpsPushConfig getCpsPushConfig() {
        return cpsPushConfig == null ? new CpsPushConfig() : cpsPushConfig;
    }
}
