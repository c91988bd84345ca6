/*
 * Runs the search screen: a text box with a clear button, saved history as tags, a grid of hot
 * keys, and a pager of recommended topics with a dot indicator. onCreate builds the binding and
 * SavvySearchViewModel, then calls initView, initListener, initDataListener and initData in that
 * order. initView sets up the widgets and initListener wires input and the topic observer.
 * initDataListener binds histories and hot keys, and initData starts loading through
 * viewModel.init. Typed searches and hot-key taps are added to history through
 * viewModel.addHistory before the web search opens via ARouterManager. History taps open it
 * directly.
 */
package com.renmerio.savvy.ui.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.zhy.view.flowlayout.TagAdapter;
import com.renmerio.lib_common.bean.HotKey;
import com.renmerio.lib_common.dialog.ChipsNoMessageTipDialog;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.EventTrackingUtils;
import com.renmerio.lib_common.utils.InputFilterUtils;
import com.renmerio.lib_common.utils.LoadingTools;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.renmerio.lib_common.widget.indicator.PlannerDotRectanglePageIndicator;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.savvy.R;
import com.renmerio.savvy.adapter.SavvySearchTopicAdapter;
import com.renmerio.savvy.databinding.ActivitySavvySearchBinding;
import com.renmerio.savvy.entity.server.SavvyHotKeyGroup;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SavvySearchActivity extends AppCompatActivity {

    private ActivitySavvySearchBinding viewDataBinding;
    private SavvySearchViewModel viewModel;
    /**
     * Set in onResume and cleared in onPause. The delayed keyboard task checks it, so the keyboard
     * is not raised once the screen has been left.
     */
    public boolean isOnResume = false;
    /**
     * Used by startSearch as the query when the box is empty.
     */
    String searchHint;
    /**
     * Created in initView and added to frameVp in code. The hotEntity observer in initListener
     * uses it, so initView must run first.
     */
    private PlannerDotRectanglePageIndicator indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_savvy_search);
        viewModel = new ViewModelProvider(this).get(SavvySearchViewModel.class);
        initView();
        initListener();
        initDataListener();
        initData();
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    private void initDataListener() {
        viewModel.histories.observe(this, this::bindHistories);
        viewModel.hotKeyGroupLive.observe(this, group -> {
            // Closes the loading dialog that the hot-key refresh button opens, once the next group
            // arrives.
            LoadingTools.getInstance().dismiss();
            bindHotKeys(group);
        });
    }

    /**
     * Merges the group into one tag list. Every entry of group.list is flagged isTop and placed
     * first, followed by the rows of pageVO. With 2 top keys and 5 rows the grid gets 7 tags, and
     * only the first two carry the hot icon. A null group or pageVO returns early and keeps the
     * tags already shown.
     */
    private void bindHotKeys(SavvyHotKeyGroup group) {
        if (group == null || group.pageVO == null){
            return;
        }
        List<HotKey> list = new ArrayList<>();
        for (HotKey hotKey:group.list){
            hotKey.isTop = true;
            list.add(hotKey);
        }
        list.addAll(group.pageVO.getRows());
        viewDataBinding.flowYouLike.setAdapter(new TagAdapter<HotKey>(list) {
            @Override
            public View getView(FlowLayout parent, int position, HotKey s) {
                View view = LayoutInflater.from(SavvySearchActivity.this).inflate(R.layout.item_flow_history, parent, false);
                TextView tvContent = view.findViewById(R.id.tv_content);
                if (s.isTop()){
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to a 12 dp square first. A drawable loaded from resources has empty bounds
                    // otherwise.
                    Drawable drawable = AppCompatResources.getDrawable(parent.getContext(),R.drawable.ic_search_ic_hot);
                    drawable.setBounds(0,0, AutoSizeUtils.dp2px(SavvySearchActivity.this,12), AutoSizeUtils.dp2px(SavvySearchActivity.this,12));
                    tvContent.setCompoundDrawables(drawable,null,null,null);
                }
                tvContent.setText(s.getName());
                return tvContent;
            }
        });

        viewDataBinding.flowYouLike.setOnTagClickListener((view, position, parent) -> {
            // A tapped hot key is recorded in history before routing. ARouterManager.nvHotKey gets
            // a callback that opens the web search with the key's name, and returning true marks
            // the tap as handled.
            viewModel.addHistory(list.get(position).getName());
            EventTrackingUtils.savvySearchClick("SPD003094",list.get(position).getName());
            ARouterManager.nvHotKey(list.get(position), hotKey -> startNextPage(list.get(position).getName()));
            return true;
        });

    }

    /**
     * Hides both the history header and the tag flow when the list is empty. The adapter is
     * rebuilt on every emission.
     */
    private void bindHistories(List<String> list) {
        viewDataBinding.relatvieSearchHistory.setVisibility(list.size() == 0?View.GONE:View.VISIBLE);
        viewDataBinding.flowHistory.setVisibility(list.size() == 0?View.GONE:View.VISIBLE);
        viewDataBinding.flowHistory.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {

                View view = LayoutInflater.from(SavvySearchActivity.this).inflate(R.layout.item_flow_history, parent, false);
                TextView tvContent = view.findViewById(R.id.tv_content);
                // Entries longer than 23 characters are cut for display: a 30-character term shows
                // its first 23 characters plus "...". Taps still use the full string.
                if (!TextUtils.isEmpty(s) && s.length() > 23){
                    tvContent.setText(s.substring(0,23) + "...");
                }else {
                    tvContent.setText(s);
                }
                return tvContent;
            }
        });

        // History taps open the search without calling addHistory again.
        viewDataBinding.flowHistory.setOnTagClickListener((view, position, parent) -> {
            EventTrackingUtils.savvySearchClick("SPD003096",list.get(position));
            startNextPage(list.get(position));
            return true;
        });
    }

    private void startNextPage(String s) {
        ARouterManager.nvWebSearch(s);
    }

    private void initListener() {
        viewDataBinding.tvDismiss.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                finish();
            }
        });

        viewDataBinding.mAcSearchCloseBtn.setOnClickListener(v -> {
            // Clearing the text fires afterTextChanged, which hides this button.
            viewDataBinding.editSearch.setText("");
        });

        viewDataBinding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the box holds text.
                viewDataBinding.mAcSearchCloseBtn.setVisibility(TextUtils.isEmpty(s.toString())?View.GONE:View.VISIBLE);
            }
        });

        viewDataBinding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a search. Other actions return false, so
            // the default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch();
                return true;
            }
            return false;
        });

        viewDataBinding.tvSearch.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                startSearch();
            }
        });

        viewDataBinding.imageClear.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            showDefineDialog();
        });

        // The loading dialog stays up until hotKeyGroupLive emits and its observer dismisses it.
        viewDataBinding.imageRefreshLy.setOnClickListener(v -> {
            LoadingTools.getInstance().show();
            viewModel.getNextHotKey();
        });

        viewModel.hotEntity.observe(this, list -> {
            // The indicator count follows the topic list size, so its dots match the pager pages.
            indicator.setRealCount(list.size());
            topicAdapter.setNewInstance(list);
        });

        // Starting a search from a topic card records the card's title in history.
        topicAdapter.setSearchConsumer(entity -> viewModel.addHistory(entity.getTopicTitle()));
    }

    private void showDefineDialog() {
        ChipsNoMessageTipDialog dialog = new ChipsNoMessageTipDialog();
        dialog.setTitle("确认删除全部搜索历史？");
        // History is cleared only after the dialog's confirm button is pressed.
        dialog.setDefineCallBack(() -> viewModel.clearHistories());
        dialog.show(getSupportFragmentManager(), "ChipsNoMessageTipDialog");
    }

    /**
     * An empty box falls back to searchHint when that is set; with no hint a warning toast is
     * shown. The length check runs before trimming. A non-empty term is trimmed, so "  tax "
     * becomes "tax", before it is saved and searched.
     */
    private void startSearch() {
        String content = viewDataBinding.editSearch.getText().toString();
        if (TextUtils.isEmpty(content) && !TextUtils.isEmpty(searchHint)){
            content = searchHint;
        }
        if (content.length() > 0) {
            content = content.trim();
            viewModel.addHistory(content);
            startNextPage(content);
        } else {
            CpsToastUtils.showWarning("请输入搜索内容");
        }
    }

    private void initData() {
        viewModel.init();
    }

    private void initView() {
        new InputFilterUtils().setInputNoEmji(viewDataBinding.editSearch, 50);
        // History is limited to two lines of tags and the hot keys to three.
        viewDataBinding.flowHistory.setMaxLine(2);
        viewDataBinding.flowYouLike.setMaxLine(3);

        viewDataBinding.vpTopic.setAdapter(topicAdapter);
        indicator = new PlannerDotRectanglePageIndicator(this);
        // The indicator sits bottom-centre over the pager, 15 dp above its bottom edge.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        layoutParams.bottomMargin = AutoSizeUtils.dp2px(this, 15);
        viewDataBinding.frameVp.addView(indicator, layoutParams);
        viewDataBinding.vpTopic.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                QAPMActionInstrumentation.onPageSelectedEnter(position, this);
                super.onPageSelected(position);
                // Page changes are forwarded so the indicator highlights the current page.
                indicator.onPageSelected(position);
                QAPMActionInstrumentation.onPageSelectedExit();
            }
        });
    }

    /**
     * Initialised when the activity object is constructed, before onCreate, so initView can attach
     * it to the pager and initListener can fill it.
     */
    SavvySearchTopicAdapter topicAdapter = new SavvySearchTopicAdapter();

    private void showKeyBord() {
        // Waits 300 ms before acting and does nothing if onPause ran in the meantime. Otherwise it
        // focuses the box, asks for the soft keyboard and moves the cursor after any existing
        // text.
        viewDataBinding.editSearch.postDelayed(() -> {
            if (!isOnResume) {
                return;
            }
            viewDataBinding.editSearch.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(viewDataBinding.editSearch, InputMethodManager.SHOW_IMPLICIT);
            String s = viewDataBinding.editSearch.getText().toString();
            if (!TextUtils.isEmpty(s)){
                viewDataBinding.editSearch.setSelection(s.length());
            }
        }, 300);
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        isOnResume = true;
        showKeyBord();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        // Stops a pending keyboard task from showing the keyboard once the screen is paused.
        isOnResume = false;
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The remaining overrides only wrap the super calls with performance-monitor marks.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
