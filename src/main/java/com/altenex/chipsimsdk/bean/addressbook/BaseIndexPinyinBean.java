/*
 * Abstract base that adds a stored pinyin string to the index tag of BaseIndexTagBean. Subclasses
 * must also supply getTarget, the text the pinyin index is built from.
 */
package com.altenex.chipsimsdk.bean.addressbook;

/**
 * 继承该类实现拼音索引功能
 */
public abstract class BaseIndexPinyinBean extends BaseIndexTagBean implements IIndexTargetInterface {

    /**
     * 拼音字符串
     */
    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }



}
