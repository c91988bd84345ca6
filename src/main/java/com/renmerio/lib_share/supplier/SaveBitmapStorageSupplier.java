/*
 * Writes the given bitmap as a PNG file under the app's external files directory, in a sharedata
 * folder, and returns the file path. It returns null if compression fails or any exception is
 * thrown while writing.
 */
package com.renmerio.lib_share.supplier;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.util.Supplier;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveBitmapStorageSupplier implements Supplier<String> {
    Bitmap bitmap;
    Context context;
    public SaveBitmapStorageSupplier(Context context,Bitmap bitmap){
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public String get() {
        String filePath = context.getExternalFilesDir( null).getPath()+File.separator+"sharedata"+File.separator;
        File file = new File(filePath);
        if(!file.exists()){
            // Creates any missing parent folders so the FileOutputStream below can open the file.
            file.mkdirs();
        }
        // The file name is the current millisecond count, e.g. sharedata/12345.png, so two saves
        // within the same millisecond reuse one name.
        filePath = filePath+System.currentTimeMillis()+".png";
        File tempFile = new File(filePath);
        // An existing file with the same name is deleted first, so the new PNG replaces it.
        if(tempFile.exists()){
            tempFile.delete();
        }

        FileOutputStream fo = null;
        try {
            fo = new FileOutputStream(tempFile);
            // PNG is lossless, so the quality value 100 has no effect. A false result from
            // compress means nothing usable was written.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fo)) {
                return null;
            }
            fo.flush();
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closes the stream on every exit path, including the early returns that skip the
            // close in the try block.
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return  filePath;
    }
}
