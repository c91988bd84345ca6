/*
 * Shows a rating dialog whose layout appears only after PjDialogModel delivers data for the
 * injected code; a null result closes the activity. The emoji row is built from the result's bean
 * list, one child per entry. Tapping a child selects it, loads that entry's tags into the adapter,
 * and reveals the commit button. A selected tag flagged showEd reveals the reason box. Commit
 * builds a text summary of title, chosen entry, tags and reason, reports it through
 * EventTrackingUtils, stores the submit time in MMKV, posts "pjSuccess" on LiveEventBus and
 * finishes. Selection state is shared through mLastSelIndex, the adapter's tag list and
 * resultEvent's current value.
 */
package com.renmerio.module_individual.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.base.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.utils.ActivityKeyBoardHideUtil;
import com.renmerio.lib_common.utils.DensityUtils;
import com.renmerio.lib_common.utils.EventTrackingUtils;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.utils.SoftKeyBoardListener;
import com.renmerio.lib_common.widget.listener.EditViewTextWatcher;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.AcPjDialogLayoutBinding;
import com.renmerio.module_individual.ui.bean.PjDialogDataBean;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.List;

import net.altenex.dggutil.ScreenUtils;

/**
 * 首页评价弹窗
 */
public class HomePjDialogActivity extends AppCompatActivity {

    /**
     * Its resultEvent holds the loaded data, which updateTagList, updateSelectItem and commitData
     * read by index.
     */
    PjDialogModel viewModel;
    /**
     * Set by ARouter.inject from the "code" string extra and passed to requestData in initData.
     */
    @Autowired
    String code;
    AcPjDialogLayoutBinding viewDataBinding;//可以理解为对应布局的全局变量

