/*
 * Empty model typed on T, serving as MainViewModel's model.
 */
package com.renmerio.module_main.ui.main;

import com.renmerio.basemodule.model.BaseModel;
import com.altenex.library.utils.domain.T;

public class MainModelRequest extends BaseModel<T> {
}
