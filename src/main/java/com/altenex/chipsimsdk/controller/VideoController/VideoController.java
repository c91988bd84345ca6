/*
 * Video-message controller contract: BaseController plus forwarding, with no behaviour of its own.
 */
package com.altenex.chipsimsdk.controller.VideoController;

import com.altenex.chipsimsdk.controller.BaseController;
import com.altenex.chipsimsdk.controller.TransmitController;

public abstract class VideoController<T> implements BaseController<T>, TransmitController<T> {

}
