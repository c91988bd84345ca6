/*
 * Presenter with no logic of its own that fills SingleBtnDialog's presenter type.
 */
package com.renmerio.lib_share.ui;

import com.renmerio.lib_share.bean.BasePresenterImpl;

public class SingleBtnPresenter extends BasePresenterImpl<SingleBtnView> {
}
