/*
 * Extends the inherited PhoneUtil with one static formatter, which passes a size straight to
 * FileNewUtil.getFormatSize and returns its text.
 */
package com.altenex.chipsimsdk.utils;

import com.renmerio.imuikit.utils.FileNewUtil;

/**
 * 拨打电话（同个人中心的 PhoneUtil），以及附件大小的显示
 */
public class PhoneUtil extends com.renmerio.module_individual.ui.uitls.PhoneUtil {

    public static String getFormatSize(double size) {
        return FileNewUtil.getFormatSize(size);
    }
}
