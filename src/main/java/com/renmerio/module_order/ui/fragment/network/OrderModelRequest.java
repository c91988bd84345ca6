/*
 * Empty model class that adds no requests or state to BaseModel.
 */
package com.renmerio.module_order.ui.fragment.network;

import com.renmerio.basemodule.model.BaseModel;

public class OrderModelRequest extends BaseModel {
}
