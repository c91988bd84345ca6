/*
 * Defines the same two-view skeleton on two SkeletonIDCallBack base classes: the lib_common one
 * and the loadsir helper's. The test registers each with a fresh LoadSir service over a new
 * content frame and shows it. The view whose id is in skeletonIds must get a
 * BroccoliGradientDrawable background; the unlisted one must not.
 */
package com.renmerio.lib_common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.renmerio.lib_common.loadsir.SkeletonIDCallBack;
import com.renmerio.plugin.skeletonscreen.BroccoliGradientDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A screen's skeleton of its own, kept in its own package as the screens keep theirs, that greys the views of the
 * ids it lists while the screen loads.
 */
@RunWith(RobolectricTestRunner.class)
public class SkeletonIDCallBackTest {

    /** A title and a price; only the title is listed. */
    private static View titleAndPrice(Context context) {
        // Built in code from android.R ids, so the skeleton needs no layout resource.
        LinearLayout skeleton = new LinearLayout(context);
        TextView title = new TextView(context);
        title.setId(android.R.id.text1);
        TextView price = new TextView(context);
        price.setId(android.R.id.text2);
        skeleton.addView(title);
        skeleton.addView(price);
        return skeleton;
    }

    /**
     * onCreateView returns 0, so no layout resource is inflated and onBuildView supplies the view.
     */
    public static class TitleSkeleton extends SkeletonIDCallBack {
        @Override
        protected int onCreateView() {
            return 0;
        }

        @Override
        protected View onBuildView(Context context) {
            return titleAndPrice(context);
        }

        @Override
        protected void initIds() {
            // The super call comes first so that any ids the base class adds are kept; text1 is
            // then listed, and text2 is left out.
            super.initIds();
            skeletonIds.add(android.R.id.text1);
        }
    }

    /** The same skeleton on the loadsir helper's copy of the class. */
    public static class HelperTitleSkeleton extends com.alranex.loadsirhelper.skeleton.SkeletonIDCallBack {
        /**
         * Mirrors TitleSkeleton member for member, so both base classes get the same input.
         */
        @Override
        protected int onCreateView() {
            return 0;
        }

        @Override
        protected View onBuildView(Context context) {
            return titleAndPrice(context);
        }

        @Override
        protected void initIds() {
            super.initIds();
            skeletonIds.add(android.R.id.text1);
        }
    }

    @Test
    public void greysTheViewsOfTheListedIds() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The same assertions run for each base class in turn.
        for (com.kingja.loadsir.callback.Callback skeleton : new com.kingja.loadsir.callback.Callback[]{new TitleSkeleton(), new HelperTitleSkeleton()}) {
            // A new frame each round, made the content view, gives each service a fresh target
            // instead of the one the previous round wrapped.
            FrameLayout content = new FrameLayout(screen);
            screen.setContentView(content);
            LoadService loading = new LoadSir.Builder().addCallback(skeleton).build().register(content);

            // Shows the callback by its class, the key that addCallback registered it under.
            loading.showCallback(skeleton.getClass());

            // The views are looked up under the load layout, where the shown skeleton is attached.
            assertTrue(loading.getLoadLayout().findViewById(android.R.id.text1).getBackground() instanceof BroccoliGradientDrawable);
            assertFalse(loading.getLoadLayout().findViewById(android.R.id.text2).getBackground() instanceof BroccoliGradientDrawable);
        }
    }
}
