/*
 * An empty BaseModel subclass, the request type for SavvyForumChildVideModel.
 */
package com.renmerio.savvy.ui.fragment.savvy_child.request;

import com.renmerio.basemodule.model.BaseModel;

public class SavvyForumChildRequest extends BaseModel {
    public SavvyForumChildRequest() {
    }
}
