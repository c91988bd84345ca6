/*
 * Single-method callback interface that receives the new unread count as an int.
 */
package com.renmerio.immodeule.interfaces;

/**
 * im消息未读数
 */
public interface OnIMMessageCountChangeListener {
    void onChange(int count);
}
