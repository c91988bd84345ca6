/*
 * Per-item callbacks that PageGridView forwards each page adapter's binding and click events to.
 */
package com.renmerio.basemodule.widgets.pagegrid;

import java.util.List;

public abstract class ItemBind<T extends ItemModel> {

    /**
     * 数据绑定
     */
    public abstract void covert(PageGridHolder holder, List<T> mDatas, int position);

    /**
     * 子项点击
     */
    public abstract void clickItem(T mDatas, int position);

}
