/*
 * A template message card with a summary for forwarding several messages, a click action, a
 * forward-ban flag and a list of ContentBean sections. The content list starts empty, and the ban
 * flag starts as "0".
 */
package com.renmerio.imuikit.bean;

import java.util.ArrayList;
import java.util.List;

public class TemplateBean extends BaseViewBean {

    //多条消息 卡片摘要
    private String forwardAbstract;
    //消息卡片点击事件
    private String operationClick;
    //禁止转发
    private String disableForward = "0";

    private List<ContentBean> content = new ArrayList<>();

    public String getDisableForward() {
        return disableForward;
    }

    /**
     * Reads the string flag in a lenient way: "true" or "1" bans forwarding, while anything else
     * allows it, including the default "0", null and "TRUE", because equals is case-sensitive.
     */
    public boolean isNoForward() {
        return "true".equals(disableForward) || "1".equals(disableForward);
    }

    public void setDisableForward(String disableForward) {
        this.disableForward = disableForward;
    }

    public String getForwardAbstract() {
        return forwardAbstract;
    }

    public void setForwardAbstract(String forwardAbstract) {
        this.forwardAbstract = forwardAbstract;
    }

    public String getOperationClick() {
        return operationClick;
    }

    public void setOperationClick(String operationClick) {
        this.operationClick = operationClick;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

}
