/*
 * Comment list dialog for one source, built on BaseDialogFragment and gated by login. Typing,
 * liking and posting need a logged-in user; otherwise a warning is shown and the login page opens.
 * Text is typed in a separate VideoDetailCommentDialog and comes back through the comment-input
 * LiveEventBus, which this sheet forwards to model.publish. The view model's comments, addComment
 * and onComplete LiveData drive the list, the paging, an empty state and the header count. Each
 * posted comment announces an increment of one on small_video_comment_add_num.
 */
package com.lib.module_live.dialog;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.cpsui.base.window.BaseDialogFragment;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.observable.NoDoubleClickConsumer;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.service.ChipsProviderFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lib.module_live.R;
import com.lib.module_live.adapter.SavvyFollowCommonAdapter;
import com.lib.module_live.constants.VideoDetailLiveEventBusUtil;
import com.lib.module_live.databinding.LiveSheetSavvyCommentBinding;
import com.lib.module_live.entity.CommentEntity;
import com.lib.module_live.viewmodel.SavvyCommentViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

public class SavvyCommentSheet extends BaseDialogFragment implements IBaseView {

    /**
     * Protected so that subclasses can restyle views after this class's initView has bound it.
     */
    protected LiveSheetSavvyCommentBinding binding;
    private SavvyFollowCommonAdapter commentAdapter;
    private SavvyCommentViewModel model;
    private String sourceIds;
    private String sourceType;
    private LinearLayoutManager manager;
    /**
     * Must be set before initView, because upTotal renders it there and each posted comment adds
     * one to it.
     */
    private Long total;//评论数量

