/*
 * Shows a sheet listing the comments on one source, where sourceIds and sourceType must be set
 * before initView because the view model is built from them there. A radio group switches between
 * default and by-time order, and a load-more footer pages through the list. Logged-in users tap
 * the bottom bar to open VideoDetailCommentDialog, whose text comes back on the comment-input
 * LiveEventBus channel. The model publishes that text, and the result arrives on addComment, which
 * puts it at the top and raises total. Total is handed to CommentCallBack when the sheet is
 * dismissed or cancelled.
 */
package com.renmerio.savvy.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.cpsui.base.window.BaseDialogFragment;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.observable.NoDoubleClickConsumer;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.savvy.R;
import com.renmerio.savvy.adapter.SavvyFollowCommonAdapter;
import com.renmerio.savvy.constant.VideoDetailLiveEventBusUtil;
import com.renmerio.savvy.databinding.SheetSavvyComment1Binding;
import com.renmerio.savvy.dialog.viewModel.SavvyCommentViewModel;
import com.renmerio.savvy.entity.local.CommentEntity;
import com.renmerio.service.ChipsProviderFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

public class SavvyCommentSheet extends BaseDialogFragment implements IBaseView {
    /**
     * Bound from the inflated view in initView, so it is null before that.
     */
    protected SheetSavvyComment1Binding binding;
    private String sourceType;
    private String sourceIds;
    private SavvyCommentViewModel model;
    private SavvyFollowCommonAdapter commentAdapter;
    private LinearLayoutManager manager;
    /**
     * Package-private, so it can also be set directly rather than only through setCommentCallBack.
     */
    CommentCallBack commentCallBack;
    /**
     * Seeds the header count; each added comment raises it by one, and the header text only
     * changes when upTotal runs.
     */
    private int total = 0;

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns this so setters chain; the value must be set before initView, which copies it into
     * the model.
     */
    public SavvyCommentSheet setSourceType(String sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public SavvyCommentSheet setSourceIds(String sourceIds) {
        this.sourceIds = sourceIds;
        return this;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.sheet_savvy_comment_1;
    }

    @Override
    public void initView(@NonNull View view) {
        super.initView(view);
        model = new SavvyCommentViewModel(sourceIds, sourceType);
        // Paired with detachUi in onDestroy.
        model.attachUi(this);
        binding = DataBindingUtil.bind(view);

        binding.llBottomEdit.setOnClickListener(v -> {
            // Rapid repeat taps are dropped, so one tap opens one input dialog.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (CpsUserHelper.isLogin()) {
                VideoDetailCommentDialog mCommentDialog = new VideoDetailCommentDialog();
                mCommentDialog.setShowBackGround(true);
                // The input dialog does not call back into this sheet; its text arrives through
                // the channel observed at the end of initView.
                mCommentDialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "input_comment");
            } else {
                CpsToastUtils.showWarning(getString(R.string.request_need_login_hint));
                ChipsProviderFactory.getLoginProvider().navigation2Login(ActivityUtils.getTopActivity(), null);
            }
        });
        // Registered before rbDefault is checked below, so that check fires this listener and
        // loads the first page in default order, provided the button starts unchecked.
        binding.rgSavvy.setOnCheckedChangeListener((group, checkedId) -> {
            LogUtils.e(checkedId == R.id.rb_default);
            if (checkedId == R.id.rb_default) {
                model.getComments();
            } else {
                model.getCommentByTime();
            }
        });
        //刷新禁用
        binding.smartSavvy.setEnableRefresh(false);
        binding.imageDismiss.setOnClickListener(v -> dismiss());
        binding.rbDefault.setChecked(true);
        commentAdapter = new SavvyFollowCommonAdapter();
        // Only taps on these two child views reach the child click listener.
        commentAdapter.addChildClickViewIds(R.id.image_head, R.id.tv_savvy_like);
        commentAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            CommentEntity entity = commentAdapter.getData().get(position);
            if (view1.getId() == R.id.tv_savvy_like) {
                if (CpsUserHelper.isLogin()) {
                    // Liking goes through toLike, which flips the local like state after the
                    // request succeeds.
                    toLike.onApply(entity);
                } else {
                    CpsToastUtils.showWarning(getString(R.string.request_need_login_hint));
                    ChipsProviderFactory.getLoginProvider().navigation2Login(ActivityUtils.getTopActivity(), null);
                }
            } else if (view1.getId() == R.id.image_head) {
                // Capacity 4 comfortably holds the two entries.
                Map<String, String> params = new HashMap<>(4);
                params.put("id", entity.getUserId());
                params.put("type", entity.getUserType() + "");
                // 跳转个人首页
                LiveEventBus.get("SAVVY_TO_WEB_USER_PAGE").post(params);
            }
        });
        manager = new LinearLayoutManager(getContext());
        binding.recyclerComment.setLayoutManager(manager);
        binding.recyclerComment.setAdapter(commentAdapter);
        upTotal();

        // Page 1 replaces the list and later pages append, so switching order or refreshing starts
        // the list over.
        model.comments.observe(SavvyCommentSheet.this, commentEntityPage -> {
            if (commentEntityPage.getCurrentPage() == 1) {
                commentAdapter.setNewInstance(commentEntityPage.getRows());
            } else {
                commentAdapter.addData(commentEntityPage.getRows());
            }
            binding.smartSavvy.finishLoadMore();
            binding.smartSavvy.finishRefresh();
            // With currentPage 2 of totalPage 3, load more stays on; at page 3 of 3 it turns off.
            binding.smartSavvy.setEnableLoadMore(commentEntityPage.getCurrentPage() < commentEntityPage.getTotalPage());
            binding.tvCommentNumber.setVisibility(View.VISIBLE);
            binding.rgSavvy.setVisibility(View.VISIBLE);
            // The header and sort group are shown first, then hidden again only for an empty first
            // page.
            if (commentEntityPage.getCurrentPage() == 1 && commentEntityPage.getRows().size() == 0) {
                binding.tvCommentNumber.setVisibility(View.INVISIBLE);
                binding.rgSavvy.setVisibility(View.INVISIBLE);
            }
            if (commentAdapter.getItemCount() == 0) {
                commentAdapter.showEmpty(R.mipmap.icon_savvy_empty, "暂无评论");
            }
        });
        // A newly published comment goes on top and the list scrolls there, so the user sees it at
        // once.
        model.addComment.observe(SavvyCommentSheet.this, commentEntity -> {
            binding.tvCommentNumber.setVisibility(View.VISIBLE);
            binding.rgSavvy.setVisibility(View.VISIBLE);
            commentAdapter.addData(0, commentEntity);
            commentAdapter.notifyItemChanged(0);
            manager.scrollToPosition(0);
            // The order matters: raise total, tell other listeners one was added, then redraw the
            // header.
            total ++;
            updateCommentAddNumber();
            upTotal();
        });
        binding.smartSavvy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                model.getCommentLoadingMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 刷新时重新启用加载更多
                binding.smartSavvy.setEnableLoadMore(true);
                model.getCommentRefresh();
            }
        });
        model.onComplete.observe(SavvyCommentSheet.this, s -> {
            // 刷新完成回调
            binding.smartSavvy.finishLoadMore();
            binding.smartSavvy.finishRefresh();

        });
        // Text posted by the input dialog's send button arrives here, already trimmed and
        // non-empty.
        VideoDetailLiveEventBusUtil.getCommentInputLiveEventBus().observe(SavvyCommentSheet.this, s -> {
            model.publish(s);
        });
    }

    private void upTotal() {
        // With total 12 the header reads "评论 12".
        binding.tvCommentNumber.setText("评论 " + total);
    }

    /**
     * 通知评论数加一
     */
    private void updateCommentAddNumber() {
        // Posts 1L so that listeners add one comment to their own count.
        LiveEventBus.get("small_video_comment_add_num").post(Long.valueOf("1"));
    }

    /**
     * Sends the current like state; on success the count is adjusted before the flag, since it
     * reads the old flag, so a liked entry with 5 becomes unliked with 4 and an unliked one with 5
     * becomes liked with 6.
     */
    NoDoubleClickConsumer<CommentEntity> toLike = new NoDoubleClickConsumer<CommentEntity>() {
        @Override
        public void accept(CommentEntity entity) {
            model.toLike(entity.getId(), entity.getIsApplaud(), new ViewModelHttpObserver(model) {
                @Override
                protected void onSuccess(Object o) {
                    CpsToastUtils.showSuccess("操作成功");
                    entity.setApplaudCount(entity.getIsApplaud() == 1 ? entity.getApplaudCount() - 1 : entity.getApplaudCount() + 1);
                    entity.setIsApplaud(entity.getIsApplaud() == 1 ? 0 : 1);
                    // indexOf finds the row by equals, and that row is rebound to show the new
                    // count and state.
                    commentAdapter.notifyItemChanged(commentAdapter.getData().indexOf(entity));
                }
            });

        }
    };

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * These view-state callbacks are left empty, so the sheet shows no loading, empty or failure
     * state of its own.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showFailure(int errCode, String errMsg) {

    }

    @Override
    public void dismiss() {
        // The count is reported after the base dismiss has run.
        super.dismiss();
        if (commentCallBack != null) {
            commentCallBack.remarkCount(total);
        }

    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Back press or an outside touch closes the sheet without calling dismiss(), so report here too.
        if (commentCallBack != null) {
            commentCallBack.remarkCount(total);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches only when attached, so a destroy before initView or a second detach is skipped.
        if (model != null && model.isUiAttach()) {
            model.detachUi();
        }
    }

    public void setCommentCallBack(CommentCallBack commentCallBack) {
        this.commentCallBack = commentCallBack;
    }

    /**
     * Receives the final total when the sheet closes.
     */
    public interface CommentCallBack {
        void remarkCount(int count);
    }
}
