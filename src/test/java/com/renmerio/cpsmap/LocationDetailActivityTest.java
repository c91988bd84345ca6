/*
 * Opens LocationDetailActivity on an intent whose extras, all strings, carry the coordinates,
 * zoom, place name and street, and checks that the name and street views show those values. It
 * then taps the map button and lets the main looper run so the chooser dialog appears. The find
 * helper walks that dialog's views to reach the AMap label, and the test taps the row holding it.
 * Because no map app is installed, the latest toast must read the not-installed message.
 */
package com.renmerio.cpsmap;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.renmerio.module_v2_home.HomeTestSupport;

import org.junit.Before;
import org.junit.Test;
import com.renmerio.cpscustomer.StartTestSupport;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The location detail map (/cpsmap/android/LocationDetailActivity): the place's name and street, and handing the
 * route to a map app, which this device has none of.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        HomeTestSupport.start();
    }

    @Test
    public void showsThePlaceAndSaysWhenNoMapAppIsInstalled() {
        Intent intent = new Intent()
                .putExtra("latitude", "30.657")
                .putExtra("longitude", "104.066")
                .putExtra("addressName", "天府广场")
                .putExtra("streetName", "成都市青羊区人民南路一段")
                .putExtra("zoom", "15");
        // Gives the intent an explicit component under the app's package before Robolectric's
        // controller builds the activity from it.
        intent.setClassName("com.renmerio.cpscustomer", LocationDetailActivity.class.getName());
        LocationDetailActivity activity = Robolectric.buildActivity(LocationDetailActivity.class, intent).setup().get();

        assertEquals("天府广场", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("成都市青羊区人民南路一段", ((TextView) activity.findViewById(R.id.tv_street)).getText().toString());

        // the map-app button offers Tencent and AMap; AMap is chosen
        StartTestSupport.tap(activity.findViewById(R.id.iv_map));
        // Runs main-looper work due within the next 100 ms, so whatever the tap posted has run
        // before the latest dialog is read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        Dialog chooser = ShadowDialog.getLatestDialog();
        View amap = find(chooser.getWindow().getDecorView(), "高德地图");
        // The tap goes to the label's parent, the row that holds it, not to the label itself.
        StartTestSupport.tap((View) amap.getParent());
        Toast toast = ShadowToast.getLatestToast();
        // The toast's text is read from its custom view by the shared UI module's toast_text id.
        assertEquals("未安装高德地图", ((TextView) toast.getView().findViewById(com.renmerio.cpsui.R.id.toast_text)).getText().toString());
    }

    /**
     * Depth-first, parent before children: returns the first TextView whose whole text equals the
     * given string, or null when no view in the tree matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
