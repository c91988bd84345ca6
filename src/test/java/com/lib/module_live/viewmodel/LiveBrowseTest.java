/*
 * Robolectric tests of the live browse page, its view models and the reservation list. Some tests
 * call the view models directly and wait on their LiveData. Others show the page from its route in
 * a host activity through studioRows, read rows with texts, and check which activity a tap starts.
 * Per the comment on studioRows, rows 0 and 2 are a live studio and an ended one. One test
 * reserves a studio, lists it, cancels it through the list's adapter and loads the list again.
 * Another opens a studio by id through the live provider.
 */
package com.lib.module_live.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.lib.module_live.LiveTestSupport;
import com.lib.module_live.R;
import com.lib.module_live.ui.activity.LiveMyReserveActivity;
import com.lib.module_live.entity.LiveCategoryEntity;
import com.lib.module_live.entity.LiveListDataEntity;
import com.lib.module_live.entity.LiveReserveListEntity;
import com.lib.module_live.util.LiveConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.live.sdk.pull.AudiencesActivity;
import com.renmerio.live.sdk.pull.PlayBack;
import org.robolectric.android.controller.ActivityController;
import com.renmerio.service.ChipsProviderFactory;
import com.renmerio.lib_common.loadsir.PopLoadingCallback;
import com.renmerio.lib_common.utils.LoadingTools;

