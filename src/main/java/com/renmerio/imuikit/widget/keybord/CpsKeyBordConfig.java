/*
 * Holds process-wide keyboard settings in static fields: a listener for custom function clicks,
 * which is null until set, and two icon lists, beans and fastBeans. Each list is filled from
 * DefaultFunctionIcon.getDefaultFunctionIcons() when the class loads. The setters store the given
 * list reference as is, replacing the defaults for every later reader.
 */
package com.renmerio.imuikit.widget.keybord;

import com.renmerio.imuikit.widget.keybord.function.DefaultFunctionIcon;

import java.util.List;

public class CpsKeyBordConfig {
    private static IFunctionClickOtherListener functionClickOtherListener;
    public static List<DefaultFunctionIcon> beans;
    static {
        beans = DefaultFunctionIcon.getDefaultFunctionIcons();
    }

    public static List<DefaultFunctionIcon> fastBeans;
    static {
        fastBeans = DefaultFunctionIcon.getDefaultFunctionIcons();
    }

    public static IFunctionClickOtherListener getFunctionClickOtherListener() {
        return functionClickOtherListener;
    }

    public static void setFunctionClickOtherListener(IFunctionClickOtherListener functionClickOtherListener) {
        CpsKeyBordConfig.functionClickOtherListener = functionClickOtherListener;
    }

    public static void setKeyBordData(List<DefaultFunctionIcon> beans) {
        CpsKeyBordConfig.beans = beans;
    }

    public static void setFastKeyBordData(List<DefaultFunctionIcon> fastBeans) {
        CpsKeyBordConfig.fastBeans = fastBeans;
    }
}
