/*
 * A frame layout that shows the quick-quiz tree in a fixed-height list and forwards taps on item
 * child views to a registered listener. Data is loaded only through userFulRefresh, which hands
 * the code to QuickQuizHelper, because the refresh and load-more gestures are switched off.
 */
package com.renmerio.imuikit.widget.keybord.quickquiz;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.bean.tree.QuickQuizFirstNode;
import com.renmerio.imuikit.databinding.UiLayoutChatQuickquizBinding;
import com.renmerio.imuikit.utils.ImImageLoader;
import com.renmerio.imuikit.widget.BaseFrameLayout;

import net.altenex.dggutil.ConvertUtils;

public class QuickQuizLayout extends BaseFrameLayout<UiLayoutChatQuickquizBinding> {
    private View emptyView;
    private String categoryCode;
    private QuickQuizAdapter quizAdapter;
    private QuickQuizHelper quizHelper;
    private OnQuickQuizClickListener quickQuizClickListener;

    public QuickQuizLayout(@NonNull Context context) {
        super(context);
    }

    public QuickQuizLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickQuizLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ui_layout_chat_quickquiz;
    }

    @Override
    protected void initView() {
        initQuickQuiz();
        initEmpty();
        initQuickQuizSmart();
    }

    private void initQuickQuiz() {
        quizAdapter = new QuickQuizAdapter();
        binding.rvQuickquiz.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvQuickquiz.setAdapter(quizAdapter);
        // Both the list and its refresh container are set to 250 dp, so the panel keeps one height
        // whether the list is full or empty.
        binding.rvQuickquiz.getLayoutParams().height = ConvertUtils.dp2px(250);
        quizAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Reads the adapter's current data at the tapped position and casts it to a
                // first-level node; with no listener set, the tap is ignored.
                QuickQuizFirstNode quickQuizFirstNode = (QuickQuizFirstNode) adapter.getData().get(position);
                if (quickQuizClickListener != null) {
                    quickQuizClickListener.onQuickQuizItemClick(view, quickQuizFirstNode);
                }
            }
        });
    }

    /**
     * Needs initView to have run, since quizHelper is only created there; the code is also kept in
     * categoryCode.
     */
    public void userFulRefresh(String enterpriseCode){
        this.categoryCode = enterpriseCode;
        quizHelper.userFulRefresh(enterpriseCode);
    }

    private void initEmpty() {
        // Inflated without a parent so the adapter can attach it later as its empty view.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.ui_layout_empty_comment, null, false);
        TextView tv_msg = emptyView.findViewById(R.id.tv_msg);
        ImageView emptyImage = emptyView.findViewById(R.id.emptyImage);
        tv_msg.setText("暂无数据");
        ImImageLoader.load(getContext(), R.mipmap.cp_im_search_nodata, emptyImage);
    }

    private void initQuickQuizSmart() {
        quizHelper = new QuickQuizHelper(binding, quizAdapter, emptyView);
        // With refresh and load-more disabled, the layout only reloads when userFulRefresh is
        // called, and the helper still ends the refresh state on each result.
        binding.smartLayout.setEnableRefresh(false);
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.getLayoutParams().height = ConvertUtils.dp2px(250);
    }

    /**
     * Replaces any earlier listener; passing null stops tap forwarding.
     */
    public void OnQuickQuizClickListener(OnQuickQuizClickListener quickQuizClickListener) {
        this.quickQuizClickListener = quickQuizClickListener;
    }
}
