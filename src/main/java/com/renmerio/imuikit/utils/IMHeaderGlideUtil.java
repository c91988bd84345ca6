/*
 * Picks a fallback avatar for a chat contact or group and loads a remote avatar over it with
 * Glide, mostly circle-cropped. The short public methods pass fixed arguments (font size 15, the
 * group flag, the crop flag) into the eight-argument load. That method chooses the fallback in
 * this order: the group icon, a fixed icon for a known user type, a generic icon when there is no
 * name, or a round text badge made from the end of the name. The chosen drawable is both
 * placeholder and error image, so it stays on screen until the url loads and remains if the load
 * fails. The remaining methods load a local resource or a url with a fixed icon and skip the name
 * logic.
 */
package com.renmerio.imuikit.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.widget.TextDrawable;

import net.altenex.dggutil.ConvertUtils;

public class IMHeaderGlideUtil {

    /**
     * Group avatar: isTeam is true, so the group icon is the fallback and the empty name and type
     * are never read. The font size 15 is unused on this path.
     */
    public static void loadSessionTeamIcon(Context context, String url, ImageView imageView) {
        load(context, url, "", 15, imageView, "", true, true);
    }

    /**
     * Builds its own options instead of calling load. The avatarUpdateTime string is set as the
     * signature, which becomes part of Glide's cache key. Passing a new time makes Glide fetch the
     * url again instead of reusing the cached image.
     */
    public static void loadSessionTeamIconWithoutSkipMemoryCache(Context context, String url, ImageView imageView, String avatarUpdateTime) {
        Drawable dr = ContextCompat.getDrawable(context, R.drawable.svg_head_img_gheadf);
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .signature(new ObjectKey(avatarUpdateTime))
                .placeholder(dr)
                .error(dr);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * One-to-one avatar with the default 15 sp badge text and circle cropping.
     */
    public static void loadSessionP2PIcon(Context context, String url, String userName, ImageView imageView, String userType) {
        load(context, url, userName, 15, imageView, userType, false, true);
    }

    public static void loadSessionP2PIcon(Context context, String url, String userName, ImageView imageView, String userType, int sp) {
        load(context, url, userName, sp, imageView, userType, false, true);
    }
    /**
     * Only wrapper that lets callers turn circle cropping off; the group flag is always false
     * here.
     */
    public static void loadSessionP2PIcon(Context context, String url, String userName, ImageView imageView, String userType, int sp,boolean isCircleCrop) {
        load(context, url, userName, sp, imageView, userType, false, isCircleCrop);
    }

    /**
     * @param type      区分用户头像 VISITOR 游客
     */
    public static void load(Context context, String url, String userName, int sp, ImageView imageView, String type, boolean isTeam) {
        Drawable drawable;
        // The group flag wins over any type or name.
        if (isTeam) {
            drawable = ContextCompat.getDrawable(context, R.drawable.svg_head_img_gheadf);
        } else if (EmptyUtil.strIsNotEmpty(type)) {
            // Visitor-like types and ordinary users get fixed icons whatever the name. Any other
            // non-empty type falls to the same name-based logic as a null or empty type.
            switch (type) {
                case "VISITOR":
                case "BAIDU_USER"://与 VISITOR 展示一样
                    drawable = ContextCompat.getDrawable(context, R.drawable.svg_head_img_visitor);
                    break;
                case "ORDINARY_USER"://普通用户
                    drawable = ContextCompat.getDrawable(context, R.drawable.svg_msg_sp_head);
                    break;
                default:
                    if (TextUtils.isEmpty(userName) || userName.length() < 1) {
                        drawable = ContextCompat.getDrawable(context, R.drawable.svg_head_img_location);
                    } else {
                        // Trimming happens after the emptiness check. A name longer than two
                        // characters keeps only its last two, so "abcde" gives "de".
                        userName = userName.trim();
                        if (userName.length() > 2) {
                            userName = userName.substring(userName.length() - 2);
                        }
                        // sp is a font size in scale-independent pixels, converted to pixels for
                        // the badge text. buildRound draws the text in white bold on a round fill
                        // of the fixed color.
                        TextDrawable.IShapeBuilder builder = TextDrawable.builder();
                        builder.beginConfig()
                                .bold()
                                .textColor(Color.WHITE)
                                .fontSize(ConvertUtils.sp2px(sp));
                        drawable = builder.buildRound(userName, Color.parseColor("#9FA5B3"));
                    }
                    break;
            }
        } else if (TextUtils.isEmpty(userName)) {
            drawable = ContextCompat.getDrawable(context, R.drawable.svg_head_img_location);
        } else {
            userName = userName.trim();
            if (userName.length() > 2) {
                userName = userName.substring(userName.length() - 2);
            }
            TextDrawable.IShapeBuilder builder = TextDrawable.builder();
            builder.beginConfig()
                    .bold()
                    .textColor(Color.WHITE)
                    .fontSize(ConvertUtils.sp2px(sp));
            drawable = builder.buildRound(userName, Color.parseColor("#9FA5B3"));
        }
        // The same drawable is placeholder and error, so it shows while loading and stays if the
        // url fails.
        RequestOptions options = new RequestOptions().placeholder(drawable).error(drawable);
        // circleCrop changes this fresh options object in place, so its return value is not
        // needed.
        options.circleCrop();
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Same as the seven-argument load, with circle cropping optional.
     */
    public static void load(Context context, String url, String userName, int sp, ImageView imageView, String type, boolean isTeam, boolean isCircleCrop) {
        Drawable drawable;
        // The drawable is chosen before the request starts, so it is ready to show at once as the
        // placeholder.
        if (isTeam) {
            drawable = ContextCompat.getDrawable(context, R.drawable.svg_head_img_gheadf);
        } else if (EmptyUtil.strIsNotEmpty(type)) {
            switch (type) {
                case "VISITOR":
                case "BAIDU_USER"://与 VISITOR 展示一样
                    drawable = ContextCompat.getDrawable(context, R.drawable.svg_head_img_visitor);
                    break;
                case "ORDINARY_USER"://普通用户
                    drawable = ContextCompat.getDrawable(context, R.drawable.svg_msg_sp_head);
                    break;
                default:
                    // The type is set but not one of the known values, and there is no name, so
                    // the generic icon is used.
                    if (TextUtils.isEmpty(userName) || userName.length() < 1) {
                        drawable = ContextCompat.getDrawable(context, R.drawable.svg_head_img_location);
                    } else {
                        userName = userName.trim();
                        if (userName.length() > 2) {
                            userName = userName.substring(userName.length() - 2);
                        }
                        TextDrawable.IShapeBuilder builder = TextDrawable.builder();
                        builder.beginConfig()
                                .bold()
                                .textColor(Color.WHITE)
                                .fontSize(ConvertUtils.sp2px(sp));
                        drawable = builder.buildRound(userName, Color.parseColor("#9FA5B3"));
                    }
                    break;
            }
        } else if (TextUtils.isEmpty(userName)) {
            drawable = ContextCompat.getDrawable(context, R.drawable.svg_head_img_location);
        } else {
            userName = userName.trim();
            if (userName.length() > 2) {
                userName = userName.substring(userName.length() - 2);
            }
            TextDrawable.IShapeBuilder builder = TextDrawable.builder();
            builder.beginConfig()
                    .bold()
                    .textColor(Color.WHITE)
                    .fontSize(ConvertUtils.sp2px(sp));
            drawable = builder.buildRound(userName, Color.parseColor("#9FA5B3"));
        }
        RequestOptions options = new RequestOptions().placeholder(drawable).error(drawable);
        // Glide applies the transform only to the loaded image. The text badge is round either
        // way, because buildRound draws it round.
        if (isCircleCrop) {
            options.circleCrop();
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Loads a local drawable resource id, circle cropped, with no placeholder or error image.
     */
    public static void load(Context mContext, int localHeater, ImageView imageView) {
        Glide.with(mContext)
                .load(localHeater)
                .circleCrop()
                .into(imageView);
    }

    /**
     * Uses the generic icon as placeholder and error, with no name or type logic.
     */
    public static void loadUrl(Context mContext, String url, ImageView imageView) {
        Drawable dr = ContextCompat.getDrawable(mContext, R.drawable.svg_head_img_location);
        Glide.with(mContext)
                .load(url)
                .placeholder(dr)
                .error(dr)
                .circleCrop()
                .into(imageView);
    }

    /**
     * res is a drawable resource id, read once here and used as both placeholder and error.
     */
    public static void loadUrl(Context mContext, String url, ImageView imageView, int res) {
        Drawable dr = ContextCompat.getDrawable(mContext, res);
        Glide.with(mContext)
                .load(url)
                .placeholder(dr)
                .error(dr)
                .circleCrop()
                .into(imageView);
    }
}
