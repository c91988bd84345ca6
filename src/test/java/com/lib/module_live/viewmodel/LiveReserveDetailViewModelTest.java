/*
 * Robolectric tests of the live reservation detail view model for studio "st_1004". setUp records
 * every "liveListRefresh" event into refreshes, observed on the lifecycle of an activity that has
 * been set up. load clears the detail and fetches it again, so each wait sees a fresh value. While
 * signed in, reserving moves the status from "2" to "1" and cancelling moves it back, and each
 * step adds one event. Without sign-in, the reservation changes neither the status nor the events.
 */
package com.lib.module_live.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lib.module_live.LiveTestSupport;
import com.lib.module_live.entity.LiveDetailsEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * A live reservation (/lives/android/reserveDetails): the detail tells whether the user has reserved the studio;
 * reserving and cancelling reload it and tell the live lists, a reservation needs a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveReserveDetailViewModelTest {

    /**
     * A new instance for each test, with the route type "1" set in setUp.
     */
    private LiveReserveDetailViewModel viewModel;
    /**
     * The texts posted on "liveListRefresh", in the order they arrived. The assertions compare its
     * toString, for example "[1,1, 1,2]".
     */
    private final List<String> refreshes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        LiveTestSupport.start();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        viewModel = new LiveReserveDetailViewModel();
        viewModel.routerType.setValue("1");
        // The observer is tied to the set-up activity's lifecycle, so events reach it while that
        // activity is active.
        LiveEventBus.get("liveListRefresh", String.class).observe(activity, refreshes::add);
    }

    private LiveDetailsEntity load(String id) throws Exception {
        // Clearing to null first means the wait below holds until this request answers, and not on
        // an earlier detail.
        viewModel.liveDetailsLiveData.setValue(null);
        viewModel.liveId.setValue(id);
        viewModel.getReserveDetails(id);
        StartTestSupport.await(() -> viewModel.liveDetailsLiveData.getValue() != null);
        return viewModel.liveDetailsLiveData.getValue();
    }

    @Test
    public void reservingAndCancellingFlipTheStatusAndTellTheLists() throws Exception {
        LiveTestSupport.signIn("sv_u3");
        LiveDetailsEntity detail = load("st_1004");
        assertEquals("年底账务清理要点", detail.getStudioName());
        assertEquals("2", detail.getAppointmentStatus());

        // Cleared again so that the wait below sees the detail the reservation reloaded.
        viewModel.liveDetailsLiveData.setValue(null);
        viewModel.addLiveReserve(detail.getId(), detail.getStudioName());
        StartTestSupport.await(() -> viewModel.liveDetailsLiveData.getValue() != null);
        LiveDetailsEntity reserved = viewModel.liveDetailsLiveData.getValue();
        assertEquals("1", reserved.getAppointmentStatus());
        assertNotNull(reserved.getAppointmentId());
        // Reserving posted exactly one event, "1,1".
        assertEquals("[1,1]", refreshes.toString());

        viewModel.liveDetailsLiveData.setValue(null);
        viewModel.cancelLiveReserve(reserved.getAppointmentId());
        StartTestSupport.await(() -> viewModel.liveDetailsLiveData.getValue() != null);
        assertEquals("2", viewModel.liveDetailsLiveData.getValue().getAppointmentStatus());
        // Cancelling added "1,2" after the first event.
        assertEquals("[1,1, 1,2]", refreshes.toString());
    }

    @Test
    public void aReservationWithoutSignInChangesNothing() throws Exception {
        LiveDetailsEntity detail = load("st_1004");
        viewModel.addLiveReserve(detail.getId(), detail.getStudioName());
        // the backend refuses it (not logged in), which the view model answers with nothing to wait for
        Thread.sleep(500);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // A fresh load still shows "2", and no event was posted.
        assertEquals("2", load("st_1004").getAppointmentStatus());
        assertEquals("[]", refreshes.toString());
    }
}
