/*
 * Holds the application object in one shared instance. getApplication returns null until init has
 * been called.
 */
package com.mpaas.aar.demo.custom.room;

import android.app.Application;

/**
 * 小程序模块的本地存储入口：应用启动时交给它应用上下文
 */
public class DBMpaasManager {

    private static final DBMpaasManager INSTANCE = new DBMpaasManager();

    private Application application;

    public static DBMpaasManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
