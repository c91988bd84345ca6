/*
 * Base class for full-screen, borderless dialogs whose content view comes from the subclass's
 * getRootView. onCreateView removes the title and the window padding, stretches the window to
 * match its parent and clears the background, then asks the subclass for its view. Two optional
 * listeners are kept in package-visible fields that subclasses may read. showHideCallBack gets
 * show() on every resume and hide() on dismissal, and dissmissCallBack is notified after hide(). A
 * listener set after a resume misses that show() call.
 */
package com.renmerio.videorecording.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public abstract class BottomNormalDialogFragment extends DialogFragment {
    DismissCallBack dissmissCallBack;
    ShowHideCallBack showHideCallBack;

    protected abstract View getRootView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features have to be requested before the dialog's content is set, so the title is
        // removed here, before the subclass view exists.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        //设置window内容与四周边距为 0
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // A ColorDrawable with no colour is transparent, so it replaces the default dialog frame
        // and only the subclass layout shows.
        window.setBackgroundDrawable(new ColorDrawable());


        return getRootView(inflater, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from the background calls show() again without
        // a dismissal in between.
        if (showHideCallBack != null) {
            showHideCallBack.show();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The order is hide() first, then onDismiss(); either listener may be absent.
        if (showHideCallBack != null) {
            showHideCallBack.hide();
        }
        if (dissmissCallBack != null) {
            dissmissCallBack.onDismiss();
        }
    }

    /**
     * This returns the dialog so calls can be chained. LocalCatalogueDialog checks whether the
     * stored object also implements CatalogueDismissCallBack.
     */
    public BottomNormalDialogFragment setDissmissCallBack(DismissCallBack dissmissCallBack) {
        this.dissmissCallBack = dissmissCallBack;
        return this;
    }

    public void setShowHideCallBack(ShowHideCallBack showHideCallBack) {
        this.showHideCallBack = showHideCallBack;
    }

    public interface ShowHideCallBack {
        void show();

        void hide();
    }

    public interface DismissCallBack {
        void onDismiss();
    }
}
