/*
 * Voice-message controller contract that adds nothing beyond BaseController.
 */
package com.altenex.chipsimsdk.controller.VoiceController;

import com.altenex.chipsimsdk.controller.BaseController;

public abstract class VoiceController<T> implements BaseController<T> {

}
