/*
 * Request model for the open-screen ad screen that adds nothing to BaseModel.
 */
package com.renmerio.module_main.ui.ad;

import com.renmerio.basemodule.model.BaseModel;

public class OpenScreenAdRequest extends BaseModel {



}
