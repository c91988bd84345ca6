/*
 * Lets the user search one chat group's history either by typed text or by a chosen day, and hands
 * the choice back through LiveEventBus before closing. The group id from the launching intent
 * feeds every query. Each text change runs a content query whose callback refills the list shown
 * by the adapter. The date picker is built only after the group's first-message time comes back,
 * and that time bounds the picker's range. Tapping a text hit posts that message; confirming a day
 * that has messages posts the day's start time. The picture/video and file buttons route to other
 * screens with the same group id.
 */
package com.renmerio.immodeule.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.message.DggIMMessage;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivitySearchchattingBinding;
import com.renmerio.immodeule.ui.adapter.ImSearchChattingAdapter;
import com.renmerio.imuikit.utils.CommonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import net.altenex.dggutil.KeyboardUtils;

public class ImSearchChattingActivity extends ImBaseActivity<ImActivitySearchchattingBinding, BaseViewModel> {

    /**
     * The adapter is built on this list. The content-search callback then points this field at
     * each returned list, so clearing the input empties whichever list was returned last.
     */
    private List<IMMessage> messages = new ArrayList<>();
    private ImSearchChattingAdapter searchChattingAdapter;
    /**
     * Stays null until the first-message-time query answers, so the date button does nothing
     * before then.
     */
    private TimePickerView pvCustomTime;
    private String groupId;
    /**
     * Lower bound of the picker range: the group's first message time, or the current time if that
     * query fails. In the failure case the range runs from now to now.
     */
    private Calendar startDate;
    private View setEmptyView;
    /**
     * Start of the chosen day in milliseconds. It is saved when a day is picked but posted only
     * after the day query returns messages.
     */
    private long starttime;

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_searchchatting;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.color_f5f5f5)
                .statusBarDarkFont(true)
                .fullScreen(false)
                .applySystemFits(true)
                .init();
        // getStringExtra gives null when the launcher passed no "groupId".
        groupId = getIntent().getStringExtra("groupId");
        // Both branches build the picker, so the date button works whether the query succeeds or
        // fails.
        ChipsIM.getService().queryFirstMessageTime(groupId, new RequestCallback<Calendar>() {
            @Override
            public void onSuccess(Calendar calendar) {
                startDate = calendar;
                showTimePickerView();
            }
            @Override
            public void onError(int i, String s) {
                startDate = Calendar.getInstance();
                showTimePickerView();
            }
        });

        initInput();
        initAdapter();
    }

    private void initInput() {
        binding.icftClear.setOnClickListener(v -> {
            // Ignores a rapid second tap.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            binding.edSearch.setText("");
        });

        binding.tvCancle.setOnClickListener(v -> finish());

        // Returning true for the search action consumes it and does nothing else. Searching is
        // driven by the text watcher below, not by this key.
        binding.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    return true;
                }
                return false;
            }
        });

        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the results list, hides the category panel and queries on
                // every change. Empty text reverses the visibility and shows an empty list.
                if (s.length() > 0) {
                    binding.icftClear.setVisibility(View.VISIBLE);
                    binding.rvSearch.setVisibility(View.VISIBLE);
                    binding.consSearch.setVisibility(View.GONE);
                    ChipsIM.getService().queryMessageBycontent(groupId, s.toString(), requestCallback);
                } else {
                    binding.icftClear.setVisibility(View.GONE);
                    binding.consSearch.setVisibility(View.VISIBLE);
                    binding.rvSearch.setVisibility(View.GONE);
                    messages.clear();
                    searchChattingAdapter.setList(messages);
                }
            }
        });
        binding.edSearch.requestFocus();

        binding.tvDate.setOnClickListener(v -> {
            // The keyboard is hidden before the double-tap check, so even an ignored second tap
            // hides it.
            KeyboardUtils.hideSoftInput(binding.edSearch);
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Both are set only once the first-message-time callback has run.
            if (startDate != null && pvCustomTime != null) {
                pvCustomTime.show();
            }
        });

        binding.tvPictureVideo.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(binding.edSearch);
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Opens the routed picture/video screen for this group.
            ARouter.getInstance().build("/uikit/android/ImageAndVideoActivity").withString("groupId", groupId).navigation();
        });

        binding.tvFile.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(binding.edSearch);
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Opens the routed file-history screen for this group.
            ARouter.getInstance().build("/uikit/android/filehistory").withString("groupId", groupId).navigation();
        });
    }

    private void showTimePickerView() {
        // The current moment is both the initial selection and the upper end of the selectable
        // range.
        Calendar calendar = Calendar.getInstance();
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Query the messages of the whole selected day
                Calendar currentStartDate = Calendar.getInstance();
                currentStartDate.setTime(date);
                // For a date picked at 15:30, this gives 00:00:00 of that day. The millisecond
                // field keeps whatever the picked date carried.
                currentStartDate.set(Calendar.HOUR_OF_DAY, 0);
                currentStartDate.set(Calendar.MINUTE, 0);
                currentStartDate.set(Calendar.SECOND, 0);

                Calendar currentendDate = new GregorianCalendar();
                currentendDate.setTime(date);
                // A day is added before the time is zeroed, so the end is the next midnight.
                // Calendar.add rolls months and years, e.g. 31 Jan becomes 1 Feb 00:00:00.
                currentendDate.add(Calendar.DATE, 1);
                currentendDate.set(Calendar.HOUR_OF_DAY, 0);
                currentendDate.set(Calendar.MINUTE, 0);
                currentendDate.set(Calendar.SECOND, 0);

                starttime = currentStartDate.getTimeInMillis();
                // The query covers the half-open day [start, next midnight).
                // requestDggIMMessageCallback decides whether the screen closes.
                ChipsIM.getService().queryMessageOnedayTime(groupId, currentStartDate.getTimeInMillis(), currentendDate.getTimeInMillis(), requestDggIMMessageCallback);
            }
        })
                .setItemVisibleCount(5)
                .setDate(calendar)
                .setRangDate(startDate, calendar)
                .setLayoutRes(R.layout.pickerview_entry_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // These ids must exist in pickerview_entry_date, because the custom layout
                        // replaces the picker's own buttons.
                        TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        LinearLayout ll_bottom = v.findViewById(R.id.ll_bottom);
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        tvTitle.setText("选择年月日");

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                QAPMActionInstrumentation.onClickEventEnter(view, this);
                                Tracker.onClick(view);
                                // Passes the current wheel selection to onTimeSelect. The picker
                                // stays open until the day query finds messages.
                                pvCustomTime.returnData();
                                QAPMActionInstrumentation.onClickEventExit();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                QAPMActionInstrumentation.onClickEventEnter(view, this);
                                Tracker.onClick(view);
                                // Closes the picker without querying.
                                pvCustomTime.dismiss();
                                QAPMActionInstrumentation.onClickEventExit();
                            }
                        });

                    }
                })
                .setContentTextSize(16)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "秒")
                .setLineSpacingMultiplier(4.0f)
                .setTextXOffset(0, 0, 0, 40, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(Color.TRANSPARENT)
                .isAlphaGradient(true)
                .build();
    }

    private void initAdapter() {
        // Inflated with no parent, because the adapter places it as the view shown when the list
        // is empty.
        setEmptyView = LayoutInflater.from(this).inflate(R.layout.im_layout_empty, null, false);
        TextView emptyLoad = setEmptyView.findViewById(R.id.emptyLoad);
        TextView emptyTxt = setEmptyView.findViewById(R.id.emptyTxt);
        ImageView emptyImage = setEmptyView.findViewById(R.id.emptyImage);
        emptyTxt.setText("没有找到相关内容");
        emptyImage.setImageResource(R.mipmap.default_img_nofind);
        // The load button in the shared empty layout is hidden, since this screen only shows the
        // "not found" text and image.
        emptyLoad.setVisibility(View.GONE);
        searchChattingAdapter = new ImSearchChattingAdapter(messages);
        searchChattingAdapter.setEmptyView(setEmptyView);
        searchChattingAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Attaches the current input text to the tapped message, then posts it on
            // "refresh_dggimmessage" for listeners on that key and closes this screen.
            IMMessage imMessage = searchChattingAdapter.getItem(position);
            imMessage.setSearchContent(binding.edSearch.getText().toString());
            LiveEventBus.get("refresh_dggimmessage", DggIMMessage.class).post(imMessage);
            finish();
        });
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSearch.setAdapter(searchChattingAdapter);
    }

    private RequestCallback<List<IMMessage>> requestCallback = new RequestCallback<List<IMMessage>>() {
        @Override
        public void onSuccess(List<IMMessage> result) {
            // Replaces the list reference, then passes the query text to the adapter before
            // setting the list, so rows are bound with the current text.
            messages = result;
            searchChattingAdapter.setContent(binding.edSearch.getText().toString());
            searchChattingAdapter.setList(messages);
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            // A failed content search only shows a toast; the previous results stay visible.
            CpsToastUtils.showNormal("请求失败");
        }
    };

    private RequestCallback<List<IMMessage>> requestDggIMMessageCallback = new RequestCallback<List<IMMessage>>() {
        @Override
        public void onSuccess(List<IMMessage> result) {
            // With messages for that day, posts the day's start time on
            // "refresh_dggimmessagebytime" and closes both the picker and the screen. An empty or
            // missing result only shows a toast, leaving the picker open to choose another day.
            if (!CommonUtils.isEmpty(result)) {
                LiveEventBus.get("refresh_dggimmessagebytime", Long.class).post(starttime);
                pvCustomTime.dismiss();
                finish();
            } else {
                CpsToastUtils.showNormal("当天未产生聊天，无记录哦");
            }
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            // On a query error the picker also stays open.
            CpsToastUtils.showNormal("查询失败");
        }
    };

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and the end mark follows it, so the measured span
        // includes the base class's creation work.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press, then leaves handling to the superclass unchanged.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Begin and end marks bracket super.onRestart, so the recorded span is the superclass
        // restart work.
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        // Same bracketing pattern around super.onResume.
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // The app-state monitor is told of the start before the superclass runs, and the end mark
        // follows.
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The stop is reported to the app-state monitor before the superclass handles it.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
