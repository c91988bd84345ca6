/*
 * Shows the common-phrase panel inside the chat keyboard and forwards the phrase the user picks.
 * initView chooses a mode with isSp, which compares the SDK config's sysCode with "crisps-app".
 * That mode shows a flat list fed by SpCommentHelper; the other mode shows a category tree fed by
 * ClassifyCommentHelper. Each mode first creates its adapter, then the shared empty view, then the
 * helper, because the helper's constructor captures both of them; the helper then starts its first
 * refresh. Item taps are passed as text to the listener registered through
 * OnComClickListener(...).
 */
package com.renmerio.imuikit.widget.keybord.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.bean.CommonMsgBean;
import com.renmerio.imuikit.bean.SpCommonMsgBean;
import com.renmerio.imuikit.bean.tree.SecondNode;
import com.renmerio.imuikit.databinding.UiLayoutChatCommentBinding;
import com.renmerio.imuikit.widget.BaseFrameLayout;
import com.renmerio.imuikit.widget.keybord.adapter.CommentAdapter;
import com.renmerio.imuikit.widget.keybord.adapter.CommentClassifyAdapter;
import com.renmerio.imuikit.widget.keybord.adapter.SpCommentAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Objects;

import net.altenex.dggutil.ConvertUtils;

public class CommentLayout extends BaseFrameLayout<UiLayoutChatCommentBinding> {
    private CommentHelper commentHelper;
    private CommentAdapter adapter;

    private ClassifyCommentHelper classifyCommentHelper;
    private CommentClassifyAdapter classifyAdapter;

    private SpCommentHelper spCommentHelper;
    private SpCommentAdapter spCommentAdapter;
    private View emptyView;
    private OnComClickListener comClickListener;

    /**
     * 常用语适配
     */

    public CommentLayout(Context context) {
        super(context);
    }

