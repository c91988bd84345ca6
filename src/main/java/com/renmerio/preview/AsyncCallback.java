/*
 * Outcome of an HTTP fetch: the open body stream with content type and disposition headers, or the
 * IOException. In DownManager the implementer closes that stream.
 */
package com.renmerio.preview;

import java.io.IOException;
import java.io.InputStream;

/**
 * 回调
 */
public interface AsyncCallback {

    void asyncLoader(InputStream inputStream, String contentType, String disposition);

    void asyncFailed(IOException e);

}
