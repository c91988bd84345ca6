/*
 * Abstract image controller for type T with two entry points, one for choosing existing media and
 * one for taking a photo.
 */
package com.altenex.chipsimsdk.controller.ImageController;

import com.altenex.chipsimsdk.controller.BaseController;
import com.altenex.chipsimsdk.controller.TransmitController;

public abstract class ImageController<T> implements BaseController<T>,TransmitController<T> {

   public abstract void chooseImageData();
   public abstract void photoData();

}
