/*
 * Abstract controller that declares two operations for subclasses to implement, each with no
 * arguments.
 */
package com.renmerio.imuikit.controller.image;

import com.renmerio.imuikit.controller.BaseController;

public abstract class ImageFileController extends BaseController {

    public abstract void chooseImageData();

    public abstract void photoData();

}
