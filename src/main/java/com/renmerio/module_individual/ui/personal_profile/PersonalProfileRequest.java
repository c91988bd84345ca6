/*
 * Empty request model for the profile screen's view model.
 */
package com.renmerio.module_individual.ui.personal_profile;

import com.renmerio.basemodule.model.BaseModel;

public class PersonalProfileRequest extends BaseModel {
}
