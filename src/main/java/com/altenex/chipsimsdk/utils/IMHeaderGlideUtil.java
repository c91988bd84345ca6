/*
 * Loads circular avatars into ImageViews with Glide, using a locally chosen drawable as both
 * placeholder and error image. Each loader picks that drawable first (a visitor, group or default
 * head image, or a round badge with the last two characters of a name) and then starts the Glide
 * request with a circle crop. The public load consults visitor state, while the user and session
 * entry points go through the private overload, which ignores it and can force the group image.
 */
package com.altenex.chipsimsdk.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.api.CpsRegVisitorHelper;
import com.renmerio.imuikit.widget.TextDrawable;

import net.altenex.dggutil.ConvertUtils;

/**
 * description:加载图片
 */
public class IMHeaderGlideUtil {
    public static void loadName(Context context, String name, int sp, ImageView imageView) {
        // Passes an empty url, so what the view ends up showing is the drawable built from the
        // name.
        load(context, "", name, sp, imageView);
    }

    public static void loadIcon(Context context, String icon, ImageView imageView) {
        load(context, icon, "", 12, imageView);
    }

    public static void loadUrl(Context context, String url, ImageView imageView) {
        Drawable imgError = ContextCompat.getDrawable(context, R.drawable.svg_head_img_location);
        Glide.with(context).load(url)
                .placeholder(imgError)
                .error(imgError)
                .circleCrop()
                .into(imageView);
    }

    public static void load(Context context, String url, String name, int sp, ImageView imageView) {
        Drawable textDrawable;
        // Visitor state wins over the name: a visitor gets the visitor head image whatever name is
        // passed.
        if (CpsRegVisitorHelper.isVisitor()) {
            textDrawable = ContextCompat.getDrawable(context, R.drawable.svg_head_img_visitor);
        } else {
            if (TextUtils.isEmpty(name) || name.length() < 1) {
                textDrawable = ContextCompat.getDrawable(context, R.drawable.svg_head_img_location);
            } else {
                // Trimming happens after the emptiness check, so a name of only spaces becomes an
                // empty badge text rather than the default head image.
                name = name.trim();
                if (name.length() > 2) {
                    // Keeps the last two characters, e.g. "Alice" becomes "ce"; names of one or
                    // two characters are used whole.
                    name = name.substring(name.length() - 2);
                }
                TextDrawable.IShapeBuilder config = TextDrawable.builder();
                // The sp value is converted to pixels for bold white badge text drawn on a round
                // shape of a fixed background color.
                config.beginConfig().bold().textColor(Color.WHITE).fontSize(ConvertUtils.sp2px(sp));
                textDrawable = config.buildRound(name, Color.parseColor("#9FA5B3"));
            }
        }

        // Using one drawable for placeholder and error means a slow, empty or failing url still
        // leaves the badge or fallback image in the view.
        Glide.with(context).load(url)
                .placeholder(textDrawable)
                .error(textDrawable)
                .circleCrop()
                .into(imageView);
    }

    //用户logo
    public static void loadUserIcon(Context context, String icon, String name, ImageView imageView) {
        load(context, icon, name, 15, imageView, false);
    }

    //会话logo
    public static void loadSessionTeamIcon(Context context, String icon, ImageView imageView) {
        load(context, icon, "", 15, imageView, true);
    }

    //单聊的会话logo
    public static void loadSessionP2PIcon(Context context, String icon, String name, ImageView imageView) {
        load(context, icon, name, 15, imageView, false);
    }

    public static void loadSessionP2PIcon(Context context, String icon, String name, ImageView imageView, int sp) {
        load(context, icon, name, sp, imageView, false);
    }

    private static void load(Context context, String url, String name, int sp, ImageView imageView, boolean isSessionTeam) {
        Drawable textDrawable;
        // Group sessions show the group head image; the name is not consulted.
        if (isSessionTeam) {
            textDrawable = ContextCompat.getDrawable(context, R.drawable.svg_head_img_gheadf);
        } else {
            if (TextUtils.isEmpty(name) || name.length() < 1) {
                textDrawable = ContextCompat.getDrawable(context, R.drawable.svg_head_img_location);
            } else {
                name = name.trim();
                if (name.length() > 2) {
                    name = name.substring(name.length() - 2);
                }
                TextDrawable.IShapeBuilder config = TextDrawable.builder();
                config.beginConfig().bold().textColor(Color.WHITE).fontSize(ConvertUtils.sp2px(sp));
                textDrawable = config.buildRound(name, Color.parseColor("#9FA5B3"));
            }
        }
        Glide.with(context).load(url)
                .placeholder(textDrawable)
                .error(textDrawable)
                .circleCrop()
                .into(imageView);
    }

    public static void load(Context context, int url, ImageView imageView) {
        Glide.with(context).load(url)
                .circleCrop()
                .into(imageView);
    }

}
