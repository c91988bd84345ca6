package com.renmerio.cpsui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.renmerio.cpsui.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CpsToastUtilsTest {

    @Before
    public void setUp() {
        CpsToastUtils.init(RuntimeEnvironment.getApplication());
    }

    private static String text(Toast toast) {
        return ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private static int iconVisibility(Toast toast) {
        return toast.getView().findViewById(R.id.toast_icon).getVisibility();
    }

    @Test
    public void errorShowsMessageWithIconAndNormalShowsItWithout() {
        CpsToastUtils.showError("发送失败");
        Toast error = ShadowToast.getLatestToast();
        assertEquals("发送失败", text(error));
        assertEquals(View.VISIBLE, iconVisibility(error));

        CpsToastUtils.showNormal("修改成功");
        Toast normal = ShadowToast.getLatestToast();
        assertEquals("修改成功", text(normal));
        assertEquals(View.GONE, iconVisibility(normal));
    }

    @Test
    public void messageFromAWorkerThreadIsShownOnTheMainThread() throws InterruptedException {
        Thread worker = new Thread(() -> CpsToastUtils.showWarning("网络异常，请检查网络！"));
        worker.start();
        worker.join();
        assertNull(ShadowToast.getLatestToast());

        ShadowLooper.idleMainLooper();
        assertEquals("网络异常，请检查网络！", text(ShadowToast.getLatestToast()));
    }

    @Test
    public void emptyMessageShowsNothing() {
        CpsToastUtils.showError(null);
        CpsToastUtils.showSuccess("");
        assertNull(ShadowToast.getLatestToast());
    }
}
