/*
 * Holds an invite application's status code and join way, and works out from them whether to open
 * the apply screen, whether an application is in progress and whether it was approved.
 * Planner-invited users follow a separate rule: only a rejected ("3") status sends them to apply.
 */
package com.renmerio.module_individual.ui.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class PersonalInviteApplyInfoBean implements Serializable {

    /**
     * 3 已驳回
     * 7 审批通过
     * 为空 未申请过
     */
    private String status;
    //PLANNER_INVITE, --规划师邀请
    private String joinWay;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getJoinWay() {
        return joinWay;
    }

    public void setJoinWay(String joinWay) {
        this.joinWay = joinWay;
    }

    public boolean isNeedNavApplyActivity() {
        // Planner-invited users are sent to apply only after a "3" rejection. Others are sent only
        // when no status exists, so a non-invite user with status "3" is not sent.
        if (TextUtils.equals("PLANNER_INVITE", joinWay)) {
            if(TextUtils.equals("3", status)) {//邀请资格3驳回的，就让申请
                return true;
            }
            return false;
        } else {
            if (TextUtils.isEmpty(status)) {
                return true;
            }
            return false;
        }
    }

    public boolean isApplyIng() {
        // A rejected planner invite is never "in progress". In every other case, any non-empty
        // status except "7" counts as in progress, so a non-invite user with "3" gives true.
        if (TextUtils.equals("PLANNER_INVITE", joinWay)) {
            if(TextUtils.equals("3", status)) {//邀请资格3驳回的，就让申请
                return false;
            }
        }
        boolean isApplyIng = !TextUtils.isEmpty(status);
        //7 审批通过
        if (TextUtils.equals("7", status)) {
            isApplyIng = false;
        }
        return isApplyIng;
    }

    public boolean isApplySuccess(){
        boolean isSuccess = TextUtils.equals("7",status);
        return isSuccess;
    }
}
