/*
 * Abstract file controller for type T that joins BaseController and TransmitController and adds
 * chooseFile.
 */
package com.altenex.chipsimsdk.controller.FileController;

import com.altenex.chipsimsdk.controller.BaseController;
import com.altenex.chipsimsdk.controller.TransmitController;

public abstract class FileController<T> implements BaseController<T>, TransmitController<T> {

    /**
     * 选择文件
     */
    public abstract void chooseFile();
}
