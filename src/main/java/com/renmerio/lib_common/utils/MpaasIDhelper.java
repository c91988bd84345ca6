/*
 * Looks up a per-domain id from a JSON map stored in a string resource, keyed by the current
 * domain name. Both methods parse the resource with Gson on every call, reading it through the top
 * activity's resources. When the domain is missing, they show an error toast and fall back to the
 * "release" entry.
 */
package com.renmerio.lib_common.utils;

import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.ToastUtils;

public class MpaasIDhelper {

    public String getProductDetailsId() {
        String currentDomain = DomainConfig.with().getDomain();
        String ids = ActivityUtils.getTopActivity().getResources().getString(R.string.mpaas_ids_details);
        Gson gson = new Gson();
        Map<String, String> idsMap = gson.fromJson(ids, new TypeToken<Map<String, String>>() {
        }.getType());
        // A missing domain key falls back to "release"; if that entry is missing too, null is
        // returned.
        if (idsMap.containsKey(currentDomain)) {
            return idsMap.get(currentDomain);
        } else {
            ToastUtils.showLong(R.string.mpaas_id_err);
            return idsMap.get("release");
        }
    }

    public String getNewProductDetailsId() {
        String currentDomain = DomainConfig.with().getDomain();
        // Same lookup as above, but from a different resource.
        String ids = ActivityUtils.getTopActivity().getResources().getString(R.string.mpaas_new_ids_details);
        Gson gson = new Gson();
        Map<String, String> idsMap = gson.fromJson(ids, new TypeToken<Map<String, String>>() {
        }.getType());
        if (idsMap.containsKey(currentDomain)) {
            return idsMap.get(currentDomain);
        } else {
            ToastUtils.showLong(R.string.mpaas_id_err);
            return idsMap.get("release");
        }
    }
}
