/*
 * Bottom sheet that lists, posts and likes comments for one source, identified by the ids and type
 * set through the chained setters before it is shown. initView builds a SavvyCommentViewModel from
 * those two values, attaches this sheet as its IBaseView, and reacts to its comments, addComment
 * and onComplete LiveData to fill the list and stop the refresh layout's indicators. A radio group
 * picks between the default and by-time loads, initData asks for the first default page, and a
 * global layout listener swaps input bars as the soft keyboard appears.
 */
package com.renmerio.module_savvy.dialog;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.cpsui.BR;
import com.renmerio.cpsui.base.window.BaseDialogFragment;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.lib_common.observable.ParameterObservable;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.login.utils.RoomUtil;
import com.renmerio.module_savvy.R;
import com.renmerio.module_savvy.databinding.SheetSavvyCommentBinding;
import com.renmerio.module_savvy.dialog.viewModel.SavvyCommentViewModel;
import com.renmerio.module_savvy.entity.local.CommentEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

public class SavvyCommentSheet extends BaseDialogFragment implements IBaseView {

    private LinearLayoutManager manager;
    private SheetSavvyCommentBinding binding;
    private SavvyCommentViewModel model;
    private BaseCommonAdapter<CommentEntity> commentAdapter;
    private String sourceType;
    private String sourceIds;
    private boolean mKeyboardUp;//是否显示键盘

    /**
     * Likes go through a throttle-first wrapper and send the current isApplaud value; on success
     * the count is adjusted before the flag is flipped because both expressions read the old flag:
     * flag 1 with count 5 becomes count 4 and flag 0, while flag 0 with count 5 becomes 6 and 1.
     */
    ParameterObservable<CommentEntity> toLike = ParameterObservable.getThrottleFirstObservable(new Consumer<CommentEntity>() {
        @Override
        public void accept(@NonNull CommentEntity entity) throws Exception {
            model.toLike(entity.getId(), entity.getIsApplaud(), new ViewModelHttpObserver(model) {
                @Override
                protected void onSuccess(Object data) {
                    entity.setApplaudCount(entity.getIsApplaud() == 1 ? entity.getApplaudCount() - 1 : entity.getApplaudCount() + 1);
                    entity.setIsApplaud(entity.getIsApplaud() == 1 ? 0 : 1);
                    // Only the row holding this entity is rebound, found by indexOf in the
                    // adapter's current data.
                    commentAdapter.notifyItemChanged(commentAdapter.getData().indexOf(entity));
                }
            });
        }
    });


