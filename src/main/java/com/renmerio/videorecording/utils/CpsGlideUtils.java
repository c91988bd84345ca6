/*
 * Builds and starts Glide image loads into an ImageView through one shared instance, reached by
 * getInstance. Each call can first be configured fluently: a scale strategy, a thumbnail size
 * multiplier and a few stored size values. A load method then picks a Glide chain by comparing the
 * strategy against the centerCrop, centerInside and fitCenter constants. The chain may add a
 * circle crop, one uniform corner radius or four corner radii, with placeholder and error
 * drawables from the arguments or from the static defaults. Every load method that reaches Glide
 * ends by calling stateRestore, so configuration applies to the next load only and has to be set
 * again before each call.
 */
package com.renmerio.videorecording.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.renmerio.videorecording.R;

@Deprecated
public class CpsGlideUtils {

    /**
     * Created lazily on the first getInstance call; every caller then shares this one object and
     * its mutable per-request fields.
     */
    private static CpsGlideUtils mInstance;
    /**
     * Static, so a value set through intGlide changes the placeholder for every later
     * default-drawable load, not just one instance's.
     */
    private static int mDefaultPlaceholderId = R.drawable.recording_default_img_shupan;
    private static int mDefaultErrorId = R.drawable.recording_default_img_shupan;
    /**
     * Passed to Glide's thumbnail(float) on every chained load; stateRestore puts it back to
     * defaultSizeMultiplier after each load.
     */
    float sizeMultiplier = 1.0f;
    float defaultSizeMultiplier = 1f;
    /**
     * Stored in pixels by setImageSize or setImageWh and zeroed by stateRestore after each load.
     */
    private int imageWidth = 0;
    private int imageHeight = 0;
    /**
     * Strategy codes compared against centerStrategy; 0, the reset value, matches none of them, so
     * the load methods then take their no-scale-step branch.
     */
    public static int centerCrop = 1;
    public static int centerInside = 2;
    public static int fitCenter = 3;
    /**
     * Holds one of the strategy codes above until the next load finishes; stateRestore sets it
     * back to 0.
     */
    private int centerStrategy;
    int x = 0;
    int y = 0;
    int g = 4;
    int compress = 100;

    /**
     * Kept only until the next load, after which stateRestore restores 100.
     */
    public CpsGlideUtils setCompress(int compress) {
        this.compress = compress;
        return this;
    }

    /**
     * The three values last only until the next load, when stateRestore sets them back to 0, 0 and
     * 4.
     */
    public CpsGlideUtils setXYG(int x, int y, int g) {
        this.x = x;
        this.y = y;
        this.g = g;
        return this;
    }

    /**
     * Writes the static defaults, so the change is process-wide and outlives stateRestore, which
     * never touches these two ids.
     */
    public void intGlide(int placeholderId, int errorId) {
        mDefaultPlaceholderId = placeholderId;
        mDefaultErrorId = errorId;
    }

    /**
     * 设置图片缩略图尺寸
     *
     * @param radio 图片缩小比例，0~1
     */
    public CpsGlideUtils setSizeMultiplier(float radio) {
        // Glide rejects a thumbnail multiplier outside 0 to 1. For example, 0.25f on a 400x400 px
        // view requests a 100x100 px preview alongside the full load.
        this.sizeMultiplier = radio;
        return this;
    }

    /**
     * Lazy creation without locking, so the first call should come from the main thread like the
     * loads themselves.
     */
    public static CpsGlideUtils getInstance() {
        if (mInstance == null) {
            mInstance = new CpsGlideUtils();
        }
        return mInstance;
    }

    /**
     * Expects one of centerCrop (1), centerInside (2) or fitCenter (3); any other value sends the
     * load to its branch with no scale step.
     */
    public CpsGlideUtils centerStrategy(int strategy) {
        centerStrategy = strategy;
        return this;
    }

