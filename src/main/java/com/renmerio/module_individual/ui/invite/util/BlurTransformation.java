/*
 * Blurs each bitmap Glide passes through it: the input is copied to a mutable ARGB_8888 bitmap,
 * fed to a RenderScript intrinsic Gaussian blur, and the blurred pixels are written back into that
 * same copy, which is returned. The RenderScript context is created once in the constructor and
 * reused by every transform call, while each call creates and destroys its own allocations and
 * script.
 */
package com.renmerio.module_individual.ui.invite.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {

    private RenderScript rs;

    public BlurTransformation(Context context){ super(); rs = RenderScript.create(context); }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap blurredBitmap = null;
        try {
            // Copying leaves toTransform untouched; the copy must be mutable because copyTo later
            // writes the blurred result back into it.
            blurredBitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true );
            Allocation mInAllocation = Allocation.createFromBitmap(rs,blurredBitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED);
            Allocation mOutAllocation = Allocation.createTyped(rs, mInAllocation.getType());
//Intrinsic Gausian blur filter
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            theIntrinsic.setInput(mInAllocation);
            // The intrinsic blur accepts radii in (0, 25], so 20 is close to the strongest blur it
            // allows.
            theIntrinsic.setRadius(20f);
            theIntrinsic.forEach(mOutAllocation);
            mOutAllocation.copyTo(blurredBitmap);
            theIntrinsic.destroy();
            mOutAllocation.destroy();
            mInAllocation.destroy();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
        return blurredBitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
