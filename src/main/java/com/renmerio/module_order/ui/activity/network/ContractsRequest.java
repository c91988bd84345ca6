/*
 * Empty BaseModel subclass that declares no requests or fields of its own.
 */
package com.renmerio.module_order.ui.activity.network;

import com.renmerio.basemodule.model.BaseModel;

public class ContractsRequest extends BaseModel {
}
