package com.renmerio.loader;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;

/**
 * 路由改造  图片加载   泛型
 */
public interface ChipsImageLoader<T> {
    /**
     * 没有做任何处理的
     * @param context
     * @param imgPath
     * @return
     */
    T with(Context context, String imgPath);

    /**
     * 自定义占位图
     * @param context
     * @param imgPath
     * @param holderPlaceHolderId 预约占位图id
     * @param loadedPlaceholderId
     * @return
     */
    T with(Context context, String imgPath,int holderPlaceHolderId,int loadedPlaceholderId);

    /**
     * 用于展示jpeg,webp,gif，动画内容
     * @param context
     * @param url
     * @param requestOptions
     * @return
     */
    T withOptions(Context context, String url, RequestOptions requestOptions);

    /**
     * 裁切为圆形的
     * @param context
     * @param url
     * @return
     */
    T withCircleCrop(Context context, String url);

    /**
     * 裁切为圆形的
     * @param context
     * @param url
     * @return
     */
    T withCircleCrop(Context context, String url,int  placeHoldId,int loadPlaceholderId);

    /**
     *  自动处理头像默认占位
     *  裁切为圆形的
     * @param context
     * @param url
     * @return
     */
    T withAvatarCircleCrop(Context context, String url);

    /**
     * 自动处理头像默认占位
     * @param context
     * @param url
     * @return
     */
    T withAvatar(Context context, String url);



}
