/*
 * Result listener: both onSuccess forms default to no-op; only onFailed must be implemented.
 */
package com.altenex.osshelper.model;

import java.util.List;

public interface OssFileCallback {
    default void onSuccess(List<OssFile> ossFileList) {
    }

    default void onSuccess(int code, String msg) {
    }

    void onFailed(int code, String message);
}
