package com.renmerio.immodeule.groupTrtc;

/**
 * Constants of the calling component.
 */
public class TUICallingConstants {

    /**
     * The component number TRTCCalling reports to the engine (setFramework) before it enters a room.
     */
    public static final int component = 3;
}
