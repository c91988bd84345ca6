/*
 * Bottom sheet that lists comments for one source and lets the user sort them, page through them,
 * like them and post new ones. A SavvyCommentViewModel built from sourceIds and sourceType does
 * the loading and posting. The sheet observes the model's comments, addComment and onComplete
 * streams and updates the adapter, the load-more state and the count label. The setters must run
 * before initView, because the model is built there from their values. The model is attached with
 * this sheet as its view in initView and detached in onDestroy.
 */
package com.renmerio.savvy.dialog;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.observable.ParameterObservable;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.login.utils.RoomUtil;
import com.lib.module_live.dialog.SavvyDialogFragment;
import com.renmerio.savvy.R;
import com.renmerio.savvy.adapter.SavvyFollowCommonAdapter;
import com.renmerio.savvy.databinding.SheetClassSavvyCommentBinding;
import com.renmerio.savvy.dialog.viewModel.SavvyCommentViewModel;
import com.renmerio.savvy.entity.local.CommentEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

public class SavvyClassCommentSheet extends SavvyDialogFragment implements IBaseView {
    private SavvyFollowCommonAdapter commentAdapter;
    private SheetClassSavvyCommentBinding binding;
    private SavvyCommentViewModel model;
    private String sourceType;
    private String sourceIds;
    /**
     * Comment count shown in the header; it comes from the caller and rises by one for each
     * comment this sheet posts.
     */
    private Long total;

    public void setTotal(Long total) {
        this.total = total;
    }

    /**
     * Returns this, so the caller can chain it with setSourceIds before showing the sheet.
     */
    public SavvyClassCommentSheet setSourceType(String sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public SavvyClassCommentSheet setSourceIds(String sourceIds) {
        this.sourceIds = sourceIds;
        return this;
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View setLayout(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container) {
        return inflater.inflate(R.layout.sheet_class_savvy_comment, container, false);
    }

    @Override
    public void initView(View mView) {
        super.initView(mView);
        changStatusIconCollor(true);
        // The model is built here from the current sourceIds and sourceType, so changing them
        // after this line does not change what it loads.
        model = new SavvyCommentViewModel(sourceIds, sourceType);
        model.attachUi(this);
        binding = DataBindingUtil.bind(mView);
        // Pull-to-refresh is turned off, so only load-more drives paging from the gesture.
        binding.smartSavvy.setEnableRefresh(false);
        binding.tvEditBg.setOnClickListener(v -> {
            RoomUtil.hideShowKeyboard(getActivity());
        });
        binding.llBottomEdit.setOnClickListener(v -> {
            RoomUtil.showInput(binding.editInput, getActivity());
            binding.llBottomEdit.setVisibility(View.GONE);
        });
        // Publishes the edit field's text, then clears both the edit field and tvInput and hides
        // the keyboard.
        binding.tvBottomCommit.setOnClickListener(v -> {
            model.publish(binding.editInput.getText().toString());
            binding.editInput.setText("");
            binding.tvInput.setText("");
            RoomUtil.hideShowKeyboard(getActivity());
        });
        // Same publish as above, but this one clears only the edit field and leaves tvInput as it
        // is.
        binding.tvBottomCommitInput.setOnClickListener(v -> {
            model.publish(binding.editInput.getText().toString());
            binding.editInput.setText("");
            RoomUtil.hideShowKeyboard(getActivity());
        });
        binding.editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Both watchers run the same two lines, so a change in either field recomputes
                // both commit buttons; each button is selected only while its own field is
                // non-empty.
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
        // The default button loads with getComments, and any other checked id loads with
        // getCommentByTime.
        binding.rgSavvy.setOnCheckedChangeListener((radioGroup, i) -> {
            LogUtils.e(i == R.id.rb_default);
            if (i == R.id.rb_default) {
                model.getComments();
            } else {
                model.getCommentByTime();
            }
        });
        binding.imageDismiss.setOnClickListener(v -> {
            dismiss();
        });
        // Runs after the group listener is set, so if the button was not already checked this
        // triggers a default-sort load.
        binding.rbDefault.setChecked(true);
        commentAdapter = new SavvyFollowCommonAdapter();
        // Only the avatar and the like view report child clicks.
        commentAdapter.addChildClickViewIds(R.id.image_head, R.id.tv_savvy_like);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data list.
                CommentEntity entity = commentAdapter.getData().get(position);
                if (view.getId() == R.id.tv_savvy_like) {
                    toLike.onApply(entity);
                } else if (view.getId() == R.id.image_head) {
                    // Posts the user's id and type, both as strings, on the SAVVY_TO_WEB_USER_PAGE
                    // bus channel.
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
        upTotal();

        setListenerToRootView();
        model.comments.observe(this, listEntity -> {
            // Page 1 replaces the list and later pages append. Load-more stays on until
            // currentPage equals totalPage: with totalPage 3, pages 1 and 2 leave it on and page 3
            // turns it off.
            if (listEntity.getCurrentPage() == 1) {
                commentAdapter.setNewInstance(listEntity.getRows());
            } else {
                commentAdapter.addData(listEntity.getRows());
            }
            binding.smartSavvy.setEnableLoadMore(!(listEntity.getTotalPage() == listEntity.getCurrentPage()));
            binding.smartSavvy.finishLoadMore();
            binding.smartSavvy.finishRefresh();

        });
        // A new comment goes to the top, the list scrolls to it and the header count rises by one;
        // total is unboxed here, so it must be non-null by now.
        model.addComment.observe(this, entity -> {
            commentAdapter.addData(0, entity);
            commentAdapter.notifyItemChanged(0);
            manager.scrollToPosition(0);
            total += 1;
            upTotal();
        });
        binding.smartSavvy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                model.getCommentLoadingMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Turns load-more back on, because loading the last page may have switched it off.
                binding.smartSavvy.setEnableLoadMore(true);
                model.getCommentRefresh();
            }
        });
        // Stops both indicators when the model reports completion, so they end even when no
        // comments update arrives.
        model.onComplete.observe(this, integer -> {
            binding.smartSavvy.finishLoadMore();
            binding.smartSavvy.finishRefresh();
        });
    }

