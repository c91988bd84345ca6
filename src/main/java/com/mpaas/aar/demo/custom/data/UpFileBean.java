/*
 * Splits file results into a success list and an error list of FilesBean. Both lists are null
 * until their setters are called.
 */
package com.mpaas.aar.demo.custom.data;

import java.io.Serializable;
import java.util.List;

public class UpFileBean implements Serializable {
    private List<FilesBean> success;
    private List<FilesBean> error;

    public List<FilesBean> getSuccess() {
        return success;
    }

    public void setSuccess(List<FilesBean> success) {
        this.success = success;
    }

    public List<FilesBean> getError() {
        return error;
    }

    public void setError(List<FilesBean> error) {
        this.error = error;
    }

}
