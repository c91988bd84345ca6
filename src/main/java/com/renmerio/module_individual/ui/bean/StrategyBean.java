/*
 * Holds one partner guide with id, title and content. Because it is Serializable, the whole object
 * can be put into an Intent or Bundle.
 */
package com.renmerio.module_individual.ui.bean;

import java.io.Serializable;

/**
 * 合伙人攻略：列表里只用标题，详情页再取正文（html）
 */
public class StrategyBean implements Serializable {

    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
