/*
 * Tracks ids: one method asks whether an id was recorded, the other records it.
 */
package com.renmerio.service.home;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface DcggProvider extends IProvider {
    /**
     * 如果没有被记录过，那么返回false
     * 已存在id，返回true
     */
    boolean isShowListDcgg(String id);

    void makeListNotShowDcgg(String id);
}
