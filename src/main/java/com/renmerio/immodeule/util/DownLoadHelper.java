/*
 * Maps a URL to a local path: the text after the last slash, under the app's external files
 * directory; a URL without a slash returns null.
 */
package com.renmerio.immodeule.util;

import android.content.Context;

import java.io.File;

public class DownLoadHelper {

    public static String downloadPath(Context context, String url){
        String path = null;
        if (url.contains("/")){
            String fileName = url.substring(url.lastIndexOf('/')+1);
            path = context.getExternalFilesDir(null)+ File.separator+"/"+fileName ;
        }
        return path;
    }
}