/**
 * Live browsing (/dgglive/livebrowsefragment) and my reservations (/lives/android/liveMyReserve): the browse page's
 * tabs are "all" and the backend's categories, a category lists its studios; opened from its route the page shows each
 * studio's row with its name and opens my reservations, and a signed-in tap on a living studio's row opens its room
 * playing, on an ended one its playback; the reservations list shows what the signed-in user reserved and cancelling
 * removes the row.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveBrowseTest {

    /**
     * Runs before each test. It starts the live test support and sets up an activity that any
     * loading dialog can show over.
     */
    @Before
    public void setUp() throws Exception {
        LiveTestSupport.start();
        // the loading dialogs of these view models show over the top activity
        Robolectric.buildActivity(AppCompatActivity.class).setup();
    }

    @Test
    public void theBrowsePageShowsAllAndTheCategoriesAndACategoryListsItsStudios() throws Exception {
        LiveBrowseViewModel browse = new LiveBrowseViewModel();
        browse.crateCategoryLiveData();
        // The tabs are read only once this wait sees the category list set.
        StartTestSupport.await(() -> browse.showCategoryFragment.getValue() != null);
        List<String> tabs = new ArrayList<>();
        for (LiveCategoryEntity tab : browse.showCategoryFragment.getValue()) {
            tabs.add(tab.getCategoryTitle());
        }
        // The first tab comes before the backend's three categories.
        assertEquals("[全部直播, 工商, 财税, 知识产权]", tabs.toString());

        LiveCategoryViewModel category = new LiveCategoryViewModel();
        // Asks for page 1 of the "lc_tax" category with every live status.
        category.createLiveListData("lc_tax", LiveConstant.LIVE_STATUS_ALL, 1);
        StartTestSupport.await(() -> category.listMutableLiveData.getValue() != null);
        List<String> studios = new ArrayList<>();
        for (LiveListDataEntity live : category.listMutableLiveData.getValue()) {
            studios.add(live.getStudioName());
        }
        assertEquals("[小微企业税务答疑, 年底账务清理要点]", studios.toString());
    }

    @Test
    public void myReservationsListTheReservedStudioAndCancellingRemovesIt() throws Exception {
        LiveTestSupport.signIn("sv_u3");
        // The detail view model makes the reservation that the list below must show. Its route
        // type and live id are set before addLiveReserve.
        LiveReserveDetailViewModel detail = new LiveReserveDetailViewModel();
        detail.routerType.setValue("1");
        detail.liveId.setValue("st_1004");
        detail.addLiveReserve("st_1004", "年底账务清理要点");
        StartTestSupport.await(() -> detail.liveDetailsLiveData.getValue() != null);

        LiveMyReserveViewModel reservations = new LiveMyReserveViewModel();
        reservations.getReserveListData(1);
        StartTestSupport.await(() -> reservations.liveReserveLiveData.getValue() != null);
        List<LiveReserveListEntity> rows = reservations.liveReserveLiveData.getValue();
        assertEquals("[年底账务清理要点]", names(rows));

        // The adapter gets the loaded rows, and cancelReservePosition names row 0, which the
        // cancel is expected to remove from the adapter's data.
        reservations.reserveListAdapter.setList(rows);
        reservations.cancelReservePosition.setValue(0);
        reservations.cancelLiveReserve(rows.get(0).getId());
        StartTestSupport.await(() -> reservations.reserveListAdapter.getData().isEmpty());

        // Clearing the value to null makes the next wait hold until the reload comes back, and not
        // pass on the old list.
        reservations.liveReserveLiveData.setValue(null);
        reservations.getReserveListData(1);
        StartTestSupport.await(() -> reservations.liveReserveLiveData.getValue() != null);
        assertEquals("[]", names(reservations.liveReserveLiveData.getValue()));
    }

    /**
     * Joins the studio names in list order. An empty list gives "[]".
     */
    private static String names(List<LiveReserveListEntity> rows) {
        List<String> names = new ArrayList<>();
        for (LiveReserveListEntity row : rows) {
            names.add(row.getStudioName());
        }
        return names.toString();
    }

    /**
     * Walks the view tree depth first and adds each TextView's text in child order, including
     * EditText, which extends TextView. Views that are neither a TextView nor a group add nothing.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** The browse page from its route, signed in, with its studio rows shown (as stored: live, live, ended, waiting). */
    private static RecyclerView studioRows() throws Exception {
        LiveTestSupport.signIn("sv_u3");
        LiveTestSupport.HostActivity host = Robolectric.buildActivity(LiveTestSupport.HostActivity.class).setup().get();
        // navigation() returns Object here, so the result is cast to Fragment for the host to
        // show.
        host.show((Fragment) ARouter.getInstance().build("/dgglive/livebrowsefragment").navigation());
        StartTestSupport.await(() -> host.findViewById(R.id.live_list_data_rcv) != null);
        RecyclerView rows = host.findViewById(R.id.live_list_data_rcv);
        // the rows may be laid out before the categories are in, while the page's loading view still covers them
        StartTestSupport.await(() -> rows.isShown() && rows.getChildCount() > 2);
        return rows;
    }

    @Test
    public void thePageFromItsRouteShowsTheStudiosByNameAndOpensMyReservations() throws Exception {
        RecyclerView rows = studioRows();
        assertTrue(texts(rows.getChildAt(0), new ArrayList<>()).contains("公司注册全流程讲解"));

        // The reservations button is outside the list, so it is found from the root view.
        StartTestSupport.tap(rows.getRootView().findViewById(R.id.fgMyReserve));
        assertEquals(LiveMyReserveActivity.class.getName(),
                StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication()).getComponent().getClassName());
    }

    @Test
    public void aSignedInTapOnALivingStudiosRowOpensItsRoomPlaying() throws Exception {
        // Row 0 is a live studio, so the tap opens the audience room for "st_1001".
        StartTestSupport.tap(studioRows().getChildAt(0));
        Intent room = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        assertEquals(AudiencesActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("st_1001", room.getStringExtra("id"));

        // the room's detail is found: it plays (直播中), not 主播还未开播
        ActivityController<AudiencesActivity> screen = Robolectric.buildActivity(AudiencesActivity.class, room).setup();
        StartTestSupport.awaitWithClock(() -> screen.get().findViewById(com.renmerio.live.sdk.R.id.liveState) != null
                && "直播中".contentEquals(((TextView) screen.get().findViewById(com.renmerio.live.sdk.R.id.tv_msg1)).getText()));
        // Pauses, stops and destroys the room, running its whole teardown.
        screen.pause().stop().destroy();
    }

    @Test
    public void aSignedInTapOnAnEndedStudiosRowOpensItsPlaybackWhichStaysOpen() throws Exception {
        // Row 2 is an ended studio, so the tap opens its playback.
        StartTestSupport.tap(studioRows().getChildAt(2));
        Intent replay = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        assertEquals(PlayBack.class.getName(), replay.getComponent().getClassName());

        PlayBack playBack = Robolectric.buildActivity(PlayBack.class, replay).setup().get();
        TextView anchor = playBack.findViewById(com.renmerio.live.sdk.R.id.tv_zb_name);
        // The anchor's name appears once the playback's detail has loaded, and the activity is
        // still not finishing after that.
        StartTestSupport.await(() -> "王会计".contentEquals(anchor.getText()));
        assertFalse(playBack.isFinishing());
    }

    @Test
    public void aStudioOpenedByIdAsksItsStatusAndOpensTheRoomWhileLive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveTestSupport.signIn("sv_u3");
        // A host activity for the loading popup, set up with the same loading callback that the
        // start uses.
        Robolectric.buildActivity(LiveTestSupport.HostActivity.class).setup();
        LoadingTools.getInstance().setShowCallBack(PopLoadingCallback.class); // as the start does (AppSetProviderImpl)

        // a savvy card of unknown state (1): the studio's detail tells live (5), ended (6) or not started
        ChipsProviderFactory.getLiveProvider().openLiveById("st_1001", 1);

        // "st_1001" is live, so opening it by id starts the audience room.
        assertEquals(AudiencesActivity.class.getName(), StartTestSupport.nextStartedActivity(app).getComponent().getClassName());
    }
}
