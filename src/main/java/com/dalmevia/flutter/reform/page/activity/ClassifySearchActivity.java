/*
 * Shows the product search screen: the search box, tags for recent searches, groups of hot
 * keywords and tags for "you may like" suggestions. Every way of picking a term (typed or hint
 * search, a history tag, a suggestion tag, a hot group) ends in startNextPage. That method either
 * returns the term to the calling screen or opens the result page. History lives in the view
 * model, and upHistory must run again after each change to it, because the tag adapter and click
 * listener hold the list they were built from. The lifecycle overrides wrap each super call with
 * QAPM tracing hooks.
 */
package com.dalmevia.flutter.reform.page.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.base.page.LyBaseActivity;
import com.renmerio.basemodule.model.BaseFailData;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.zhy.view.flowlayout.TagAdapter;
import com.renmerio.lib_common.dialog.ChipsNoMessageTipDialog;
import com.renmerio.lib_common.utils.DensityUtils;
import com.renmerio.lib_common.utils.EventTrackingUtils;
import com.renmerio.lib_common.utils.InputFilterUtils;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.renmerio.lib_common.widget.listener.EditViewTextWatcher;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.service.ChipsProviderFactory;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.ReformConstant;
import com.dalmevia.flutter.reform.adapter.ClassifySearchHotGroupAdapter;
import com.dalmevia.flutter.reform.bean.SearchRowsBean;
import com.dalmevia.flutter.reform.databinding.ActivityClassifySearchBinding;
import com.dalmevia.flutter.reform.page.activity.viewModel.ClassifySearchViewModel;
import com.google.gson.Gson;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.altenex.dggutil.LogUtils;

public class ClassifySearchActivity extends LyBaseActivity<ActivityClassifySearchBinding, ClassifySearchViewModel> {

    /**
     * When true, a chosen term goes back to the caller through setResult and the screen finishes,
     * instead of opening the result page.
     */
    @Autowired
    boolean needResult = false;

    /**
     * Prefills the search box, unless it equals the default hint string, in which case it only
     * becomes the hint.
     */
    @Autowired
    String searchKey = "";

    /**
     * Used as the box hint and as the query when the box is empty at submit time.
     */
    @Autowired
    String searchHint = "";

    ClassifySearchHotGroupAdapter groupAdapter = new ClassifySearchHotGroupAdapter();

    @Override
    protected void initView() {


        // On API 23 and up, the light-status-bar flag is ORed into the existing flags so the other
        // UI visibility bits are kept.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //dark status bar icons
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        new InputFilterUtils().setInputNoEmji(viewDataBinding.editSearch, 50);

        upHistory(viewModel.getHistory());
        viewDataBinding.recyclerHot.setAdapter(groupAdapter);

        // Collapses history to at most 2 lines and suggestions to at most 3.
        viewDataBinding.flowHistory.setMaxLine(2);
        viewDataBinding.flowYouLike.setMaxLine(3);

        if (!TextUtils.isEmpty(searchKey)) {
            // A key equal to the default hint text is shown as a hint, so the box stays empty and
            // a submit does not search that text.
            if (TextUtils.equals(searchKey, getString(R.string.product_default_search_hint))) {
                viewDataBinding.editSearch.setHint(searchKey);
            } else {
                viewDataBinding.editSearch.setText(searchKey);
                viewDataBinding.editSearch.getEditableText().append("");
                // searchKey is non-empty inside this branch, so the clear button becomes visible
                // here.
                viewDataBinding.mAcSearchCloseBtn.setVisibility(TextUtils.isEmpty(searchKey) ? View.GONE : View.VISIBLE);
            }
        }

        // Runs after the searchKey handling, so a non-empty searchHint replaces any hint set just
        // above.
        if (!TextUtils.isEmpty(searchHint)){
            viewDataBinding.editSearch.setHint(searchHint);
        }

        // Emptying the text makes the watcher added in initListener hide this button again.
        viewDataBinding.mAcSearchCloseBtn.setOnClickListener(v -> viewDataBinding.editSearch.setText(""));
    }

