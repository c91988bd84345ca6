/*
 * Shows a full-screen ad image, decoded from the file path in the "path" intent extra, with a
 * five-second countdown label that also acts as a skip button. Skip, a tap on the image, or the
 * countdown reaching zero each call startMain and then dismiss, which frees the bitmap, ends the
 * countdown and closes the page. mAcStatus records whether the activity is resumed, and startMain
 * and dismiss only act while it is. When the countdown ends in the background, needFinish holds
 * the jump to MainActivity and the close until the next onResume.
 */
package com.renmerio.module_main.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.bean.ScreenAdEntity;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.CountDownTask;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.module_main.R;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

public class HomeAdAc extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImmersionBar.with(this).navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.layout_home_screen_dialog);
        initView(getIntent().getStringExtra("path"));
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Decoded ad bitmap, kept so dismiss can detach and recycle it; null after dismiss.
     */
    Bitmap bmp;
    public void initView(String path) {
        ImageView ivContent = (ImageView) findViewById(R.id.screenAdImage);
        try{
            bmp = BitmapFactory.decodeFile(path);
            ivContent.setImageBitmap(bmp);
        }catch (Exception e){
            // On this path the ad is skipped entirely: no listeners or countdown are set up before
            // the page finishes.
            startMain();
            finish();
            return;
        }

        TextView countdownView = (TextView) findViewById(R.id.screenAdCountdown);
        // Skip label: repeat taps inside the double-click window are ignored.
        countdownView.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            startMain();
            dismiss();
        });
        // MainActivity is started first, then the cached ad entry is read from the "screenAdCache"
        // store under "screenAdBean" and routed by its link type; with no cached entry only
        // MainActivity opens.
        ivContent.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            startMain();
            ScreenAdEntity.SortMaterialListBean.MaterialListBean model = CpsMMKVHelper.with("screenAdCache")
                    .getObject("screenAdBean", ScreenAdEntity.SortMaterialListBean.MaterialListBean.class);
            if (model != null) {
                ARouterManager.navigationUrlBanner(model.getLinkType(), model.getNavigation2Router(), model.getExecuteParam());
            }
            dismiss();
        });
        startCountDown();
    }

    private CountDownTask countDown;
    private void startCountDown() {
        // Runs for 5000 ms in 1000 ms steps.
        countDown = CountDownTask.init(5000, 1000, new CountDownTask.CountDownListener() {
            @Override
            public void onCountDown(long millisUntilFinished) {
                // The cast applies before the division and the result truncates, so 3200 ms left
                // shows "3s" and anything under 1000 ms gives 0, which closes the page.
                int lastTime = (int) millisUntilFinished / 1000;
                if (lastTime == 0) {
                    // Flagged so that onResume still opens MainActivity and finishes if the page
                    // is in the background at this tick; in the foreground it closes as skip does.
                    needFinish = !isCanFinish();
                    startMain();
                    dismiss();
                    return;
                }
                // The view is looked up again on each tick and null-checked, so a tick that
                // arrives after the layout is gone does nothing.
                TextView countdown = findViewById(R.id.screenAdCountdown);
                if (countdown != null) {
                    countdown.setText(StringUtil.buildString("跳过 " + lastTime + "s"));
                }
            }

            @Override
            public void onFinish() {
                // The null check makes this run once. dismiss clears countDown first, so a finish
                // after skip, tap or the zero tick is ignored.
                if (countDown != null) {
                    countDown = null;
                    needFinish = true;
                    HomeAdAc.this.dismiss();
                }
            }
        }).start();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode,getClass().getName());
        // Back is consumed so the ad can't be closed early this way; other keys behave normally.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void dismiss() {
        if (bmp != null) {
            ((ImageView) findViewById(R.id.screenAdImage)).setImageDrawable(null);
            try{
                bmp.recycle();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        bmp = null;
        if (countDown != null) {
            // countDown is nulled before end() so an onFinish raised by ending sees null and
            // doesn't run dismiss a second time.
            CountDownTask task = countDown;
            countDown = null;
            task.end();
        }
        if (isCanFinish()) {
            // Called directly, so the back-key block in onKeyDown doesn't stop it; when not
            // resumed, closing is left to needFinish in onResume.
            HomeAdAc.this.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // 0 marks the page as resumed, which startMain and dismiss require.
        mAcStatus = 0;
        if (needFinish) {
            needFinish = false;
            startMain();
            HomeAdAc.this.finish();
        }
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAcStatus = 1;
    }

    /**
     * 倒计时结束时若页面不在前台，则在 onResume 中再跳转并关闭
     */
    public boolean needFinish = false;
    /**
     * -1 before the first resume, 0 while resumed, 1 after a pause; only 0 lets the page navigate
     * or close.
     */
    int mAcStatus = -1;
    private boolean isCanFinish() {
        return mAcStatus == 0;
    }

    /**
     * Does nothing unless resumed, so a call made in the background starts no activity.
     */
    private void startMain() {
        if (!isCanFinish()) {
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isStartPageOpen", true);
        startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is reported to Tracker before normal dispatch.
        Tracker.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        // onStart and onStop report the activity to the QAPM state monitor.
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }


    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
