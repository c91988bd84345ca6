// Stand-in for RichText (com.zzhoujay.richtext.callback.Callback): told when the text is shown and its images
// have loaded (false if one failed).
package com.zzhoujay.richtext.callback;

public interface Callback {
    void done(boolean imageLoadDone);
}
