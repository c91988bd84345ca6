/*
 * Router provider contract for setting and clearing one preview callback; both methods return the
 * service for chaining.
 */
package com.renmerio.preview.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renmerio.preview.callback.OnFilePreviewCallBack;

public interface FilePreviewService extends IProvider {
   FilePreviewService register(OnFilePreviewCallBack onFilePreviewCallBack);

   FilePreviewService unregister();
}