    /**
     * A zero argument leaves that dimension at its current value instead of clearing it. For
     * example, setImageSize(48, 0) converts 48 dp through UIUtils.dp2Px and keeps the old height.
     */
    public CpsGlideUtils setImageSize(float imageWidth, float imageHeight) {
        if (imageWidth != 0) {
            this.imageWidth = UIUtils.dp2Px(imageWidth);
        }
        if (imageHeight != 0) {
            this.imageHeight = UIUtils.dp2Px(imageHeight);
        }
        return this;
    }

    /**
     * Stores the values as given, with no dp conversion, unlike setImageSize.
     */
    public CpsGlideUtils setImageWh(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        return this;
    }

    /**
     * Full form: caller-supplied placeholder and error drawables, with the scale step chosen by
     * centerStrategy.
     */
    public void with(ImageView imageView, String imageUrl, int default_resource, int error_resource) {
        // Returning here skips stateRestore, so a strategy or multiplier set before a call with a
        // null view carries over to the next load.
        if (imageView == null) {
            return;
        }
        RequestBuilder request;
        // Every load routes the URL through getImagePath first, so any rewriting added there
        // reaches all the load methods.
        imageUrl = getImagePath(imageUrl);
        // Each branch differs only in the final scale call; the constants are on the left and
        // centerStrategy on the right of each comparison.
        if (centerCrop == centerStrategy) {
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).placeholder(default_resource).error(error_resource).centerCrop();
        } else if (centerInside == centerStrategy) {
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).placeholder(default_resource).error(error_resource).centerInside();
        } else if (fitCenter == centerStrategy) {
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).placeholder(default_resource).error(error_resource).fitCenter();
        } else {
            // With no strategy set, no explicit scale call is added.
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).placeholder(default_resource).error(error_resource);
        }
        // into starts the request asynchronously, so stateRestore below runs before the image
        // arrives; the built chain already holds its values by then.
        request.into(imageView);
        stateRestore();
    }

    /**
     * No error drawable is set here, so on a failed load Glide leaves the placeholder in place.
     * This overload has no null check on imageView.
     */
    public void with(ImageView imageView, String imageUrl, int defaultResource) {
        RequestBuilder request;
        imageUrl = getImagePath(imageUrl);
        if (centerCrop == centerStrategy) {
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).placeholder(defaultResource).centerCrop();
        } else if (centerInside == centerStrategy) {
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).placeholder(defaultResource).centerInside();
        } else if (fitCenter == centerStrategy) {
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).placeholder(defaultResource).fitCenter();
        } else {
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).placeholder(defaultResource);
        }
        request.into(imageView);
        stateRestore();
    }

    /**
     * Uses the static defaults for both drawables and gains the null-view check of the
     * four-argument form.
     */
    public void with(ImageView imageView, String imageUrl) {
        with(imageView, imageUrl, mDefaultPlaceholderId, mDefaultErrorId);
    }

    /**
     * No placeholder or error drawable, so the view keeps whatever it showed until the image or
     * its thumbnail arrives.
     */
    public void withNotDefault(ImageView imageView, String imageUrl) {
        RequestBuilder request;
        imageUrl = getImagePath(imageUrl);
        if (centerCrop == centerStrategy) {
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).centerCrop();
        } else if (centerInside == centerStrategy) {
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).centerInside();
        } else if (fitCenter == centerStrategy) {
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).fitCenter();
        } else {
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier);
        }
        request.into(imageView);
        stateRestore();
    }


    /**
     * Circle crop as a bitmap transform. When a strategy is set, the scale step and the circle crop
     * run together as one transform.
     */
    public void withCircleCrop(ImageView imageView, String imageUrl, int default_resource, int error_resource) {
        // The same four-branch pattern as with, but the transform goes through bitmapTransform.
        RequestBuilder request;
        imageUrl = getImagePath(imageUrl);
        if (centerCrop == centerStrategy) {
            // MultiTransformation runs in order: CenterCrop first fills the target, then
            // CircleCrop cuts a circle from that result. Putting apply after placeholder still
            // keeps the placeholder, because the options built by bitmapTransform set no
            // placeholder.
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).placeholder(default_resource).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))).error(error_resource);
        } else if (centerInside == centerStrategy) {
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).placeholder(default_resource).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterInside(), new CircleCrop()))).error(error_resource);
        } else if (fitCenter == centerStrategy) {
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).placeholder(default_resource).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new FitCenter(), new CircleCrop()))).error(error_resource);
        } else {
            // With no strategy, only CircleCrop runs on the decoded bitmap.
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).placeholder(default_resource).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(error_resource);
        }
        request.into(imageView);
        stateRestore();
    }

    /**
     * Omits the error drawable; otherwise it matches the four-argument circle crop.
     */
    public void withCircleCrop(ImageView imageView, String imageUrl, int defaultResource) {
        RequestBuilder request;
        imageUrl = getImagePath(imageUrl);
        if (centerCrop == centerStrategy) {
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).placeholder(defaultResource).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new CircleCrop())));
        } else if (centerInside == centerStrategy) {
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).placeholder(defaultResource).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterInside(), new CircleCrop())));
        } else if (fitCenter == centerStrategy) {
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).placeholder(defaultResource).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new FitCenter(), new CircleCrop())));
        } else {
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).placeholder(defaultResource).apply(RequestOptions.bitmapTransform(new CircleCrop()));
        }
        request.into(imageView);
        stateRestore();
    }

    /**
     * Takes both drawables from the static defaults set by intGlide.
     */
    public void withCircleCrop(ImageView imageView, String imageUrl) {
        withCircleCrop(imageView, imageUrl, mDefaultPlaceholderId, mDefaultErrorId);
    }

    /**
     * No placeholder or error drawable; only the optional scale step and the circle crop are
     * applied.
     */
    public void withCircleCropNotDefault(ImageView imageView, String imageUrl) {
        RequestBuilder request;
        imageUrl = getImagePath(imageUrl);
        if (centerCrop == centerStrategy) {
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new CircleCrop())));
        } else if (centerInside == centerStrategy) {
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterInside(), new CircleCrop())));
        } else if (fitCenter == centerStrategy) {
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new FitCenter(), new CircleCrop())));
        } else {
            request = Glide.with(imageView).load(imageUrl).thumbnail(sizeMultiplier).apply(RequestOptions.bitmapTransform(new CircleCrop()));
        }
        request.into(imageView);
        stateRestore();
    }

    /**
     * radius is in pixels of the scaled bitmap and goes to RoundedCorners, which rejects values of
     * 0 or less, so callers must pass a positive radius.
     */
    public void withCircleRadius(ImageView imageView, String imageUrl, int default_resource, int error_resource, int radius) {
        RequestBuilder builder;
        RequestOptions options;
        imageUrl = getImagePath(imageUrl);
        if (centerCrop == centerStrategy) {
            // The scale step must come before RoundedCorners, so the corners are cut on the final
            // bitmap. For example, CenterCrop to 200x200 followed by radius 16 rounds each corner
            // of that 200x200 result.
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)));
            builder = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(default_resource)
                    .apply(options)
                    .error(error_resource);
        } else if (centerInside == centerStrategy) {
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterInside(), new RoundedCorners(radius)));
            builder = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(default_resource)
                    .apply(options)
                    .error(error_resource);
        } else if (fitCenter == centerStrategy) {
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new FitCenter(), new RoundedCorners(radius)));
            builder = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(default_resource)
                    .apply(options)
                    .error(error_resource);
        } else {
            builder = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(default_resource)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                    .error(error_resource);
        }
        builder.into(imageView);
        stateRestore();
    }

    /**
     * Same as the five-argument form without an error drawable.
     */
    public void withCircleRadius(ImageView imageView, String imageUrl, int default_resource, int radius) {
        RequestBuilder builder;
        RequestOptions options;
        imageUrl = getImagePath(imageUrl);
        if (centerCrop == centerStrategy) {
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)));
            builder = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(default_resource)
                    .apply(options);
        } else if (centerInside == centerStrategy) {
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterInside(), new RoundedCorners(radius)));
            builder = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(default_resource)
                    .apply(options);
        } else if (fitCenter == centerStrategy) {
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new FitCenter(), new RoundedCorners(radius)));
            builder = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(default_resource)
                    .apply(options);
        } else {
            builder = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(default_resource)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)));
        }
        builder.into(imageView);
        stateRestore();
    }

    /**
     * Takes the placeholder and error drawables from the static defaults.
     */
    public void withCircleRadius(ImageView imageView, String imageUrl, int radius) {
        RequestBuilder request;
        RequestOptions options;
        imageUrl = getImagePath(imageUrl);
        if (centerCrop == centerStrategy) {
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)));
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(mDefaultPlaceholderId)
                    .apply(options)
                    .error(mDefaultErrorId);
        } else if (centerInside == centerStrategy) {
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterInside(), new RoundedCorners(radius)));
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(mDefaultPlaceholderId)
                    .apply(options)
                    .error(mDefaultErrorId);
        } else if (fitCenter == centerStrategy) {
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new FitCenter(), new RoundedCorners(radius)));
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(mDefaultPlaceholderId)
                    .apply(options)
                    .error(mDefaultErrorId);
        } else {
            // Unlike the other rounded-corner overloads, the branch with no strategy here still
            // applies CenterCrop before rounding, giving the same result as strategy 1.
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)));
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(mDefaultPlaceholderId)
                    .apply(options)
                    .error(mDefaultErrorId);
        }
        request.into(imageView);
        stateRestore();
    }

    /**
     * No placeholder or error drawable; the branch with no strategy applies RoundedCorners alone.
     */
    public void withCircleRadiusNotDefault(ImageView imageView, String imageUrl, int radius) {
        RequestBuilder request;
        RequestOptions options;
        imageUrl = getImagePath(imageUrl);
        if (centerCrop == centerStrategy) {
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)));
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .apply(options);
        } else if (centerInside == centerStrategy) {
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterInside(), new RoundedCorners(radius)));
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .apply(options);
        } else if (fitCenter == centerStrategy) {
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new FitCenter(), new RoundedCorners(radius)));
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .apply(options);
        } else {
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)));
        }
        request.into(imageView);
        stateRestore();
    }

    /**
     * Per-corner radii in pixels of the bitmap after the scale step, passed to
     * GranularRoundedCorners, which takes the bottom corners as bottom-right then bottom-left.
     */
    public void withGranularRounded(ImageView imageView, String imageUrl, int default_resource, int error_resource, float topLeft, float topRight, float bottomLeft, float bottomRight) {
        RequestBuilder request;
        RequestOptions options;
        imageUrl = getImagePath(imageUrl);
        if (centerCrop == centerStrategy) {
            // The bottom radii are passed in the reverse order of this method's parameters. For
            // example, bottomLeft 0 and bottomRight 12 give GranularRoundedCorners(tl, tr, 12, 0),
            // which rounds only the bottom-right corner.
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)));
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(default_resource)
                    .apply(options)
                    .error(error_resource);
        } else if (centerInside == centerStrategy) {
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterInside(), new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)));
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(default_resource)
                    .apply(options)
                    .error(error_resource);
        } else if (fitCenter == centerStrategy) {
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new FitCenter(), new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)));
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(default_resource)
                    .apply(options)
                    .error(error_resource);
        } else {
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(default_resource)
                    .apply(RequestOptions.bitmapTransform(new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)))
                    .error(error_resource);
        }
        request.into(imageView);
        stateRestore();
    }

    /**
     * Same as the eight-argument form without an error drawable.
     */
    public void withGranularRounded(ImageView imageView, String imageUrl, int default_resource, float topLeft, float topRight, float bottomLeft, float bottomRight) {
        RequestBuilder request;
        RequestOptions options;
        imageUrl = getImagePath(imageUrl);
        if (centerCrop == centerStrategy) {
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)));
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(default_resource)
                    .apply(options);
        } else if (centerInside == centerStrategy) {
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterInside(), new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)));
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(default_resource)
                    .apply(options);
        } else if (fitCenter == centerStrategy) {
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new FitCenter(), new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)));
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(default_resource)
                    .apply(options);
        } else {
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(default_resource)
                    .apply(RequestOptions.bitmapTransform(new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)));
        }
        request.into(imageView);
        stateRestore();
    }

    /**
     * Uses the static default drawables; the corner order is handled as in the other granular
     * overloads.
     */
    public void withGranularRounded(ImageView imageView, String imageUrl, float topLeft, float topRight, float bottomLeft, float bottomRight) {
        RequestBuilder request;
        RequestOptions options;
        imageUrl = getImagePath(imageUrl);
        if (centerCrop == centerStrategy) {
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)));
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(mDefaultPlaceholderId)
                    .apply(options)
                    .error(mDefaultErrorId);
        } else if (centerInside == centerStrategy) {
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterInside(), new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)));
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(mDefaultPlaceholderId)
                    .apply(options)
                    .error(mDefaultErrorId);
        } else if (fitCenter == centerStrategy) {
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new FitCenter(), new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)));
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(mDefaultPlaceholderId)
                    .apply(options)
                    .error(mDefaultErrorId);
        } else {
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .placeholder(mDefaultPlaceholderId)
                    .apply(RequestOptions.bitmapTransform(new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)))
                    .error(mDefaultErrorId);
        }
        request.into(imageView);
        stateRestore();
    }

    /**
     * No placeholder or error drawable. The branch with no strategy applies only the granular
     * corners.
     */
    public void withGranularRoundedNotDefault(ImageView imageView, String imageUrl, float topLeft, float topRight, float bottomLeft, float bottomRight) {
        RequestBuilder request;
        RequestOptions options;
        imageUrl = getImagePath(imageUrl);
        if (centerCrop == centerStrategy) {
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)));
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .apply(options);
        } else if (centerInside == centerStrategy) {
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterInside(), new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)));
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .apply(options);
        } else if (fitCenter == centerStrategy) {
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new FitCenter(), new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)));
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .apply(options);
        } else {
            request = Glide.with(imageView).load(imageUrl)
                    .thumbnail(sizeMultiplier)
                    .apply(RequestOptions.bitmapTransform(new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)));
        }
        request.into(imageView);
        stateRestore();
    }

    /**
     * A plain load with no thumbnail, placeholder or scale step, so any strategy or multiplier set
     * beforehand has no effect except being cleared.
     */
    public void loadPhotoView(ImageView photoView, String imageUrl) {
        imageUrl = getImagePath(imageUrl);
        Glide.with(photoView).load(imageUrl).into(photoView);
        stateRestore();
    }

    public void withOptions(ImageView imageView, String imageUrl, RequestOptions requestOptions) {
        imageUrl = getImagePath(imageUrl);
        // The request is scoped through the view's Context rather than the view itself. The
        // caller's options decide all transforms and drawables, and sizeMultiplier is not applied.
        Glide.with(imageView.getContext()).load(imageUrl).apply(requestOptions).into(imageView);
        stateRestore();
    }

    // Resets the per-request settings of the shared instance after each load.
    public void stateRestore() {
        // Runs after each load that reaches Glide, so the shared instance holds no leftover
        // strategy, size or multiplier for the next caller.
        centerStrategy = 0;
        imageWidth = 0;
        imageHeight = 0;
        sizeMultiplier = defaultSizeMultiplier;
        // Puts the three values back to 0, 0 and 4; if they already hold those values, nothing
        // changes.
        if (x != 0 || y != 0 || g != 4) {
            x = 0;
            y = 0;
            g = 4;
        }
        if (compress != 100) {
            compress = 100;
        }
    }

    /**
     * Returns the argument unchanged, including null, which then goes to Glide's load as is.
     */
    public String getImagePath(String imageUrl) {
        return imageUrl;
    }
}
