/*
 * Declares an ARouter provider that reports app version info through a CallBack and opens a card
 * details page by album id.
 */
package com.renmerio.service.individual;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renmerio.callback.CallBack;
import com.renmerio.lib_common.bean.AppVersionBean;

public interface IndividualProvider extends IProvider {
    /**
     * 获取手机的版本信息，而不是项目中的版本信息
     */
    void getAppVersion(CallBack<AppVersionBean> callBack);

    /**
     * 导航到筑环名片
     */
    void navPlannerCardDetails(String albumId);
}
