/*
 * Extends BaseViewBean with a forward abstract string, an operation click string and a list of
 * ContentBean entries.
 */
package com.altenex.chipsimsdk.bean;

import java.util.ArrayList;
import java.util.List;

public class TemplateBean extends BaseViewBean {

    private String forwardAbstract;
    private String operationClick;
    /**
     * Starts as an empty ArrayList, so getContent on a fresh bean never returns null.
     */
    private List<ContentBean> content = new ArrayList<>();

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

    /**
     * Keeps the caller's list reference rather than copying it, so later edits to that list show
     * through getContent. A null argument makes getContent return null.
     */
    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

}
