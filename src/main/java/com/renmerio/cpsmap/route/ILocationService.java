/*
 * ARouter provider contract through which a location result is delivered as a PoiItemBean.
 */
package com.renmerio.cpsmap.route;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renmerio.cpsmap.bean.PoiItemBean;

public interface ILocationService extends IProvider {

    /**
     * 位置回调
     */
    void onLocation(PoiItemBean poiItem);

}
