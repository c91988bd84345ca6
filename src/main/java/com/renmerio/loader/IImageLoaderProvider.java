/*
 * Keeps per-request image settings as mutable fields: quality, scale strategy, thumbnail
 * multiplier, target size, and crop offset with g. It turns those settings into a rewritten URL
 * through PictureFrameHelper and picks a placeholder by aspect ratio. Setters return this cast to
 * T so they chain. Subclasses read the fields while building a request and call stateRestore
 * afterwards. Since the state lives on the instance, each set-then-load sequence must finish
 * before another caller configures the same instance.
 */
package com.renmerio.loader;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renmerio.plugin.pictureframe.PictureFrameHelper;

public abstract class IImageLoaderProvider<T> implements IProvider {

    /**
     * Starts at 50, but stateRestore sets 100. Only a fresh instance gets 50 by default; later
     * requests skip compression unless setCompress is called again.
     */
    private int compress = 50;//质量
    /**
     * Starts at centerCrop, but stateRestore sets 0.
     */
    protected int mCenterStrategy = Strategy.centerCrop;

    protected float sizeMultiplier = 1.0F;//查看原图比例
    protected float defaultSizeMultiplier = 1.0F;


    /**
     *读取图片时需要进行裁切的时候 可以默认使用原控件的大小
      */
    protected int imageWidth = 0;
    protected int imageHeight = 0;

    // 裁切偏移与方位，g 默认为 4
    protected int x = 0;
    protected int y = 0;
    /**
     * The triple 0, 0, 4 means "no crop" to getImagePath and stateRestore.
     */
    protected int g = 4;

    public T setCompress(int compress) {
        // Examples: 150 becomes 100, -5 becomes 30, and 20 stays 20, because only values of 0 or
        // less are raised to the minimum.
        if (compress >=  Strategy.max_compress) {
            compress = Strategy.max_compress;
        } else if (compress <= 0) {
            compress = Strategy.min_compress;
        }
        this.compress = compress;
        return (T) this;
    }

    /**
     * 默认的占位图片，子类需要设置自己占位图
     *
     * @return
     */
    public int getPlaceholderId() {
        // Example: 300x300 gives default1To1, 400x300 gives default16Tp9, and 300x400 gives
        // default9To16.
        if (imageWidth == imageHeight && imageWidth != 0) {
            return default1To1();
        }
        if (imageWidth > imageHeight) {
            return default16Tp9();
        }
        if (imageWidth < imageHeight) {
            return default9To16();
        }
        // Reached only when width and height are both 0.
        return defaultPlaceholderId();
    }


    public T setXYG(int x, int y, int g) {
        this.x = x;
        this.y = y;
        this.g = g;
        return (T) this;
    }

    /**
     * 裁切 image size
     *
     * @param imageWidth
     * @param imageHeight
     * @return
     */
    public T setImageWh(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        return (T) this;
    }


    /**
     * 设置是否需要裁切显示 显示在最中间 和大小保持一致，一模一样的效果，按压等快速操作
     *
     * @param centerCrop
     */
    public T centerStrategy(int centerCrop) {
        this.mCenterStrategy = centerCrop;
        return (T) this;
    }

    public abstract T setImageSize(float width, float height);


    /**
     * 处理目标地址  需要参数传入imageWidth
     *
     * @param imgPath
     * @return
     */
    public String getImagePath(String imgPath) {
        // Null becomes an empty string, which is then returned unchanged.
        imgPath = TextUtils.isEmpty(imgPath) ? "" : imgPath;
        // Only logs a warning; loading continues with the unsized branches below.
        if (imageHeight == imageWidth && imageWidth == 0) {
            Log.e("图片加载警告", "没有设置图片的高宽哦");
        }
        if (TextUtils.isEmpty(imgPath)) {
            return imgPath;
        }
        String s1;
        if (x == 0 && y == 0 && g == 4) {
            if (imageHeight == 0 || imageWidth == 0) {
                // After a reset, compress is 100, so an unsized request returns the path
                // untouched.
                if (compress >= Strategy.max_compress || compress <= 0)
                    return imgPath;
                s1 = PictureFrameHelper.Companion.getInstance().getResizeUrl(imgPath, 0, 0, String.valueOf(compress));
                // An empty result from the helper keeps the original path.
                if (!TextUtils.isEmpty(s1)) {
                    imgPath = s1;
                }
            } else {
                s1 = PictureFrameHelper.Companion.getInstance().getResizeUrl(imgPath, imageWidth, imageHeight, String.valueOf(compress));
                if (!TextUtils.isEmpty(s1)) {
                    imgPath = s1;
                }
            }
        } else {
            // A crop needs both dimensions; without them the path is returned with no resize or
            // quality change either.
            if(imageHeight == 0 || imageWidth ==0){
                return imgPath;
            }else {
                s1 = PictureFrameHelper.Companion.getInstance().getCropUrl(imgPath, imageWidth, imageHeight, x, y, g);
                if (!TextUtils.isEmpty(s1))
                    imgPath = s1;
            }
        }

        return imgPath;
    }

    /**
     * 还原
     */
    protected void stateRestore() {
        // 0 matches no Strategy constant, so subclasses fall into their branch without a scale
        // transform.
        mCenterStrategy = 0;//默认不采取任何裁切策略

        imageWidth = 0;
        imageHeight = 0;

        sizeMultiplier = defaultSizeMultiplier;

        if (x != 0 || y != 0 || g != 4) {
            x = 0;
            y = 0;
            g = 4;
        }
        // Resets to 100, not to the initial 50.
        if (compress != Strategy.max_compress) {
            compress = Strategy.max_compress;
        }

    }

    /**
     * 子类需要配置的 占位图id
     *
     * @return
     */
    public abstract int defaultPlaceholderId();


    public abstract int default1To1();

    public abstract int default16Tp9();

    public abstract int default9To16();

    public abstract int defaultAviator();


}
