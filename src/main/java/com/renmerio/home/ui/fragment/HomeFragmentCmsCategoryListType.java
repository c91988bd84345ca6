/*
 * Gson type token for a list of CmsCategoryEntity; its constructor takes a HomeFragment and keeps
 * it in a field.
 */
package com.renmerio.home.ui.fragment;

import com.renmerio.module_v2_home.ui.entity.CmsCategoryEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class HomeFragmentCmsCategoryListType extends TypeToken<List<CmsCategoryEntity>> {
    final HomeFragment homeFragment;

    HomeFragmentCmsCategoryListType(HomeFragment homeFragment) {
        super();
        this.homeFragment = homeFragment;
    }
}
