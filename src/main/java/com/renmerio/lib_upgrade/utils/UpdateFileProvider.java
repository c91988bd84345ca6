/*
 * An empty FileProvider subclass that inherits all of its content-URI behaviour unchanged.
 */
package com.renmerio.lib_upgrade.utils;

import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
