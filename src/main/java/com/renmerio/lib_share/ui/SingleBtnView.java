/*
 * Empty view contract used only as SingleBtnDialog's view type parameter.
 */
package com.renmerio.lib_share.ui;

import com.renmerio.lib_share.bean.BaseView;

public interface SingleBtnView extends BaseView {
}
