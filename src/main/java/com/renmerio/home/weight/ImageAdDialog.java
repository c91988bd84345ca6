/*
 * Full-screen popup showing one advertisement image over a dimmed background. initDialog builds it
 * for a weakly held activity, setAdImage loads the picture, setImageAdClickListener supplies the
 * tap handler and showImagePop displays it at the root's origin; the close button dismisses it.
 * After building, a reflective step lets the popup extend over the status bar.
 */
package com.renmerio.home.weight;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.renmerio.cpsui.utils.DggImageLoader;
import com.renmerio.home.R;
import com.renmerio.login.utils.StringUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class ImageAdDialog {
    private PopupWindow imageAdPop;
    /**
     * Weak reference, so the popup does not keep the activity alive; get() returns null once the
     * activity is collected.
     */
    private WeakReference<Activity> context;
    private ImageView imageAd;
    private View.OnClickListener imageAdClickListener;

    private ImageAdDialog(Activity context) {
        this.context = new WeakReference<>(context);
        initImageAdDialog();
    }

    public PopupWindow getImageAdPop() {
        return imageAdPop;
    }

    private void initImageAdDialog() {
        imageAdPop = new PopupWindow(context.get());
        imageAdPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        imageAdPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Semi-transparent black fill behind the content.
        imageAdPop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        View imageDialogInflater = LayoutInflater.from(context.get()).inflate(R.layout.layout_home_iamge_ad_dialog, null);
        imageAdPop.setContentView(imageDialogInflater);

        ImageView imageAdClose = imageDialogInflater.findViewById(R.id.imageAdClose);
        imageAdClose.setOnClickListener(v -> {
            imageAdPop.dismiss();
        });
        imageAd = imageDialogInflater.findViewById(R.id.imageAd);
        // The handler is looked up at tap time, so a listener set after the dialog is built still
        // applies; with none set, taps do nothing.
        imageAd.setOnClickListener(v -> {
            if (imageAdClickListener != null) {
                imageAdClickListener.onClick(v);
            }
        });

        fitPopupWindowOverStatusBar(imageAdPop);
    }

    public void setAdImage(String image) {
        DggImageLoader.getInstance().loadImage(context.get(), StringUtil.avoidNull(image), imageAd);
    }

    public void showImagePop(View viewRoot) {
        imageAdPop.showAtLocation(viewRoot, Gravity.NO_GRAVITY, 0, 0);
    }

    public void setImageAdClickListener(View.OnClickListener onClickListener) {
        imageAdClickListener = onClickListener;
    }

    public static ImageAdDialog initDialog(Activity context) {
        return new ImageAdDialog(context);
    }

    /**
     * 使PopupWindow显示时覆盖状态栏
     * */
    private static void fitPopupWindowOverStatusBar(PopupWindow mPopupWindow) {
        // Below Lollipop the step is skipped and the popup keeps its default placement.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        try {
            // Sets PopupWindow's private field mLayoutInScreen to true; if the field is absent or
            // inaccessible the error is only printed and the popup is left unchanged.
            Field mLayoutInScreen = PopupWindow.class.getDeclaredField(StringUtil.buildString("mLayoutInScreen"));
            mLayoutInScreen.setAccessible(true);
            mLayoutInScreen.set(mPopupWindow, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
