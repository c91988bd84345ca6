/*
 * Reports a preview result: success with a path string, or failure without detail.
 */
package com.renmerio.preview.callback;

public interface OnFilePreviewCallBack {
    void onSuccess(String path);

    void onFail();
}
