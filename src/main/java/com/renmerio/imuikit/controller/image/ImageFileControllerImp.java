/*
 * Passes both operations to CpsPictureSelector, along with the captured activity and the inherited
 * helper.
 */
package com.renmerio.imuikit.controller.image;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.imuikit.utils.CpsPictureSelector;

import net.altenex.dggutil.ActivityUtils;

public class ImageFileControllerImp extends ImageFileController {

    private FragmentActivity activity;

    public ImageFileControllerImp(){
        // Captures and casts whatever activity is on top at construction. If it is not a
        // FragmentActivity, the cast throws ClassCastException.
        activity = (FragmentActivity) ActivityUtils.getTopActivity();
    }

    @Override
    public void chooseImageData() {
        CpsPictureSelector.chooseImageData(activity, helper);
    }

    @Override
    public void photoData() {
        CpsPictureSelector.photoData(activity, helper);
    }
}
