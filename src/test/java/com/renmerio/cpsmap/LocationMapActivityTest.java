package com.renmerio.cpsmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renmerio.cpsmap.adapter.TipsAdapter;
import com.renmerio.cpsmap.bean.PoiItemBean;
import com.renmerio.cpsmap.bean.PoiItemBn;
import com.renmerio.cpsmap.event.LiveDataBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.renmerio.module_v2_home.HomeTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * Picking a place on the location map (/cpsmap/android/LocationMapActivity) as a web page asks for one: the map
 * opens its search, takes the place the search hands back and sends it to the caller. No location can be had here,
 * and AMap's search, whose calls go to this machine, answers nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationMapActivityTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    private <T extends Activity> T open(ActivityController<T> controller) {
        opened.add(controller);
        return controller.setup().get();
    }

    /** The maps are closed: the map's own location thread calls AMap as long as a map lives. */
    @After
    public void closeMaps() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aPlaceFromTheSearchIsSentToTheCaller() throws Exception {
        Application app = HomeTestSupport.start();
        // as the app's init hook does once the privacy terms are agreed to
        MapInit.getInstance().initMap(app);
        ARouter.getInstance().build("/cpsmap/android/LocationMapActivity")
                .withString("map_key", "net").withString("tv_send", "确定").navigation();
        LocationMapActivity map = open(Robolectric.buildActivity(LocationMapActivity.class,
                StartTestSupport.nextStartedActivity(app)));
        assertEquals("确定", ((TextView) map.findViewById(R.id.tv_send)).getText().toString());

        StartTestSupport.tap(map.findViewById(R.id.rl_con));
        assertEquals(SearchMapActivity.class.getName(), Shadows.shadowOf(map).getNextStartedActivity().getComponent().getClassName());

        // the search page hands back the chosen place
        PoiItem place = new PoiItem("B001", new LatLonPoint(30.657, 104.066), "天府广场", "人民南路一段");
        PoiItemBn chosen = new PoiItemBn();
        chosen.setPoiItemList(Collections.singletonList(place));
        chosen.setSelectPoiItem(place);
        chosen.setSelectPosition(0);
        LiveDataBus.get().with("text", PoiItemBn.class).postValue(chosen);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        AtomicReference<PoiItemBean> sent = new AtomicReference<>();
        LiveEventBus.get("net", PoiItemBean.class).observeForever(sent::set);
        StartTestSupport.tap(map.findViewById(R.id.tv_send));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("天府广场", sent.get().getPoiItem().getTitle());
        assertTrue(map.isFinishing());
    }

    @Test
    public void withNoFixNothingIsSentAndASearchWithNoAnswerKeepsTheList() throws Exception {
        Application app = HomeTestSupport.start();
        MapInit.getInstance().initMap(app);
        // no place picked on an earlier visit of the search page
        LiveDataBus.get().with("text", PoiItemBn.class).setValue(null);
        Intent intent = new Intent().putExtra("map_key", "net-nothing");
        intent.setClassName("com.renmerio.cpscustomer", LocationMapActivity.class.getName());
        LocationMapActivity map = open(Robolectric.buildActivity(LocationMapActivity.class, intent));
        AtomicReference<PoiItemBean> sent = new AtomicReference<>();
        LiveEventBus.get("net-nothing", PoiItemBean.class).observeForever(sent::set);

        // no fix came, so the list is empty: nothing is sent and the map stays open
        StartTestSupport.tap(map.findViewById(R.id.tv_send));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(sent.get());
        assertFalse(map.isFinishing());

        // a place picked on the search page; the next page of places around it is asked of AMap's search
        PoiItem place = new PoiItem("B001", new LatLonPoint(30.657, 104.066), "天府广场", "人民南路一段");
        PoiItemBn chosen = new PoiItemBn();
        chosen.setPoiItemList(Collections.singletonList(place));
        chosen.setSelectPoiItem(place);
        LiveDataBus.get().with("text", PoiItemBn.class).postValue(chosen);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        SmartRefreshLayout more = map.findViewById(R.id.smart_layout);
        more.autoLoadMore();
        StartTestSupport.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return more.getState() != RefreshState.None;
        });
        // the search gives no result: the loading ends and the list keeps the picked place
        StartTestSupport.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return more.getState() == RefreshState.None;
        });
        RecyclerView list = map.findViewById(R.id.rv_search);
        assertEquals(1, list.getAdapter().getItemCount());

        // the confirm tapped while the list was empty blocks no later one: it sends the picked place
        // (the double-tap guard takes no second tap within 800 ms)
        Thread.sleep(900);
        StartTestSupport.tap(map.findViewById(R.id.tv_send));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("天府广场", sent.get().getPoiItem().getTitle());
        assertTrue(map.isFinishing());
    }

    @Test
    public void theMapSearchWarnsOfAnEmptyKeywordAndShowsNoPlaceWithoutAFix() throws Exception {
        HomeTestSupport.start();
        Intent intent = new Intent().putExtra("city", "成都");
        intent.setClassName("com.renmerio.cpscustomer", SearchMapActivity.class.getName());
        SearchMapActivity search = Robolectric.buildActivity(SearchMapActivity.class, intent).setup().get();
        RecyclerView list = search.findViewById(R.id.inputlist);
        // no fix: the list holds only its empty view
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(0, ((TipsAdapter) list.getAdapter()).getData().size());

        ((TextView) search.findViewById(R.id.input_edittext)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索不能为空", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
    }
}
