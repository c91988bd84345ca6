/*
 * Static helpers that log under the CityOpt tag, show short toasts and open either the city search
 * activity or the letter picker activity.
 */
package com.renmerio.module_cityopt.citypicker.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.renmerio.module_cityopt.citypicker.activity.CityPickerLetterActivity;
import com.renmerio.module_cityopt.citypicker.activity.CitySearchActivity;

public class CityUtil {

    public static void printLog(String log) {
        Log.i("CityOpt", "log===" + log);
    }

    /**
     * Shows msg in a short Toast; nothing is written to the log.
     */
    public static void showLog(Context activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public static void toCitySearch(Context context) {
        // A null context is ignored, so no screen opens and no exception is raised.
        if (context != null) {
            context.startActivity(new Intent(context, CitySearchActivity.class));
        }
    }

    public static void toPickerLetter(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, CityPickerLetterActivity.class));
        }
    }
}
