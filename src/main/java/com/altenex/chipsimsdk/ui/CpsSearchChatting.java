/*
 * Searches the messages of one conversation, taken from the "session" intent extra, in three ways.
 * Each non-empty edit of the search box runs a content query whose result replaces the list, and
 * emptying the box hides the list and shows the category panel again. A date picker is built only
 * after the conversation's first message time is known and queries the messages of one picked day.
 * Tapping a hit, or picking a day that has messages, posts an event through LiveEventBus and
 * finishes this screen. The picture/video and file entries open other routes with the same
 * session.
 */
package com.altenex.chipsimsdk.ui;

import android.graphics.Color;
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
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.CpsSearchChattingAdapter;
import com.altenex.chipsimsdk.bean.BaseActivity;
import com.altenex.chipsimsdk.databinding.CpActivitySearchchattingBinding;
import com.renmerio.imuikit.utils.CommonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import net.altenex.dggutil.KeyboardUtils;

/**
 * 搜索聊天记录页面
 */
public class CpsSearchChatting extends BaseActivity<CpActivitySearchchattingBinding> {

    /**
     * Must be present in the intent: initData reads its group id at once, and the group id keys
     * every query on this screen.
     */
    private RecentContact recentContact;
    /**
     * Backs the adapter. A successful search replaces it with the returned list, and emptying the
     * box clears it.
     */
    private List<IMMessage> messages = new ArrayList<>();
    private CpsSearchChattingAdapter searchChattingAdapter;
    /**
     * Stays null until showTimePickerView runs inside the first-message-time callback.
     */
    private TimePickerView pvCustomTime;
    private View setEmptyView;
    /**
     * Lower bound of the picker's range. It stays null until the first-message-time query answers,
     * and the date button checks it before showing the picker.
     */
    private Calendar startDate;
    /**
     * Midnight of the picked day in milliseconds. It is set before the day query and posted only
     * if that query returns messages.
     */
    private long starttime;
    /**
     * Event key for a tapped search hit; the payload is the IMMessage, tagged with the search
     * text, and this screen finishes right after posting it.
     */
    public static final String REFRESH_DGGIMMESSAGE = "refresh_dggimmessage";
    /**
     * Event key for a day pick; the payload is the Long start-of-day millis in starttime.
     */
    public static final String REFRESH_DGGIMMESSAGEBYTIME = "refresh_dggimmessagebytime";

    @Override
    protected int getLayoutId() {
        return R.layout.cp_activity_searchchatting;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_f5f5f5)
                .statusBarDarkFont(true)
                .fullScreen(false)
                .applySystemFits(true)
                .init();
        recentContact = (RecentContact) getIntent().getParcelableExtra("session");
        ChipsIM.getService().queryFirstMessageTime(recentContact.getGroupId(), new RequestCallback<Calendar>() {
            @Override
            public void onSuccess(Calendar data) {
                startDate = data;
                // The picker is built once the start time is known, because its lower range bound
                // is the first message time.
                showTimePickerView();
            }

            @Override
            public void onError(int code, String error) {
                // On failure the lower bound becomes now, so the range from startDate to endDate
                // covers only the current day.
                startDate = Calendar.getInstance();
                showTimePickerView();
            }
        });

