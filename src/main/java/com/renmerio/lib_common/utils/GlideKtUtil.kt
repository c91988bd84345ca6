/*
 * Loads remote images into ImageViews through Glide, using settings kept in this singleton. A
 * caller first sets optional state with centerStrategy, setCompress and setImageSize, then calls
 * one load method. That method picks a placeholder from the set size, rewrites the url through
 * getImagePath and builds a Glide request with the chosen scaling and rounding transformations.
 * getImagePath keeps the first comma-separated address as a fallback and asks PictureFrameHelper
 * for a resized or cropped address. Every load method ends with stateRestore, so settings last for
 * one load only and must be set right before it, with no other load in between.
 */
package com.renmerio.lib_common.utils

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.renmerio.cpsui.utils.DensityUtil
import com.renmerio.plugin.pictureframe.PictureFrameHelper
import com.renmerio.resources.R
import net.altenex.dggutil.ActivityUtils

object GlideKtUtil {
    /**
     * Scaling mode for the next load, matched against the constants below; 0 (the reset value) or
     * any other number leaves the loaders without a scaling transformation of their own.
     */
    private var centerStrategy = 0
    /**
     * Requested display size in dp for the next load, where 0 means unset; it chooses the
     * placeholder shape and, once both sides are set, is turned into pixels for the resize or crop
     * url.
     */
    private var imageWidth = 0f
    private var imageHeight = 0f
    private var x = 0
    private var y = 0
    /**
     * Handed to Glide's thumbnail call by most loaders; stateRestore sets it back to
     * defaultSizeMultiplier.
     */
    private var sizeMultiplier = 1f
    private var g = 4
    /**
     * Quality sent to the resize url as text; with no size set, the reset value 100 makes
     * getImagePath use the first address unchanged.
     */
    private var compress = 100
    const val centerCrop = 1 //居中裁剪
    const val centerInside = 2 //居中适应
    private var defaultSizeMultiplier = 1f
    const val fitCenter = 3 //按比例适应，会出现白边

    /**
     * The loaders read these fields as their default arguments at each call. Any placeholder id
     * equal to mDefaultPlaceholderId is later replaced by the size-based placeholder, which falls
     * back to mDefaultPlaceholderId when no size is set.
     */
    fun intGlide(defaultPlaceholderId: Int, defaultErrorId: Int): GlideKtUtil {
        mDefaultPlaceholderId = defaultPlaceholderId
        mDefaultErrorId = defaultErrorId
        return this
    }

    var mDefaultPlaceholderId = R.mipmap.default_img_shupan
    var mDefaultErrorId = R.mipmap.default_img_shupan

    /*不同尺寸占位图 */
    var default16_9 = R.mipmap.default_img_deta //专属：宽图
    var default9_16 = R.drawable.app_common_image_occupation_logo_180_240 //专属：长图
    var default1_1 = R.mipmap.default_img_shupan //专属：1/1正方形图

    var defaultAviator = R.drawable.img_avater_default //默认头像
    val placeholder: Int
        get() {
            // Both sides must be non-zero for the square case, because 0 == 0 would otherwise
            // match. For example, 100x100 gives default1_1, 160x90 gives default16_9, 90x160 gives
            // default9_16, and 0x0 gives mDefaultPlaceholderId. A single set side also counts:
            // 100x0 gives default16_9.
            if (imageWidth == imageHeight && imageWidth != 0f) {
                return default1_1
            } else if (imageWidth > imageHeight) {
                return default16_9
            } else if (imageWidth < imageHeight) {
                return default9_16
            }
            return mDefaultPlaceholderId
        }

    /**
     * 图片裁剪策略
     * @param centerStrategy 1裁剪，2居中适应，3按比例适应
     */
    fun centerStrategy(centerStrategy: Int): GlideKtUtil {
        this.centerStrategy = centerStrategy
        return this
    }

    /**
     * 图片压缩质量
     * @param compress 1，100  100压缩质量最低（数值越小压缩率越大）
     */
    fun setCompress(compress: Int): GlideKtUtil {
        this.compress = compress
        return this
    }

    /**
     * A zero argument keeps the side's previous value. Since stateRestore zeroes both sides after
     * each load, passing 0 in practice leaves that side unset.
     */
    fun setImageSize(wDpValue: Float, hDpValue: Float): GlideKtUtil {
        if (wDpValue != 0f) {
            imageWidth = wDpValue
        }
        if (hDpValue != 0f) {
            imageHeight = hDpValue
        }
        return this
    }

