/*
 * Integer codes for the settings list rows; getShowPage emits top10, topLine and loginOut.
 */
package com.renmerio.module_individual.ui.setting.person;

//适配器的条目类型（分割线的样式也变化）
public interface ShowItemType {

    int body = 0;
    //段首间距
    int top10 = 1;
    //分割线
    int topLine = 2;
    //退出登录（上面有dp）
    int loginOut = 3;

}
