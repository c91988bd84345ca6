package com.renmerio.module_individual.ui.invite.contract;

import com.renmerio.base.tools.CpsIBaseView;

/**
 * Implemented by views that get the callback once a share poster image has been saved.
 */
public interface IPersonalInviteInSharePosterListBaseView extends CpsIBaseView {

    /**
     * 分享图片保存成功后回调
     *
     * @param share_way 分享渠道
     * @param content   分享内容
     */
    void onGetSharePosterImgSuccess(int share_way, String content, boolean path);

}
