/*
 * Abstract bean adding a baseIndexPinyin string, empty by default, to the inherited tag;
 * subclasses must implement getTarget().
 */
package com.renmerio.im.basesdk.bean

/**
 * description :
 * 重构的方式是实现@{@link IIndexTargetInterface}
 */
abstract class BaseIndexPinyinBean : BaseIndexTagBean(), IIndexTargetInterface {
    var baseIndexPinyin: String = ""
}
