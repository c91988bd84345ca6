/*
 * Abstract bean that adds a stored pinyin string to the index tag and leaves getTarget to
 * subclasses.
 */
package com.renmerio.im.basesdk.model;

public abstract class BaseIndexPinyinBean extends BaseIndexTagBean implements IIndexTargetInterface {
    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

}
