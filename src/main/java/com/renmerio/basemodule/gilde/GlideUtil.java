/*
 * Loads images from a URL string into an ImageView through Glide. Each load can add placeholder
 * and error drawables, one of three scaling steps, and a circle, uniform rounded-corner or
 * per-corner rounded shape. Callers reach it through the lazily created shared instance from
 * getInstance, may set default placeholder and error resource ids once with intGlide, and may call
 * centerStrategy just before a load method to pick the scaling step. Every load method reads that
 * stored choice, builds one Glide request in the matching branch, then sets the choice back to
 * zero, so it affects only the next load. Every load is skipped when the context is null.
 */
package com.renmerio.basemodule.gilde;

import android.content.Context;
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

/**
 * Holds three kinds of state: two static default resource ids, the static shared instance, and the
 * per-instance one-shot scaling choice. The load method families differ only in which drawables
 * and which shape transformation they add to the request; within each family the four branches
 * differ only in the scaling step.
 */
public class GlideUtil {
    /**
     * Codes accepted by centerStrategy: 1 scales with CenterCrop, 2 with CenterInside, 3 with
     * FitCenter. Each load method compares the stored choice against these with ==. Any other
     * value, including the zero left after every load, falls to the final branch, which adds no
     * explicit scaling step.
     */
    public static  int centerCrop = 0x1;
    public static  int centerInside = 0x2;
    public static  int fitCenter = 0x3;


    /**
     * Static, so the value set through intGlide is seen by every caller. It is read only by the
     * load overloads that take no placeholder argument and are not named NotDefault. Until
     * intGlide runs it holds Java's default int of zero.
     */
    private static int mDefaultPlaceholderId;

    /**
     * Set in the same intGlide call as the default placeholder above and read by the same
     * overloads, which pass it to error.
     */
    private static int mDefaultErrorId;

    /**
     * One-shot scaling choice, written by centerStrategy and read by the next load method. That
     * method resets it to zero at its end, even when the load was skipped for a null context.
     */
    private int mCenterStrategy;

    /**
     * Created on the first getInstance call and kept after that, so all callers share one
     * mCenterStrategy. centerStrategy must therefore be called right before the load it is meant
     * for, because any load in between consumes and clears the choice.
     */
    private static GlideUtil mInstance;

    /**
     * Stores both defaults in static fields although it is an instance method. Calling it once on
     * getInstance() before any default overload is enough for all later loads, and a later call
     * replaces both values.
     */
    public void intGlide(int defaultPlaceholderId, int defaultErrorId) {
        mDefaultPlaceholderId = defaultPlaceholderId;
        mDefaultErrorId = defaultErrorId;
    }

    /**
     * Builds the instance on the first call, while the field is still null, and returns that same
     * stored object on every later call.
     */
    public static GlideUtil getInstance() {
        if (mInstance == null) {
            mInstance = new GlideUtil();
        }
        return mInstance;
    }

    /**
     * Returns this so the choice can be chained straight into a load. For example,
     * getInstance().centerStrategy(GlideUtil.centerCrop).with(view, ctx, url) crops that one load
     * only. The value is not checked here, so an unknown code selects the no-scaling branch.
     */
    public GlideUtil centerStrategy(int centerStrategy){
        this.mCenterStrategy = centerStrategy;
        return this;
    }

