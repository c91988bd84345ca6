package com.renmerio.cpsmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renmerio.cpsmap.bean.PoiItemBean;
import com.renmerio.cpsmap.bean.PoiItemBn;
import com.renmerio.cpsmap.event.LiveDataBus;
import com.renmerio.module_v2_home.HomeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * Picking a place on the location map (/cpsmap/android/LocationMapActivity) as a web page asks for one: the map
 * opens its search, takes the place the search hands back and sends it to the caller. No location can be had here.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationMapActivityTest {

    @Test
    public void aPlaceFromTheSearchIsSentToTheCaller() throws Exception {
        Application app = HomeTestSupport.start();
        // as the app's init hook does once the privacy terms are agreed to
        MapInit.getInstance().initMap(app);
        ARouter.getInstance().build("/cpsmap/android/LocationMapActivity")
                .withString("map_key", "net").withString("tv_send", "确定").navigation();
        // the route's interceptors run on another thread
        StartTestSupport.await(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        LocationMapActivity map = Robolectric.buildActivity(LocationMapActivity.class, started).setup().get();
        assertEquals("确定", ((TextView) map.findViewById(R.id.tv_send)).getText().toString());

        map.findViewById(R.id.rl_con).performClick();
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
        map.findViewById(R.id.tv_send).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("天府广场", sent.get().getPoiItem().getTitle());
        assertTrue(map.isFinishing());
    }
}
