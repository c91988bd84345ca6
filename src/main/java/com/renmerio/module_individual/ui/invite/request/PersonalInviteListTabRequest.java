/*
 * Fetches the tab list for a parent code and hands the parsed list straight to the caller's
 * observer, which handles success and error.
 */
package com.renmerio.module_individual.ui.invite.request;

import android.text.TextUtils;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.module_individual.ui.bean.TierBean;
import com.renmerio.module_individual.ui.net.PersonApiHelper;
import com.altenex.library.interceptor.Transformer;

import java.util.HashMap;
import java.util.List;

/**
 * class desc：tab数据请求类
 */
public class PersonalInviteListTabRequest extends BaseModel {


    public void getTabDataList(String faCodes, String showingType, ViewModelHttpObserver<List<TierBean>> observer) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("pcode", faCodes);
        // showingType is sent only when non-empty, so null and "" both leave it out, while faCodes
        // is always put under pcode.
        if (!TextUtils.isEmpty(showingType)) {
            paramsMap.put("showingType", showingType);
        }
        PersonApiHelper.getInviteApi().getInviteTabDataList(paramsMap)
                .compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }
}