    public CommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_layout_chat_comment;
    }

    @Override
    protected void initView() {
        // The order matters: the adapter and emptyView must exist before the init*Smart method
        // builds the helper, which keeps references to both. Swapping the calls would hand the
        // helper null values.
        if (isSp()) {
            initSpComment(getContext());
            initEmpty(getContext());
            // The click listener is attached before the first data arrives.
            setSpCommentAdapterClick();
            initSpSmart();
            binding.reCommentManager.setVisibility(GONE);
        } else {
            initClassifyComment(getContext());
            initEmpty(getContext());
            initClassifySmart();
            binding.reCommentManager.setVisibility(GONE);
        }
    }

    /**
     * Starts a refresh after a 30 ms delay. This fires the onRefresh listener installed by
     * whichever init method ran, so the active helper reloads.
     */
    public void userFulRefresh() {
        binding.smartLayout.autoRefresh(30);
    }

    private void initEmpty(Context context) {
        // The view is inflated with no parent so that an adapter can attach it later as its empty
        // view.
        emptyView = LayoutInflater.from(context).inflate(R.layout.ui_layout_empty_comment, null, false);
        if (ChipsIMSDK.isSp()) {
            ((TextView) emptyView.findViewById(R.id.tv_msg)).setText("暂无常用语");
        }
        emptyView.setOnClickListener(v -> {
            // Taps that NoDoubleClickUtils reports as double clicks are dropped, so one tap starts
            // at most one refresh.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            binding.smartLayout.autoRefresh(20);
        });
    }

    /**
     * Wires the paged CommentHelper: pull-to-refresh reloads page 1 and load-more fetches the next
     * page. It relies on adapter and emptyView already being set, and it registers this view as
     * the binding's comment handler.
     */
    private void initSmart() {
        binding.setCommentHandler(this);
        commentHelper = new CommentHelper(binding, adapter, emptyView);
        binding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                commentHelper.userFulMore();
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                IMLogUtil.d("userFulRefresh");
                commentHelper.userFulRefresh();
            }
        });
        // Starts the first load right away instead of waiting for a pull.
        commentHelper.userFulRefresh();
    }

    /**
     * 常用语初始化 列表
     */

    private void initClassifySmart() {
        classifyCommentHelper = new ClassifyCommentHelper(binding, classifyAdapter, emptyView);
        // Load-more is turned off because ClassifyCommentHelper fetches everything in one request.
        binding.smartLayout.setEnableLoadMore(false);
        // Fixes the refresh area at 250 dp, converted to pixels for the current screen.
        binding.smartLayout.getLayoutParams().height = ConvertUtils.dp2px(250);
        binding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Left empty because load-more is disabled above.
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                IMLogUtil.d("userFulRefresh");
                classifyCommentHelper.userFulRefresh();
            }
        });
        classifyCommentHelper.userFulRefresh();
    }

    private void initSpSmart() {
        // This must run after initSpComment and initEmpty, because the helper keeps
        // spCommentAdapter and emptyView.
        spCommentHelper = new SpCommentHelper(binding, spCommentAdapter, emptyView);
        // Load-more is turned off because SpCommentHelper fetches the whole list in one request.
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.getLayoutParams().height = ConvertUtils.dp2px(250);
        binding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                IMLogUtil.d("userFulRefresh");
                spCommentHelper.userFulRefresh();
            }
        });
        // Starts the first load as soon as the panel is set up.
        spCommentHelper.userFulRefresh();
    }

    private void initComment(Context context) {
        adapter = new CommentAdapter(new ArrayList<>());
        binding.rvComment.setLayoutManager(new LinearLayoutManager(context));
        binding.rvComment.setAdapter(adapter);
    }

    private void initClassifyComment(Context context) {
        // The tree adapter is created without data; ClassifyCommentHelper fills it after the first
        // refresh.
        classifyAdapter = new CommentClassifyAdapter();
        binding.rvComment.setLayoutManager(new LinearLayoutManager(context));
        binding.rvComment.setAdapter(classifyAdapter);
        binding.rvComment.getLayoutParams().height = ConvertUtils.dp2px(250);

        classifyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@androidx.annotation.NonNull BaseQuickAdapter adapter, @androidx.annotation.NonNull View view, int position) {
                // position indexes the adapter's flat node list. Child clicks are read as
                // second-level rows, whose title is the phrase text passed on.
                SecondNode secondNode = (SecondNode) adapter.getData().get(position);
                // With no listener registered, the tap is ignored.
                if (comClickListener != null) {
                    comClickListener.onItemClick(view, secondNode.getTitle());
                }
            }
        });


    }

    private void initSpComment(Context context) {
        spCommentAdapter = new SpCommentAdapter(new ArrayList<>());
        binding.rvComment.setLayoutManager(new LinearLayoutManager(context));
        binding.rvComment.setAdapter(spCommentAdapter);
        binding.rvComment.getLayoutParams().height = ConvertUtils.dp2px(250);
    }

    /**
     * Replaces any earlier listener. Passing null stops taps from being forwarded.
     */
    public void OnComClickListener(OnComClickListener comClickListener) {
        this.comClickListener = comClickListener;
    }

    private void setCommentAdapterClick() {
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The size check skips clicks that arrive while the list is empty.
            if (adapter1.getData().size() > 0) {
                CommonMsgBean commonMsgBean = (CommonMsgBean) adapter1.getData().get(position);
                if (comClickListener != null) {
                    comClickListener.onItemClick(view, commonMsgBean.getContent());
                }
            }
        });
    }

    private void setSpCommentAdapterClick() {
        spCommentAdapter.setOnItemClickListener((adapter1, view, position) -> {
            if (adapter1.getData().size() > 0) {
                // The phrase forwarded in this mode is the item's name.
                SpCommonMsgBean commonMsgBean = (SpCommonMsgBean) adapter1.getData().get(position);
                if (comClickListener != null) {
                    comClickListener.onItemClick(view, commonMsgBean.getName());
                }
            }
        });
    }

    /**
     * The View parameter lets this serve as a data-binding click handler. It opens the route
     * "/uikit/android/UsefulExpressions" through ARouter.
     */
    public void addToUserFul(View view) {
        ARouter.getInstance().build("/uikit/android/UsefulExpressions").navigation();
    }

    /**
     * Objects.equals returns false, rather than throwing, when sysCode is null.
     */
    public boolean isSp() {
        return Objects.equals(ChipsIMSDK.getConfig().getSysCode(), "crisps-app");
    }
}
