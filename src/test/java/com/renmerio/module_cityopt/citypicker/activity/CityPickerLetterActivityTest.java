package com.renmerio.module_cityopt.citypicker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.module_cityopt.R;
import com.renmerio.module_cityopt.citypicker.CityPickerApi;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.module_v2_home.HomeTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * City selection as the home opens it (CityPickerApi.toLocationCity): the letter index from the cities' pinyin,
 * search by name or pinyin, picking a city, and the located-city row when no location can be had.
 */
@RunWith(RobolectricTestRunner.class)
public class CityPickerLetterActivityTest {

    private final List<CityBean> picked = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        HomeTestSupport.start();
        CityPickerApi.getInstance().setCityPickerApiCallback(picked::add);
    }

    private static CityBean city(String code, String name) {
        CityBean city = new CityBean();
        city.setCode(code);
        city.setName(name);
        return city;
    }

    private static List<CityBean> cities() {
        return Arrays.asList(city("510100", "成都市"), city("110100", "北京市"), city("500100", "重庆市"),
                city("440100", "广州市"));
    }

    private static ActivityController<CityPickerLetterActivity> open(List<CityBean> history) {
        Intent intent = new Intent()
                .putExtra("cityJson", new Gson().toJson(cities()))
                .putExtra("historyCityJson", new Gson().toJson(history))
                .putExtra("currentCity", city("510100", "成都市"));
        intent.setClassName("com.renmerio.cpscustomer", CityPickerLetterActivity.class.getName());
        return Robolectric.buildActivity(CityPickerLetterActivity.class, intent).setup();
    }

    @Test
    public void indexLettersComeFromThePinyinAndPickingClosesThePicker() throws Exception {
        CityPickerLetterActivity activity = open(Collections.singletonList(city("510100", "成都市"))).get();

        // 重庆 is read as "chongqing" with the city dictionary, not "zhongqing"
        assertEquals(Arrays.asList("历", "B", "C", "G"), CityPickerLetterActivity.letterList);
        // the header row of the list holds the current and the located city
        RecyclerView list = activity.findViewById(R.id.cp_city_recyclerview);
        assertEquals("成都市", ((TextView) activity.findViewById(R.id.currentChooseCityTxt)).getText().toString());
        // no location permission under the test: the "not located" row shows
        assertEquals(View.VISIBLE, activity.findViewById(R.id.notLocationRoot).getVisibility());

        // row 0 is the header (current, located and history cities); the cities follow in letter order
        StartTestSupport.tap(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("北京市", picked.get(0).getName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchMatchesNameOrPinyinAndEmptyTextShowsNothing() {
        List<CityBean> spelled = new ArrayList<>(cities());
        for (CityBean city : spelled) {
            city.setSpell(city.getCode().startsWith("51") ? "chengdushi" : city.getCode().startsWith("11")
                    ? "beijingshi" : city.getCode().startsWith("50") ? "chongqingshi" : "guangzhoushi");
        }
        Intent intent = new Intent().putExtra("cityJson", new Gson().toJson(spelled));
        intent.setClassName("com.renmerio.cpscustomer", CitySearchActivity.class.getName());
        CitySearchActivity search = Robolectric.buildActivity(CitySearchActivity.class, intent).setup().get();
        EditText box = search.findViewById(R.id.et_search_box);
        RecyclerView results = search.findViewById(R.id.search_city_recycle);

        box.setText("CH");
        assertEquals(2, results.getAdapter().getItemCount());
        box.setText("广州");
        assertEquals(1, results.getAdapter().getItemCount());
        box.setText("");
        assertEquals(0, results.getAdapter().getItemCount());
    }
}
