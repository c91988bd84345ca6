/*
 * Holds a user id, a loading-animation flag and a mute flag that starts false.
 */
package com.renmerio.immodeule.bean;

public class GroupCallShowBean{
    private String userid;//用户id
    private boolean showLoding;//是否显示loading动画
    private boolean mMuteAudio = false;//是否静音
}
