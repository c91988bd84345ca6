package com.alranex.loadsirhelper.callback;

import com.kingja.loadsir.callback.Callback;

/**
 * 使用方式与LoadSir的Callback一样
 */

public abstract class ChipsLoadCallback extends Callback {

}
