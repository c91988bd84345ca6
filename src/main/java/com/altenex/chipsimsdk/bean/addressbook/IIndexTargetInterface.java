/*
 * Single-method contract supplying the string that pinyin lookup runs on.
 */
package com.altenex.chipsimsdk.bean.addressbook;

public interface IIndexTargetInterface {
    /**
     * 获取目标字符串，用汉字资料库对目标字符串进行拼音检索
     *
     */
    public abstract String getTarget();
}