    /**
     * Avatar loader: it ignores centerStrategy, always center-crops and shows defaultAviator while
     * loading, on error and for an empty url. The set size still shapes the url in getImagePath.
     */
    fun withHead(imageView: ImageView, url: String?) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultAviator)
            stateRestore()
            return
        }
        val imagePath = getImagePath(url!!, imageView.context)
        Glide.with(imageView).load(imagePath).thumbnail(sizeMultiplier)
            .placeholder(defaultAviator).error(defaultAviator).centerCrop()
            .into(imageView)
        stateRestore()
    }


    /**
     * JvmOverloads gives Java callers overloads that drop the trailing id arguments, which then
     * default to the current mDefault fields.
     */
    @JvmOverloads
    fun with(
        imageView: ImageView,
        url: String?,
        placeholderId: Int = mDefaultPlaceholderId,
        errorId: Int = mDefaultErrorId

    ) {
        if (TextUtils.isEmpty(url)) {
            // For an empty url the id is shown exactly as given; the size-based substitution below
            // only runs when there is a url to load.
            imageView.setImageResource(placeholderId)
            stateRestore()
            return
        }
        var placeholderId = placeholderId
        var errorId = errorId
        // The test is by value, so passing mDefaultPlaceholderId explicitly behaves the same as
        // omitting it. For example, after setImageSize(160f, 90f) the default ids both become
        // default16_9.
        if (placeholderId == mDefaultPlaceholderId) {
            placeholderId = placeholder
        }
        // An error id equal to mDefaultErrorId is replaced by the size-based placeholder rather
        // than kept.
        if (errorId == mDefaultErrorId) {
            errorId = placeholder
        }
        // getImagePath must run before stateRestore, because it reads the size, compress and crop
        // state set for this load.
        val imagePath = getImagePath(url!!, imageView.context)
        when (centerStrategy) {
            centerCrop -> Glide.with(
                imageView
            )
                .load(imagePath).thumbnail(sizeMultiplier)
                .placeholder(placeholderId).error(errorId)
                .centerCrop()
                .into(imageView)
            centerInside -> Glide.with(
                imageView
            )
                .load(imagePath)
                .thumbnail(sizeMultiplier)
                .placeholder(placeholderId).error(errorId)
                .centerInside()
                .into(imageView)
            fitCenter -> Glide.with(
                imageView
            )
                .load(imagePath).thumbnail(sizeMultiplier)
                .placeholder(placeholderId).error(errorId)
                .fitCenter()
                .into(imageView)
            else ->
                Glide.with(imageView).load(imagePath)
                    .thumbnail(sizeMultiplier).placeholder(placeholderId)
                    .error(errorId).into(imageView)
        }
        stateRestore()
    }

    fun withNotDefaultImg(
        imageView: ImageView,
        url: String?
    ) {
        // Unlike with, an empty url leaves the view untouched, so it keeps whatever image it
        // showed before; only the state is reset.
        if (TextUtils.isEmpty(url)) {
            stateRestore()
            return
        }
        val imagePath = getImagePath(url!!, imageView.context)
        when (centerStrategy) {
            centerCrop -> Glide.with(
                imageView
            )
                .load(imagePath).thumbnail(sizeMultiplier)
                .centerCrop()
                .into(imageView)
            centerInside -> Glide.with(
                imageView
            )
                .load(imagePath)
                .thumbnail(sizeMultiplier)
                .centerInside()
                .into(imageView)
            fitCenter -> Glide.with(
                imageView
            )
                .load(imagePath).thumbnail(sizeMultiplier)
                .fitCenter()
                .into(imageView)
            else ->
                Glide.with(imageView).load(imagePath)
                    .thumbnail(sizeMultiplier)
                    .into(imageView)
        }
        stateRestore()
    }

    /*
       默认中心剪切裁成圆形
       fit会缩放
   */
    fun withHeadCircleCrop(imageView: ImageView, url: String?) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultAviator)
            stateRestore()
            return
        }
        val imagePath = getImagePath(url!!, imageView.context)
        // The circle is always cut from a center-cropped bitmap here, whatever centerStrategy
        // says.
        Glide.with(imageView).load(imagePath).thumbnail(sizeMultiplier)
            .placeholder(defaultAviator)
            .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), CircleCrop())))
            .error(defaultAviator)
            .into(imageView)
        stateRestore()
    }

    @JvmOverloads
    fun withCircleCrop(
        imageView: ImageView,
        url: String?,
        placeholderId: Int = mDefaultPlaceholderId,
        errorId: Int = mDefaultErrorId
    ) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholderId)
            stateRestore()
            return
        }
        var placeholderId = placeholderId
        var errorId = errorId
        if (placeholderId == mDefaultPlaceholderId) {
            placeholderId = placeholder
        }
        if (errorId == mDefaultErrorId) {
            errorId = placeholder
        }
        val imagePath = getImagePath(url!!, imageView.context)
        // The load, thumbnail and placeholder part is built once and shared by every branch; each
        // branch then adds its own transformation and the error id.
        val builder = Glide.with(imageView)
            .load(imagePath).thumbnail(sizeMultiplier).placeholder(placeholderId)
        when (centerStrategy) {
            // MultiTransformation applies its members in order, so the image is scaled first and
            // the circle is cut from the scaled result.
            centerCrop -> builder.apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), CircleCrop())))
                .error(errorId).into(imageView)
            centerInside -> builder.apply(RequestOptions.bitmapTransform(MultiTransformation(CenterInside(), CircleCrop())))
                .error(errorId).into(imageView)
            fitCenter -> builder.apply(RequestOptions.bitmapTransform(MultiTransformation(FitCenter(), CircleCrop())))
                .error(errorId).into(imageView)
            else -> builder.apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(errorId).into(imageView)
        }
        stateRestore()
    }

    /*
    裁成圆角,就加了一半圆角穿过去代表圆形
    fit会缩放
     */
    @JvmOverloads
    fun withCircleRadius(
        imageView: ImageView,
        url: String?,
        roundingRadiusDp: Float,
        placeholderId: Int = mDefaultPlaceholderId,
        errorId: Int = mDefaultErrorId
    ) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholderId)
            stateRestore()
            return
        }
        var placeholderId = placeholderId
        var errorId = errorId
        if (placeholderId == mDefaultPlaceholderId) {
            placeholderId = placeholder
        }
        if (errorId == mDefaultErrorId) {
            errorId = placeholder
        }
        val imagePath = getImagePath(url!!, imageView.context)
        // The dp radius is converted with the top activity from ActivityUtils rather than with the
        // view's context; RoundedCorners takes the result as pixels.
        val roundingRadius =
            DensityUtil.dip2px(ActivityUtils.getTopActivity(), roundingRadiusDp)
        var multiTransformation: Transformation<Bitmap>
        multiTransformation = when (centerStrategy) {
            centerCrop -> MultiTransformation(CenterCrop(), RoundedCorners(roundingRadius))
            centerInside -> MultiTransformation(CenterInside(), RoundedCorners(roundingRadius))
            fitCenter -> MultiTransformation(FitCenter(), RoundedCorners(roundingRadius))
            else -> RoundedCorners(roundingRadius)
        }
        Glide.with(imageView)
            .load(imagePath).thumbnail(sizeMultiplier).placeholder(placeholderId)
            .apply(RequestOptions.bitmapTransform(multiTransformation))
            .error(errorId).into(imageView)
        stateRestore()
    }

    /*
       可自由控制边角 0为方形
       fit会缩放
    */
    @JvmOverloads
    fun withGranularRounded(
        imageView: ImageView,
        url: String?,
        topLeft: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float,
        placeholderId: Int = mDefaultPlaceholderId,
        errorId: Int = mDefaultErrorId
    ) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholderId)
            stateRestore()
            return
        }
        var placeholderId = placeholderId
        var errorId = errorId
        if (placeholderId == mDefaultPlaceholderId) {
            placeholderId = placeholder
        }
        if (errorId == mDefaultErrorId) {
            errorId = placeholder
        }
        val imagePath = getImagePath(url!!, imageView.context)
        // The four corner values go to GranularRoundedCorners as given, without the dp conversion
        // that withCircleRadius does.
        val uRounded = GranularRoundedCorners(
            topLeft,
            topRight,
            bottomRight,
            bottomLeft
        )
        var multiTransformation: Transformation<Bitmap>
        multiTransformation = when (centerStrategy) {
            centerCrop -> MultiTransformation(CenterCrop(), uRounded)
            centerInside -> MultiTransformation(CenterInside(), uRounded)
            fitCenter -> MultiTransformation(FitCenter(), uRounded)
            else -> uRounded
        }
        Glide.with(imageView)
            .load(imagePath).thumbnail(sizeMultiplier).placeholder(placeholderId)
            .apply(RequestOptions.bitmapTransform(multiTransformation))
            .error(errorId).into(imageView)
        stateRestore()
    }

    /*其他pv图片加载*/
    fun loadPhotoView(photoView: ImageView, url: String) {
        // There is no empty-url check or placeholder here; getImagePath returns an empty path
        // unchanged and Glide receives it as is.
        val url1 = getImagePath(url, photoView.context)
        Glide.with(photoView).load(url1).into(photoView)
        stateRestore()
    }


    fun withOptions(imageView: ImageView, url: String, options: RequestOptions) {
        val imagePath = getImagePath(url, imageView.context)
        // Unlike the other loaders, this one binds the request to the view's context rather than
        // to the view, and all other options come from the caller's RequestOptions.
        Glide.with(imageView.context).load(getImagePath(imagePath, imageView.context))
            .apply(options).into(imageView)
        stateRestore()
    }

    /**
     * Resolves the address to load from the stored size, quality and x, y, g values. Every branch
     * returns bigUrl when the helper yields an empty string.
     */
    fun getImagePath(path: String, context: Context): String {
        if (path.isEmpty())
            return path
        // Only the first comma-separated entry becomes the fallback, as in "a.jpg,b.jpg" giving
        // "a.jpg", while the helper still receives the whole path.
        val split = path.split(",")
        val bigUrl = split[0]
        if (imageWidth == imageHeight && imageWidth == 0f) {
            Log.d("图片加载警告", "没有设置图片的高宽哦:$bigUrl")
        }
        // With x and y at 0 and g at 4 (their reset values), the resize path is used; any other
        // values select the crop path.
        if (x == 0 && y == 0 && g == 4) {
            if (imageWidth == 0f || imageHeight == 0f) {
                // With a side missing, a resize is only asked for to lower quality: compress 80
                // gives getResizeUrl(path, 0, 0, "80"), while 100 or any value outside 1..99
                // returns bigUrl directly.
                return if (compress in 1..99) {
                    val resizeUrl = PictureFrameHelper.instance.getResizeUrl(
                        path,
                        0,
                        0,
                        compress.toString()
                    )
                    if (resizeUrl.isEmpty()) {
                        bigUrl
                    } else {
                        resizeUrl
                    }
                } else {
                    bigUrl
                }
            } else {
                // 压缩图像质量 width 输出图像宽度 height 输出图像高度 q
                // 输出质量，介于 1 到 100 之间
                val resize = PictureFrameHelper.instance
                    .getResizeUrl(
                        path,
                        DensityUtil.dip2px(context, imageWidth),
                        DensityUtil.dip2px(context, imageHeight),
                        compress.toString()
                    )
                // With both sides set, a resize is requested even at quality 100, using the dp
                // size converted to pixels with the given context.
                if (resize.isEmpty()) {
                    return bigUrl
                } else {
                    return resize
                }
            }
        } else {
            // Cropping needs both sides; without them the first address is used and x, y and g
            // have no effect.
            if (imageWidth == 0f || imageHeight == 0f) {
                return bigUrl
            }
            val cropUrl = PictureFrameHelper.instance.getCropUrl(
                path,
                DensityUtil.dip2px(context, imageWidth),
                DensityUtil.dip2px(context, imageHeight),
                x, y, g
            )
            if (cropUrl.isEmpty()) {
                return bigUrl
            } else {
                return cropUrl
            }
        }
    }

    /*
    重置恢复
     */
    fun stateRestore() {
        // Called at the end of every load method, including the empty-url returns, so each
        // configuration chain affects exactly one request.
        centerStrategy = 0
        sizeMultiplier = defaultSizeMultiplier
        imageWidth = 0f
        imageHeight = 0f
        compress = 100
        // The check only decides whether to write; either way, x, y and g end at 0, 0 and 4.
        if (x != 0 || y != 0 || g != 4) {
            x = 0
            y = 0
            g = 4
        }

    }

}
