/*
 * Callback for clicks on custom function icons, which receives the clicked icon item.
 */
package com.renmerio.imuikit.widget.keybord;

import com.renmerio.imuikit.widget.keybord.function.DefaultFunctionIcon;

public interface IFunctionClickOtherListener {
    //自定义功能点击事件
    void onClickOther(DefaultFunctionIcon itemBean);
}