    private void upTotal() {
        // Prints total as it is, so a null count would read as the text null.
        binding.tvCommentNumber.setText("评论 " + total);
    }

    @Override
    public void initData() {
        super.initData();
        // The first load uses the default sort.
        model.getComments();
    }


    /**
     * Like toggles go through a throttled wrapper; on success the entity is updated in place
     * instead of being reloaded.
     */
    ParameterObservable<CommentEntity> toLike = ParameterObservable.getThrottleFirstObservable(new Consumer<CommentEntity>() {
        @Override
        public void accept(CommentEntity entity) throws Exception {
            model.toLike(entity.getId(), entity.getIsApplaud(), new ViewModelHttpObserver(model) {
                @Override
                protected void onSuccess(Object data) {
                    CpsToastUtils.showSuccess("操作成功");
                    // The new count depends on the old flag, so it is computed before the flag
                    // flips. Flag 1 with 5 likes gives 4 likes and flag 0; flag 0 with 5 likes
                    // gives 6 likes and flag 1.
                    entity.setApplaudCount(entity.getIsApplaud() == 1 ? (entity.getApplaudCount() - 1) : entity.getApplaudCount() + 1);
                    entity.setIsApplaud(entity.getIsApplaud() == 1 ? 0 : 1);
                    // Finds the row from the entity's index in the current data, so only that item
                    // is redrawn.
                    commentAdapter.notifyItemChanged(commentAdapter.getData().indexOf(entity));
                }
            });
        }
    });

    private void setListenerToRootView() {
    }

    private boolean mKeyboardUp;

    private boolean isKeyboardShown(View rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        // Gap between the root view's bottom and the visible frame's bottom, which grows when the
        // soft keyboard covers the window. The threshold is 100dp in pixels: at density 2.75 that
        // is 275 px, so a 300 px gap counts as shown.
        int heightDiff = rootView.getBottom() - r.bottom;
        /* Threshold size: dp to pixels, multiply with display density */
        boolean isKeyboardShown = heightDiff > 100 * dm.density;


        return isKeyboardShown;
    }


    /**
     * Kept as a field so the addComment observer can scroll back to the first row.
     */
    private LinearLayoutManager manager;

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
    public void showFailure(int code, String message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The model is null if initView never ran, and detaching applies only while it is
        // attached.
        if (this.model != null && this.model.isUiAttach()) {
            this.model.detachUi();
        }
    }

}
