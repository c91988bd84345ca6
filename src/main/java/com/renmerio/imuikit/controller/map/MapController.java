/*
 * Abstract map controller whose subclasses decide how choosing a map is handled.
 */
package com.renmerio.imuikit.controller.map;

import com.renmerio.imuikit.controller.BaseController;

public abstract class MapController extends BaseController {

    public abstract void chooseMap();


}
