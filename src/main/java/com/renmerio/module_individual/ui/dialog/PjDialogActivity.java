/*
 * Shows a survey dialog of up to five faces, each with selectable tags and an optional reason box,
 * and sends the answers as a tracking event. onCreate injects the route code and asks
 * PjDialogModel to load the survey. The resultEvent observer then sets the content view and title
 * and adds one face per loaded entry. Tapping a face restyles it, loads its tags into
 * PjItemAdapter and clears the reason box, and tag taps toggle selection and show the box when a
 * selected tag wants text. Commit joins the title, face, tags and reason into one string, sends it
 * with the analysis code and closes.
 */
package com.renmerio.module_individual.ui.dialog;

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

import androidx.appcompat.app.AppCompatActivity;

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
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.AcPjDialogLayoutBinding;
import com.renmerio.module_individual.ui.bean.PjDialogDataBean;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.Iterator;
import java.util.List;

import net.altenex.dggutil.ScreenUtils;

public class PjDialogActivity extends AppCompatActivity {

    AcPjDialogLayoutBinding viewDataBinding;
    /**
     * Created with new rather than through a ViewModel provider, so each activity creation gets a
     * fresh model and a fresh load.
     */
    PjDialogModel viewModel;

    /**
     * Dictionary code for the survey, filled by ARouter injection before initData sends it in the
     * request.
     */
    String code;//数据字段
    /**
     * Index of the selected face; it is -1 until the first face tap, and commitData reads the face
     * at this index.
     */
    private int mLastSelIndex = -1;
    PjItemAdapter adapter;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // If the keyboard helper reports that it handled the touch, the event stops here and views
        // never receive it.
        return ActivityKeyBoardHideUtil.dispatchTouchEventKeyBord(event, this) || super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        ARouter.getInstance().inject(this);
        // The binding is inflated here but becomes the content view only once data arrives, so
        // none of the layout shows while loading.
        viewDataBinding = AcPjDialogLayoutBinding.inflate(getLayoutInflater());
        viewModel = new PjDialogModel();
        initView();
        initListener();
        initData();
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    protected int getLayoutId() {
        return R.layout.ac_pj_dialog_layout;
    }

