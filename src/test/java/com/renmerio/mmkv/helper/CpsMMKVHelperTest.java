package com.renmerio.mmkv.helper;

import static org.junit.Assert.assertEquals;

import com.renmerio.lib_common.bean.CityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A wrapper writes to the store it was made for, though another store is opened between (a request thread reads the
 * user's store while the home saves the picked city: the home then showed the city picked before).
 */
@RunWith(RobolectricTestRunner.class)
public class CpsMMKVHelperTest {

    @Test
    public void aWriteLandsInItsOwnStoreWhenAnotherStoreIsOpenedMeanwhile() {
        CityBean beijing = new CityBean();
        beijing.setCode("110100");
        beijing.setName("北京市");
        CpsMMKVHelper cache = CpsMMKVHelper.getInstance("dataCacheKey");
        CpsMMKVHelper.getInstance("User");
        cache.putObject("homeHistoryRecentData", beijing);

        assertEquals("北京市", CpsMMKVHelper.getInstance("dataCacheKey").getObject("homeHistoryRecentData", CityBean.class).getName());
    }
}
