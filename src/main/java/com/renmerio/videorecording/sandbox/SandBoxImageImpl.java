/*
 * Loads device images grouped by folder. onQuery builds an ImageQueryImpl on the context's
 * ContentResolver and hands it, with the caller's observer, to the RxJavaPacking helper that each
 * instance creates once.
 */
package com.renmerio.videorecording.sandbox;

import android.content.Context;

import com.renmerio.videorecording.sandbox.entity.CatalogueEntity;
import com.renmerio.videorecording.sandbox.impl.ImageQueryImpl;
import com.renmerio.videorecording.utils.RxJavaPacking;

import io.reactivex.rxjava3.core.Observer;

import java.util.List;

public class SandBoxImageImpl {

    Context context;
    private final RxJavaPacking packing;

    public SandBoxImageImpl(Context context) {
        this.context = context;
        packing = new RxJavaPacking();
    }

    public void onQuery(Observer<List<CatalogueEntity>> observer) {
        packing.setOperateRxjava(new ImageQueryImpl(context.getContentResolver()), observer);
    }

}
