/*
 * Wraps Glide requests that load a URL or resource id into an ImageView, each choosing a crop or
 * rounding, a placeholder and, in most cases, an error image, often with a 0.4 thumbnail pass.
 * Several variants first append a resize query built by setImageSize, passing the requested sizes
 * through DensityUtil.dip2px, so the server returns an image sized to the view. A single lazily
 * created instance is reached through getInstance. The class keeps no other state, so its methods
 * can be called in any order.
 */
package com.renmerio.cpsui.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.renmerio.cpsui.R;

/**
 * @description: 图片加载库使用工具类
 */
public class DggImageLoader {

    /**
     * Null until the first getInstance call, then returned by every later call.
     */
    private static DggImageLoader imageLoaderUtil;

    /**
     * 获取当前实例
     *
     * @return
     */
    public static DggImageLoader getInstance() {
        // The unlocked check avoids synchronizing once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each creating one.
        if (imageLoaderUtil == null) {
            synchronized (DggImageLoader.class) {
                if (imageLoaderUtil == null) {
                    imageLoaderUtil = new DggImageLoader();
                }
            }
        }

        return imageLoaderUtil;
    }

    /**
     * 加载网络图片，居中裁剪并先加载缩略图
     *
     * @param context   当前页面
     * @param url       图片链接
     * @param imageView 图片View
     */
    public void loadImage(final Context context, final String url, final ImageView imageView) {
        // With a null context nothing is requested, and the view keeps whatever it already shows.
        if (context != null) {
            // default_img_list is shown while loading and again if the load fails.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.default_img_list)
                    .error(R.mipmap.default_img_list);
            // Nothing after apply() replaces the centerCrop from requestOptions, so the image is
            // cropped to fill the view.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url).thumbnail(0.4f).apply(requestOptions);//设置缩略图为原图的0.4倍 先加载缩放图
            requestBuilder.into(imageView);
        }
    }

    /**
     * 根据控件大小加载圆角图片
     *
     * @param context
     * @param url
     * @param roundImage
     * @param imgs       图片默认显示的宽度
     * @param imgh       图片默认显示的高度
     */
    public void loadImageCon(final Context context, final String url, final ImageView roundImage, float imgs, float imgh) {
        // Returning this early also skips building and logging the URL.
        if (context == null) {
            return;
        }
        // For example, url "a.jpg" with imgs 80 and imgh 60 becomes
        // "a.jpg?x-oss-process=image/resize,w_P,h_Q", where P and Q are what dip2px returns for 80
        // and 60.
        String imgUrl = url + setImageSize(context, imgs, imgh);
        Log.e("tag", imgUrl);
        // The radius is a fixed 4 passed through dip2px; bitmapTransform makes the rounding the
        // only transformation, so unlike loadImage there is no center crop.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(context, 4.0f)))
                .placeholder(R.mipmap.default_img_list)
                .error(R.mipmap.default_img_list);
        Glide.with(context).load(imgUrl).thumbnail(0.4f).apply(requestOptions).into(roundImage);
    }

