/*
 * Gson type token for a list of lists of CmsIndustryEntity; its constructor takes a HomeFragment
 * and keeps it in a field.
 */
package com.renmerio.home.ui.fragment;

import com.renmerio.module_v2_home.ui.entity.CmsIndustryEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class HomeFragmentIndustryListType extends TypeToken<List<List<CmsIndustryEntity>>> {
    final HomeFragment homeFragment;

    HomeFragmentIndustryListType(HomeFragment homeFragment) {
        super();
        this.homeFragment = homeFragment;
    }
}
