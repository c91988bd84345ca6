/*
 * Static helpers: null-tolerant emptiness checks, reading an asset file into one string, and one
 * Gson instance kept in a static field.
 */
package com.renmerio.imuikit.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CommonUtils {
    public static Gson gson;
    /**
     * Null counts as empty, here and in the overloads below, so callers skip a separate null
     * check.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] os) {
        return os == null || os.length == 0;
    }

    public static boolean isEmpty(List<Object> list) {
        return list == null || list.size() == 0;
    }

    /**
     * 获取jsonData数据
     *
     * @param file
     * @param context
     * @return
     */
    public static String readFile(String file, Context context) {
        // Lines are appended without their breaks, so an asset holding "a" and "b" on two lines
        // yields "ab".
        StringBuilder sb = new StringBuilder();
        InputStream is = null;
        InputStreamReader reader = null;
        BufferedReader br = null;

        // Failures are caught, and whatever was read so far is returned, which is the empty string
        // if opening failed.
        try {
            is = context.getResources().getAssets().open(file);
            reader = new InputStreamReader(is);
            br = new BufferedReader(reader);
            String result;
            while ((result = br.readLine()) != null) {
                sb.append(result);
            }

        } catch (Exception e) {
            e.getMessage();
        } finally {
            // Closing in finally releases the stream on success and failure alike; close errors
            // are caught too.
            try {
                if (reader != null) {
                    reader.close();
                }

                if (is != null) {
                    is.close();
                }

                if (br != null) {
                    br.close();
                }
            } catch (Exception e) {
                e.getMessage();
            }

        }

        return sb.toString();
    }

    public static Gson getGson(){
        // Created on the first call and kept, so later calls return the same instance.
        if (gson == null){
            gson = new Gson();
        }
        return gson;
    }
}
