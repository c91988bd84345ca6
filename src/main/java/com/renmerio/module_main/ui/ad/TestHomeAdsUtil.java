/*
 * Lays a full-screen ad image, decoded from a file path, over an activity's content view with a
 * five-second skip countdown. showAds inflates the overlay and calls initView, which decodes the
 * image, wires the skip and image taps and starts the timer; the overlay is added only if the
 * decode succeeds. dismiss is the single teardown path: it stops the timer, hides and removes the
 * overlay, restores the system UI flag and recycles the bitmap. A non-null mChild means the
 * overlay is showing.
 */
package com.renmerio.module_main.ui.ad;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.bean.ScreenAdEntity;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.CountDownTask;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.module_main.R;

public class TestHomeAdsUtil {

    private CountDownTask countDown;
    Bitmap bmp;
    private View mChild;//全屏图片对象
    private Activity mAc;

    /**
     * 这里传入外部准备好的数据
     */
    public void showAds(Activity ac, String path) {
        mAc = ac;
        mChild = View.inflate(ac, R.layout.layout_home_screen_dialog, null);
        // On a failed decode mChild is cleared, so nothing is added and isShow reports false.
        boolean succeed = initView(mChild, path);
        if (succeed) {
            getRootViewGroup(ac).addView(mChild);
            // The flag is set on the first child of the content view, and dismiss resets it on
            // that same view.
            getRootView(ac).setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            mChild = null;
        }
    }

    public boolean isShow() {
        return mChild != null;
    }


    private boolean initView(View view, String path) {
        ImageView screenAdImage = view.findViewById(R.id.screenAdImage);
        try {
            bmp = BitmapFactory.decodeFile(path);
            // decodeFile returns null when the file is missing or cannot be decoded.
            if (bmp == null) {
                return false;
            }
            screenAdImage.setImageBitmap(bmp);
        } catch (Exception e) {
            return false;
        }

        view.findViewById(R.id.screenAdCountdown).setOnClickListener(v -> {
            dismiss();
        });
        screenAdImage.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // 按缓存的开屏广告素材跳转
            ScreenAdEntity.SortMaterialListBean.MaterialListBean item = CpsMMKVHelper.getInstance("screenAdCache").getObject("screenAdBean", ScreenAdEntity.SortMaterialListBean.MaterialListBean.class);
            // If no bean is cached, routing is skipped but the overlay still closes.
            if(item != null){
                ARouterManager.navigationUrlBanner(item.getLinkType(),item.getNavigation2Router(),item.getExecuteParam());
            }
            if (mAc != null) {
                // Closing waits 500 ms on the content view's queue instead of running at once.
                getRootViewGroup(mAc).postDelayed(this::dismiss, 500);
            } else {
                dismiss();
            }
        });
        startCountDown();
        return true;
    }

    private void dismiss() {
        onStop();
        if (mChild != null) {
            mChild.setVisibility(View.GONE);
        }
        if (mAc != null) {
            getRootView(mAc).setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            getRootViewGroup(mAc).removeView(mChild);
        }
        mChild = null;
        try {
            if(bmp != null) {
                // The bitmap is recycled only after its view has been hidden and removed from the
                // content view.
                bmp.recycle();
            }
            bmp = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startCountDown() {
        countDown = CountDownTask.init(5000, 1000, new CountDownTask.CountDownListener() {
            @Override
            public void onCountDown(long millisUntilFinished) {
                // With under 1000 ms left, the integer seconds reach 0 and the overlay closes
                // here. For example, 800 ms gives 800 / 1000 = 0.
                if ((int) millisUntilFinished / 1000 == 0) {//倒计时完成，我们在这里做自己需要的事情
                    dismiss();
                    return;
                }
                if (mChild == null) return;
                TextView textView = mChild.findViewById(R.id.screenAdCountdown);
                if (textView != null) {
                    textView.setText(StringUtil.buildString("跳过 " + (int) millisUntilFinished / 1000 + "s"));
                }
            }

            @Override
            public void onFinish() {
                // onStop nulls countDown before ending it, so a finish that follows a dismiss does
                // not dismiss again.
                if (countDown != null) {
                    countDown = null;
                    dismiss();
                }
            }
        }).start();
    }

    private void onStop() {
        if (countDown != null) {
            // The field is copied and nulled before end(), so any callback that end() raises
            // already sees no timer.
            CountDownTask countDown = this.countDown;
            this.countDown = null;
            countDown.end();
        }
    }

    private View getRootView(Activity ac) {
        return getRootViewGroup(ac).getChildAt(0);
    }

    private ViewGroup getRootViewGroup(Activity ac) {
        return ac.findViewById(android.R.id.content);
    }
}
