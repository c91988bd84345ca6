/*
 * Groups the home page's CMS content into string-keyed maps of navigation, advertising and
 * category lists, plus a list of industry groups. It also keeps the server's timestamp in seconds.
 * isLocalTimeCanUse compares that timestamp with the device clock and returns true only while the
 * device is less than 60 seconds ahead of it.
 */
package com.renmerio.module_v2_home.ui.entity;

import android.text.TextUtils;

import com.renmerio.lib_common.bean.CmsNavigationEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeCmsEntity {
    /**
     * Each collection starts empty, so its getter returns a non-null value unless a setter is
     * passed null.
     */
    private Map<String, List<CmsNavigationEntity>> navigation = new HashMap<>();
    private List<List<CmsIndustryEntity>> industry = new ArrayList<>();
    private Map<String, List<CmsAdEntity>> advertising = new HashMap<>();
    private Map<String, List<CmsCategoryEntity>> category = new HashMap<>();
    //Time in seconds
    private String currentTimestamp;

    public Map<String, List<CmsNavigationEntity>> getNavigation() {
        return navigation;
    }

    public void setNavigation(Map<String, List<CmsNavigationEntity>> navigation) {
        this.navigation = navigation;
    }

    public List<List<CmsIndustryEntity>> getIndustry() {
        return industry;
    }

    public void setIndustry(List<List<CmsIndustryEntity>> industry) {
        this.industry = industry;
    }

    public Map<String, List<CmsAdEntity>> getAdvertising() {
        return advertising;
    }

    public void setAdvertising(Map<String, List<CmsAdEntity>> advertising) {
        this.advertising = advertising;
    }

    public Map<String, List<CmsCategoryEntity>> getCategory() {
        return category;
    }

    public void setCategory(Map<String, List<CmsCategoryEntity>> category) {
        this.category = category;
    }

    public String getCurrentTimestamp() {
        return currentTimestamp;
    }

    public void setCurrentTimestamp(String currentTimestamp) {
        this.currentTimestamp = currentTimestamp;
    }

    public boolean isLocalTimeCanUse() {
        if (TextUtils.isEmpty(currentTimestamp)) {
            return false;
        }
        // A null or empty timestamp has already returned false. A non-numeric one makes parseLong
        // throw NumberFormatException, which is caught and also yields false.
        try {
            //Time in seconds
            long netTime = Long.parseLong(currentTimestamp);
            // Integer division by 1000 converts milliseconds to whole seconds. For example, with a
            // server time of 1000 and a device time of 1030500 ms, localTime is 1030 and the
            // difference is 30, so the result is true.
            long localTime = System.currentTimeMillis() / 1000;
            // A negative difference, where the device clock is behind the server, also passes the
            // check, so only a device clock 60 or more seconds ahead yields false.
            long diffTime = localTime - netTime;
            //If the difference between the current time and the obtained time does not exceed 60 seconds, it means that it can be used
            if (diffTime < 60) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
