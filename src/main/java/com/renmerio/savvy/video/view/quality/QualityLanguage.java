/*
 * Turns quality codes into display labels taken from string resources, in two ways.
 * getSaasLanguage needs an exact, case-sensitive code and falls back to one default label.
 * getMtsLanguage matches case-insensitively by substring, tries codes in a fixed order, and keeps
 * the text that follows an underscore. Unknown or empty input gives null there.
 */
package com.renmerio.savvy.video.view.quality;

import android.content.Context;
import android.text.TextUtils;

import com.renmerio.savvy.R;

public class QualityLanguage {
    /**
     * 得到sass画质的文本
     *
     * @param context
     * @param quality
     * @return
     */
    public static String getSaasLanguage(Context context, String quality) {
        // Matching is exact and case-sensitive, and a null quality fails every test without
        // throwing because equals is called on the literal.
        if ("FD".equals(quality)) {
            return context.getString(R.string.alivc_fd_definition);
        } else if ("LD".equals(quality)) {
            return context.getString(R.string.alivc_ld_definition);
        } else if ("SD".equals(quality)) {
            return context.getString(R.string.alivc_sd_definition);
        } else if ("HD".equals(quality)) {
            return context.getString(R.string.alivc_hd_definition);
        } else if ("2K".equals(quality)) {
            return context.getString(R.string.alivc_k2_definition);
        } else if ("4K".equals(quality)) {
            return context.getString(R.string.alivc_k4_definition);
        } else if ("SQ".equals(quality)) {
            return context.getString(R.string.alivc_sq_definition);
        } else if ("HQ".equals(quality)) {
            return context.getString(R.string.alivc_hq_definition);
        } else if ("OD".equals(quality)) {
            
        }

        // Any code not matched above ends here and gets this label, including "OD", null, and
        // lower-case codes such as "hd".
        return context.getString(R.string.alivc_od_definition);
    }

    /**
     * 得到mts画质的文本
     *
     * @return
     */
    public static String getMtsLanguage(Context context, String quality) {
        // Null or empty input gives null, not a default label.
        if (TextUtils.isEmpty(quality)) {
            return null;
        }

        // The upper-cased copy is only used for matching, so the suffix is cut from the original
        // text.
        String upperCase = quality.toUpperCase();
        String language;
        // Order matters: "XLD" contains "LD" and "FHD" contains "HD", so the longer codes are
        // tested first. For example, "fhd" would otherwise get the HD label.
        if (upperCase.contains("XLD")) {
            language = context.getString(R.string.alivc_mts_xld_definition);
            // Only the piece right after the first underscore is kept, so "ld_2" gives the LD
            // label plus "_2", and "HD_a_b" gives the HD label plus "_a".
            if (quality.contains("_")) {
                String[] split = quality.split("_");
                return language + "_" + split[1];
            }
            return language;
        } else if (upperCase.contains("LD")) {
            language = context.getString(R.string.alivc_mts_ld_definition);
            if (quality.contains("_")) {
                String[] split = quality.split("_");
                return language + "_" + split[1];
            }
            return language;
        } else if (upperCase.contains("SD")) {
            language = context.getString(R.string.alivc_mts_sd_definition);
            if (quality.contains("_")) {
                String[] split = quality.split("_");
                return language + "_" + split[1];
            }
            return language;
        } else if (upperCase.contains("FHD")) {
            language = context.getString(R.string.alivc_mts_fhd_definition);
            if (quality.contains("_")) {
                String[] split = quality.split("_");
                return language + "_" + split[1];
            }
            return language;
        } else if (upperCase.contains("HD")) {
            language = context.getString(R.string.alivc_mts_hd_definition);
            if (quality.contains("_")) {
                String[] split = quality.split("_");
                return language + "_" + split[1];
            }
            return language;
        } else {
            // A code that contains none of the known parts gives null.
            return null;
        }
    }
}
