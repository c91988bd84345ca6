/*
 * Builds Glide RequestBuilders for image paths by combining the shared per-request settings
 * inherited from IImageLoaderProvider with placeholders, error images and a scale transform chosen
 * by the strategy value. Both the plain and the circle variants follow the same steps: rewrite the
 * path, copy the strategy and multiplier, call stateRestore, then branch on the copied strategy.
 * The shorter overloads delegate to those two, taking the placeholder from getPlaceholderId or
 * defaultAviator. Callers chain setters on the same instance right before a load call, because the
 * settings are instance fields that a load call clears.
 */
package com.renmerio.loader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;

/**
 * Subclasses only supply the placeholder resource ids; the setters inherited from the base return
 * this class, so calls chain straight into a load method.
 */
public abstract class ChipsImagerLoaderProvider extends IImageLoaderProvider<ChipsImagerLoaderProvider> implements ChipsImageLoader<RequestBuilder> {


    /**
     * 构建图片加载路由基本目录
     */
    public static final String IMAGE_LOADER_PROVIDER = "/image/Loader/provider";



    /**
     * Returns the builder without starting a load; the caller still chooses the target.
     */
    @Override
    public RequestBuilder with(Context context, String imgPath,int holderPlaceHolderId,int loadedPlaceholderId) {
        // getImagePath runs before the reset because it reads the size, crop offset and compress
        // fields that stateRestore clears.
        imgPath = getImagePath(imgPath);
        // Copied because stateRestore resets the fields, so every setting applies to this one
        // request only.
        int mCenterStrategy = this.mCenterStrategy;
        float sizeMultiplier = this.sizeMultiplier;
        stateRestore();
        // Example: after centerStrategy(Strategy.fitCenter), the copied value is 3, so the third
        // branch adds fitCenter().
        if(Strategy.centerCrop == mCenterStrategy){
            return Glide.with(context).load(imgPath)
                    .thumbnail(sizeMultiplier)
                    .placeholder(holderPlaceHolderId)
                    .error(loadedPlaceholderId)
                    .centerCrop();
        }else if(Strategy.centerInside == mCenterStrategy){
            return Glide.with(context).load(imgPath)
                    .thumbnail(sizeMultiplier)
                    .placeholder(holderPlaceHolderId)
                    .error(loadedPlaceholderId)
                    .centerInside();
        }else if(Strategy.fitCenter == mCenterStrategy){
            return Glide.with(context).load(imgPath)
                    .thumbnail(sizeMultiplier)
                    .placeholder(holderPlaceHolderId)
                    .error(loadedPlaceholderId)
                    .fitCenter();
        }else {
            // Covers strategy 0, which stateRestore leaves behind, and any value that is not 1, 2
            // or 3. The image then gets no scale transform here.
            return Glide.with(context).load(imgPath)
                    .thumbnail(sizeMultiplier)
                    .placeholder(holderPlaceHolderId)
                    .error(loadedPlaceholderId);
        }

    }



    @Override
    public RequestBuilder with(Context context, String imgPath) {
        // getPlaceholderId is evaluated as an argument, before the delegate resets the size. A
        // 300x300 size from setImageWh therefore still selects default1To1.
        return with(context, imgPath, getPlaceholderId(),getPlaceholderId());
    }

    @Override
    public RequestBuilder withAvatar(Context context, String imgPath) {
        // The avatar id is used both while loading and on error, and no ratio-based choice is
        // made.
        return with(context, imgPath, defaultAviator(), defaultAviator());
    }

    @Override
    public RequestBuilder withAvatarCircleCrop(Context context, String imgPath) {
        return withCircleCrop(context, imgPath, defaultAviator(), defaultAviator());
    }

    /**
     *
     * @param context
     * @param imgPath
     * @param holderPlaceHolderId 预约占位图id
     * @param loadedPlaceholderId
     * @return
     */
    @Override
    public RequestBuilder withCircleCrop(Context context, String imgPath,int holderPlaceHolderId,int loadedPlaceholderId) {
        // Same order as in with: build the path, keep the strategy and multiplier, then reset.
        imgPath = getImagePath(imgPath);
        int mCenterStrategy = this.mCenterStrategy;
        float sizeMultiplier = this.sizeMultiplier;
        stateRestore();
        if(Strategy.centerCrop == mCenterStrategy){
            // MultiTransformation applies its transforms in order, so the image is scaled first
            // and the result is then cut to a circle.
            return Glide.with(context).load(imgPath)
                    .thumbnail(sizeMultiplier)
                    .placeholder(holderPlaceHolderId)
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new CircleCrop())))
                    .error(loadedPlaceholderId);
        }else if(Strategy.centerInside == mCenterStrategy){
            return Glide.with(context).load(imgPath)
                    .thumbnail(sizeMultiplier)
                    .placeholder(holderPlaceHolderId)
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterInside(), new CircleCrop())))
                    .error(loadedPlaceholderId);
        }else if(Strategy.fitCenter == mCenterStrategy){
            return Glide.with(context).load(imgPath)
                    .thumbnail(sizeMultiplier)
                    .placeholder(holderPlaceHolderId)
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new FitCenter(), new CircleCrop())))
                    .error(loadedPlaceholderId);
        }else {
            // With no recognised strategy, the image is only cut to a circle.
            return Glide.with(context).load(imgPath)
                    .thumbnail(sizeMultiplier)
                    .placeholder(holderPlaceHolderId)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(loadedPlaceholderId);
        }
    }

    /**
     * 这个圆形是必须经过测量的
     * @param context
     * @param imgPath
     * @return
     */
    @Override
    public RequestBuilder withCircleCrop(Context context, String imgPath) {
        // As in the plain overload, the placeholder is chosen from the size before the delegate
        // clears it.
        return withCircleCrop(context, imgPath, getPlaceholderId(),getPlaceholderId());
    }

    /**
     *
     * @param context
     * @param imgPath
     * @param requestOptions Glide可以加载GIF，WEBP等等,只需要特定的RequestOptions
     * @return
     */
    @Override
    public RequestBuilder withOptions(Context context, String imgPath,RequestOptions requestOptions) {

        // Unlike the other load paths, nothing here calls stateRestore, so the size, crop,
        // compress and strategy settings stay in place for the next request on this instance.
        return glideOption(context, getImagePath(imgPath),requestOptions);
    }

    private RequestBuilder glideOption(Context context, String imgPath, RequestOptions requestOptions) {
        // thumbnail uses the current sizeMultiplier field directly rather than a copy. The
        // caller's options are applied last, so they can override what is set here.
        return Glide.with(context).load(imgPath).thumbnail(sizeMultiplier).apply(requestOptions);
    }


}
