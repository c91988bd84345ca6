/*
 * Screen for adding or editing one saved phrase. Fields filled from launch extras pick the title
 * and prefill the input, and the title bar's right-hand button saves the text. initData sets up
 * the title bar and the input, then wires the save click. That click ignores rapid repeat taps and
 * blank input, then calls add when id is 0 and edit otherwise. Both requests show a loading dialog
 * and dismiss it on either outcome. On success they toast the returned message, post 1 on the
 * REFRESH_DATA LiveDataBus channel and close the screen.
 */
package com.altenex.chipsimsdk.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.renmerio.cpsmap.event.LiveDataBus;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.api.KitBaseObserver;
import com.renmerio.imuikit.api.UserFulHelper;
import com.altenex.chipsimsdk.bean.BaseActivity;
import com.altenex.chipsimsdk.databinding.CpActivityUsefulExpressionsAddBinding;
import com.renmerio.imuikit.utils.InputFilterUtils;

/**
 * desp:添加/编辑常用语界面
 */
public class AddUsefulExpressions extends BaseActivity<CpActivityUsefulExpressionsAddBinding> {
    /**
     * Channel key on LiveDataBus; add and edit both post to it after a successful save.
     */
    public static final String REFRESH_DATA = "refreshData";
    @Autowired
    String content;  //常用语内容
    @Autowired
    int id = 0;  //常用语id
    @Autowired
    int type = 0;  //是否是编辑进来的界面 1 编辑  0添加

    @Override
    protected int getLayoutId() {
        return R.layout.cp_activity_useful_expressions_add;
    }


    @Override
    protected void initData() {
        super.initData();
        // type only picks the title text; whether add or edit runs at the save click depends on id
        // alone.
        if (type == 1) {
            bind.dggTitleBar.bind.tvTitleBarName.setText("编辑常用语");
        } else {
            bind.dggTitleBar.bind.tvTitleBarName.setText("添加常用语");
        }
        bind.dggTitleBar.bind.tvRight.setText("保存");
        bind.dggTitleBar.bind.tvRight.setVisibility(View.VISIBLE);
        initInput();
        bind.dggTitleBar.bind.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                // The trimmed text is tested so whitespace-only input is rejected, but add and
                // edit send the untrimmed text.
                if (TextUtils.isEmpty(bind.edInput.getText().toString().trim())) {
                    CpsToast.warning(AddUsefulExpressions.this, "输入不能为空").show();
                    return;
                }
                if (id == 0) {
                    add();
                } else {
                    edit();
                }

            }
        });

    }

    private void initInput() {
        // The counter is set here only when content is non-empty, for example "hello" gives
        // "5/200"; otherwise it is left as is until the watcher first fires.
        if (!TextUtils.isEmpty(content)) {
            bind.edInput.setText(content);
            bind.tvNotice.setText(content.length() + "/200");
        }
        // Passes 200, the same maximum that the counter text shows.
        InputFilterUtils.setEditTextStartEndInputSpaChat(bind.edInput, 200);
        bind.edInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is recomputed after every change from the full text length, so 12
                // characters show "12/200".
                bind.tvNotice.setText(s.length() + "/200");
            }
        });
    }

    /**
     * 新增常用语
     */
    private void add() {
        // A new dialog is made for each request and captured by the observer, which dismisses it
        // on success or on error.
        CpsLoadingDialog cpsLoadingDialog = new CpsLoadingDialog(this);
        cpsLoadingDialog.show();
        UserFulHelper.add(bind.edInput.getText().toString()).subscribe(new KitBaseObserver<String>() {
            @Override
            public void onSuccess(String data) {
                cpsLoadingDialog.dismiss();
                CpsToast.success(AddUsefulExpressions.this, data).show();
                LiveDataBus.get().with(REFRESH_DATA, Integer.class).postValue(1);
                finish();
            }

            @Override
            public void onError(String msg) {
                cpsLoadingDialog.dismiss();
                CpsToast.warning(AddUsefulExpressions.this, msg).show();

            }
        });
    }

    /**
     * 编辑常用语
     */
    private void edit() {
        CpsLoadingDialog cpsLoadingDialog = new CpsLoadingDialog(this);
        cpsLoadingDialog.show();
        // id is the nonzero phrase id from the launch extras; it is sent with the current text.
        UserFulHelper.edit(id, bind.edInput.getText().toString()).subscribe(new KitBaseObserver<String>() {
            @Override
            public void onSuccess(String data) {
                cpsLoadingDialog.dismiss();
                CpsToast.success(AddUsefulExpressions.this, data).show();
                LiveDataBus.get().with(REFRESH_DATA, Integer.class).postValue(1);
                finish();
            }

            @Override
            public void onError(String msg) {
                cpsLoadingDialog.dismiss();
                CpsToast.warning(AddUsefulExpressions.this, msg).show();
            }
        });
    }


}
