package com.renmerio.cpscustomer;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.Utils;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.sdk.StatusCode;
import com.renmerio.im.basesdk.socket.DggIMClient;
import com.renmerio.im.basesdk.socket.manager.NettyClientHelper;
import com.renmerio.im.basesdk.socket.netty.client.NettyClient;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.GlobalDataCenter;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.service.ChipsProviderFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.bugly.crashreport.CrashReport;

import io.netty.channel.EventLoopGroup;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.LocalBackend;
import backend.Store;

/**
 * Tests only. On a phone the app's process has one Application, and the libraries' static state starts empty with
 * it; under Robolectric every test gets a new application while that state lives on from the tests before.
 */
public final class StartTestSupport {

    private StartTestSupport() {
    }

    /**
     * Hands ARouter the current application, which it keeps from its init on, as a new process would: its navigation
     * and the init of the providers it makes (AppSetProviderImpl starts MMKV on it).
     */
    public static void currentApplication(Application app) throws ReflectiveOperationException {
        for (String keeper : new String[]{"launcher._ARouter", "core.LogisticsCenter"}) {
            Field context = Class.forName("com.alibaba.android.arouter." + keeper).getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        }
    }

    /**
     * What a new process starts with, before the application's onCreate: the backend stand-in running (as the start
     * command starts it, before CpsConstant reads its address), utilcode started on this application (the manifest's
     * UtilsFileProvider does it on a phone), no crash handler of an earlier start (the app's and Bugly's end the
     * process), no tap yet for the double-tap guards (Robolectric's clock starts again with each test), the IM
     * module's foreground watch not yet on an earlier application's screens (the app is not in the background), an
     * event bus and a global login state without the observers of earlier tests' screens, and no IM connection: an
     * earlier test's socket outlives its application, and its close is handled before this start, so that it can't
     * end or overwrite a new session.
     */
    public static void newProcess(Application app) {
        // Bugly's crash reports go to this machine, not to the service's own host
        CrashReport.setServerUrl(LocalBackend.start() + "/bugly");
        Thread.setDefaultUncaughtExceptionHandler(null);
        Utils.init(app);
        try {
            for (Class<?> guard : new Class<?>[]{com.renmerio.lib_common.utils.NoDoubleClickUtils.class,
                    com.altenex.dggcustomview.utils.NoDoubleClickUtils.class}) {
                Field lastClick = guard.getDeclaredField("lastClickTime");
                lastClick.setAccessible(true);
                lastClick.setLong(null, 0L);
            }
            // the app's own holder of the application is empty until first used (it then takes utilcode's)
            Field held = com.renmerio.lib_common.utils.Utils.class.getDeclaredField("sApplication");
            held.setAccessible(true);
            held.set(null, null);
            // the IM module's foreground watch registers with the application of its first start, in the foreground
            Field watch = com.renmerio.immodeule.foreground.ForegroundCallback.class.getDeclaredField("instance");
            watch.setAccessible(true);
            watch.set(null, null);
            com.renmerio.imuikit.utils.CpsForegroundBackgroundHelper.with().setCpsForegroundBackground(false);
            Field bus = LiveEventBusCore.class.getDeclaredField("bus");
            bus.setAccessible(true);
            ((Map<?, ?>) bus.get(LiveEventBusCore.get())).clear();
            // the global login state (GlobalDataCenter) keeps none either: a login would refresh an earlier test's home
            Field observers = LiveData.class.getDeclaredField("mObservers");
            observers.setAccessible(true);
            for (LiveData<?> data : new LiveData<?>[]{GlobalDataCenter.INSTANCE.getLoginState(), GlobalDataCenter.INSTANCE.getCompany()}) {
                List<Observer> earlier = new ArrayList<>();
                for (Map.Entry<Observer, ?> entry : (Iterable<Map.Entry<Observer, ?>>) observers.get(data)) {
                    earlier.add(entry.getKey());
                }
                earlier.forEach(data::removeObserver);
            }
            Field client = NettyClientHelper.class.getDeclaredField("nettyClient");
            client.setAccessible(true);
            Object socket = client.get(NettyClientHelper.getWith());
            if (socket != null) {
                Field loop = NettyClient.class.getDeclaredField("eventLoopGroup");
                loop.setAccessible(true);
                EventLoopGroup group = (EventLoopGroup) loop.get(socket);
                DggIMClient.getInstance().closeConnection();
                NettyClientHelper.getWith().endNetty();
                if (group != null) {
                    group.terminationFuture().awaitUninterruptibly(10_000);
                }
                NettyClientHelper.getWith().setCurrentStatus(-1);
                ChipsIMSDK.setStatusCode(StatusCode.UN_LOGIN);
                ChipsIMSDK.setUserInfo(null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A user's tap: the view must be shown, enabled, have a width and a height, and lie inside its window (a control
     * that is 0 px, disabled or laid out below a screen that doesn't scroll can't be tapped), then it is clicked.
     */
    public static void tap(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new AssertionError(view + " is not shown: " + view.getWidth() + "x" + view.getHeight());
        }
        if (!view.isEnabled()) {
            throw new AssertionError(view + " is disabled");
        }
        Rect visible = new Rect();
        Rect window = new Rect(0, 0, view.getRootView().getWidth(), view.getRootView().getHeight());
        if (!view.getGlobalVisibleRect(visible) || !window.contains(visible.centerX(), visible.centerY())) {
            throw new AssertionError(view + " lies outside its window " + window + ": " + visible);
        }
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers of the backend arrive on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out waiting");
        }
    }

    /** As await, with the main looper's clock running along, for work that the code posts after a delay. */
    public static void awaitWithClock(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1800 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out waiting");
        }
    }

    /** The words of the latest toast the app showed (its CpsToast layout); null when none was shown. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast == null || toast.getView() == null ? null
                : toast.getView().findViewById(com.renmerio.cpsui.R.id.toast_text);
        return text == null ? null : text.getText().toString();
    }

    /** Waits for the next screen the app starts (ARouter runs its interceptors on its own threads) and takes it. */
    public static Intent nextStartedActivity(Application app) throws InterruptedException {
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Signs user 1001 in as a start after a login does (ChipsApplication's IM module logs him in) and waits for the IM. */
    public static void signInToIm() throws InterruptedException {
        CpsUserHelper.setUserId("1001");
        CpsUserHelper.setToken(Store.newSession("1001"));
        CpsUserHelper.setPhone("13800000001");
        ChipsProviderFactory.getImProvider().initIMModule();
        await(ChipsIMSDK::isLogin);
    }

    /**
     * A pull to refresh as finished: the layouts have no refresh header, so the pull a screen starts stops short of
     * refreshing here; its refresh listener is called as the finished pull would call it.
     */
    public static void pulled(SmartRefreshLayout refresh) throws ReflectiveOperationException {
        Field listener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((OnRefreshListener) listener.get(refresh)).onRefresh(refresh);
    }

    /** Signs a user in for the live SDK, which signs its requests with its own copy of the session; gives the token. */
    public static String signInToLive(String userId) {
        String token = Store.newSession(userId);
        Map<String, Object> user = new HashMap<>();
        user.put("userId", userId);
        user.put("token", token);
        CpsMMKVHelper.getInstance("User").putObject("LoginEntity", user);
        return token;
    }
}