    /**
     * Both setters must run before initView, since the view model receives these values only when
     * it is built there; later calls don't reach it.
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
        return R.layout.sheet_savvy_comment;
    }

    @Override
    public void initView(View mView) {
        super.initView(mView);

        model = new SavvyCommentViewModel(sourceIds, sourceType);
        model.attachUi(this);

        binding = DataBindingUtil.bind(mView);
        binding.tvEditBg.setOnClickListener(view -> {
            RoomUtil.hideShowKeyboard(getActivity());
        });
        binding.llBottomEdit.setOnClickListener(view -> {
            RoomUtil.showInput(binding.editInput, getActivity());
        });
        // The collapsed bar's send posts the edit field's text and clears both the edit field and
        // its mirror tvInput; the keyboard bar's send below clears only the edit field.
        binding.tvBottomCommit.setOnClickListener(view -> {
            model.publish(binding.editInput.getText().toString());
            binding.editInput.setText("");
            binding.tvInput.setText("");
            RoomUtil.hideShowKeyboard(getActivity());
        });
        binding.tvBottomCommitInput.setOnClickListener(view -> {
            model.publish(binding.editInput.getText().toString());
            binding.editInput.setText("");
            RoomUtil.hideShowKeyboard(getActivity());
        });

        // Both watchers recompute both send buttons' selected state from tvInput's and editInput's
        // lengths, so a change in either field keeps the two buttons in step.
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

        // Registered before rbDefault is checked, so a selection change caused by that call
        // already goes through here; rb_default loads via getComments, any other button via
        // getCommentByTime.
        binding.rgSavvy.setOnCheckedChangeListener((radioGroup, i) -> {
            LogUtils.e(i == R.id.rb_default);
            if (i == R.id.rb_default) {
                model.getComments();
            } else {
                model.getCommentByTime();
            }
        });
        binding.imageDismiss.setOnClickListener(view -> dismiss());
        binding.rbDefault.setChecked(true);

        commentAdapter = new BaseCommonAdapter<>(R.layout.item_savvy_comment, BR.comment);
        commentAdapter.addChildClickViewIds(R.id.image_head, R.id.tv_savvy_like);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CommentEntity entity = commentAdapter.getData().get(position);
                if (view.getId() == R.id.tv_savvy_like) {//点赞
                    toLike.onApply(entity);
                } else if (view.getId() == R.id.image_head) {//头像
                    // The poster's id and type are posted as strings on the SAVVY_TO_WEB_USER_PAGE
                    // event; this sheet does not handle that event itself.
                    Map<String, String> map = new HashMap<>();
                    map.put("id", entity.getUserId());
                    map.put("type", entity.getUserType() + "");
                    LiveEventBus.get("SAVVY_TO_WEB_USER_PAGE").post(map);
                }
            }
        });
        manager = new LinearLayoutManager(getContext());
        binding.recyclerComment.setLayoutManager(manager);
        binding.recyclerComment.setAdapter(commentAdapter);

        setListenerToRootView();

        // Page 1 replaces the list and later pages append; load-more stays enabled until the
        // current page equals the total, so page 3 of 3 disables it, and both indicators are
        // finished whichever one was running.
        model.comments.observe(this, listEntity -> {
            if (listEntity.getCurrentPage() == 1) {
                commentAdapter.setNewInstance(listEntity.getRows());
            } else {
                commentAdapter.addData(listEntity.getRows());
            }
            binding.smartSavvy.setEnableLoadMore(listEntity.getTotalPage() != listEntity.getCurrentPage());
            binding.smartSavvy.finishLoadMore();
            binding.smartSavvy.finishRefresh();
        });

        // New comments go in at the top and the list scrolls there, so the posted comment is
        // visible.
        model.addComment.observe(this, entity -> {
            commentAdapter.addData(0, entity);
            commentAdapter.notifyItemChanged(0);
            manager.scrollToPosition(0);
        });


        binding.smartSavvy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                model.getCommentLoadingMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more is re-enabled first because reaching the last page earlier turned it
                // off.
                binding.smartSavvy.setEnableLoadMore(true);
                model.getCommentRefresh();
            }
        });

        // Stops both indicators for completion signals that arrive through onComplete rather than
        // through comments.
        model.onComplete.observe(this, integer -> {
            binding.smartSavvy.finishLoadMore();
            binding.smartSavvy.finishRefresh();
        });

    }

    @Override
    public void initData() {
        super.initData();
        model.getComments();
    }

    private void setListenerToRootView() {
        final View contentView = binding.llRoot;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Runs on every layout pass: with the keyboard up the full input bar and
                // background show and the collapsed bar hides, and tvInput takes the edit field's
                // text, which also fires its watcher.
                mKeyboardUp = isKeyboardShown(binding.llRoot);
                binding.tvEditBg.setVisibility(mKeyboardUp ? View.VISIBLE : View.GONE);
                binding.llBottomEdit.setVisibility(mKeyboardUp ? View.GONE : View.VISIBLE);
                binding.llBottomInput.setVisibility(mKeyboardUp ? View.VISIBLE : View.GONE);
                binding.tvInput.setText(binding.editInput.getText());
            }
        });
    }

    /**
     * The keyboard counts as shown when the root's bottom sits more than 100 dp below the visible
     * frame's bottom; at density 3 the threshold is 300 px, so a 750 px gap means shown.
     */
    private boolean isKeyboardShown(View rootView) {
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }

    /**
     * These IBaseView callbacks are empty, so loading, empty and failure states from the model
     * show nothing in this sheet.
     */
    @Override
    public void showContent() {

    }

    @Override
    public void showLoading() {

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
        // model is null if initView never ran, and detaching is skipped when it is no longer
        // attached.
        if (model != null && model.isUiAttach()) {
            model.detachUi();
        }
    }
}
