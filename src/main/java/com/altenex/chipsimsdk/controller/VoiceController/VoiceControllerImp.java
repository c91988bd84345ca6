/*
 * Concrete voice controller that extends the raw VoiceController type, so it declares no type
 * parameter of its own.
 */
package com.altenex.chipsimsdk.controller.VoiceController;

import com.altenex.chipsimsdk.utils.ChatHelper;

public class VoiceControllerImp extends VoiceController {
    private ChatHelper helper;

    @Override
    public void setChatHelper(ChatHelper helper) {
        this.helper =helper;
    }
}
