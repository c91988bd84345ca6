/*
 * Bottom-sheet dialog that lists comments on one source and lets the user sort them, page through
 * them, like them, open an author's page and post new ones. The caller sets sourceIds, sourceType
 * and total before the view is built, because initView creates the SavvyCommentViewModel from the
 * two ids and renders total in the header. Requests go to the view model, and results come back
 * through its comments, addComment and onComplete LiveData. The observers on those update the
 * adapter, the load-more state and the count. Author-page taps leave through LiveEventBus, and
 * each posted comment broadcasts the new total.
 */
package com.lib.module_live.dialog;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.observable.NoDoubleClickConsumer;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.RoomUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lib.module_live.R;
import com.lib.module_live.adapter.SavvyFollowCommonAdapter;
import com.lib.module_live.databinding.LiveSheetClassSavvyCommentBinding;
import com.lib.module_live.entity.CommentEntity;
import com.lib.module_live.viewmodel.SavvyCommentViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

public class SavvyClassCommentSheet extends SavvyDialogFragment implements IBaseView {

    private SavvyFollowCommonAdapter commentAdapter;
    private SavvyCommentViewModel model;
    private LiveSheetClassSavvyCommentBinding binding;
    private String sourceIds;
    private String sourceType;
    private LinearLayoutManager manager;
    /**
     * Comment count shown in the header; each posted comment adds one to it, so setTotal has to
     * run before a comment can be added.
     */
    private Long total;
    private boolean mKeyboardUp;

    public void setTotal(Long total) {
        this.total = total;
    }

