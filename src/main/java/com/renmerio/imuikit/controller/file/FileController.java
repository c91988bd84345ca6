/*
 * Abstract controller that adds one operation, starting file selection; subclasses decide how.
 */
package com.renmerio.imuikit.controller.file;

import com.renmerio.imuikit.controller.BaseController;

public abstract class FileController  extends BaseController{

    /**
     * 选择文件
     */
    public abstract void chooseFile();

}
