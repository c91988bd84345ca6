/*
 * Shows a full-screen popup ad over an activity's content view: an image loaded from a file, plus
 * a skip label that counts down and dismisses the popup after three seconds. One instance is kept
 * in a static field guarded by mLock and created through initDialog. The popup's dismiss listener
 * clears that field only while it still points at the instance being dismissed. Callers set the
 * image and click listener and then call showScreenDialog, which shows the popup and starts the
 * timer. fitPopupWindowOverStatusBar sets a hidden PopupWindow field by reflection so the popup
 * can reach over the status bar.
 */
package com.renmerio.module_main.weight;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.module_main.R;

import java.io.File;
import java.lang.reflect.Field;

public class OpenScreenAdDialog {

    private ImageView screenAdImage;

    private TextView screenAdCountdown;

    private CountDownTimer screenAdCountDownTimer;

    private PopupWindow screenDialog;

    private Activity context;

    private View.OnClickListener screenAdClickListener;

    /**
     * The held instance; it is replaced when initDialog is called with a different activity, and
     * it is read outside the lock on initDialog's first check.
     */
    private static OpenScreenAdDialog openScreenAdDialog;
    private static final Object mLock = new Object();

    private OpenScreenAdDialog(Activity context) {
        this.context = context;
        initScreenDialog();
    }

    public PopupWindow getScreenDialog() {
        return screenDialog;
    }

    /**
     * Glide loads the file asynchronously and the drawable is applied only when ready, so the
     * image may appear after the popup is already showing; screenAdImage exists from construction,
     * so this can be called before showScreenDialog.
     */
    public void setScreenAdImage(File file) {
        Glide.with(context).load(file).into(new SimpleTarget<Drawable>() {

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                screenAdImage.setImageDrawable(resource);
            }
        });
    }

    /**
     * Anchors the popup at the top-left of the activity's content view with no gravity, then
     * starts the three-second countdown; each call starts the timer again.
     */
    public void showScreenDialog() {

        screenDialog.showAtLocation((View) context.findViewById(android.R.id.content), Gravity.NO_GRAVITY, 0, 0);
        screenAdCountDownTimer.start();
    }

    /**
     * The listener is read at tap time, so it can be set before or after showing; while it is
     * null, image taps do nothing.
     */
    public void setScreenAdImageClickListener(View.OnClickListener screenAdClickListener) {
        this.screenAdClickListener = screenAdClickListener;
    }

    private void initScreenDialog() {
        screenDialog = new PopupWindow(context);
        screenDialog.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        screenDialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Translucent black backdrop behind the content view.
        screenDialog.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        screenDialog.setClippingEnabled(true);
        // Inside the lambda, this is the enclosing dialog, so dismissing an older dialog never
        // clears a newer instance created for another activity.
        screenDialog.setOnDismissListener(() -> {
            synchronized (mLock) {
                if (openScreenAdDialog == this) {
                    openScreenAdDialog = null;
                }
            }
        });
        // Inflated with no parent; the popup's MATCH_PARENT size decides the final size.
        View screenContentView = LayoutInflater.from(context).inflate(R.layout.layout_home_screen_dialog, null);
        screenDialog.setContentView(screenContentView);

        screenAdImage = (ImageView) screenContentView.findViewById(R.id.screenAdImage);
        screenAdCountdown = (TextView) screenContentView.findViewById(R.id.screenAdCountdown);

        screenAdImage.setOnClickListener(view -> {
            if (screenAdClickListener != null) {
                screenAdClickListener.onClick(view);
            }
        });

        // Cancelling the timer stops its later onFinish from calling dismiss again on an already
        // dismissed popup.
        screenAdCountdown.setOnClickListener(view -> {
            screenDialog.dismiss();
            screenAdCountDownTimer.cancel();
        });


        // Runs for 3000 ms with a tick every 1000 ms; onTick gets the remaining milliseconds, and
        // integer division truncates, so 1999 ms left shows "1S".
        screenAdCountDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
                screenAdCountdown.setText(StringUtil.buildString("跳过 (" + l / 1000 + "S)"));
            }

            @Override
            public void onFinish() {
                // Dismissing here also runs the dismiss listener, which releases the static
                // instance.
                screenDialog.dismiss();
            }
        };

        // Run once per popup, after it is configured and before it is ever shown.
        fitPopupWindowOverStatusBar(screenDialog, true);



    }
    /**
     * Double-checked creation under mLock. Later calls with the same activity get the same
     * instance; a different activity gets a new one. The instance is released once dismissed.
     */
    public static OpenScreenAdDialog initDialog(Activity activity){
        if (openScreenAdDialog==null || openScreenAdDialog.context != activity){
            synchronized (mLock){
                if (openScreenAdDialog==null || openScreenAdDialog.context != activity){
                    // Creating a replacement does not dismiss the previous instance's popup, and
                    // that popup's own dismiss listener later leaves this new instance in place.
                    openScreenAdDialog =new OpenScreenAdDialog(activity);
                }
            }
        }
        return openScreenAdDialog;
    }

    // Sets PopupWindow's hidden mLayoutInScreen flag via reflection so the popup can cover the status bar
    public static void fitPopupWindowOverStatusBar(PopupWindow popupWindow, boolean needFullScreen) {
        // Below API 21 nothing is changed and the popup keeps its default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField(StringUtil.buildString("mLayoutInScreen"));
                // With needFullScreen false the private field is not made accessible, so the set
                // below throws IllegalAccessException, which is caught.
                mLayoutInScreen.setAccessible(needFullScreen);
                mLayoutInScreen.set(popupWindow, needFullScreen);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // If the field is absent or cannot be set, the stack trace is printed and the
                // popup keeps its default layout.
                e.printStackTrace();
            }
        }
    }
}
