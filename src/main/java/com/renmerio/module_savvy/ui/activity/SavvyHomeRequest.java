/*
 * Empty model that serves as the request type for this package's view model.
 */
package com.renmerio.module_savvy.ui.activity;

import com.renmerio.basemodule.model.BaseModel;

public class SavvyHomeRequest extends BaseModel {
}
