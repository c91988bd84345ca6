package com.alranex.loadsirhelper;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.core.TestRoutes;
import com.alibaba.android.arouter.routes.ARouter$$Group$$chipsLoadSir;
import com.kingja.loadsir.core.LoadService;
import com.renmerio.lib_common.loadsir.EmptyCallback;
import com.renmerio.lib_common.loadsir.ErrorCallback;
import com.renmerio.lib_common.loadsir.LoadingCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProviderHelperTest {
    private FrameLayout page;
    private final int[] reloads = {0};

    @Before
    public void setUp() {
        TestRoutes.load(RuntimeEnvironment.getApplication(), new ARouter$$Group$$chipsLoadSir());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        page = new FrameLayout(activity);
        root.addView(page);
        activity.setContentView(root);
    }

    private LoadService register() throws Exception {
        LoadService service = ProviderHelper.INSTANCE.loadSir().register(page, v -> reloads[0]++);
        ShadowLooper.idleMainLooper();
        return service;
    }

    /** The state view on show: the load layout's visible child other than the page. */
    private View shown(LoadService service) {
        for (int i = 0; i < service.getLoadLayout().getChildCount(); i++) {
            View child = service.getLoadLayout().getChildAt(i);
            if (child != page && child.getVisibility() == View.VISIBLE) {
                return child;
            }
        }
        throw new AssertionError("no state view shown");
    }

    @Test
    public void pageLoadsThenShowsEmptyErrorOrItsContent() throws Exception {
        LoadService service = register();
        assertEquals(LoadingCallback.class, service.getCurrentCallback());
        assertEquals(View.INVISIBLE, page.getVisibility());

        service.showCallback(EmptyCallback.class);
        ShadowLooper.idleMainLooper();
        assertEquals(EmptyCallback.class, service.getCurrentCallback());

        service.showCallback(ErrorCallback.class);
        ShadowLooper.idleMainLooper();
        // tapping the error page asks the page to load again
        shown(service).performClick();
        assertEquals(1, reloads[0]);

        service.showSuccess();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, page.getVisibility());
    }
}
