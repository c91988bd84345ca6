/*
 * Returns the utilcode RomInfo describing the device's ROM; no local type wraps it.
 */
package net.altenex.dggutil;

public final class RomUtils {

    private RomUtils() {
    }

    public static com.blankj.utilcode.util.RomUtils.RomInfo getRomInfo() {
        return com.blankj.utilcode.util.RomUtils.getRomInfo();
    }
}
