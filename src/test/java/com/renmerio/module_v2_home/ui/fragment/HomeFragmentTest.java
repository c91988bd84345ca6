package com.renmerio.module_v2_home.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.module_cityopt.citypicker.CityPickerApi;
import com.renmerio.module_cityopt.citypicker.activity.CityPickerLetterActivity;
import com.renmerio.module_v2_home.HomeTestSupport;
import com.renmerio.module_v2_home.HostActivity;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.cache.CpsCacheHomeDataHelp;
import com.renmerio.module_v2_home.ui.entity.HomeV4CommodityNewEntity;
import com.renmerio.module_v2_home.ui.viewmodel.HomeV5ViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.service.ChipsProviderFactory;

/**
 * The Home tab as MainActivity opens it (/dgghomev2/homev5fragment), fed by the backend stand-in, and the city it
 * is for.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        HomeTestSupport.start();
    }

    @Test
    public void homeFeedShowsCmsBlocksTabsCityAndTheCityProducts() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/dgghomev2/homev5fragment").navigation();
        host.show(fragment);
        HomeFragment home = (HomeFragment) fragment;
        HomeV5ViewModel model = (HomeV5ViewModel) home.viewModel;

        StartTestSupport.await(() -> model.homeCmsEntity.getValue() != null
                && model.homeCmsEntity.getValue().getNavigation().containsKey("nav100051"));
        // the CMS blocks asked for: slide navigation, top banner
        assertEquals(5, model.getCMSSlide().size());
        assertEquals("开年注册季 公司注册低至0元", model.getCMSTopAD().get(0).getMaterialName());
        // the tabs of the data dictionary, and the city of the cache
        StartTestSupport.await(() -> model.homeV2TabData.getValue() != null);
        assertEquals(3, model.homeV2TabData.getValue().size());
        assertEquals("成都市", ((TextView) host.findViewById(R.id.m_hom_city_search_tool_bar_city_tv)).getText().toString());

        // the first tab lists the products of its categories offered in Chengdu, best sellers first
        HomeV4CommodityFragment first = null;
        for (Fragment child : home.getChildFragmentManager().getFragments()) {
            if (child instanceof HomeV4CommodityFragment && ((HomeV4CommodityFragment) child).mCurFgIndex == 0) {
                first = (HomeV4CommodityFragment) child;
            }
        }
        HomeV4CommodityFragment tab = first;
        StartTestSupport.await(() -> products(tab).size() > 0);
        List<String> names = products(tab);
        assertEquals("【热销】有限公司注册", names.get(0));
        assertEquals(4, names.size());
        assertTrue(!names.contains("个体户注册"));
    }

    private static List<String> products(HomeV4CommodityFragment fragment) {
        List<String> names = new ArrayList<>();
        for (Object item : fragment.staggeredAdapter.getData()) {
            if (item instanceof HomeV4CommodityNewEntity) {
                names.add(((HomeV4CommodityNewEntity) item).getProductName());
            }
        }
        return names;
    }

    @Test
    public void aCityPickedInThePickerIsShownAndKept() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/dgghomev2/homev5fragment").navigation();
        host.show(fragment);
        HomeV5ViewModel model = (HomeV5ViewModel) ((HomeFragment) fragment).viewModel;
        StartTestSupport.await(() -> model.homeV2TabData.getValue() != null);

        // the picker as the city button opens it, with the cities of the home
        CityBean chengdu = new CityBean();
        chengdu.setCode("510100");
        chengdu.setName("成都市");
        CityBean beijing = new CityBean();
        beijing.setCode("110100");
        beijing.setName("北京市");
        Application app = RuntimeEnvironment.getApplication();
        ChipsProviderFactory.getCityProvider().toLocationCity(host, Arrays.asList(chengdu, beijing),
                CpsCacheHomeDataHelp.getCacheHomeHistoryCityData(), CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData());
        StartTestSupport.await(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        CityPickerLetterActivity picker = Robolectric.buildActivity(CityPickerLetterActivity.class, started).setup().get();
        RecyclerView list = picker.findViewById(com.renmerio.module_cityopt.R.id.cp_city_recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // row 0 is the header; 北京市 comes first by its letter
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        StartTestSupport.await(() -> "北京市".equals(((TextView) host.findViewById(R.id.m_hom_city_search_tool_bar_city_tv)).getText().toString()));
        assertEquals("110100", CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getCode());

        // Chengdu picked again, for the tests that follow: shown and kept while the refresh's requests run
        CityPickerApi.getInstance().cityPickerApiCallback.setCity(chengdu);
        StartTestSupport.await(() -> "成都市".equals(((TextView) host.findViewById(R.id.m_hom_city_search_tool_bar_city_tv)).getText().toString()));
    }
}
