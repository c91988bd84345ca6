/*
 * Request model with no fields beyond those inherited from BaseModel.
 */
package com.renmerio.lib_common.request;

import com.renmerio.basemodule.model.BaseModel;

public class EmptyRequest extends BaseModel {

}