        initInput();
        initAdapter();
    }

    private void initInput() {
        bind.icftClear.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            bind.edSearch.setText("");
        });

        bind.tvCancle.setOnClickListener(v -> finish());

        // Returns true only for the keyboard's search action, which consumes that key. No query
        // runs here, because searching already happens on every text change.
        bind.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    handled = true;
                }
                return handled;

            }
        });
        bind.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new content query, and all of them report to the same
                // requestCallback. For example, typing "abc" issues queries for "a", "ab" and
                // "abc".
                if (s.length() > 0) {
                    bind.icftClear.setVisibility(View.VISIBLE);
                    IMLogUtil.e("Editable:" + s.toString());
                    bind.rvSearch.setVisibility(View.VISIBLE);
                    bind.consSearch.setVisibility(View.GONE);
                    ChipsIM.getService().queryMessageBycontent(recentContact.getGroupId(), s.toString(), requestCallback);
                } else {
                    bind.icftClear.setVisibility(View.GONE);
                    bind.consSearch.setVisibility(View.VISIBLE);
                    bind.rvSearch.setVisibility(View.GONE);
                    // The list and adapter are emptied here, so results left from the last
                    // non-empty text are not shown after the box is cleared.
                    messages.clear();
                    searchChattingAdapter.setList(messages);
                }
            }
        });

        bind.edSearch.requestFocus();

        bind.tvDate.setOnClickListener(v -> {
            // The keyboard is hidden before the double-click check, so even a suppressed second
            // tap still closes it.
            KeyboardUtils.hideSoftInput(bind.edSearch);
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // startDate is assigned just before showTimePickerView runs in the same callback. So a
            // non-null startDate means pvCustomTime has been built.
            if (startDate != null) {
                pvCustomTime.show();
            }
        });

        bind.tvPictureVideo.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(bind.edSearch);
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            //图片视频
            ARouter.getInstance()
                    .build("/uikit/android/ImageAndVideoActivity")
                    .withParcelable("session", recentContact)
                    .navigation();
        });

        bind.tvFile.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(bind.edSearch);
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            //文件
            ARouter.getInstance().build("/uikit/android/filehistory")
                    .withParcelable("session", recentContact)
                    .navigation();
        });
    }

    //搜索的回调
    private RequestCallback<List<IMMessage>> requestCallback = new RequestCallback<List<IMMessage>>() {
        // The search text is read when the response arrives, not when the query was sent. It goes
        // to the adapter before the new list does.
        @Override
        public void onSuccess(List<IMMessage> data) {
            messages = data;
            searchChattingAdapter.setContent(bind.edSearch.getText().toString());
            searchChattingAdapter.setList(messages);
        }

        @Override
        public void onError(int code, String error) {
            CpsToastUtils.showNormal("请求失败");
        }
    };
    /**
     * Handles the one-day query. If messages exist, it posts starttime, closes the picker and
     * finishes. If the day is empty, it shows a toast and the picker stays open for another
     * choice.
     */
    private RequestCallback<List<IMMessage>> requestDggIMMessageCallback = new RequestCallback<List<IMMessage>>() {
        @Override
        public void onSuccess(List<IMMessage> data) {
            if (!CommonUtils.isEmpty(data)) {
                LiveEventBus.get(REFRESH_DGGIMMESSAGEBYTIME, Long.class).post(starttime);
                pvCustomTime.dismiss();
                finish();
            } else {
                CpsToastUtils.showNormal("当天未产生聊天，无记录哦");
            }
        }

        @Override
        public void onError(int code, String error) {
            CpsToastUtils.showNormal("查询失败");
        }
    };

    //通过时间查询消息
    private void showTimePickerView() {
        //结束时间
        Calendar endDate = Calendar.getInstance();

        // The picker shows only year, month and day columns. It starts at the current time, and
        // its range runs from startDate to now. On selection, the day is turned into the half-open
        // range from its own midnight to the next day's midnight: a pick at 14:30 on some day
        // gives 00:00:00 of that day and 00:00:00 of the following day. Milliseconds are not
        // reset, so they keep the value carried by the picked Date.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                Calendar calendar = new GregorianCalendar();
                calendar.setTime(date);
                // Adding to DATE rolls over month and year ends, so the last day of a month is
                // followed by the first of the next month.
                calendar.add(calendar.DATE, 1);  //把日期往后增加一天,整数  往后推,负数往前移动
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                starttime = c.getTimeInMillis();
                ChipsIM.getService().queryMessageOnedayTime(recentContact.getGroupId(), c.getTimeInMillis(), calendar.getTimeInMillis(), requestDggIMMessageCallback);
            }
        })
                .setItemVisibleCount(5)
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_entry_date, new CustomListener() {

                    @Override
                    public void customLayout(View v) {

                        TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        TextView ivCancel = v.findViewById(R.id.tv_cancel);
                        LinearLayout layout1 = v.findViewById(R.id.ll_bottom);
                        TextView tvTitle = v.findViewById(R.id.tv_title);

                        tvTitle.setText("选择年月日");
                        // The custom layout replaces the picker's own buttons. Finish calls
                        // returnData, which fires onTimeSelect but does not close the picker;
                        // dismissing is left to the query callback.
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only closes the picker. No query is sent and starttime
                                // keeps its previous value.
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(16)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "秒")
                .setLineSpacingMultiplier(4)
                .setTextXOffset(0, 0, 0, 40, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(Color.TRANSPARENT)
                .isAlphaGradient(true)
                .build();
    }

    private void initAdapter() {
        // Inflated without a parent. The adapter shows it whenever its list is empty, with the
        // reload button hidden and a "nothing found" text and image.
        setEmptyView = LayoutInflater.from(this).inflate(R.layout.im_layout_empty, null, false);
        TextView textView = setEmptyView.findViewById(R.id.emptyLoad);
        TextView tvempty = setEmptyView.findViewById(R.id.emptyTxt);
        ImageView imEmpty = setEmptyView.findViewById(R.id.emptyImage);
        tvempty.setText("没有找到相关内容");
        imEmpty.setImageResource(R.mipmap.default_img_nofind);
        textView.setVisibility(View.GONE);
        searchChattingAdapter = new CpsSearchChattingAdapter(messages);
        searchChattingAdapter.setEmptyView(setEmptyView);

        // The tapped message is tagged with the current search text, posted on
        // REFRESH_DGGIMMESSAGE, and then the screen finishes.
        searchChattingAdapter.setOnItemClickListener((adapter, view, position) -> {
            IMMessage item = searchChattingAdapter.getItem(position);
            item.setSearchContent(bind.edSearch.getText().toString());
            LiveEventBus.get(REFRESH_DGGIMMESSAGE, IMMessage.class).post(item);
            finish();
        });
        bind.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        bind.rvSearch.setAdapter(searchChattingAdapter);
    }
}