    /**
     * Uses the caller's placeholder and error resources for this request only. The placeholder
     * goes in through a fresh RequestOptions merged by apply. The error drawable and the chosen
     * scaling call are then set on the builder, and into starts the load for the view.
     */
    public void with(ImageView imageView, Context context, String url, int placeholder, int error) {
        // The branches are tested in order against the stored choice: 1 runs this branch, 2 the
        // next, 3 the third, and 0 or any other value the final else.
        if (centerCrop == mCenterStrategy) {
            // A null context skips the request entirely and leaves the view as it was, but the
            // reset at the end of the method still runs.
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().placeholder(placeholder))
                        .error(error)
                        .centerCrop()
                        .into(imageView);
            }
        } else if (centerInside == mCenterStrategy) {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().placeholder(placeholder))
                        .error(error)
                        .centerInside()
                        .into(imageView);
            }
        } else if (fitCenter == mCenterStrategy) {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().placeholder(placeholder))
                        .error(error)
                        .fitCenter()
                        .into(imageView);
            }
        } else {
            // No scaling call is added, so Glide picks scaling from its own defaults for the
            // target ImageView.
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().placeholder(placeholder))
                        .error(error)
                        .into(imageView);
            }
        }
        // Clears the choice so the next load, from any caller, uses the final branch unless
        // centerStrategy is called again first.
        mCenterStrategy = 0;
    }

    /**
     * Same branching as the five-argument overload, but it sets only the placeholder. No error
     * drawable is added, so a failed load is left to Glide's own handling.
     */
    public void with(ImageView imageView, Context context, String url, int placeholder) {
        if (centerCrop == mCenterStrategy) {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().placeholder(placeholder))
                        .centerCrop()
                        .into(imageView);
            }
        } else if (centerInside == mCenterStrategy) {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().placeholder(placeholder))
                        .centerInside()
                        .into(imageView);
            }
        } else if (fitCenter == mCenterStrategy) {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().placeholder(placeholder))
                        .fitCenter()
                        .into(imageView);
            }
        } else {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().placeholder(placeholder))
                        .into(imageView);
            }
        }
        mCenterStrategy = 0;
    }

    /**
     * Uses the static defaults from intGlide as both placeholder and error. Here error is set
     * after the scaling call, not before it. Both calls set separate options on the same builder,
     * so this order does not change the request.
     */
    public void with(ImageView imageView, Context context, String url) {
        if (centerCrop == mCenterStrategy) {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().placeholder(mDefaultPlaceholderId))
                        .centerCrop()
                        .error(mDefaultErrorId)
                        .into(imageView);
            }
        } else if (centerInside == mCenterStrategy) {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().placeholder(mDefaultPlaceholderId))
                        .centerInside()
                        .error(mDefaultErrorId)
                        .into(imageView);
            }
        } else if (fitCenter == mCenterStrategy) {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().placeholder(mDefaultPlaceholderId))
                        .fitCenter()
                        .error(mDefaultErrorId)
                        .into(imageView);
            }
        } else {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().placeholder(mDefaultPlaceholderId))
                        .error(mDefaultErrorId)
                        .into(imageView);
            }
        }
        mCenterStrategy = 0;
    }

    /**
     * Sets no placeholder or error drawable, only the optional scaling step. Nothing from this
     * class is shown while the image loads or if it fails.
     */
    public void withNotDefault(ImageView imageView, Context context, String url) {
        if (centerCrop == mCenterStrategy) {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .centerCrop()
                        .into(imageView);
            }
        } else if (centerInside == mCenterStrategy) {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .centerInside()
                        .into(imageView);
            }
        } else if (fitCenter == mCenterStrategy) {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .fitCenter()
                        .into(imageView);
            }
        } else {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .into(imageView);
            }
        }
        mCenterStrategy = 0;
    }


    /**
     * Crops the loaded image to a circle. The placeholder is set on the builder first, then apply
     * merges in bitmapTransform options carrying the transformations, then the error drawable is
     * added.
     */
    public void withCircleCrop(ImageView imageView, Context context, String url, int placeholder, int error) {
        if (centerCrop == mCenterStrategy) {
            if (context != null) {
                // MultiTransformation runs its parts in the order given. CenterCrop first scales
                // and crops the bitmap to the target size, then CircleCrop cuts it round. The next
                // two branches put CenterInside or FitCenter in that first position.
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholder)
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new CircleCrop())))
                        .error(error)
                        .into(imageView);
            }
        } else if (centerInside == mCenterStrategy) {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholder)
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterInside(), new CircleCrop())))
                        .error(error)
                        .into(imageView);
            }
        } else if (fitCenter == mCenterStrategy) {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholder)
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new FitCenter(), new CircleCrop())))
                        .error(error)
                        .into(imageView);
            }
        } else {
            // With no scaling choice only CircleCrop is applied, and no separate scaling step runs
            // before it.
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholder)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .error(error)
                        .into(imageView);
            }
        }
        mCenterStrategy = 0;
    }


    /**
     * The single resource id is used only as the placeholder. This overload adds no error
     * drawable, even though the parameter name mentions error.
     */
    public void withCircleCrop(ImageView imageView, Context context, String url, int placeholderAndError) {
        if (centerCrop == mCenterStrategy) {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholderAndError)
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new CircleCrop())))
                        .into(imageView);
            }
        } else if (centerInside == mCenterStrategy) {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholderAndError)
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterInside(), new CircleCrop())))
                        .into(imageView);
            }
        } else if (fitCenter == mCenterStrategy) {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholderAndError)
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new FitCenter(), new CircleCrop())))
                        .into(imageView);
            }
        } else {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholderAndError)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(imageView);
            }
        }
        mCenterStrategy = 0;
    }

    /**
     * Circle crop with the static default placeholder and error ids. If intGlide has not run, both
     * fields still hold zero.
     */
    public void withCircleCrop(ImageView imageView, Context context, String url) {
        if (centerCrop == mCenterStrategy) {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(mDefaultPlaceholderId)
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new CircleCrop())))
                        .error(mDefaultErrorId)
                        .into(imageView);
            }
        } else if (centerInside == mCenterStrategy) {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(mDefaultPlaceholderId)
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterInside(), new CircleCrop())))
                        .error(mDefaultErrorId)
                        .into(imageView);
            }
        } else if (fitCenter == mCenterStrategy) {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(mDefaultPlaceholderId)
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new FitCenter(), new CircleCrop())))
                        .error(mDefaultErrorId)
                        .into(imageView);
            }
        } else {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(mDefaultPlaceholderId)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .error(mDefaultErrorId)
                        .into(imageView);
            }
        }
        mCenterStrategy = 0;
    }


    /**
     * Circle crop with no placeholder or error drawable; the request sets only the transformation
     * chain.
     */
    public void withCircleCropNotDefault(ImageView imageView, Context context, String url) {
        if (centerCrop == mCenterStrategy) {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new CircleCrop())))
                        .into(imageView);
            }
        } else if (centerInside == mCenterStrategy) {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterInside(), new CircleCrop())))
                        .into(imageView);
            }
        } else if (fitCenter == mCenterStrategy) {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new FitCenter(), new CircleCrop())))
                        .into(imageView);
            }
        } else {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(imageView);
            }
        }
        mCenterStrategy = 0;
    }


    /**
     * Rounds all four corners by one radius, which is passed unchanged to RoundedCorners, measured
     * in pixels of the transformed bitmap. The scaling step runs first inside the
     * MultiTransformation, so corners are cut on the already scaled image. For example, with
     * centerCrop and radius 16, the bitmap is cropped to the target and then each corner is
     * rounded by 16 pixels.
     */
    public void withCircleRadius(ImageView imageView, Context context, String url, int placeholder, int error, int radius) {
        if (centerCrop == mCenterStrategy) {
            // In this overload the options are built before the null-context check, so they are
            // created even when the load is then skipped. Nothing else depends on them in that
            // case.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(
                    new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)));
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholder)
                        .apply(requestOptions)
                        .error(error)
                        .into(imageView);
            }
        } else if (centerInside == mCenterStrategy) {
            RequestOptions requestOptions = RequestOptions.bitmapTransform(
                    new MultiTransformation<>(new CenterInside(), new RoundedCorners(radius)));
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholder)
                        .apply(requestOptions)
                        .error(error)
                        .into(imageView);
            }
        } else if (fitCenter == mCenterStrategy) {
            RequestOptions requestOptions = RequestOptions.bitmapTransform(
                    new MultiTransformation<>(new FitCenter(), new RoundedCorners(radius)));
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholder)
                        .apply(requestOptions)
                        .error(error)
                        .into(imageView);
            }
        } else {
            // Without a scaling choice only RoundedCorners is applied to the loaded bitmap.
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholder)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                        .error(error)
                        .into(imageView);
            }
        }
        mCenterStrategy = 0;
    }

    /**
     * The single resource id is used only as the placeholder and no error drawable is set. The
     * radius is applied as in the six-argument overload.
     */
    public void withCircleRadius(ImageView imageView, Context context, String url, int placeholderAndError, int radius) {
        if (centerCrop == mCenterStrategy) {
            RequestOptions requestOptions = RequestOptions.bitmapTransform(
                    new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)));
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholderAndError)
                        .apply(requestOptions)
                        .into(imageView);
            }
        } else if (centerInside == mCenterStrategy) {
            RequestOptions requestOptions = RequestOptions.bitmapTransform(
                    new MultiTransformation<>(new CenterInside(), new RoundedCorners(radius)));
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholderAndError)
                        .apply(requestOptions)
                        .into(imageView);
            }
        } else if (fitCenter == mCenterStrategy) {
            RequestOptions requestOptions = RequestOptions.bitmapTransform(
                    new MultiTransformation<>(new FitCenter(), new RoundedCorners(radius)));
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholderAndError)
                        .apply(requestOptions)
                        .into(imageView);
            }
        } else {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholderAndError)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                        .into(imageView);
            }
        }
        mCenterStrategy = 0;
    }


    /**
     * Rounded corners with the static default placeholder and error ids. Here the options are
     * built inside the null-context check, so nothing is created when the load is skipped.
     */
    public void withCircleRadius(ImageView imageView, Context context, String url, int radius) {
        if (centerCrop == mCenterStrategy) {
            if (context != null) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)));
                Glide.with(context)
                        .load(url)
                        .placeholder(mDefaultPlaceholderId)
                        .apply(requestOptions)
                        .error(mDefaultErrorId)
                        .into(imageView);
            }
        } else if (centerInside == mCenterStrategy) {
            if (context != null) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new CenterInside(), new RoundedCorners(radius)));
                Glide.with(context)
                        .load(url)
                        .placeholder(mDefaultPlaceholderId)
                        .apply(requestOptions)
                        .error(mDefaultErrorId)
                        .into(imageView);
            }
        } else if (fitCenter == mCenterStrategy) {
            if (context != null) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new FitCenter(), new RoundedCorners(radius)));
                Glide.with(context)
                        .load(url)
                        .placeholder(mDefaultPlaceholderId)
                        .apply(requestOptions)
                        .error(mDefaultErrorId)
                        .into(imageView);
            }
        } else {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(mDefaultPlaceholderId)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                        .error(mDefaultErrorId)
                        .into(imageView);
            }
        }
        mCenterStrategy = 0;
    }

    /**
     * Rounded corners with no placeholder or error drawable. The branches are otherwise the same
     * as in the overload above.
     */
    public void withCircleRadiusNotDefault(ImageView imageView, Context context, String url, int radius) {
        if (centerCrop == mCenterStrategy) {
            if (context != null) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)));
                Glide.with(context)
                        .load(url)
                        .apply(requestOptions)
                        .into(imageView);
            }
        } else if (centerInside == mCenterStrategy) {
            if (context != null) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new CenterInside(), new RoundedCorners(radius)));
                Glide.with(context)
                        .load(url)
                        .apply(requestOptions)
                        .into(imageView);
            }
        } else if (fitCenter == mCenterStrategy) {
            if (context != null) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new FitCenter(), new RoundedCorners(radius)));
                Glide.with(context)
                        .load(url)
                        .apply(requestOptions)
                        .into(imageView);
            }
        } else {
            // The shape alone is applied, with no scaling step before the rounding.
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                        .into(imageView);
            }
        }
        mCenterStrategy = 0;
    }


    /**
     * Rounds each corner separately. The four floats go to GranularRoundedCorners unchanged, with
     * no dp-to-pixel conversion in this class, in the order top-left, top-right, bottom-right,
     * bottom-left. For example, 20, 20, 0, 0 rounds only the two top corners.
     */
    public void withGranularRounded(ImageView imageView, Context context, String url, int placeholder, int error, float topDpLeft, float topDpRight, float bottomDpRight, float bottomDpLeft) {
        if (centerCrop == mCenterStrategy) {
            if (context != null) {
                // Scaling comes first in the MultiTransformation, so the corner radii apply to the
                // cropped or fitted bitmap rather than the source image.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new CenterCrop(),
                                new GranularRoundedCorners(topDpLeft, topDpRight, bottomDpRight, bottomDpLeft)));
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholder)
                        .apply(requestOptions)
                        .error(error)
                        .into(imageView);
            }
        } else if (centerInside == mCenterStrategy) {
            if (context != null) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new CenterInside(),
                                new GranularRoundedCorners(topDpLeft, topDpRight, bottomDpRight, bottomDpLeft)));
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholder)
                        .apply(requestOptions)
                        .error(error)
                        .into(imageView);
            }
        } else if (fitCenter == mCenterStrategy) {
            if (context != null) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new FitCenter(),
                                new GranularRoundedCorners(topDpLeft, topDpRight, bottomDpRight, bottomDpLeft)));
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholder)
                        .apply(requestOptions)
                        .error(error)
                        .into(imageView);
            }
        } else {
            // No scaling choice, so only the per-corner rounding is applied.
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholder)
                        .apply(RequestOptions.bitmapTransform(new GranularRoundedCorners(topDpLeft, topDpRight, bottomDpRight, bottomDpLeft)))
                        .error(error)
                        .into(imageView);
            }
        }
        mCenterStrategy = 0;
    }

    /**
     * The single resource id is used only as the placeholder and no error drawable is set. The
     * corner arguments behave as in the overload above.
     */
    public void withGranularRounded(ImageView imageView, Context context, String url, int placeholderAndError, float topDpLeft, float topDpRight, float bottomDpRight, float bottomDpLeft) {
        if (centerCrop == mCenterStrategy) {
            if (context != null) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new CenterCrop(),
                                new GranularRoundedCorners(topDpLeft, topDpRight, bottomDpRight, bottomDpLeft)));
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholderAndError)
                        .apply(requestOptions)
                        .into(imageView);
            }
        } else if (centerInside == mCenterStrategy) {
            if (context != null) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new CenterInside(),
                                new GranularRoundedCorners(topDpLeft, topDpRight, bottomDpRight, bottomDpLeft)));
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholderAndError)
                        .apply(requestOptions)
                        .into(imageView);
            }
        } else if (fitCenter == mCenterStrategy) {
            if (context != null) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new FitCenter(),
                                new GranularRoundedCorners(topDpLeft, topDpRight, bottomDpRight, bottomDpLeft)));
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholderAndError)
                        .apply(requestOptions)
                        .into(imageView);
            }
        } else {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(placeholderAndError)
                        .apply(RequestOptions.bitmapTransform(new GranularRoundedCorners(topDpLeft, topDpRight, bottomDpRight, bottomDpLeft)))
                        .into(imageView);
            }
        }
        mCenterStrategy = 0;
    }

    /**
     * Per-corner rounding with the static default placeholder and error ids set by intGlide. They
     * are zero if intGlide was never called.
     */
    public void withGranularRounded(ImageView imageView, Context context, String url, float topDpLeft, float topDpRight, float bottomDpRight, float bottomDpLeft) {
        if (centerCrop == mCenterStrategy) {
            if (context != null) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new CenterCrop(),
                                new GranularRoundedCorners(topDpLeft, topDpRight, bottomDpRight, bottomDpLeft)));
                Glide.with(context)
                        .load(url)
                        .placeholder(mDefaultPlaceholderId)
                        .apply(requestOptions)
                        .error(mDefaultErrorId)
                        .into(imageView);
            }
        } else if (centerInside == mCenterStrategy) {
            if (context != null) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new CenterInside(),
                                new GranularRoundedCorners(topDpLeft, topDpRight, bottomDpRight, bottomDpLeft)));
                Glide.with(context)
                        .load(url)
                        .placeholder(mDefaultPlaceholderId)
                        .apply(requestOptions)
                        .error(mDefaultErrorId)
                        .into(imageView);
            }
        } else if (fitCenter == mCenterStrategy) {
            if (context != null) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new FitCenter(),
                                new GranularRoundedCorners(topDpLeft, topDpRight, bottomDpRight, bottomDpLeft)));
                Glide.with(context)
                        .load(url)
                        .placeholder(mDefaultPlaceholderId)
                        .apply(requestOptions)
                        .error(mDefaultErrorId)
                        .into(imageView);
            }
        } else {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .placeholder(mDefaultPlaceholderId)
                        .apply(RequestOptions.bitmapTransform(new GranularRoundedCorners(topDpLeft, topDpRight, bottomDpRight, bottomDpLeft)))
                        .error(mDefaultErrorId)
                        .into(imageView);
            }
        }
        mCenterStrategy = 0;
    }

    /**
     * Per-corner rounding with no placeholder or error drawable; only the transformation chain is
     * set on the request.
     */
    public void withGranularRoundedNotDefault(ImageView imageView, Context context, String url, float topDpLeft, float topDpRight, float bottomDpRight, float bottomDpLeft) {
        if (centerCrop == mCenterStrategy) {
            if (context != null) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new CenterCrop(),
                                new GranularRoundedCorners(topDpLeft, topDpRight, bottomDpRight, bottomDpLeft)));
                Glide.with(context)
                        .load(url)
                        .apply(requestOptions)
                        .into(imageView);
            }
        } else if (centerInside == mCenterStrategy) {
            if (context != null) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new CenterInside(),
                                new GranularRoundedCorners(topDpLeft, topDpRight, bottomDpRight, bottomDpLeft)));
                Glide.with(context)
                        .load(url)
                        .apply(requestOptions)
                        .into(imageView);
            }
        } else if (fitCenter == mCenterStrategy) {
            if (context != null) {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new FitCenter(),
                                new GranularRoundedCorners(topDpLeft, topDpRight, bottomDpRight, bottomDpLeft)));
                Glide.with(context)
                        .load(url)
                        .apply(requestOptions)
                        .into(imageView);
            }
        } else {
            if (context != null) {
                Glide.with(context)
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(new GranularRoundedCorners(topDpLeft, topDpRight, bottomDpRight, bottomDpLeft)))
                        .into(imageView);
            }
        }
        mCenterStrategy = 0;
    }

    /**
     * A static check that uses no instance state. The load methods do not call it; they pass url
     * to Glide without any check.
     */
    public static boolean isUrlValid(String url) {
        // Accepts only strings of two or more characters. null or a one-character string such as
        // "a" gives false, while "ab" gives true. The text is not parsed as a URL.
        return url != null && url.length() > 1;
    }
}
