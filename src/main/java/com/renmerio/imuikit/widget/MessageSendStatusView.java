/*
 * A send-status indicator for a message. Loading and failure show the view at once with the
 * matching icon. Success hides everything after a short timer. statusVersion tags each state
 * change, so a late success callback cannot hide a newer state.
 */
package com.renmerio.imuikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.renmerio.imuikit.R;
import com.renmerio.imuikit.databinding.CpMessageSendStatusBinding;
import com.renmerio.im.basesdk.utils.RxObserver;
import com.renmerio.imuikit.utils.RxUtils;

import java.util.concurrent.TimeUnit;

public class MessageSendStatusView extends BaseFrameLayout<CpMessageSendStatusBinding> {
    /**
     * Incremented by every state setter; a pending hide runs only if no other setter has run since
     * it was scheduled.
     */
    private int statusVersion;
    public MessageSendStatusView(Context context) {
        super(context);
    }

    public MessageSendStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageSendStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cp_message_send_status;
    }

    @Override
    protected void initView() {

    }

    /**
     * 加载中
     */
    public void setLoadingStatus() {
        // Bumping the version cancels any pending success hide.
        statusVersion++;
        inflate.setVisibility(View.VISIBLE);
        binding.ivStateFail.setVisibility(View.GONE);
        binding.ivStateLoading.setVisibility(View.VISIBLE);
    }

    /**
     * 失败
     */
    public void setFailStatus() {
        // Shows only the fail icon and also cancels any pending success hide.
        statusVersion++;
        inflate.setVisibility(View.VISIBLE);
        binding.ivStateFail.setVisibility(View.VISIBLE);
        binding.ivStateLoading.setVisibility(View.GONE);
    }

    /**
     * 成功
     */
    public void setSuccessStatus() {
        // Hiding waits for a 10 ms timer; a loading or fail state set within that window
        // takes precedence and is not hidden when it completes.
        final int version = ++statusVersion;
        RxUtils.timer(10, TimeUnit.MILLISECONDS).subscribe(new RxObserver<Long>() {
            @Override
            public void onRxComplete() {
                if (version != statusVersion) {
                    return;
                }
                inflate.setVisibility(View.GONE);
                binding.ivStateFail.setVisibility(View.GONE);
                binding.ivStateLoading.setVisibility(View.GONE);
            }
        });
    }
}
