package com.renmerio.login;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.DggApplication;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.apiservice.entity.LoginDataJson;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.entity.LoginEntity;
import com.renmerio.login.ui.activity.network.BaseLoginModelRequest;
import com.renmerio.login.utils.LoginWaySelect;
import com.renmerio.login.widget.CallBack;
import com.tencent.mmkv.MMKV;

import net.altenex.dggutil.DGGUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.LocalBackend;
import backend.LoginArea;

/**
 * Tests only: starts what the app's start does for sign-in — the backend stand-in, MMKV, the utils, ARouter with
 * the route tables of the modules in the build (those DggApplication.initARouter registers) and the login library (LoginProvider.initLogin,
 * as ChipsApplication calls it) — and waits for answers of the backend.
 */
public final class LoginTestSupport {

    /** ARouter's own tables (its services), which the arouter-register plugin registers with the app's. */
    private static final String[] AROUTER_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    private LoginTestSupport() {
    }

    /** Call from @Before: every test gets a fresh application, and starts logged out. */
    public static Application start() throws Exception {
        LocalBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        DGGUtils.init(app);
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        Field appTables = DggApplication.class.getDeclaredField("ROUTE_TABLES");
        appTables.setAccessible(true);
        List<String> tables = new ArrayList<>(Arrays.asList(AROUTER_TABLES));
        tables.addAll(Arrays.asList((String[]) appTables.get(null)));
        for (String table : tables) {
            try {
                Class.forName(table);
            } catch (ClassNotFoundException notInTheBuildYet) {
                continue;
            }
            register.invoke(null, table);
        }
        ARouter.openDebug();
        ARouter.init(app);
        // ARouter starts once per process; later tests' screens open from their own application.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // The app-level binding mapper lists the login module's once the module is in the build.
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.get(null)).addMapper(new DataBinderMapperImpl());
        new com.renmerio.lib_login.service.CpsLoginRoute().initLogin(app);
        CpsToastUtils.init(app);
        CpsUserHelper.clearUserInfo();
        GlobalConfiguration.token = "";
        GlobalConfiguration.userId = "";
        return app;
    }

    /** Signs in on the SMS-code login screen as a person would: phone, agreement, code from the SMS, login. */
    public static void signInBySms(Activity activity, String phone) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.editPhone)).setText(phone);
        ((CheckBox) activity.findViewById(R.id.checkboxPact)).setChecked(true);
        String before = LoginArea.smsCode(phone);
        activity.findViewById(R.id.btnGetVerify).performClick();
        await(() -> LoginArea.smsCode(phone) != null && !LoginArea.smsCode(phone).equals(before));
        ((EditText) activity.findViewById(R.id.editVerify)).setText(LoginArea.smsCode(phone));
        Thread.sleep(900);
        activity.findViewById(R.id.btnLogin).findViewById(R.id.commonBtn).performClick();
    }

    /** Signs in by phone and password through the login request, keeping the session as the login screens do. */
    public static LoginEntity signInByPassword(String phone, String password) throws InterruptedException {
        LoginDataJson data = LoginDataJson.createEntity();
        data.setPhone(phone);
        data.setPassword(password);
        LoginEntity[] signedIn = new LoginEntity[1];
        BaseLoginModelRequest.baseLogin(LoginWaySelect.AUTH_PHONE_PWD, data, new CallBack<LoginEntity>() {
            @Override
            public void onSuccess(LoginEntity entity) {
                signedIn[0] = entity;
            }

            @Override
            public void onFailure(String message) {
                throw new AssertionError(message);
            }
        });
        await(() -> signedIn[0] != null);
        GlobalConfiguration.token = signedIn[0].getToken();
        GlobalConfiguration.userId = signedIn[0].getUserId();
        GlobalConfiguration.phone = phone;
        return signedIn[0];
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
}