    private void showKeyBord() {
        // Waits 300 ms and skips everything if the activity is no longer resumed by then, so the
        // keyboard is not forced onto a paused screen.
        viewDataBinding.editSearch.postDelayed(() -> {
            if (!isOnResume)
                return;
            viewDataBinding.editSearch.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT; the cursor is then moved to the end of
            // any prefilled text.
            inputManager.showSoftInput(viewDataBinding.editSearch, 1);
            String content = viewDataBinding.editSearch.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                viewDataBinding.editSearch.setSelection(content.length());
            }
        }, 300);
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // The keyboard is requested again on every resume, including a return from the result
        // page.
        showKeyBord();
        EventTrackingUtils.viewPage("SPP000281");
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void initData() {
        viewModel.getInit();
    }

    private void upHistory(ArrayList<String> strings) {
        // An empty list hides both the history header and the tag flow.
        viewDataBinding.relatvieSearchHistory.setVisibility(strings.size() == 0 ? View.GONE : View.VISIBLE);
        viewDataBinding.flowHistory.setVisibility(strings.size() == 0 ? View.GONE : View.VISIBLE);
        viewDataBinding.flowHistory.setAdapter(new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tvName = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_flow_history, parent, false).findViewById(R.id.tv_content);
                // Long terms are cut to 23 characters plus "..."; for example, a 30-character term
                // shows its first 23. A click still searches the full string.
                if (!TextUtils.isEmpty(o) && o.length() > 23) {
                    tvName.setText(o.substring(0, 23) + "...");
                } else {
                    tvName.setText(o);
                }

                return tvName;
            }
        });


        // The listener captures this list, so tag positions only match if the adapter and listener
        // are rebuilt together.
        viewDataBinding.flowHistory.setOnTagClickListener((view, position, parent) -> {
            startNextPage(strings.get(position));
            return true;
        });
    }

    private void startNextPage(String keyword) {
        // In result mode the term is returned with search_resultCode and the screen closes.
        if (needResult) {
            Intent intent = new Intent();
            intent.putExtra("searchKey", keyword);
            setResult(ReformConstant.search_resultCode, intent);
            finish();
        } else {

            HashMap<String, Object> params = new HashMap<>(2);
            params.put("keyword", keyword);
            // The provider reports through the callback. On true, the screen finishes 500 ms later
            // (posted on the clear button's view); on false it stays open.
            ChipsProviderFactory.getProductProvider().
                    openSearchResultMPaas(params, aBoolean -> {
                        if (aBoolean) {
                            viewDataBinding.mAcSearchCloseBtn.postDelayed(this::finish, 500);
                        }
                    });
        }
    }

    private void upYouLike(List<SearchRowsBean> strings) {
        // Logs the whole suggestion list as JSON on each update.
        LogUtils.e(new Gson().toJson(strings));
        viewDataBinding.flowYouLike.setAdapter(new TagAdapter<SearchRowsBean>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, SearchRowsBean o) {
                TextView tvName = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_flow_history, parent, false).findViewById(R.id.tv_content);
                // Flagged entries get a 12 dp hot icon on the left. setBounds is required because
                // setCompoundDrawables uses the bounds as set, unlike the intrinsic-bounds
                // variant.
                if (o.isTop()) {
                    Drawable drawableLeft = getResources().getDrawable(
                            R.drawable.ic_search_ic_hot);
                    drawableLeft.setBounds(0, 0, DensityUtils.dip2px(getContext(), 12), DensityUtils.dip2px(getContext(), 12));
                    //设置图片位置（左上右下）
                    tvName.setCompoundDrawables(drawableLeft, null, null, null);
                }

                tvName.setText(o.getName());

                return tvName;
            }
        });

        // A suggestion click first records history and redraws the history tags, then navigates,
        // then logs the click event.
        viewDataBinding.flowYouLike.setOnTagClickListener((view, position, parent) -> {
            viewModel.addHistory(strings.get(position).getName());
            upHistory(viewModel.getHistory());
            startNextPage(strings.get(position).getName());
            EventTrackingUtils.eleClick("SPP000282", strings.get(position).getName());
            return true;
        });
    }

    @Override
    protected void initListener() {

        viewDataBinding.editSearch.addTextChangedListener(new EditViewTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewDataBinding.mAcSearchCloseBtn.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
        // Only the keyboard's search action is consumed; other actions return false and keep their
        // default handling.
        viewDataBinding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch();
                return true;
            }
            return false;
        });

        // Repeated quick taps are ignored so that only one confirm dialog opens.
        viewDataBinding.imageClear.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                showDefineDialog();
            }
        });

        viewDataBinding.imageRefreshLy.setOnClickListener(v -> {
            viewModel.refreshYouLike();
        });

        viewDataBinding.tvDismiss.setOnClickListener(v -> {
            // In result mode, cancelling still sends an empty searchKey, so the caller always
            // receives this result code.
            if (needResult) {
                Intent intent = new Intent();
                intent.putExtra("searchKey", "");
                setResult(ReformConstant.search_resultCode, intent);
            }
            finish();
        });

        // The hot groups are wrapped with a marker item of type -1 before them and one of type -2
        // after. For example, 3 groups give the adapter 5 entries.
        viewModel.hotkeyLive.observe(this, strings -> {
            List<MultiItemEntity> entities = new ArrayList<>();
            entities.add(new MultiItemEntity() {
                @Override
                public int getItemType() {
                    return -1;
                }
            });
            entities.addAll(strings);
            entities.add(new MultiItemEntity() {
                @Override
                public int getItemType() {
                    return -2;
                }
            });
            groupAdapter.setNewInstance(entities);
        });

        viewModel.maybeLike.observe(this, searchRowsBeans -> upYouLike(searchRowsBeans));

        viewDataBinding.tvSearch.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                startSearch();
            }
        });

        // A hot group click navigates with the group's name without touching history; history
        // updates come only through the search consumer set below.
        groupAdapter.setConsumer(group -> startNextPage(group.getName()));

        groupAdapter.setSearchConsumer(name -> {
            viewModel.addHistory(name);
            upHistory(viewModel.getHistory());
        });

        viewModel.loadFailData.observe(this, (BaseFailData baseFailData) -> {
            // On a failed hot-keyword request, the title is hidden only if no hot data has arrived
            // yet; otherwise earlier data and its title stay visible.
            if (baseFailData.getCode() == viewModel.NET_TYPE_HOT_KEY) {
                if (viewModel.hotkeyLive.getValue() == null) {
                    viewDataBinding.tvHotTitle.setVisibility(View.GONE);
                } else {
                    viewDataBinding.tvHotTitle.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void showDefineDialog() {
        ChipsNoMessageTipDialog dialog = new ChipsNoMessageTipDialog();
        dialog.setTitle("确认删除全部搜索历史？");
        // History is cleared only after the user confirms, then the tags are rebuilt from the
        // now-empty list.
        dialog.setDefineCallBack(() -> {
            viewModel.clearHistory();
            upHistory(viewModel.getHistory());
        });
        dialog.show(getSupportFragmentManager(), "ChipsNoMessageTipDialog");
    }

    private void startSearch() {
        String inputText = viewDataBinding.editSearch.getText().toString().trim();

        // With an empty or blank box, the hint is used instead. For example, a box of "  " with
        // the hint "shoes" searches "shoes"; if both are empty, a warning toast is shown.
        if (TextUtils.isEmpty(inputText) && !TextUtils.isEmpty(searchHint)){
            inputText = searchHint;
        }

        if (inputText.length() > 0) {
            // Trims again because the hint value was never trimmed.
            inputText = inputText.trim();

            viewModel.addHistory(inputText);
            upHistory(viewModel.getHistory());
            EventTrackingUtils.searchClick("SPP000284", "商品", inputText);

            startNextPage(inputText);
        } else {
            CpsToastUtils.showWarning("请输入搜索内容");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify_search;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Only request code 1 is handled: the returned searchKey replaces the box text, and
            // other codes are ignored.
            switch (requestCode) {
                case 1:
                    String result = data.getStringExtra("searchKey");
                    LogUtils.e(result);
                    viewDataBinding.editSearch.setText(result);
                    break;
            }
        }
    }

    /**
     * Lets the adapter code above inflate views with this activity as the context.
     */
    private Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base class setup falls inside the measured
        // span.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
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
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The state monitor is told of the stop before super.onStop runs.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
