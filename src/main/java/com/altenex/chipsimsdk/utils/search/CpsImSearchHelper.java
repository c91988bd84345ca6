/*
 * Adds a shared instance and a one-shot delay to the inherited search helper. The delay hands
 * control back through TimerCallBack once the timer stream completes.
 */
package com.altenex.chipsimsdk.utils.search;

import com.renmerio.im.basesdk.utils.RxObserver;
import com.renmerio.imuikit.utils.RxUtils;

import java.util.concurrent.TimeUnit;

/**
 * 聊天记录搜索定位：记住从搜索打开的那条消息（高亮用），高亮一段时间后由 timer 回调清除
 */
public class CpsImSearchHelper extends com.renmerio.imuikit.utils.CpsImSearchHelper {
    private static CpsImSearchHelper helper;

    public static CpsImSearchHelper with() {
        // Created on the first call and reused afterwards, so state in the inherited helper is
        // shared by all callers of with().
        if (helper == null) {
            helper = new CpsImSearchHelper();
        }
        return helper;
    }

    /**
     * milliseconds 毫秒后在主线程调用 callBack.doOnComplete()
     */
    public void timer(long milliseconds, TimerCallBack callBack) {
        RxUtils.timer(milliseconds, TimeUnit.MILLISECONDS).subscribe(new RxObserver<Long>() {
            @Override
            public void onRxComplete() {
                callBack.doOnComplete();
            }
        });
    }
}
