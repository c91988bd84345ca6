/*
 * Defines four int codes for how a text tag is drawn, and DrawType limits annotated ints to them.
 */
package com.dalmevia.flutter.reform;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * PS: 定义文字tag绘画类型
 *
 */
public class ProductDrawType {
    //默认状态 uncheck
    public static final int drawTypeDefault = 0;
    //选中
    public static final int drawTypeSelect = 1;
    //上级选中
    public static final int drawTypeSelectTop = 2;
    //下级包含选中状态
    public static final int drawTypeSelectBottom = 3;

    /**
     * Lint accepts only 0 to 3 through these named constants, and the check is dropped after
     * compiling.
     */
    @IntDef({drawTypeDefault, drawTypeSelect, drawTypeSelectTop, drawTypeSelectBottom})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DrawType {

    }
}