    /**
     * Returns this so the setters can be chained; sourceType and sourceIds are read only in
     * initView when the view model is built, so setting them later does not change the loaded
     * list.
     */
    public SavvyClassCommentSheet setSourceType(String sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public SavvyClassCommentSheet setSourceIds(String sourceIds) {
        this.sourceIds = sourceIds;
        return this;
    }

    @Override
    public View setLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.live_sheet_class_savvy_comment, container, false);
    }

    @Override
    public void initView(View view) {
        // SavvyDialogFragment calls this from onCreateView before initData, so the model created
        // here already exists when initData requests comments.
        super.initView(view);
        changStatusIconCollor(true);
        model = new SavvyCommentViewModel(sourceIds, sourceType);
        model.attachUi(this);
        binding = DataBindingUtil.bind(view);
        binding.smartSavvy.setEnableRefresh(false);
        binding.tvEditBg.setOnClickListener(view1 -> RoomUtil.hideShowKeyboard(getActivity()));
        // Tapping the collapsed bottom bar focuses editInput with the keyboard and hides the bar.
        binding.llBottomEdit.setOnClickListener(view1 -> {
            RoomUtil.showInput(binding.editInput, getActivity());
            binding.llBottomEdit.setVisibility(View.GONE);
        });
        // Publishes editInput's text, then clears both editInput and tvInput; the new comment
        // itself arrives later through model.addComment.
        binding.tvBottomCommit.setOnClickListener(view1 -> {
            model.publish(binding.editInput.getText().toString());
            binding.editInput.setText("");
            binding.tvInput.setText("");
            RoomUtil.hideShowKeyboard(getActivity());
        });
        // Same publish as above, but only editInput is cleared, so tvInput keeps its text.
        binding.tvBottomCommitInput.setOnClickListener(view1 -> {
            model.publish(binding.editInput.getText().toString());
            binding.editInput.setText("");
            RoomUtil.hideShowKeyboard(getActivity());
        });
        // Both watchers recompute both buttons, so a change in either field refreshes each
        // button's selected state: tvBottomCommit follows tvInput being non-empty,
        // tvBottomCommitInput follows editInput.
        binding.editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.tvBottomCommit.setSelected(binding.tvInput.getText().toString().length() > 0);
                binding.tvBottomCommitInput.setSelected(binding.editInput.getText().toString().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.tvInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.tvBottomCommit.setSelected(binding.tvInput.getText().toString().length() > 0);
                binding.tvBottomCommitInput.setSelected(binding.editInput.getText().toString().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The default button loads through getComments; any other checked button loads through
        // getCommentByTime.
        binding.rgSavvy.setOnCheckedChangeListener((radioGroup, i) -> {
            LogUtils.e(i == R.id.rb_default);
            if (i == R.id.rb_default) {
                model.getComments();
            } else {
                model.getCommentByTime();
            }
        });
        binding.imageDismiss.setOnClickListener(view12 -> dismiss());
        // This runs after the listener is registered, so if the button changes to checked the
        // listener fires and loads the default-ordered list; initData also calls getComments.
        binding.rbDefault.setChecked(true);
        commentAdapter = new SavvyFollowCommonAdapter();
        commentAdapter.addChildClickViewIds(R.id.image_head, R.id.tv_savvy_like);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so entity is the tapped row.
                CommentEntity entity = commentAdapter.getData().get(position);
                if (view.getId() == R.id.tv_savvy_like) {
                    toLike.onApply(entity);
                } else if (view.getId() == R.id.image_head) {
                    // The user id and the type as a string are posted under SAVVY_TO_WEB_USER_PAGE
                    // for observers of that key to open the author's page.
                    Map map = new HashMap();
                    map.put("id", entity.getUserId());
                    map.put("type", entity.getUserType() + "");
                    LiveEventBus.get("SAVVY_TO_WEB_USER_PAGE").post(map);
                }
            }
        });
        manager = new LinearLayoutManager(getContext());
        binding.recyclerComment.setLayoutManager(manager);
        binding.recyclerComment.setAdapter(commentAdapter);
        upTotal();
        model.comments.observe(this, entity -> {
            // Page 1 replaces the list, as after a sort change; later pages are appended.
            if (entity.getCurrentPage() == 1) {
                commentAdapter.setNewInstance(entity.getRows());
            } else {
                commentAdapter.addData(entity.getRows());
            }
            // Load more stays on until currentPage equals totalPage: page 2 of 3 keeps it on, and
            // page 3 of 3 turns it off.
            binding.smartSavvy.setEnableLoadMore(!entity.getTotalPage().equals(entity.getCurrentPage()));
            binding.smartSavvy.finishLoadMore();
            binding.smartSavvy.finishRefresh();
        });
        model.addComment.observe(this, entity -> {
            // The new comment is inserted at the top and the list scrolls there. The total gains
            // one, the new value is posted on savvy_class_comment_send_success, and the header
            // text is redrawn.
            commentAdapter.addData(0, entity);
            commentAdapter.notifyItemChanged(0);
            manager.scrollToPosition(0);
            total += 1;
            LiveEventBus.get("savvy_class_comment_send_success").post(total);
            upTotal();
        });
        binding.smartSavvy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                model.getCommentLoadingMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load more is re-enabled before refreshing, because a refresh restarts paging
                // from the first page.
                binding.smartSavvy.setEnableLoadMore(true);
                model.getCommentRefresh();
            }
        });
        // Stops both indicators on every onComplete emission, whether or not page data arrived.
        model.onComplete.observe(this, integer -> {
            binding.smartSavvy.finishLoadMore();
            binding.smartSavvy.finishRefresh();
        });
    }

    /**
     * Like toggle for one comment, reached from the item click through onApply.
     */
    NoDoubleClickConsumer<CommentEntity> toLike = new NoDoubleClickConsumer<CommentEntity>() {
        @Override
        public void accept(CommentEntity entity) {
            model.toLike(entity.getId(),
                    entity.getIsApplaud(), new ViewModelHttpObserver<Object>(model) {
                        @Override
                        protected void onSuccess(Object o) {
                            CpsToastUtils.showSuccess("操作成功");
                            // The count is computed from the old flag before the flag flips: a
                            // liked comment with 5 likes becomes unliked with 4, and an unliked
                            // one with 5 becomes liked with 6.
                            entity.setApplaudCount(entity.getIsApplaud() == 1 ? (entity.getApplaudCount() - 1) : (entity.getApplaudCount() + 1));
                            entity.setIsApplaud(entity.getIsApplaud() == 1 ? 0 : 1);
                            // The row is looked up again with indexOf, because the click position
                            // would be stale if a comment had been inserted at the top meanwhile.
                            commentAdapter.notifyItemChanged(commentAdapter.getData().indexOf(entity));
                        }
                    });
        }
    };

    private void upTotal() {
        binding.tvCommentNumber.setText("评论 " + total);
    }

    @Override
    public void initData() {
        super.initData();
        // Requests the first page in default order once initView has built the model.
        model.getComments();
    }

    /**
     * Reports the soft keyboard as open when the window's visible frame ends more than 100 dp
     * above the root view's bottom.
     */
    private boolean isKeyboardShown(View rootView) {
        /* 100是一个估算高度，如果可见区域底部被遮住的高度超过了这个高度，就认为软键盘弹出了 */
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        //获取屏幕的可用区域
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        //视图底部与可用区域底部的高度差
        int heightDiff = rootView.getBottom() - r.bottom;
        // The threshold is 100 dp converted to pixels: at density 3.0, a gap of more than 300 px
        // counts as an open keyboard.
        return heightDiff > softKeyboardHeight * dm.density;
    }

    /**
     * The IBaseView state callbacks are left empty, so this sheet shows no loading, empty or
     * failure state of its own.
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
    public void showFailure(int code, String msg) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a dialog destroyed before initView created the model; the model is
        // detached only if it is still attached.
        if (model != null && model.isUiAttach()) {
            model.detachUi();
        }

    }
}
