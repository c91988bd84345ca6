/*
 * Gson type token for a list of HomeCommodityEntity; HomeCommodityFragment uses it to parse each
 * commodity page it receives as JSON.
 */
package com.renmerio.home.ui.fragment;

import com.renmerio.home.ui.fragment.entity.HomeCommodityEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class HomeCommodityListType extends TypeToken<List<HomeCommodityEntity>> {
    final HomeCommodityFragment homeCommodityFragment;

    HomeCommodityListType(HomeCommodityFragment homeCommodityFragment) {
        super();
        this.homeCommodityFragment = homeCommodityFragment;
    }
}
