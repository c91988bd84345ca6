/*
 * Builds the request for the interview-invitation page on the "/flutter/main" route: a page name
 * plus pageParams read directly from the recent contact rather than through ImConfigHelper. Its
 * back key is "msg", and its parameter callback is a lambda that does nothing.
 */
package com.renmerio.im_module.config.cpsplanner;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.altenex.chipsimsdk.controller.BaseCustomConfig;
import com.altenex.chipsimsdk.utils.ConversationUtil;

import java.util.HashMap;

/**
 * Description :请求面试邀约
 */
public class RequestInterviewInvitationConfig extends BaseCustomConfig {

    public RequestInterviewInvitationConfig(FragmentActivity activity, RecentContact recentContact) {
        super(activity, recentContact);
    }

    @Override
    public String getPath() {
        return "/flutter/main";
    }

    @Override
    public HashMap<String, Object> param() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        HashMap<String, Object> per = new HashMap<>();

        // Always 1 here, so the page opens as a first interview and never as a second round.
        paramsMap.put("interviewType", 1); //类型 1:面试 2：复试
        paramsMap.put("imSessionId", getRecentContact().getGroupId()); //会话id
        paramsMap.put("imCustomerId", getRecentContact().getReceiveId()); // 客户ID
        paramsMap.put("imCustomerName", ConversationUtil.getName(getRecentContact())); // 客户名称
        paramsMap.put("imGroupName", getRecentContact().getGroupName()); //职位名称

        per.put("pageParams", paramsMap);
        per.put("page", "cpsplanner/customer/business/invite_interview");
        return per;
    }

    @Override
    public String getBackKey() {
        return "msg";
    }

    @Override
    public ParamCallBack setParamCallBack() {
        // A non-null callback with an empty body: whatever is passed in is accepted and dropped.
        return param -> {

        };
    }
}