    public void setTotal(Long total) {
        this.total = total;
    }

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
        return R.layout.live_sheet_savvy_comment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // sourceIds and sourceType must already be set, because this is the only place they reach
        // the model.
        model = new SavvyCommentViewModel(sourceIds, sourceType);
        model.attachUi(this);
        binding = DataBindingUtil.bind(view);
        // The bar opens a separate input dialog instead of an inline editor; the submitted text
        // returns through the LiveEventBus observed at the end of this method.
        binding.llBottomEdit.setOnClickListener(view12 -> {
            if (CpsUserHelper.isLogin()) {
                VideoDetailCommentDialog dialog = new VideoDetailCommentDialog();
                dialog.setShowBackGround(true);
                dialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "input_comment");
            } else {
                CpsToastUtils.showWarning(getString(R.string.request_need_login_hint));
                ChipsProviderFactory.getLoginProvider().navigation2Login(ActivityUtils.getTopActivity(), null);
            }
        });
        binding.rgSavvy.setOnCheckedChangeListener((radioGroup, i) -> {
            LogUtils.e(i == R.id.rb_default);
            if (i == R.id.rb_default) {
                model.getComments();
            } else {
                model.getCommentByTime();
            }
        });
        binding.smartSavvy.setEnableRefresh(false);
        binding.imageDismiss.setOnClickListener(view1 -> dismiss());
        // Checked after the listener is registered, so a change to checked fires it and loads the
        // first page; initData here loads nothing itself.
        binding.rbDefault.setChecked(true);
        commentAdapter = new SavvyFollowCommonAdapter();
        commentAdapter.addChildClickViewIds(R.id.image_head, R.id.tv_savvy_like);
        commentAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            CommentEntity entity = commentAdapter.getData().get(position);
            if (view1.getId() == R.id.tv_savvy_like) {
                if (CpsUserHelper.isLogin()) {
                    toLike.accept(entity);
                } else {
                    CpsToastUtils.showWarning(getString(R.string.request_need_login_hint));
                    ChipsProviderFactory.getLoginProvider().navigation2Login(ActivityUtils.getTopActivity(), null);
                }
            } else if (view1.getId() == R.id.image_head) {
                // Builds id and type as strings and opens the author's page directly through the
                // savvy provider, not through the event bus.
                Map map = new HashMap(2);
                map.put("id", entity.getUserId());
                map.put("type", entity.getUserType() + "");
                ChipsProviderFactory.getSavvyProvider().toWebHomePage(String.valueOf(map.get("id")), String.valueOf(map.get("type")));
            }
        });
        manager = new LinearLayoutManager(getContext());
        binding.recyclerComment.setLayoutManager(manager);
        binding.recyclerComment.setAdapter(commentAdapter);
        upTotal();
        model.comments.observe(this, entity -> {
            if (entity.getCurrentPage() == 1) {
                commentAdapter.setNewInstance(entity.getRows());
            } else {
                commentAdapter.addData(entity.getRows());
            }
            // Both load-more calls run and the later one wins: load more stays on only while
            // currentPage is below totalPage, so page 1 of 3 keeps it on and page 3 of 3 turns it
            // off.
            binding.smartSavvy.setEnableLoadMore(entity.getTotalPage().intValue() != entity.getCurrentPage().intValue());
            binding.smartSavvy.finishLoadMore();
            binding.smartSavvy.finishRefresh();
            binding.smartSavvy.setEnableLoadMore(entity.getCurrentPage() < entity.getTotalPage());
            binding.tvCommentNumber.setVisibility(View.VISIBLE);
            binding.rgSavvy.setVisibility(View.VISIBLE);
            // A first page with no rows hides the count and the sort controls; INVISIBLE keeps
            // their space, so the layout does not shift.
            if (entity.getCurrentPage() == 1 && entity.getRows().size() == 0) {
                binding.tvCommentNumber.setVisibility(View.INVISIBLE);
                binding.rgSavvy.setVisibility(View.INVISIBLE);
            }
            // The placeholder appears only when the adapter holds no rows after this page is
            // applied.
            if (commentAdapter.getItemCount() == 0) {
                commentAdapter.showCenterEmpty(R.mipmap.icon_savvy_empty, "暂无评论");
            }
        });
        model.addComment.observe(this, entity -> {
            // A first post into an empty list makes the header visible again before the comment is
            // inserted at the top.
            binding.tvCommentNumber.setVisibility(View.VISIBLE);
            binding.rgSavvy.setVisibility(View.VISIBLE);
            commentAdapter.addData(0, entity);
            commentAdapter.notifyItemChanged(0);
            manager.scrollToPosition(0);
            // Total gains one here, while other screens receive a fixed increment of 1 rather than
            // the total.
            total += 1;
            updateCommentAddNumber();
            upTotal();
        });
        binding.smartSavvy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                model.getCommentLoadingMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.smartSavvy.setEnableLoadMore(true);
                model.getCommentRefresh();
            }
        });
        model.onComplete.observe(this, integer -> {
            binding.smartSavvy.finishLoadMore();
            binding.smartSavvy.finishRefresh();
        });
        // Text submitted in the input dialog arrives here and is published, and the result returns
        // through addComment; the observer is tied to this dialog's lifecycle.
        VideoDetailLiveEventBusUtil.getCommentInputLiveEventBus().observe(this, s -> {
            model.publish(s);
        });
    }

    NoDoubleClickConsumer<CommentEntity> toLike = new NoDoubleClickConsumer<CommentEntity>() {
        @Override
        public void accept(CommentEntity entity) {
            model.toLike(entity.getId(),
                    entity.getIsApplaud(), new ViewModelHttpObserver<Object>(model) {
                        @Override
                        protected void onSuccess(Object o) {
                            CpsToastUtils.showSuccess("操作成功");
                            // The count is taken from the old flag before the flip: liked with 5
                            // likes becomes unliked with 4.
                            entity.setApplaudCount(entity.getIsApplaud() == 1 ? (entity.getApplaudCount() - 1) : (entity.getApplaudCount() + 1));
                            entity.setIsApplaud(entity.getIsApplaud() == 1 ? 0 : 1);
                            // The row is found again with indexOf, because an insertion at the top
                            // may have shifted the clicked position.
                            commentAdapter.notifyItemChanged(commentAdapter.getData().indexOf(entity));
                        }
                    });
        }
    };

    private void upTotal() {
        binding.tvCommentNumber.setText("评论 " + total);
    }

    private void updateCommentAddNumber() {
        LiveEventBus.get("small_video_comment_add_num").post(Long.valueOf("1"));
    }

    @Override
    public void initData() {
        super.initData();
    }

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
    public void showFailure(int code, String msg) {
    }

    @Override
    public void onDestroy() {
        // The null check covers destruction before initView; the model is detached only while
        // still attached.
        super.onDestroy();
        if (model != null && model.isUiAttach()) {
            model.detachUi();
        }
    }
}
