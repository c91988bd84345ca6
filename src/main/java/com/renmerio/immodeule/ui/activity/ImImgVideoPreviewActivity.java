/*
 * Full-screen pager for browsing a group's images and videos, opened on one chosen message.
 * startWithElement packs the group id, the message and two flags into the intent. initView reads
 * them back and queries every image and video message of the group. When the result contains the
 * chosen message, the callback optionally reverses the list, builds the pager and jumps to that
 * message. After that, it broadcasts each newly selected position on the updateIndex event.
 */
package com.renmerio.immodeule.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityPreviewImagevideoBinding;
import com.renmerio.immodeule.ui.adapter.PreviewImageAdapter;
import com.renmerio.imuikit.utils.CommonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImImgVideoPreviewActivity extends ImBaseActivity<ImActivityPreviewImagevideoBinding, BaseViewModel> {
    private ArrayList<IMMessage> dggIMMessages;
    /**
     * The message the user tapped; its msgId locates the starting page.
     */
    private IMMessage imMessage;
    private PreviewImageAdapter adapter;
    private String groupId;
    /**
     * Passed to PreviewImageAdapter. It stays false unless the intent sets it.
     */
    private boolean canLongClick = false;
    /**
     * When true, the fetched list is shown in reverse order. Only the five-argument
     * startWithElement puts this flag into the intent.
     */
    private boolean needReverse = false;
    private RequestCallback<List<IMMessage>> requestCallback = new RequestCallback<List<IMMessage>>() {
        @Override
        public void onSuccess(List<IMMessage> params) {
            // The pager is left without an adapter in three cases: there is no starting message,
            // the result is empty, or the message is not found in it.
            if (imMessage != null && !CommonUtils.isEmpty(params)) {
                // This first lookup only confirms the message is present. Its index is not reused,
                // because the list may be reversed next.
                int i = indexOf(params, imMessage);
                if (i >= 0) {
                    if (needReverse) {
                        Collections.reverse(params);
                    }
                    adapter = new PreviewImageAdapter(ImImgVideoPreviewActivity.this, params, canLongClick);
                    binding.viewpager.setAdapter(adapter);
                    // Keeps one page on each side of the visible one alive.
                    binding.viewpager.setOffscreenPageLimit(1);
                    // Looks the message up again in the possibly reversed list. With 5 items and
                    // the message at index 1, reversal moves it to 5 - 1 - 1 = 3, which is the
                    // page opened. Passing false skips the scroll animation.
                    binding.viewpager.setCurrentItem(indexOf(params, imMessage), false);
                    binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                        }

                        @Override
                        public void onPageSelected(int position) {
                            QAPMActionInstrumentation.onPageSelectedEnter(position, this);
                            super.onPageSelected(position);
                            // Lets other screens follow the current page. The position counts in
                            // the order shown, so it reflects any reversal.
                            LiveEventBus.get("updateIndex", Integer.class).post(position);
                            QAPMActionInstrumentation.onPageSelectedExit();
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            super.onPageScrollStateChanged(state);
                        }
                    });

                }
            }
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            CpsToastUtils.showNormal("获取数据失败");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_preview_imagevideo;
    }

    @Override
    protected void initView() {
        // Sets a black status bar with light icons and keeps the layout clear of the system bars.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_000000)
                .statusBarDarkFont(false)
                .fullScreen(false)
                .applySystemFits(true)
                .init();
        groupId = getIntent().getStringExtra("groupId");
        imMessage = getIntent().getParcelableExtra("IMMessage");
        canLongClick = getIntent().getBooleanExtra("canLongClick", false);
        needReverse = getIntent().getBooleanExtra("needReverse", false);
        ChipsIM.getService().queryImageVideoMessage(groupId, requestCallback);
    }

    /**
     * Linear search by msgId using TextUtils.equals, which treats two nulls as equal. It returns
     * the first match, or -1 if there is none. imMessage must not be null; the callback checks
     * this before calling.
     */
    public int indexOf(List<IMMessage> params, IMMessage imMessage) {
        final int size = params.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(imMessage.getMsgId(), params.get(i).getMsgId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Shorter overload: needReverse is not put into the intent, so initView reads its default of
     * false.
     */
    public static void startWithElement(Activity context, String groupId, IMMessage element, boolean canLongClick) {
        Intent intent = new Intent(context, ImImgVideoPreviewActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("IMMessage", element);
        intent.putExtra("canLongClick", canLongClick);
        context.startActivity(intent);
    }

    public static void startWithElement(Activity context, String groupId, IMMessage element, boolean canLongClick, boolean needReverse) {
        Intent intent = new Intent(context, ImImgVideoPreviewActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("IMMessage", element);
        intent.putExtra("canLongClick", canLongClick);
        intent.putExtra("needReverse", needReverse);
        context.startActivity(intent);
    }

    /**
     * Lifecycle overrides wrap the super calls in performance-tracing begin and end hooks, as in
     * the other screens.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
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
