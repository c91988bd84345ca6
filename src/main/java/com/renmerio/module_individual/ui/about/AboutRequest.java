/*
 * Generic BaseModel whose load override leaves the given URL unused.
 */
package com.renmerio.module_individual.ui.about;

import com.renmerio.basemodule.model.BaseModel;

public class AboutRequest<T> extends BaseModel<T> {

    @Override
    public void load(String requestUrl) {
    }
}
