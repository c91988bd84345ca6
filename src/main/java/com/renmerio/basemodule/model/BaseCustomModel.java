/*
 * Empty serializable base type for the view model's LiveData content values.
 */
package com.renmerio.basemodule.model;

import java.io.Serializable;

public class BaseCustomModel implements Serializable {

    public BaseCustomModel() {
    }

}
