/*
 * Adds nothing to FileProvider; all behavior is inherited from androidx.
 */
package com.renmerio.videorecording;

import androidx.core.content.FileProvider;

public class VideoRecordingFileProvider extends FileProvider {

}
