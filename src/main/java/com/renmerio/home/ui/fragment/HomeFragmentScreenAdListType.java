/*
 * Gson type token for a list of ScreenAdEntity; its constructor takes a HomeFragment and keeps it
 * in a field.
 */
package com.renmerio.home.ui.fragment;

import com.renmerio.home.model.ScreenAdEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class HomeFragmentScreenAdListType extends TypeToken<List<ScreenAdEntity>> {
    final HomeFragment homeFragment;

    HomeFragmentScreenAdListType(HomeFragment homeFragment) {
        super();
        this.homeFragment = homeFragment;
    }
}
