/*
 * Runs each phrase call as an RxJava observable through await, which subscribes with the SDK's
 * observer and pumps the Robolectric main looper until a result or an error arrives. After each
 * change the list is fetched again, so every step is checked against what the server returns
 * rather than against the call's own reply.
 */
package com.renmerio.imuikit.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.imuikit.bean.CommonMsgBean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.LocalBackend;
import io.reactivex.Observable;

import com.renmerio.im.basesdk.http.model.BaseResponse;

/**
 * Useful expressions (the keyboard's common phrases and their manage screen) against the IM server stand-in: add,
 * pin, edit and delete, each seen in the list the keyboard shows.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFulHelperTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Before
    public void signIn() throws InterruptedException {
        StartTestSupport.signInToIm();
    }

    /**
     * Gives up after 1800 rounds of idling plus a 20 ms sleep, so at least 36 s. A timeout leaves
     * both references null, and the method then returns null without failing.
     */
    private static <T> T await(Observable<BaseResponse<T>> call) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        call.subscribe(new ImBaseObserver<T>() {
            @Override
            public void onSuccess(T t) {
                result.set(t);
            }

            @Override
            public void onError(String msg) {
                error.set(msg);
            }
        });
        for (int i = 0; i < 1800 && result.get() == null && error.get() == null; i++) {
            // Runs the callbacks queued on the main looper; without this the observer would not be
            // called while the test thread loops.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails with the server's message as soon as any call reports an error.
        assertEquals(null, error.get());
        return result.get();
    }

    /**
     * Returns the first phrase whose content matches exactly, or null when there is none.
     */
    private static CommonMsgBean find(List<CommonMsgBean> list, String content) {
        for (CommonMsgBean bean : list) {
            if (content.equals(bean.getContent())) {
                return bean;
            }
        }
        return null;
    }

    @Test
    public void addsPinsEditsAndDeletesAPhrase() throws Exception {
        await(UserFulHelper.add("资料齐全的话三个工作日办好"));
        List<CommonMsgBean> list = await(UserFulHelper.userFul(1));
        CommonMsgBean added = find(list, "资料齐全的话三个工作日办好");
        // A newly added phrase has order 0, so it is not pinned.
        assertEquals(0L, added.getCmOrder());

        // pinned (the manage screen sends the time as the order): it comes first
        await(UserFulHelper.toTop(added.getId(), added.getContent(), System.currentTimeMillis()));
        list = await(UserFulHelper.userFul(1));
        // After pinning, the phrase's order is the current time in milliseconds, which is not
        // zero, and it is listed first.
        assertEquals(added.getId(), list.get(0).getId());
        assertNotEquals(0L, list.get(0).getCmOrder());

        await(UserFulHelper.edit(added.getId(), "资料齐全的话两个工作日办好"));
        list = await(UserFulHelper.userFul(1));
        assertTrue(find(list, "资料齐全的话两个工作日办好") != null);

        await(UserFulHelper.delete(added.getId()));
        list = await(UserFulHelper.userFul(1));
        // After the delete, the edited text is absent from the list.
        assertFalse(find(list, "资料齐全的话两个工作日办好") != null);
    }
}
