/*
 * Generic controller contract whose one method receives a ChatHelper. T is not used by that
 * method.
 */
package com.altenex.chipsimsdk.controller;

import com.altenex.chipsimsdk.utils.ChatHelper;

public interface BaseController<T> {
    public void setChatHelper(ChatHelper ChatHelper);


}