    protected void initView() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // The tag list is capped at 70% of the screen height minus 224 dp for the rest of the
        // dialog; e.g. a 2000 px screen gives 1400 px, and if 224 dp converts to 672 px the list
        // gets at most 728 px.
        int maxHeight = (int) (ScreenUtils.getAppScreenHeight() * 0.7 - DensityUtils.dip2px(this, (float) (16 + 64 + 48 + 96)));
        viewDataBinding.dialogPjTagList.setMaxHeight(maxHeight);
        // Each tag tap flips that tag's selection and redraws only its row, then rescans all tags:
        // the reason box shows if any selected tag has showEd set and hides otherwise, so
        // deselecting the last such tag hides it.
        adapter = new PjItemAdapter(position -> {
            PjDialogDataBean.PjDialogDataTagBean bean = adapter.getData().get(position);
            boolean isSelect = adapter.getData().get(position).isSelect();
            bean.setSelect(!isSelect);
            adapter.notifyItemChanged(position);


            boolean isShEtText = false;
            for (PjDialogDataBean.PjDialogDataTagBean dataBean : adapter.getData()) {
                if (dataBean.isSelect() && dataBean.isShowEd()) {
                    isShEtText = true;
                    break;
                }
            }
            viewDataBinding.etReason.setVisibility(isShEtText ? View.VISIBLE : View.GONE);
        });
        viewDataBinding.dialogPjTagList.setAdapter(adapter);
    }

    protected void initData() {
        viewModel.requestData(this, code);
    }

    private void updateTagList(int tabPosition) {
        if (viewModel.resultEvent.getValue() == null) return;

        PjDialogDataBean.PjDialogFirstBean bean = viewModel.resultEvent.getValue().getBean().get(tabPosition);
        // setData clears every tag's selection, so a face that is chosen again shows its tags
        // unselected.
        adapter.setData(bean.getList());
        //设置hint文本
        String hintStr = bean.getEdHint();
        // Falls back to the default hint when the face has no hint of its own.
        if (TextUtils.isEmpty(hintStr)) {
            hintStr = getString(R.string.dialog_pj_hint);
        }
        viewDataBinding.etReason.setHint(hintStr);
    }

    protected void initListener() {
        // Closing uses the default back handling, which finishes without committing anything.
        viewDataBinding.dialogClose.setOnClickListener(v -> onBackPressed());
        viewDataBinding.mAcCommitBtn.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                commitData();
            }
        });
        viewDataBinding.etReason.addTextChangedListener(new EditViewTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String str = s.toString();
                // The counter appears on the first edit and shows the current length against 100,
                // e.g. 12 characters show 12/100.
                viewDataBinding.tvEvCount.setVisibility(View.VISIBLE);
                viewDataBinding.tvEvCount.setText(str.length() + "/" + 100);
            }
        });

        // While the keyboard is up, the bottom area is padded by the keyboard's height so the
        // reason box stays above it; on hide the padding returns to zero and the box loses focus.
        new SoftKeyBoardListener(this)
                .setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        ImmersionBar.with(PjDialogActivity.this)
                                .statusBarColorInt(Color.WHITE)
                                .statusBarDarkFont(true)
                                .init();
                        viewDataBinding.mImDialogBottomLy.setPadding(0, 0, 0, height);
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        ImmersionBar.with(PjDialogActivity.this)
                                .statusBarColorInt(Color.TRANSPARENT)
                                .statusBarDarkFont(true)
                                .init();
                        viewDataBinding.mImDialogBottomLy.setPadding(0, 0, 0, 0);
                        viewDataBinding.etReason.clearFocus();
                    }
                });

        viewModel.resultEvent.observe(this, bean -> {
            // A null result means the load failed or gave no usable children, so the dialog closes
            // without ever setting its content.
            if (bean == null) {
                finish();
                return;
            }
            setContentView(viewDataBinding.getRoot());

            // The dictionary's title is used when present; an empty one falls back to the default
            // survey title string.
            if (!TextUtils.isEmpty(bean.getTile())) {
                viewDataBinding.acTitle.setText(bean.getTile());
            }else {
                viewDataBinding.acTitle.setText(R.string.res_platform_satisfaction_survey);
            }

            addEmoItemUi(bean.getBean());
        });
    }

    private void addEmoItemUi(List<PjDialogDataBean.PjDialogFirstBean> beanList) {
        View.OnClickListener onClickListener = v -> {
            // The commit button is revealed only after the double-click guard, so a filtered tap
            // does not offer commit before a face is chosen.
            if (NoDoubleClickUtils.isDoubleClick()) return;
            viewDataBinding.mAcCommitBtn.setVisibility(View.VISIBLE);
            // The tapped child's index in the row is also the index into the loaded face list, as
            // addEmoItem adds one child per face in list order.
            int index = viewDataBinding.dialogPjEmoLy.indexOfChild(v);
            // Re-tapping the selected face changes nothing, so its selected tags and typed reason
            // are kept.
            if (index == mLastSelIndex) return;
            updateSelectItem(viewDataBinding.dialogPjEmoLy, index, mLastSelIndex);
            viewDataBinding.dialogPjEmoLy.setTag(Integer.valueOf(index));
            mLastSelIndex = index;

            // Switching faces swaps in the new face's tags, then clears and hides the reason box,
            // since none of the new tags is selected yet.
            updateTagList(index);

            viewDataBinding.etReason.setText("");
            viewDataBinding.etReason.setVisibility(View.GONE);
        };

        int size = beanList.size();
        for (int i = 0; i < size; i++) {
            addEmoItem(beanList.get(i), onClickListener);
        }
    }

    private void addEmoItem(PjDialogDataBean.PjDialogFirstBean bean, View.OnClickListener onClickListener) {
        View rootView = View.inflate(this, R.layout.ac_dialog_pj_emo_item, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.weight = 1;
        ImageView imageView = rootView.findViewById(R.id.dialog_pj_img);
        // Faces start in the unselected look: the network image when a URL is given, with the
        // local drawable as placeholder and error image, or else the local drawable alone.
        if (TextUtils.isEmpty(bean.getImgUnSelUrl())) {
            imageView.setImageResource(bean.getImgUnSelRes());
        } else {
            GlideKtUtil.INSTANCE.withCircleCrop(imageView, bean.getImgUnSelUrl(), bean.getImgUnSelRes(), bean.getImgUnSelRes());
        }
        TextView textView = rootView.findViewById(R.id.dialog_pj_text);

        textView.setText(bean.getTitle());
        rootView.setOnClickListener(onClickListener);
        viewDataBinding.dialogPjEmoLy.addView(rootView, lp);
    }

    /**
     * Gives the current face the selected image and a dark bold title and, unless preSelIndex is
     * -1, returns the previous face to its unselected image and a grey normal title.
     */
    private void updateSelectItem(ViewGroup dialogPjEmoLy, int curSelIndex, int preSelIndex) {
        if (viewModel.resultEvent.getValue() == null) return;

        PjDialogDataBean.PjDialogFirstBean curBean = viewModel.resultEvent.getValue().getBean().get(curSelIndex);
        View _curSelView = dialogPjEmoLy.getChildAt(curSelIndex);
        ImageView curImageView = _curSelView.findViewById(R.id.dialog_pj_img);
        TextView curTextView = _curSelView.findViewById(R.id.dialog_pj_text);

        if (TextUtils.isEmpty(curBean.getImgSelUrl())) {
            curImageView.setImageResource(curBean.getImgSelRes());
        } else {
            GlideKtUtil.INSTANCE.withCircleCrop(curImageView, curBean.getImgSelUrl(), curBean.getImgSelRes(), curBean.getImgSelRes());
        }
        curTextView.setText(curBean.getTitle());
        curTextView.setTextColor(Color.parseColor("#222222"));
        curTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // -1 means no face was chosen before, so there is nothing to restore.
        if (preSelIndex == -1) return;
        PjDialogDataBean.PjDialogFirstBean preBean = viewModel.resultEvent.getValue().getBean().get(preSelIndex);
        View _preSelView = dialogPjEmoLy.getChildAt(preSelIndex);
        ImageView preImageView = _preSelView.findViewById(R.id.dialog_pj_img);
        TextView preTextView = _preSelView.findViewById(R.id.dialog_pj_text);

        if (TextUtils.isEmpty(preBean.getImgUnSelUrl())) {
            preImageView.setImageResource(preBean.getImgUnSelRes());
        } else {
            GlideKtUtil.INSTANCE.withCircleCrop(preImageView, preBean.getImgUnSelUrl(), preBean.getImgUnSelRes(), preBean.getImgUnSelRes());
        }
        preTextView.setText(preBean.getTitle());
        preTextView.setTextColor(Color.parseColor("#555555"));
        preTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    private void commitData() {
        if (viewModel.resultEvent.getValue() == null) return;

        // mLastSelIndex is set by the first face tap, so commit relies on a face having been
        // chosen.
        PjDialogDataBean.PjDialogFirstBean bean = viewModel.resultEvent.getValue().getBean().get(mLastSelIndex);
        List<PjDialogDataBean.PjDialogDataTagBean> list = adapter.getData();

        StringBuilder builder = new StringBuilder();
        // E.g. title T, face 一般, and selected tags A and 其他, where 其他 has showEd and the reason is
        // "slow", give "NPS标题：T；维度描述：一般；标签反馈：A、其他；其他：slow".
        builder.append("NPS标题：").append(viewDataBinding.acTitle.getText()).append("；");
        builder.append("维度描述：").append(bean.getTitle()).append("；");
        if (list != null && list.size() > 0) {
            builder.append("标签反馈：");
            // Selected tag names are joined with 、; if several selected tags have showEd, the last
            // one names the reason part.
            boolean isNoFirst = false;
            PjDialogDataBean.PjDialogDataTagBean selTag = null;
            for (PjDialogDataBean.PjDialogDataTagBean dataBean : list) {
                if (dataBean.isSelect()) {
                    if (dataBean.isShowEd()) {
                        selTag = dataBean;
                    }
                    if (isNoFirst) builder.append("、");
                    isNoFirst = true;
                    builder.append(dataBean.getName());
                }
            }
            // The trimmed reason is added only when a selected tag asked for text.
            if (selTag != null) {
                builder.append("；");
                builder.append(selTag.getName()).append("：").append(viewDataBinding.etReason.getText().toString().trim());
            }
        }

        // The analysis code is the dictionary entry's ext2 field, set by PjDialogModel.
        EventTrackingUtils.eleClick(viewModel.resultEvent.getValue().getAnalysisCode(),builder.toString());

        CpsToastUtils.success("感谢您的反馈");
        finish();
    }

    /**
     * The remaining overrides wrap the key and lifecycle calls with QAPM begin and end markers for
     * performance tracing, and each still calls the superclass.
     */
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
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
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
