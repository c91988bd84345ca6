/*
 * Empty class with no fields or methods, so it adds no behaviour.
 */
package com.renmerio.imuikit.widget.keybord.function;

public class IBaseFunction {
}
