package com.lib.module_live.viewmodel;

import static org.junit.Assert.assertEquals;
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
import com.renmerio.service.ChipsProviderFactory;
import com.renmerio.lib_common.loadsir.PopLoadingCallback;
import com.renmerio.lib_common.utils.LoadingTools;

/**
 * Live browsing (/dgglive/livebrowsefragment) and my reservations (/lives/android/liveMyReserve): the browse page's
 * tabs are "all" and the backend's categories, a category lists its studios; opened from its route the page shows each
 * studio's row with its name and opens my reservations, and a signed-in tap on a living studio's row opens its room;
 * the reservations list shows what the signed-in user reserved and cancelling removes the row.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveBrowseTest {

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
        StartTestSupport.await(() -> browse.showCategoryFragment.getValue() != null);
        List<String> tabs = new ArrayList<>();
        for (LiveCategoryEntity tab : browse.showCategoryFragment.getValue()) {
            tabs.add(tab.getCategoryTitle());
        }
        assertEquals("[全部直播, 工商, 财税, 知识产权]", tabs.toString());

        LiveCategoryViewModel category = new LiveCategoryViewModel();
        category.createLiveListData("lc_tax", LiveConstant.LIVE_STATUS_ALL, 1);
        StartTestSupport.await(() -> category.listMutableLiveData.getValue() != null);
        List<String> studios = new ArrayList<>();
        for (LiveListDataEntity live : category.listMutableLiveData.getValue()) {
            studios.add(live.getStudioName());
        }
        assertEquals("[年终汇算清缴答疑, 小微企业税收优惠]", studios.toString());
    }

    @Test
    public void myReservationsListTheReservedStudioAndCancellingRemovesIt() throws Exception {
        LiveTestSupport.signIn("sv_u3");
        LiveReserveDetailViewModel detail = new LiveReserveDetailViewModel();
        detail.routerType.setValue("1");
        detail.liveId.setValue("lv04");
        detail.addLiveReserve("lv04", "小微企业税收优惠");
        StartTestSupport.await(() -> detail.liveDetailsLiveData.getValue() != null);

        LiveMyReserveViewModel reservations = new LiveMyReserveViewModel();
        reservations.getReserveListData(1);
        StartTestSupport.await(() -> reservations.liveReserveLiveData.getValue() != null);
        List<LiveReserveListEntity> rows = reservations.liveReserveLiveData.getValue();
        assertEquals("[小微企业税收优惠]", names(rows));

        reservations.reserveListAdapter.setList(rows);
        reservations.cancelReservePosition.setValue(0);
        reservations.cancelLiveReserve(rows.get(0).getId());
        StartTestSupport.await(() -> reservations.reserveListAdapter.getData().isEmpty());

        reservations.liveReserveLiveData.setValue(null);
        reservations.getReserveListData(1);
        StartTestSupport.await(() -> reservations.liveReserveLiveData.getValue() != null);
        assertEquals("[]", names(reservations.liveReserveLiveData.getValue()));
    }

    private static String names(List<LiveReserveListEntity> rows) {
        List<String> names = new ArrayList<>();
        for (LiveReserveListEntity row : rows) {
            names.add(row.getStudioName());
        }
        return names.toString();
    }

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

    @Test
    public void thePageFromItsRouteShowsTheStudiosByNameAndOpensMyReservations() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveTestSupport.signIn("sv_u3");
        LiveTestSupport.HostActivity host = Robolectric.buildActivity(LiveTestSupport.HostActivity.class).setup().get();
        host.show((Fragment) ARouter.getInstance().build("/dgglive/livebrowsefragment").navigation());
        StartTestSupport.await(() -> host.findViewById(R.id.live_list_data_rcv) != null);
        RecyclerView rows = host.findViewById(R.id.live_list_data_rcv);
        StartTestSupport.await(() -> rows.getChildCount() > 0);
        assertTrue(texts(rows.getChildAt(0), new ArrayList<>()).contains("开公司前必看的五件事"));

        StartTestSupport.tap(host.findViewById(R.id.fgMyReserve));
        assertEquals(LiveMyReserveActivity.class.getName(), StartTestSupport.nextStartedActivity(app).getComponent().getClassName());
    }

    @Test
    public void aSignedInTapOnALivingStudiosRowOpensItsRoom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveTestSupport.signIn("sv_u3");
        LiveTestSupport.HostActivity host = Robolectric.buildActivity(LiveTestSupport.HostActivity.class).setup().get();
        host.show((Fragment) ARouter.getInstance().build("/dgglive/livebrowsefragment").navigation());
        StartTestSupport.await(() -> host.findViewById(R.id.live_list_data_rcv) != null);
        RecyclerView rows = host.findViewById(R.id.live_list_data_rcv);
        StartTestSupport.await(() -> rows.getChildCount() > 0);

        StartTestSupport.tap(rows.getChildAt(0));
        Intent room = StartTestSupport.nextStartedActivity(app);
        assertEquals(AudiencesActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("lv01", room.getStringExtra("id"));
    }

    @Test
    public void aStudioOpenedByIdAsksItsStatusAndOpensTheRoomWhileLive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveTestSupport.signIn("sv_u3");
        Robolectric.buildActivity(LiveTestSupport.HostActivity.class).setup();
        LoadingTools.getInstance().setShowCallBack(PopLoadingCallback.class); // as the start does (AppSetProviderImpl)

        // a savvy card of unknown state (1): the studio's detail tells live (5), ended (6) or not started
        ChipsProviderFactory.getLiveProvider().openLiveById("lv01", 1);

        assertEquals(AudiencesActivity.class.getName(), StartTestSupport.nextStartedActivity(app).getComponent().getClassName());
    }
}
