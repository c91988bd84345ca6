/*
 * Builds the fixed four-step data for the invite guide dialog. getGuideData calls one private
 * factory per step and returns them in step order 1 to 4, so a list index equals the step number
 * minus one. Each factory fills a fresh InviteGuideBean with an image resource, its gravity and
 * height, margins, and the step and anim view placement fields. The numbers are assigned as they
 * are, with no density conversion here.
 */
package com.renmerio.module_individual.ui.invite.util;

import android.view.Gravity;

import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.invite.dialog.InviteGuideDialog;

import java.util.ArrayList;
import java.util.List;

public class InviteGuideUtil {
    /**
     * Returns a new mutable list on every call, so a caller may reorder or edit it without
     * affecting later calls.
     */
    public static List<InviteGuideDialog.InviteGuideBean> getGuideData(){
        List<InviteGuideDialog.InviteGuideBean> beans = new ArrayList<>();
        InviteGuideDialog.InviteGuideBean bean1 = getItemStep1();
        beans.add(bean1);

        InviteGuideDialog.InviteGuideBean bean2 = getItemStep2();
        beans.add(bean2);

        InviteGuideDialog.InviteGuideBean bean3 = getItemStep3();
        beans.add(bean3);

        InviteGuideDialog.InviteGuideBean bean4 = getItemStep4();
        beans.add(bean4);
        return beans;
    }


    /**
     * Step 1 anchors to the bottom and, unlike the other steps, sets no margTb, margLeft,
     * margRight or stepGravityToRes, so those keep the bean's default values.
     */
    private static InviteGuideDialog.InviteGuideBean getItemStep1(){
        InviteGuideDialog.InviteGuideBean bean = new InviteGuideDialog.InviteGuideBean();
        bean.res = R.mipmap.ic_invite_guide_step_1;
        bean.gravity = Gravity.BOTTOM;
        bean.resHeight = 194;
        bean.stepMarg = 30;
        bean.animViewGravity = Gravity.BOTTOM;
        bean.animViewMargTb = 61;
        bean.animViewMargR = 34;
        return bean;
    }

    private static InviteGuideDialog.InviteGuideBean getItemStep2(){
        InviteGuideDialog.InviteGuideBean bean = new InviteGuideDialog.InviteGuideBean();
        bean.res = R.mipmap.ic_invite_guide_step_2;
        bean.gravity = Gravity.TOP;
        bean.resHeight = 240;
        bean.margTb = 169;
        bean.margLeft = 10;
        bean.margRight = 10;
        bean.stepGravityToRes = Gravity.BOTTOM;
        bean.stepMarg = 30;
        bean.animViewGravity = Gravity.TOP;
        bean.animViewMargTb = 101;
        bean.animViewMargR = 44;
        return bean;
    }

    private static InviteGuideDialog.InviteGuideBean getItemStep3(){
        InviteGuideDialog.InviteGuideBean bean = new InviteGuideDialog.InviteGuideBean();
        bean.res = R.mipmap.ic_invite_guide_step_3;
        bean.gravity = Gravity.TOP;
        bean.resHeight = 190;
        bean.margTb = 335;
        bean.margLeft = 10;
        bean.margRight = 10;
        bean.stepGravityToRes = Gravity.TOP;
        bean.stepMarg = 30;
        bean.animViewGravity = Gravity.TOP;
        bean.animViewMargTb = 370;
        bean.animViewMargR = 44;
        return bean;
    }

    private static InviteGuideDialog.InviteGuideBean getItemStep4(){
        InviteGuideDialog.InviteGuideBean bean = new InviteGuideDialog.InviteGuideBean();
        bean.res = R.mipmap.ic_invite_guide_step_4;
        bean.gravity = Gravity.TOP;
        bean.resHeight = 178;
        bean.margTb = 355;
        bean.margRight = 10;
        // Step 4 alone sets margLeft to -1 rather than 10, and it is the only step that sets
        // stepChildGravity.
        bean.margLeft = -1;
        bean.stepGravityToRes = Gravity.BOTTOM;
        bean.stepChildGravity = Gravity.RIGHT;
        bean.stepMarg = 30;
        bean.animViewGravity = Gravity.TOP;
        bean.animViewMargTb = 287;
        bean.animViewMargR = 36;
        return bean;
    }

}
