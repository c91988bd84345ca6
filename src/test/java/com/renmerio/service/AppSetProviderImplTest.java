/*
 * Exercises AppSetProviderImpl's personalised-recommend switch and data-dictionary requests
 * against the local backend. Each switch test signs in through LoginTestSupport, saves the
 * session, toggles the switch, and reads the user's record back from Store with switchOf. The
 * dictionary test feeds one Observer two requests in turn and records a null for each error, so a
 * success and a failure can be told apart by their position.
 */
package com.renmerio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.altenex.library.bean.BaseData;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.LoginTestSupport;
import com.renmerio.login.entity.LoginEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Query;
import backend.Store;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.renmerio.cpscustomer.StartTestSupport;

/** App settings (AppSetProviderImpl over CommonApi): the personalised-recommend switch and the data dictionary. */
@RunWith(RobolectricTestRunner.class)
public class AppSetProviderImplTest {

    /**
     * Returns the user's stored personalizedSwitch, or null when the record has none. The user is
     * looked up twice, once for has and once for get.
     */
    private static Integer switchOf(String userId) {
        return Query.find(Store.list("users"), "id", userId).has("personalizedSwitch")
                ? Query.find(Store.list("users"), "id", userId).get("personalizedSwitch").getAsInt() : null;
    }

    @Test
    public void recommendSwitchOfASignedInUserIsSentToTheServerAndKept() throws Exception {
        LoginTestSupport.start();
        LoginEntity entity = LoginTestSupport.signInByPassword("13800000001", "chips2024");
        // as CpsLoginRoute keeps the session after login
        CpsUserHelper.saveUser(new Gson().toJson(entity));
        AppSetProviderImpl settings = new AppSetProviderImpl();
        List<Boolean> shown = new ArrayList<>();

        // The callback receives the new value of the switch. One toggle here shows false, and the
        // server's record for 1001 becomes 0.
        settings.changePersonalizedRecommend(shown::add);
        StartTestSupport.await(() -> !shown.isEmpty());

        assertEquals(Boolean.FALSE, shown.get(0));
        assertFalse(settings.personalizedRecommend());
        assertEquals(Integer.valueOf(0), switchOf("1001"));
    }

    @Test
    public void expiredSessionKeepsTheSwitchAndTellsTheAppToLogOut() throws Exception {
        LoginTestSupport.start();
        LoginEntity entity = LoginTestSupport.signInByPassword("13800000002", "chips2024");
        CpsUserHelper.saveUser(new Gson().toJson(entity));
        List<Object> loginEvents = new ArrayList<>();
        LiveEventBus.get("loginEvent").observeForever(loginEvents::add);
        // the server no longer knows the token (expired, or signed in elsewhere)
        Store.endSession(entity.getToken());
        AppSetProviderImpl settings = new AppSetProviderImpl();
        List<Boolean> shown = new ArrayList<>();

        settings.changePersonalizedRecommend(shown::add);
        // Waits for the token_pass event on loginEvent. After it, the local switch is still true
        // and the record of 1002 has no personalizedSwitch.
        StartTestSupport.await(() -> loginEvents.contains("token_pass"));

        assertEquals(Boolean.TRUE, settings.personalizedRecommend());
        assertNull(switchOf("1002"));
    }

    @Test
    public void loggedOutUserOnlyTogglesTheLocalSwitch() throws Exception {
        LoginTestSupport.start();
        AppSetProviderImpl settings = new AppSetProviderImpl();
        List<Boolean> shown = new ArrayList<>();

        // With no one signed in, shown is read without a wait, so the callback must already have
        // run by the time changePersonalizedRecommend returns. The user's record stays without a
        // switch.
        settings.changePersonalizedRecommend(shown::add);

        assertEquals(Boolean.FALSE, shown.get(0));
        assertNull(switchOf("1002"));
    }

    @Test
    public void dataDictionaryAnswersTheCodeAskedAndRefusesAnUnknownOne() throws Exception {
        LoginTestSupport.start();
        List<BaseData<DataDictionaryEntity>> answers = new ArrayList<>();
        Observer<BaseData<DataDictionaryEntity>> observer = new Observer<BaseData<DataDictionaryEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseData<DataDictionaryEntity> data) {
                answers.add(data);
            }

            @Override
            public void onError(Throwable e) {
                // Each error adds a null, so answers.size still counts every reply.
                answers.add(null);
            }

            @Override
            public void onComplete() {
            }
        };
        AppSetProviderImpl settings = new AppSetProviderImpl();

        settings.requestDataDictionary("CUS_ORDER_CANCEL_REASON", observer);
        StartTestSupport.await(() -> answers.size() == 1);
        // The second request starts only after the first answer has arrived, so answers stays in
        // request order.
        settings.requestDataDictionary("NO_SUCH_CODE", observer);
        StartTestSupport.await(() -> answers.size() == 2);

        assertNotNull(answers.get(0));
        assertEquals("订单取消原因", answers.get(0).getData().getName());
        assertFalse(answers.get(0).getData().getChildren().isEmpty());
        // The unknown code passes if it came back as an error or with a code other than 200.
        assertFalse(answers.get(1) != null && answers.get(1).getCode() == 200);
    }
}
