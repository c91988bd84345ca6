/*
 * Does its work as a side effect of getPath. Each call sends NetMessageHelper.sendPhone for the
 * conversation's group, the same request RequestPhoneConfig makes, and then returns null. The
 * other overrides also return null, so there is no route, parameter map, back key or callback. A
 * success shows the returned notice, and a failure is logged and shown as an error toast.
 */
package com.renmerio.im_module.config.cpsplanner;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.altenex.chipsimsdk.api.NetMessageHelper;
import com.altenex.chipsimsdk.bean.SendMessageBean;
import com.altenex.chipsimsdk.controller.BaseCustomConfig;

import java.util.HashMap;

/**
 * Description :规划师发送名片
 */
public class SendCardConfig extends BaseCustomConfig {

    public SendCardConfig(FragmentActivity activity, RecentContact recentContact) {
        super(activity, recentContact);
    }

    @Override
    public String getPath() {
        // Fires on every getPath call; nothing caches or guards it, so each call sends another
        // request.
        NetMessageHelper.sendPhone(getRecentContact().getGroupId())
                .subscribe(new ImBaseObserver<SendMessageBean>() {
                    @Override
                    public void onSuccess(SendMessageBean data) {
                        NetMessageHelper.showNotice(data);
                    }

                    @Override
                    public void onError(String msg) {
                        IMLogUtil.e("====>error"+msg);
                        CpsToast.error(SendCardConfig.this.getActivity(),msg).show();
                    }
                });
        return null;
    }

    @Override
    public HashMap<String, Object> param() {
        return null;
    }

    @Override
    public String getBackKey() {
        return null;
    }

    @Override
    public ParamCallBack setParamCallBack() {
        return null;
    }
}
