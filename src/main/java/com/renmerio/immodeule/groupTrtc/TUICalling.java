package com.renmerio.immodeule.groupTrtc;

/**
 * The kinds of a group call.
 */
public interface TUICalling {

    enum Type {
        AUDIO,
        VIDEO
    }
}