    /**
     * 根据控件大小加载圆角图片
     *
     * @param context
     * @param url
     * @param roundImage
     * @param imgs       图片默认显示的宽度
     * @param imgh       图片默认显示的高度
     * @param bs         未使用
     */
    public void loadImageCon(final Context context, final String url, final ImageView roundImage, float imgs, float imgh, boolean bs) {
        if (context == null) {
            return;
        }
        String imgUrl = url + setImageSize(context, imgs, imgh);
        Log.e("tag", imgUrl);
        // Same request as the overload above, except that the disk cache keeps the original
        // downloaded data (DiskCacheStrategy.DATA) instead of Glide's automatic choice, while the
        // memory cache stays in use and network loads stay allowed.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(context, 4.0f)))
                .skipMemoryCache(false)
                .onlyRetrieveFromCache(false)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.mipmap.default_img_list)
                .error(R.mipmap.default_img_list);
        Glide.with(context).load(imgUrl).thumbnail(0.4f).apply(requestOptions).into(roundImage);
    }

    /**
     * 当需要图片尺寸适配时(请求图片尺寸小的话，返回地址显示图片质量就不好，比如40*40，显示图片就很模糊)
     */
    public String setImageSize(Context context, float imgWidth, float imgHight) {
//      ?x-oss-process=image/resize,w_80,h_80
        String urlParams = "?x-oss-process=image/resize,w_"
                + DensityUtil.dip2px(context, imgWidth) + ",h_" + DensityUtil.dip2px(context, imgHight);
        // Returns only the query suffix beginning with "?"; every caller in this class appends it
        // directly to the URL it was given.
        return urlParams;
    }


    /**
     * 加载指定占位图
     *
     * @param context
     * @param url
     * @param imageView
     * @param color
     */
    public void loadImage(final Context context, final String url, final ImageView imageView, int color) {
        // The int is passed to placeholder(int) and error(int), which Glide reads as a drawable
        // resource id.
        if (context != null) {
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(color)
                    .error(color);
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url).thumbnail(0.4f).apply(requestOptions);//设置缩略图为原图的0.4倍 先加载缩放图
            requestBuilder.into(imageView);
        }
    }


    /**
     * 加载资源id图片
     *
     * @param context
     * @param id
     * @param imageView
     */
    public void loadImage(final Context context, final Integer id, final ImageView imageView) {
        if (context != null) {
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.default_img_list)
                    .error(R.mipmap.default_img_list);
            // load(Integer) makes Glide resolve id as an Android resource rather than a URL, with
            // the same crop, placeholder and thumbnail as the URL version.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(id).thumbnail(0.4f).apply(requestOptions);//设置缩略图为原图的0.4倍 先加载缩放图
            requestBuilder.into(imageView);
        }
    }


    /**
     * Same request as loadImage(Context, String, ImageView), with the caller's RequestListener
     * attached.
     */
    public void loadImage(final Context context, final String url, final ImageView imageView, final RequestListener<Drawable> requestListener) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.default_img_list)
                .error(R.mipmap.default_img_list);
        // The listener hears of success or failure; if its callback returns true, Glide leaves
        // setting the view to the listener.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url).thumbnail(0.4f).apply(requestOptions).addListener(requestListener);
        requestBuilder.into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public void loadCircleImage(final Context context, final String url, final ImageView imageView, final RequestListener<Drawable> requestListener) {
        RequestOptions requestOptions = new RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.default_img_list)
                .error(R.mipmap.default_img_list);
        // Circle crop with no thumbnail pass, unlike most loaders in this class.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url).apply(requestOptions).addListener(requestListener);
        requestBuilder.into(imageView);
    }

    /**
     * 直接根据所需大小加载圆形图片
     *
     * @param context
     * @param url
     * @param imageView
     * @param imgs
     */
    public void loadCircleImage(final Context context, final String url, final ImageView imageView, float imgs) {
        // Width and height both come from imgs, so the server is asked for a square image that
        // matches the circular crop.
        String imgUrl = url + setImageSize(context, imgs, imgs);
        RequestOptions requestOptions = new RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.default_img_list)
                .error(R.mipmap.default_img_list);
        Glide.with(context).load(imgUrl).thumbnail(0.4f).apply(requestOptions).into(imageView);
    }


    /**
     * 加载gif图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public void loadAsGifImage(final Context context, final String url, final ImageView imageView) {
        if (context != null) {
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.default_img_list)
                    .error(R.mipmap.default_img_list);
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url).thumbnail(0.4f).apply(requestOptions);//设置缩略图为原图的0.4倍 先加载缩放图
            requestBuilder.into(imageView);
        }
    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param url
     * @param roundImage
     * @param defaultID
     */
    public void loadRoundedCornersImage(final Context context, final String url, final ImageView roundImage, int defaultID, float round, float imgs, float imgh) {
        // The corner radius comes from round and the placeholder from defaultID; no error image is
        // set here.
        String imgUrl = url + setImageSize(context, imgs, imgh);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(context, round)));
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(imgUrl).fitCenter();
        // skipMemoryCache(true) bypasses Glide's in-memory cache, so every call decodes again from
        // the disk cache or the network.
        drawableRequestBuilder
                .skipMemoryCache(true)
                .apply(requestOptions)
                .placeholder(defaultID)//设置占位
                .into(roundImage);
    }

    /**
     * 直接加载圆角图片
     *
     * @param context
     * @param url
     * @param roundImage
     * @param defaultID
     * @param round      圆角大小
     */
    public void loadRoundedCornersImage(final Context context, final String url, final ImageView roundImage, int defaultID, float round) {
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(context, round)));
        // Loads url unchanged, with no resize suffix, and adds the 0.4 thumbnail pass that the
        // sized overload leaves out.
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(url).thumbnail(0.4f).fitCenter();
        drawableRequestBuilder
                .skipMemoryCache(true)
                .apply(requestOptions)
                .placeholder(defaultID)//设置占位
                .into(roundImage);
    }
}
