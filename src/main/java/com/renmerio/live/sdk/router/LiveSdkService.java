package com.renmerio.live.sdk.router;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider. T is not used by the methods declared here.
 */
public interface LiveSdkService<T> extends IProvider {

    /**
     * 查询数据字典
     *
     * @param param
     * @param type   值:需要查询字典类型
     * @param code   字典编号
     */
    void queryDictionary(String param, String type, String code);

    /**
     * 跳转直播中心
     */
    void ToAnchorCenter();

    /**
     * 跳直播间
     * @param userId 用户id
     * @param kkmm 直播间参数
     */
    void toAudienceCenter(String userId, String kkmm);

}
