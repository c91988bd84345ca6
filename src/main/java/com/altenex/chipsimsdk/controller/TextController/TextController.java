/*
 * Text-message controller contract that combines BaseController with forwarding and copy
 * operations and leaves every method to subclasses.
 */
package com.altenex.chipsimsdk.controller.TextController;

import com.altenex.chipsimsdk.controller.BaseController;
import com.altenex.chipsimsdk.controller.CopyController;
import com.altenex.chipsimsdk.controller.TransmitController;

public abstract class TextController<T> implements BaseController<T>, TransmitController<T>, CopyController<T> {
}
