/*
 * Empty request model that only parametrizes PjDialogModel's base class.
 */
package com.renmerio.module_individual.ui.dialog;

import com.renmerio.basemodule.model.BaseModel;

public class PjDialogRequest extends BaseModel {
}