    PjItemAdapter adapter;
    /**
     * Index of the selected child in dialogPjEmoLy, or -1 before the first selection. The same
     * index is used on the bean list, so children must stay in list order.
     */
    private int mLastSelIndex = -1;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the keyboard helper returns true, the || short-circuits and
        // super.dispatchTouchEvent is not called, so the views never see that event.
        return ActivityKeyBoardHideUtil.dispatchTouchEventKeyBord(ev, HomePjDialogActivity.this) ||
                super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Must run before initData, which sends the injected code to the model.
        ARouter.getInstance().inject(this);
        // The binding is inflated but not yet set as the content view; that waits for the
        // resultEvent observer.
        viewDataBinding = AcPjDialogLayoutBinding.inflate(getLayoutInflater());
        viewModel = new PjDialogModel();
        // initView creates the adapter that taps and updateTagList use later, so it runs before
        // listeners and data loading.
        initView();
        initListener();
        initData();
        QAPMAppInstrumentation.activityCreateEndIns();
    }


    protected int getLayoutId() {
        return R.layout.ac_pj_dialog_layout;
    }

    protected void initView() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        // Caps the tag list at 70% of the app screen height minus 224dp. For example, on a 2000px
        // screen at density 3 the cap is 1400 − 672 = 728px.
        int notEdHeight = (int) (ScreenUtils.getAppScreenHeight() * 0.7
                - DensityUtils.dip2px(this, 224));
        viewDataBinding.dialogPjTagList.setMaxHeight(notEdHeight);
        // Toggles the tapped tag, then rescans every tag. The reason box is shown while any
        // selected tag has showEd. Deselecting the last such tag hides it again.
        adapter = new PjItemAdapter(position -> {
            PjDialogDataBean.PjDialogDataTagBean bean = adapter.getData().get(position);
            boolean select = adapter.getData().get(position).isSelect();
            bean.setSelect(!select);
            adapter.notifyItemChanged(position);
            boolean showed = false;
            for (PjDialogDataBean.PjDialogDataTagBean tag : adapter.getData()) {
                if (tag.isSelect() && tag.isShowEd()) {
                    showed = true;
                    break;
                }
            }
            viewDataBinding.etReason.setVisibility(showed ? View.VISIBLE : View.GONE);
        });

        viewDataBinding.dialogPjTagList.setAdapter(adapter);

    }

    protected void initData() {
        viewModel.requestData(this, code);

    }


    private void updateTagList(int position) {
        // Nothing is loaded yet, so there is no entry to index.
        if (viewModel.resultEvent.getValue() == null) return;
        // position is the emoji child index, which matches the bean list index because
        // addEmoItemUi adds one child per entry in order.
        PjDialogDataBean.PjDialogFirstBean bean = viewModel.resultEvent.getValue().getBean().get(position);
        adapter.setData(bean.getList());
        String hint = bean.getEdHint();
        // An empty or null per-entry hint falls back to the default string resource.
        if (TextUtils.isEmpty(hint)) {
            hint = getString(R.string.dialog_pj_hint);
        }

        viewDataBinding.etReason.setHint(hint);
    }

    protected void initListener() {
        // Close follows the normal back path.
        viewDataBinding.dialogClose.setOnClickListener(v -> onBackPressed());
        // Repeated fast taps are filtered so one commit is not sent twice.
        viewDataBinding.mAcCommitBtn.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                commitData();
            }
        });
        viewDataBinding.etReason.addTextChangedListener(new EditViewTextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String content = s.toString();
                // The counter is hidden until the first text change. It shows the current length
                // against 100, so 12 characters display "12/100". Nothing here enforces the limit.
                viewDataBinding.tvEvCount.setVisibility(View.VISIBLE);
                viewDataBinding.tvEvCount.setText(content.length() + "/100");
            }
        });

        new SoftKeyBoardListener(this).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ImmersionBar.with(HomePjDialogActivity.this)
                        .statusBarColorInt(Color.WHITE)
                        .statusBarDarkFont(true)
                        .init();
                // Bottom padding equal to the keyboard height keeps the bottom area above the
                // keyboard. keyBoardHide resets it to 0 and drops focus from the reason box.
                viewDataBinding.mImDialogBottomLy.setPadding(0, 0, 0, height);
            }

            @Override
            public void keyBoardHide(int height) {
                ImmersionBar.with(HomePjDialogActivity.this)
                        .statusBarColorInt(Color.TRANSPARENT)
                        .statusBarDarkFont(true)
                        .init();
                viewDataBinding.mImDialogBottomLy.setPadding(0, 0, 0, 0);
                viewDataBinding.etReason.clearFocus();
            }
        });


        // A null result finishes the activity. Otherwise the layout is shown only now, with the
        // title falling back to a string resource when getTile is empty, and the emoji items are
        // built from the bean list.
        viewModel.resultEvent.observe(this, item -> {
            if (item == null) {
                finish();
                return;
            }
            setContentView(viewDataBinding.getRoot());
            if (!TextUtils.isEmpty(item.getTile())) {
                viewDataBinding.acTitle.setText(item.getTile());
            } else {
                viewDataBinding.acTitle.setText(R.string.res_platform_satisfaction_survey);
            }
            addEmoItemUi(item.getBean());

        });
    }

    private void addEmoItemUi(List<PjDialogDataBean.PjDialogFirstBean> list) {
        // A single listener is shared by every emoji child and finds the tapped item with
        // indexOfChild.
        View.OnClickListener onClickListener = v -> {
            // The commit button is revealed only by a tap the double-click guard lets through.
            if (NoDoubleClickUtils.isDoubleClick()) return;
            viewDataBinding.mAcCommitBtn.setVisibility(View.VISIBLE);
            int positiontion = viewDataBinding.dialogPjEmoLy.indexOfChild(v);
            // Re-tapping the current item only keeps the commit button visible; the tag list and
            // reason text stay as they are.
            if (positiontion == mLastSelIndex) return;
            updateSelectItem(viewDataBinding.dialogPjEmoLy, positiontion, mLastSelIndex);
            viewDataBinding .dialogPjEmoLy.setTag(positiontion);
            mLastSelIndex = positiontion;
            updateTagList(positiontion);
            // Switching entries clears the reason text and hides the box, because the new tag list
            // may have no showEd tag selected.
            viewDataBinding.etReason.setText("");
            viewDataBinding.etReason.setVisibility(View.GONE);
        };

        // Child order follows list order, and all selection lookups rely on that.
        for (int i = 0, size = list.size(); i < size; i++) {
            addEmoItem(list.get(i), onClickListener);
        }
    }

    private void addEmoItem(PjDialogDataBean.PjDialogFirstBean bean, View.OnClickListener listener) {

        @SuppressLint("InflateParams")
        View view = View.inflate(this, R.layout.ac_dialog_pj_emo_item, null);

        // Each item gets weight 1, so the items split the container's space equally.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        ImageView imageView = view.findViewById(R.id.dialog_pj_img);

        // An empty URL uses the local unselected drawable. Otherwise Glide loads the URL with
        // circle crop and uses that drawable as placeholder and error image.
        if (TextUtils.isEmpty(bean.getImgUnSelUrl())) {
            imageView.setImageResource(bean.getImgUnSelRes());
        } else {
            GlideKtUtil.INSTANCE.withCircleCrop(imageView, bean.getImgUnSelUrl(),
                    bean.getImgUnSelRes(), bean.getImgUnSelRes());
        }
        ((TextView) view.findViewById(R.id.dialog_pj_text)).setText(bean.getTitle());
        view.setOnClickListener(listener);
        viewDataBinding.dialogPjEmoLy.addView(view, layoutParams);

    }


    /**
     * Applies selected styling to selIndex: selected image, #222222 text, bold. It restores
     * uSelIndex to the unselected image, #555555 text and normal weight. Both indices point into
     * the bean list and dialogPjEmoLy at once.
     */
    private void updateSelectItem(ViewGroup layout, int selIndex, int uSelIndex) {
        if (viewModel.resultEvent.getValue() == null) return;
        PjDialogDataBean.PjDialogFirstBean bean = viewModel.resultEvent.getValue().getBean().get(selIndex);
        View selView = layout.getChildAt(selIndex);
        ImageView imageView = selView.findViewById(R.id.dialog_pj_img);
        TextView textView = selView.findViewById(R.id.dialog_pj_text);
        if (TextUtils.isEmpty(bean.getImgSelUrl())) {
            imageView.setImageResource(bean.getImgSelRes());
        } else {
            GlideKtUtil.INSTANCE.withCircleCrop(imageView, bean.getImgSelUrl(),
                    bean.getImgSelRes(), bean.getImgSelRes());
        }

        textView.setText(bean.getTitle());
        textView.setTextColor(Color.parseColor("#222222"));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // On the first selection there is no previous item to restore.
        if (uSelIndex == -1) return;

        PjDialogDataBean.PjDialogFirstBean bean2 = viewModel.resultEvent.getValue().getBean().get(uSelIndex);
        View unSelView = layout.getChildAt(uSelIndex);
        ImageView imageView2 = unSelView.findViewById(R.id.dialog_pj_img);
        TextView textView2 = unSelView.findViewById(R.id.dialog_pj_text);
        if (TextUtils.isEmpty(bean2.getImgUnSelUrl())) {
            imageView2.setImageResource(bean2.getImgUnSelRes());
        } else {
            GlideKtUtil.INSTANCE.withCircleCrop(imageView2, bean2.getImgUnSelUrl(),
                    bean2.getImgUnSelRes(), bean2.getImgUnSelRes());

        }
        textView2.setText(bean2.getTitle());
        textView2.setTextColor(Color.parseColor("#555555"));
        textView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    private void commitData() {
        if (viewModel.resultEvent.getValue() == null) return;
        // Assumes mLastSelIndex is a valid index. That holds once a tap has selected an item,
        // which is also what shows the commit button.
        PjDialogDataBean.PjDialogFirstBean select = viewModel.resultEvent.getValue().getBean().get(mLastSelIndex);
        List<PjDialogDataBean.PjDialogDataTagBean> list = adapter.getData();

        // Builds one line for event tracking. For example, title T, entry A and tags x and y (y
        // with showEd and reason r) give "NPS标题：T；维度描述：A；标签反馈：x、y；y：r".
        StringBuilder builder = new StringBuilder();
        builder.append("NPS标题：");
        builder.append(viewDataBinding.acTitle.getText()).append("；");

        builder.append("维度描述：");
        builder.append(select.getTitle()).append("；");
        boolean select2 = false;
        PjDialogDataBean.PjDialogDataTagBean editBean = null;
        // With an empty or null tag list, the tag section is omitted and select2 stays false. When
        // several selected tags have showEd, editBean ends as the last one, and only its name
        // labels the reason.
        if (list != null && list.size() > 0) {
            builder.append("标签反馈：");
            boolean hasAdd = false;
            for (PjDialogDataBean.PjDialogDataTagBean bean : list) {
                if (bean.isSelect()) {
                    select2 = true;
                    if (bean.isShowEd()) editBean = bean;
                    if (hasAdd) builder.append("、");
                    builder.append(bean.getName());
                    hasAdd = true;
                }
            }
            if (editBean != null) {
                builder.append("；");
                builder.append(editBean.getName()).append("：");
                builder.append(viewDataBinding.etReason.getText().toString().trim());
            }

        }
        // The first three entries (indices 0–2) require at least one selected tag. For example,
        // index 1 with no tags, or with an empty tag list, shows a warning and leaves the dialog
        // open without reporting.
        if ((mLastSelIndex == 0 || mLastSelIndex == 1 || mLastSelIndex == 2) && !select2) {
            CpsToastUtils.warning("请选择原因，帮助我们做得更好");
            return;
        }
        EventTrackingUtils.eleClick(viewModel.resultEvent.getValue().getAnalysisCode(), builder.toString());
        CpsToastUtils.success("感谢您的反馈");
        // The submit time in milliseconds is stored under "user_homepj".
        CpsMMKVHelper.with().putLong("user_homepj", System.currentTimeMillis());
        // Notifies LiveEventBus subscribers of "pjSuccess" before the activity closes.
        LiveEventBus.get("pjSuccess").post("pjSuccess");
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // QAPM records the key press before normal handling.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // The QAPM begin hook runs before super and the end hook after it, so the measured span
        // covers the superclass work.
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // onStart and onStop report this activity's start and stop to QAPM's application state
        // monitor.
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
