/*
 * Shows the publish entry screen: a header with the user's avatar, name and labels, four shortcut
 * rows for asking, answering, writing an article or recording a video, and a list of recommended
 * topics. onCreate builds the binding. initView then wires the adapter, refresh, user header and
 * LiveData observers, initListener binds the shortcut rows and dismiss controls, and initData
 * fires the label and topic requests. Results come back through the ContentPublishViewModel
 * LiveData fields, which move the LoadSir layer from loading to success or error. Almost every
 * action opens another screen through ChipsProviderFactory and then closes this one with
 * onBackPressed.
 */
package com.renmerio.savvy.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.loadsir.ErrorCallback;
import com.renmerio.lib_common.loadsir.LoadingCallback;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.savvy.R;
import com.renmerio.savvy.adapter.PublishTopicAdapter;
import com.renmerio.savvy.databinding.ActivityContentPublishBinding;
import com.renmerio.savvy.entity.server.RecommendHotEntity;
import com.renmerio.service.ChipsProviderFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.List;

/**
 * 编辑内容弹框--发布入口
 * QAPM_ActivityInstrumentation 埋点
 */
public class ContentPublishActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created in getPublishViewModel, which initView calls before any observer is registered on
     * it.
     */
    private ContentPublishViewModel viewModel;
    private ActivityContentPublishBinding viewDataBinding;
    private PublishTopicAdapter topicAdapter;
    /**
     * LoadSir layer around the refresh layout. It starts in the loading state, topic results
     * switch it to success and LiveError switches it to error.
     */
    private LoadService register;
    /**
     * Set in bindHeaderView during initListener, after initView has registered the LiveHot
     * observer that reads it. That observer only runs once the activity is started, so the field
     * is assigned by then.
     */
    private TextView tvRecommendTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_content_publish);
        // Order matters: initView creates the ViewModel and the LoadSir layer, and initListener
        // uses both. initData may only run once the ViewModel exists.
        initView();
        initListener();
        initData();
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    protected void initView() {
        ImmersionBar.with(this).init();

        topicAdapter = new PublishTopicAdapter();
        viewDataBinding.maxRecycler.setAdapter(topicAdapter);
        getPublishViewModel();

        //刷新
        viewDataBinding.smart.setEnableLoadMore(false);
        viewDataBinding.smart.setOnRefreshListener(refreshLayout -> {
            initData();
            // The refresh indicator closes after a fixed 1500 ms delay, not when the requests
            // return.
            refreshLayout.finishRefresh(1500);
        });

        // Login state is read once, at creation. Logged-out users get a tappable header that opens
        // login and closes this screen.
        if (CpsUserHelper.isLogin()) {
            GlideKtUtil.INSTANCE.setImageSize(24, 24).withHeadCircleCrop(viewDataBinding.imageHead, CpsUserHelper.getHeadImg());
            viewDataBinding.tvUserName.setText(CpsUserHelper.getUserName());
            // Starts blank and is filled only when LiveLabels emits. A user with no labels gets an
            // empty string, so the view turns visible but shows nothing.
            viewDataBinding.tvUserLabel.setText("");
            //监听标签的变化
            viewModel.LiveLabels.observe(this, labels -> {
                viewDataBinding.tvUserLabel.setVisibility(View.VISIBLE);
                viewDataBinding.tvUserLabel.setText(labels);
            });
        } else {
            viewDataBinding.tvUserName.setText("登录/注册");
            viewDataBinding.linearHead.setOnClickListener(view -> {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    ChipsProviderFactory.getLoginProvider().navigation2Login(Utils.getApp());
                    onBackPressed();
                }
            });

            viewDataBinding.shadowImage.setClickable(false);
        }

        //监听data
        viewModel.LiveHot.observe(this, listBaseData -> {
            register.showSuccess();
            if (listBaseData.size() == 0) {
                tvRecommendTitle.setVisibility(View.GONE);
            } else {
                tvRecommendTitle.setVisibility(View.VISIBLE);
                topicAdapter.setNewInstance(listBaseData);
            }
        });
        topicAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (com.renmerio.lib_common.utils.NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            RecommendHotEntity recommendHotEntity = topicAdapter.getItem(position);
            topicItem(recommendHotEntity);
        });

        // Reload from the error page shows loading again and repeats both requests, ignoring rapid
        // repeat taps.
        register = LoadSir.getDefault().register(viewDataBinding.smart, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    register.showCallback(LoadingCallback.class);
                    initData();
                }
            }
        });

        register.showCallback(LoadingCallback.class);
    }

    /**
     * Picks the target from the topic's participation ways. An empty list opens the topic's web
     * page by id, and any list containing "1" opens the question editor. Anything else opens the
     * article editor: ["2"] opens articles, while ["1"] and ["1","2"] both open questions. The
     * screen closes afterwards in every case.
     */
    private void topicItem(RecommendHotEntity recommendHotEntity) {
        List<String> topicPartyWays = recommendHotEntity.getTopicPartyWays();
        if (topicPartyWays.size() == 0) {
            ChipsProviderFactory.getSavvyProvider().toWebRecommendTopic(recommendHotEntity.getId());
        } else if (topicPartyWays.contains("1") && topicPartyWays.contains("2")) {
            ChipsProviderFactory.getSavvyProvider().toWebPostQuestions();
        } else if (topicPartyWays.contains("1")) {
            ChipsProviderFactory.getSavvyProvider().toWebPostQuestions();
        } else {
            ChipsProviderFactory.getSavvyProvider().toWebPostArticles();
        }
        onBackPressed();
    }

    private void bindHeaderView(View root) {
        View headerView = root.findViewById(R.id.ll_add_question);
        headerView.setOnClickListener(this);
        headerView = root.findViewById(R.id.ll_add_answering);
        headerView.setOnClickListener(this);
        headerView = root.findViewById(R.id.ll_add_article);
        headerView.setOnClickListener(this);
        root.findViewById(R.id.ll_add_video).setOnClickListener(this);

        tvRecommendTitle = root.findViewById(R.id.tvRecommendTitle);
    }

    /**
     * Labels are requested only for a logged-in user, keyed by user id, while topics are always
     * requested. Runs on create, on pull-to-refresh and on reload.
     */
    protected void initData() {
        if (CpsUserHelper.isLogin()) {
            viewModel.getUserLeb(CpsUserHelper.getUserId());
        }
        //获取推荐话题
        viewModel.getTopic();
    }

    protected void initListener() {
        bindHeaderView(viewDataBinding.getRoot());
        // Shared by the dismiss text and the backdrop, so either one closes the screen.
        View.OnClickListener listener = view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            onBackPressed();
        };

        viewDataBinding.tvDismiss.setOnClickListener(listener);
        viewDataBinding.vDialogMiss.setOnClickListener(listener);

        // The emitted Boolean is ignored; any emission shows the error page.
        viewModel.LiveError.observe(this, aBoolean -> register.showCallback(ErrorCallback.class));

    }

    @Override
    public void onClick(View view) {
        // The enter and exit marks bracket the whole handler, so the exit mark also runs when a
        // double click is ignored.
        QAPMActionInstrumentation.onClickEventEnter(view, this);
        Tracker.onClick(view);
        if (!NoDoubleClickUtils.isDoubleClick()) {
            int id = view.getId();
            if (id == R.id.ll_add_question) {
                ChipsProviderFactory.getSavvyProvider().toWebPostQuestions();
            } else if (id == R.id.ll_add_answering) {
                ChipsProviderFactory.getSavvyProvider().toWebPostAnswers();
            } else if (id == R.id.ll_add_article) {
                ChipsProviderFactory.getSavvyProvider().toWebPostArticles();
            } else if (id == R.id.ll_add_video) {
                // A logged-in user is routed straight to the recorder. Otherwise login opens with
                // a callback that routes to the recorder once login succeeds.
                if (CpsUserHelper.isLogin()) {
                    ChipsProviderFactory.getDGGRouter().build("/recording/VideoRecording/home").navigation();
                } else {
                    ChipsProviderFactory.getLoginProvider().navigation2Login(Utils.getApp(),
                            loginEntity -> ChipsProviderFactory.getDGGRouter().build("/recording/VideoRecording/home").navigation());
                }
            }

            // Runs after any of the four rows, so the screen closes right after the next one is
            // launched.
            onBackPressed();
        }
        QAPMActionInstrumentation.onClickEventExit();
    }

    private void getPublishViewModel() {
        // The factory ignores modelClass and builds ContentPublishViewModel with its no-argument
        // constructor. The unchecked cast holds because get is only called with that class.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new ContentPublishViewModel();
            }
        }).get(ContentPublishViewModel.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The remaining overrides only place performance-monitor marks around the super calls,
        // with begin marks before super and end marks after it.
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
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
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
