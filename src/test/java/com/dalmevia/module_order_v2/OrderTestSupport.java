package com.dalmevia.module_order_v2;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.tencent.mmkv.MMKV;

import net.altenex.dggutil.DGGUtils;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import backend.LocalBackend;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * Tests only: starts what the app's start does for the order screens — the backend stand-in, MMKV, the utils, the
 * binding mappers of the order modules (the test application starts ARouter with every route table) — and signs user 1001
 * in as the login screens leave it (session token and user info kept by CpsUserHelper).
 */
public final class OrderTestSupport {

    private OrderTestSupport() {
    }

    public static Application start() throws Exception {
        LocalBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        DGGUtils.init(app);
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.get(null)).addMapper(new DataBinderMapperImpl());
        CpsToastUtils.init(app);
        CpsUserHelper.saveUser("{\"userId\":\"1001\",\"token\":\"" + Store.newSession("1001") + "\"}");
        CpsUserHelper.setUserInfo("{\"id\":\"1001\",\"no\":\"U1001\",\"mainAccount\":\"13800000001\",\"fullName\":\"张三\",\"realStatus\":\"AUTHENTICATION_SUCCESS\"}");
        return app;
    }

    /** The first view under root (itself included) that shows the given text, as a user finds a button by its word. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
