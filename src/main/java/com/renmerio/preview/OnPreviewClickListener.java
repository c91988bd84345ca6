/*
 * Receives a title plus a local path or a remote URL; FilePreview itself calls only onPreviewUrl.
 */
package com.renmerio.preview;

public interface OnPreviewClickListener {

    void onPreviewPath(String title, String filePath);

    void onPreviewUrl(String title, String fileUrl);
}
