/*
 * Callback that reports a saved photo's file path and whether the save succeeded.
 */
package com.mpaas.aar.demo.custom.impl;

public interface SavePhotoListener {
    void onSaveResult(String file_path, boolean isSuccess);
}
