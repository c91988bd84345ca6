/*
 * Declares an empty BaseModel subtype that serves as SavvyHomeViewModel's model type.
 */
package com.renmerio.savvy.ui.activity;

import com.renmerio.basemodule.model.BaseModel;

public class SavvyHomeRequest extends BaseModel {
}
