/*
 * Converts tool data from the server into CMSEmpty display entries, and turns such an entry's
 * stored JSON back into a navigation call. toFormat groups entries by category, and getHomeCms
 * tags a flat list with one fixed group. Both store the whole source entity as JSON in
 * router_json. cmsEmptyRouter later parses that string as a generic map and reads the way, route
 * and parameters from it.
 */
package com.renmerio.module_v2_home.utils;

import android.text.TextUtils;

import com.renmerio.lib_common.bean.CmsNavigationEntity;
import com.renmerio.lib_common.cmsdb.CMSEmpty;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.module_v2_home.empty.local.HomePageToolsEmpty;
import com.renmerio.module_v2_home.ui.entity.IntelligentToolTreeVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

public class IntelligentToolsFormats {

    //========= 工具 ===========

    public List<HomePageToolsEmpty> toFormat(List<IntelligentToolTreeVO> treeList) {
        List<HomePageToolsEmpty> formats = new ArrayList<>();
        for (IntelligentToolTreeVO treeVO : treeList) {
            HomePageToolsEmpty empty = new HomePageToolsEmpty();
            empty.setName(treeVO.getCategoryName());
            empty.setCode(treeVO.getCode());
            List<CMSEmpty> empties = new ArrayList<>();
            // A null or empty navigation list is treated as a category without tools.
            if (treeVO.getNavigationList() != null && treeVO.getNavigationList().size() > 0) {
                for (CmsNavigationEntity child : treeVO.getNavigationList()) {
                    CMSEmpty cmsEmpty = new CMSEmpty();
                    cmsEmpty.setCover(child.getNavigationImageUrl());
                    cmsEmpty.setName(child.getName());
                    cmsEmpty.setMsg(child.getDescription());
                    cmsEmpty.setCode(child.getCode());
                    cmsEmpty.setGroupCode(treeVO.getCode());
                    cmsEmpty.setGroupName(treeVO.getCategoryName());
                    // The entity is kept whole so that cmsEmptyRouter can later read
                    // navigationWay, androidRoute and executionParameters from this string.
                    cmsEmpty.setRouter_json(new Gson().toJson(child));
                    cmsEmpty.setType("ALL_TOOLS");
                    empties.add(cmsEmpty);
                }
            }
            // Categories with no tools are dropped, so the result can be shorter than treeList.
            if (empties.size() != 0) {
                empty.setEmpties(empties);
                formats.add(empty);
            }
        }
        return formats;
    }

    public List<CMSEmpty> getHomeCms(List<CmsNavigationEntity> treeList) {
        List<CMSEmpty> result = new ArrayList<>();
        for (CmsNavigationEntity treeVO : treeList) {
            CMSEmpty cmsEmpty = new CMSEmpty();
            cmsEmpty.setCover(treeVO.getNavigationImageUrl());
            cmsEmpty.setName(treeVO.getName());
            cmsEmpty.setMsg(treeVO.getDescription());
            cmsEmpty.setCode(treeVO.getCode());
            // Every entry from this path shares the same fixed group code, group name and type.
            cmsEmpty.setGroupCode("app-gj-sy");
            cmsEmpty.setGroupName("app-gj-sy");
            cmsEmpty.setRouter_json(new Gson().toJson(treeVO));
            cmsEmpty.setType("app-gj-sy");
            result.add(cmsEmpty);
        }
        return result;
    }


    public static void cmsEmptyRouter(String empty) {
        // A null or empty string returns without navigating.
        if (TextUtils.isEmpty(empty)) {
            return;
        }
        LogUtils.e(empty);
        //bean2Json代表路由bean json字符串
        Gson gson = new Gson();
        Map<String, Object> formObject = gson.fromJson(empty, new TypeToken<Map<String, Object>>() {
        }.getType());
        // Gson reads JSON numbers into a Map as Double, so navigationWay 2 arrives as 2.0.
        // String.valueOf then gives "2.0", Double.valueOf parses it, and the int cast yields 2. A
        // missing key defaults to way 1.
        double nav_type = formObject.containsKey("navigationWay") ? Double.valueOf(String.valueOf(formObject.get("navigationWay"))) : 1;
        String nav_url = formObject.containsKey("androidRoute") ? (String) formObject.get("androidRoute") : "";
        String param = formObject.containsKey("executionParameters") ? (String) formObject.get("executionParameters") : "";
        ARouterManager.navigationUrlBanner((int) nav_type, nav_url, param);
    }
}
