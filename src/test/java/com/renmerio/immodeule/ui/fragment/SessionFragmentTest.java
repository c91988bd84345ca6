package com.renmerio.immodeule.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalmevia.mpaas.service.MpaasTestApplication;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.service.ChipsProviderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.LocalBackend;
import backend.Store;

/**
 * The Messages tab as the main screen builds it: the IM module started and logged in through the app's IM provider,
 * the tab lists the conversations the IM server holds for the user and reports their unread total.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MpaasTestApplication.class)
public class SessionFragmentTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static List<String> listed(SessionFragment fragment) {
        List<String> names = new ArrayList<>();
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof SessionNormalFragment && ((SessionNormalFragment) child).sessionAdapter != null) {
                for (RecentContact contact : ((SessionNormalFragment) child).sessionAdapter.getData()) {
                    names.add(contact.showName());
                }
            }
        }
        return names;
    }

    @Test
    public void messagesTabListsTheServersConversationsWithTheUnreadTotal() throws Exception {
        CpsUserHelper.setUserId("1001");
        CpsUserHelper.setToken(Store.newSession("1001"));
        ChipsProviderFactory.getImProvider().initIMModule();
        waitFor(ChipsIMSDK::isLogin);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger unread = new AtomicInteger(-1);
        SessionFragment fragment = new SessionFragment();
        fragment.setMessageCountChangeListener(unread::set);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        waitFor(() -> listed(fragment).contains("王规划师") && listed(fragment).contains("公司注册服务群") && unread.get() == 2);
    }
}
