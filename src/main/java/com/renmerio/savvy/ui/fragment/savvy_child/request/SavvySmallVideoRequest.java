/*
 * Empty model class extending BaseModel, with no requests of its own.
 */
package com.renmerio.savvy.ui.fragment.savvy_child.request;

import com.renmerio.basemodule.model.BaseModel;

public class SavvySmallVideoRequest extends BaseModel {
}
