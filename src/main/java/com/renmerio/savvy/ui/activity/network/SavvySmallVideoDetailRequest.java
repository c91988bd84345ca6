package com.renmerio.savvy.ui.activity.network;

import com.renmerio.basemodule.model.BaseModel;

/**
 * Empty model class with no request logic of its own.
 */
public class SavvySmallVideoDetailRequest extends BaseModel {
}
