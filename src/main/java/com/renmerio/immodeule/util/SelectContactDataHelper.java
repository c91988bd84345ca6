package com.renmerio.immodeule.util;

import com.renmerio.im.basesdk.bean.ImLoginUserInfo;

import java.util.List;

/**
 * Connects the contact picker with the screen that waits for its result: the open picker registers itself
 * and gets the people picked, with the request code it was started with.
 */
public class SelectContactDataHelper {

    public interface GetSelectListListener {
        void getSelectList(int type, List<ImLoginUserInfo> selectList);
    }

    private static final SelectContactDataHelper INSTANCE = new SelectContactDataHelper();

    private GetSelectListListener routerCallback;

    public static SelectContactDataHelper with() {
        return INSTANCE;
    }

    public void setRouterCallback(GetSelectListListener routerCallback) {
        this.routerCallback = routerCallback;
    }

    public GetSelectListListener getRouterCallback() {
        return routerCallback;
    }
}
