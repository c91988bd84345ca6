/*
 * Gson type token for a list of CmsAdEntity; its constructor takes a HomeFragment and keeps it in
 * a field.
 */
package com.renmerio.home.ui.fragment;

import com.renmerio.module_v2_home.ui.entity.CmsAdEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class HomeFragmentCmsAdListType extends TypeToken<List<CmsAdEntity>> {
    final HomeFragment homeFragment;

    HomeFragmentCmsAdListType(HomeFragment homeFragment) {
        super();
        this.homeFragment = homeFragment;
    }
}
