/*
 * Callback pair for an image upload: an id on success, a message on failure.
 */
package com.renmerio.module_individual.ui.invite.listener;

public interface PersonalInviteLoadImgListener {

    void onUpLoadImgSuccess(String imgId);

    void onUploadImgFail(String errorMsg);
}
