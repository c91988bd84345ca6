/*
 * Empty FileProvider subclass, giving download sharing a provider class of its own.
 */
package com.renmerio.preview.utils;

import androidx.core.content.FileProvider;

public class DownloadFileProvider extends FileProvider {

}
