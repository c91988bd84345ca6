/*
 * Base for dialog fragments whose subclass supplies a layout id and optional setup hooks. onCreate
 * applies the dialog_fragment style, and onCreateView inflates the subclass layout into mRootView.
 * onViewCreated then runs the immersion bar setup, followed by initView, initData and setListener
 * in that order. onStart stretches the window to full width with wrap-content height and centers
 * it. show adds the fragment through a transaction that is allowed after the host's state has been
 * saved.
 */
package com.renmerio.cpsui.base.window;

import android.content.Context;
import android.content.res.Configuration;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renmerio.cpsui.R;
import com.renmerio.cpsui.utils.DensityUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Objects;

public abstract class BaseDialogTFragment extends DialogFragment {


    protected View mRootView;
    private String TAG = "";
    public Integer[] mWidthAndHeight;
    protected Window mWindow;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // TAG becomes the concrete subclass's simple name here, so a show(fm) call made after
        // attachment tags the fragment with that name.
        TAG = this.getClass().getSimpleName();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before the dialog is built, so the style takes effect.
        setStyle(STYLE_NORMAL, R.style.dialog_fragment);

    }

    /**
     * Alternate start setup. It records the window's width and height into mWidthAndHeight through
     * DensityUtil, makes the window resize for the soft keyboard and sets a ColorDrawable(0)
     * background.
     */
    public void onStart1() {
        super.onStart();
        mWindow = getDialog().getWindow();

        mWidthAndHeight = DensityUtil.getWidthAndHeight(mWindow);

        // 软键盘弹出时调整窗口大小
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // 设置背景透明
        Objects.requireNonNull(mWindow).setBackgroundDrawable(new ColorDrawable(0));


    }

    /**
     * 设置Dialog显示的宽高
     */
    @Override
    public void onStart() {
        super.onStart();

        mWindow = getDialog().getWindow();

        // Removing the decor view's padding lets the MATCH_PARENT width reach the edges of the
        // window.
        mWindow.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.windowAnimations = R.style.BottomToTopAnim;

        mWindow.setAttributes(lp);

        // 设置背景
        mWindow.setBackgroundDrawable(new ColorDrawable());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(setLayoutId(), container, false);
        return mRootView;
    }

    protected abstract int setLayoutId();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // These hooks run after the view exists, so a subclass can look up views in initView
        // before initData fills them and setListener wires them.
        initView(mRootView);
        initData();
        setListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull  Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .init();
    }

    public void initData() {
    }

    public void initView(View view) {

    }

    protected void setListener() {
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }


    public void show(FragmentManager fm) {
        show(fm, TAG);
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state, where a plain commit throws. Any IllegalStateException from the transaction is
        // printed rather than rethrown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
    }
}
