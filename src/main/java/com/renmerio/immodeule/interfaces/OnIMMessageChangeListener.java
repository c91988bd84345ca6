/*
 * Argument-free callback interface; implementers are only told that something changed.
 */
package com.renmerio.immodeule.interfaces;

public interface  OnIMMessageChangeListener {
    void  onChange();

}
