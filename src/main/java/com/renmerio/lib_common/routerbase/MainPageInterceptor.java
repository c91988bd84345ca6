/*
 * Watches navigations to /main/android/main. When a selectedIndex extra is present, it posts a
 * MainPage(selectedIndex, pageIndex) event on the "MainPageInterceptor" LiveEventBus channel so
 * the open main screen can switch tabs. The navigation always continues.
 */
package com.renmerio.lib_common.routerbase;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.renmerio.lib_common.bean.MainPage;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class MainPageInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if ("/main/android/main".equals(postcard.getPath())) {
            Bundle bundle = postcard.getExtras();
            if (bundle.containsKey("selectedIndex")) {
                int selectedIndex = bundle.getInt("selectedIndex", 0);
                int pageIndex = 0;
                if (bundle.containsKey("childPageIndex")) {
                    pageIndex = bundle.getInt("childPageIndex", 0);
                } else {
                    // Example: selectedIndex 3 without childPageIndex posts MainPage(3, 3), while
                    // selectedIndex 1 posts MainPage(1, 0).
                    if (selectedIndex == 3) {//未指定子页时，第4个tab默认子页为3
                        pageIndex = 3;
                    }
                }
                LiveEventBus.get("MainPageInterceptor").post(new MainPage(
                        selectedIndex, pageIndex
                ));
            }
        }
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }
}
