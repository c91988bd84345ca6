/*
 * Binds each auto-reply setting row. The row first shows the saved reply text and the delay in
 * seconds as read-only. The edit button, whose label doubles as the mode flag, switches the row
 * into edit mode. On save, the code checks the text and a 10–600 second delay, then sends them
 * with the switch state and setting type through DggIMHttp. The step buttons, the delay field's
 * text watcher and the save check all keep to that same range, and grey out whichever step button
 * sits at a limit.
 */
package com.renmerio.immodeule.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.im.basesdk.bean.AutoReplyMsg;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.immodeule.R;

import java.util.List;

/**
 * Each bind finds the row's views again and attaches fresh listeners, so nothing from an earlier
 * item is kept in the adapter.
 */
public class ReplySettingAdapter extends BaseQuickAdapter<AutoReplyMsg, BaseViewHolder> {

    /**
     * Passed in by the adapter's owner and shared by every row. Save calls show before the request
     * and dismiss in both callbacks, so it must be non-null before any save.
     */
    CpsLoadingDialog mCpsLoadingDialog;

    public ReplySettingAdapter(int layout, List<AutoReplyMsg> data, CpsLoadingDialog cpsLoadingDialog) {
        super(layout, data);
        mCpsLoadingDialog = cpsLoadingDialog;
    }

    @Override
    protected void convert(BaseViewHolder holder, AutoReplyMsg t) {
        Switch switchAutoReply = (Switch) holder.findView(R.id.switch_auto_reply);
        TextView tvReplyContent = (TextView) holder.findView(R.id.tv_reply_content);
        switchAutoReply.setChecked(t.getSwitchFlag() == 1);
        ViewGroup linReplyEdit = (ViewGroup) holder.findView(R.id.lin_reply_edit);
        ViewGroup linReplyTv = (ViewGroup) holder.findView(R.id.lin_reply_tv);
        LinearLayout llstarttime = (LinearLayout) holder.findView(R.id.ll_modify_notice_starttime);
        EditText etReplyMin = (EditText) holder.findView(R.id.tv_reply_min);
        // The delay field starts unfocusable, so it can't be typed into until the edit button
        // unlocks it.
        etReplyMin.setFocusable(false);
        etReplyMin.setFocusableInTouchMode(false);
        // An empty or null saved reply falls back to a built-in default message. That message is
        // also what gets copied into the editor when edit mode starts.
        if (TextUtils.isEmpty(t.getReplyContent())) {
            tvReplyContent.setText("您好，我现在有事在忙，稍后回复您。给您带来了不便非常抱歉！");
        } else {
            tvReplyContent.setText(t.getReplyContent());
        }
        // The field always shows seconds. Unit 0 uses the stored time as is, and unit 1 multiplies
        // it by 60, so a stored 5 with unit 1 shows 300. Any other unit leaves the field text
        // unchanged.
        if (t.getReplyUtil() == 0) {//second
            etReplyMin.setText("" + t.getReplyTime());
        } else if (t.getReplyUtil() == 1) {//min
            etReplyMin.setText("" + t.getReplyTime() * 60);
        }

        TextView ibSub = (TextView) holder.findView(R.id.ib_sub);
        TextView ibAdd = (TextView) holder.findView(R.id.ib_add);
        TextView tvReplyMinUnit = (TextView) holder.findView(R.id.tv_reply_min_unit);

        // Minus is greyed when the stored time equals 10 and gets the normal colour otherwise.
        // Plus is only recoloured here, to grey, when the stored time is 600.
        if (t.getReplyTime() == 10) {
            ibSub.setTextColor(ContextCompat.getColor(getContext(), R.color.cp_im_color_ddd));
        } else {
            ibSub.setTextColor(ContextCompat.getColor(getContext(), R.color.globalT2));
        }
        if (t.getReplyTime() == 600) {
            ibAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.cp_im_color_ddd));
        }
        // Steps the delay down by one and does nothing if the field is empty. Stepping below 10
        // shows the range toast and pins the field at 10, so 10 becomes 9 and is then reset to 10.
        // Plus is given the normal colour, since there is now room to go up.
        ibSub.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etReplyMin.getText().toString().trim())) {
                return;
            }
            int replyMin = Integer.parseInt(etReplyMin.getText().toString().trim());
            replyMin -= 1;
            if (replyMin < 10) {
                CpsToastUtils.showNormal("只能设置10~600秒");
                etReplyMin.setText("10");
                // By this point setText has already fired the delay watcher, which coloured both
                // buttons normal for 10. This line is what leaves minus grey.
                ibSub.setTextColor(ContextCompat.getColor(getContext(), R.color.cp_im_color_ddd));
            } else {
                etReplyMin.setText("" + (replyMin));
            }
            ibAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.globalT2));
        });
        // Mirrors the minus handler: 600 becomes 601, which is pinned back to 600 with the toast,
        // and plus is greyed after the watcher has run. Minus is recoloured normal.
        ibAdd.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etReplyMin.getText().toString().trim())) {
                return;
            }
            int replyMin = Integer.parseInt(etReplyMin.getText().toString().trim());
            replyMin += 1;
            if (replyMin > 600) {
                CpsToastUtils.showNormal("只能设置10~600秒");
                etReplyMin.setText("600");
                ibAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.cp_im_color_ddd));
            } else {
                etReplyMin.setText("" + (replyMin));
            }
            ibSub.setTextColor(ContextCompat.getColor(getContext(), R.color.globalT2));
        });
        // The setting type picks the title and whether the start-time row shows. Types 0 and 1
        // show it, type 2 hides it, and any other type leaves both untouched.
        if (t.getSettingType() == 0) {
            llstarttime.setVisibility(View.VISIBLE);
            holder.setText(R.id.auto_reply_title, "客户私聊自动回复设置");
        } else if (t.getSettingType() == 1) {
            llstarttime.setVisibility(View.VISIBLE);
            holder.setText(R.id.auto_reply_title, "IM抢单自动回复设置");
        } else if (t.getSettingType() == 2) {
            llstarttime.setVisibility(View.GONE);
            holder.setText(R.id.auto_reply_title, "IM抢单自动回复设置(抢单成功后自动发送)");
        }
        // Updates the length counter with the trimmed length of the reply text as it is typed.
        EditText etReplyContent = (EditText) holder.findView(R.id.et_reply_content);
        replaceTextWatcher(etReplyContent, new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString().trim();
                holder.setText(R.id.tv_len, "" + content.length());
            }
        });

        replaceTextWatcher(etReplyMin, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    final int replyMin = Integer.parseInt(content);
                    if (replyMin > 600) {
                        CpsToastUtils.showNormal("只能设置10~600秒");
                        etReplyMin.setText("600");
                        ibAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.cp_im_color_ddd));
                        ibSub.setTextColor(ContextCompat.getColor(getContext(), R.color.globalT2));
                    } else if (replyMin < 10) {
                        ibSub.setTextColor(ContextCompat.getColor(getContext(), R.color.cp_im_color_ddd));
                        ibAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.globalT2));
                    } else {
                        ibAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.globalT2));
                        ibSub.setTextColor(ContextCompat.getColor(getContext(), R.color.globalT2));
                    }
                }
            }
        });

        // The button label is the only record of the row's mode. The edit label means read-only,
        // so a click enters edit mode; any other label is treated as save.
        TextView btn_edit;
        btn_edit = (TextView) holder.findView(R.id.btn_edit);
        btn_edit.setOnClickListener(v -> {
            // Returns early when NoDoubleClickUtils reports a repeated click.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            String toString = btn_edit.getText().toString();
            if ("编辑".equals(toString)) {
                btn_edit.setText("保存");
                etReplyMin.setFocusableInTouchMode(true);
                etReplyMin.setFocusable(true);
                etReplyMin.requestFocus();
                // Edit mode unlocks the switch and the delay field and swaps the text view for the
                // editor. It also darkens the delay colours and shows both step buttons.
                switchAutoReply.setEnabled(true);
                etReplyContent.setText(tvReplyContent.getText().toString());
                linReplyTv.setVisibility(View.GONE);
                linReplyEdit.setVisibility(View.VISIBLE);
                etReplyMin.setTextColor(ContextCompat.getColor(getContext(), R.color.cp_im_color_222));
                tvReplyMinUnit.setTextColor(ContextCompat.getColor(getContext(), R.color.cp_im_color_222));
                ibAdd.setVisibility(View.VISIBLE);
                ibSub.setVisibility(View.VISIBLE);
            } else {
                // Checks run in order: text non-empty, delay non-empty, delay at least 10, delay
                // at most 600. Each failure returns before any request is sent, and a bad delay is
                // reset to the nearest limit.
                String content = etReplyContent.getText().toString().trim();
                if (content.length() == 0) {
                    CpsToast.warning(getContext(), "请输入自动回复内容").show();
                    return;
                }
                if (TextUtils.isEmpty(etReplyMin.getText().toString().trim())) {
                    CpsToastUtils.showNormal("只能设置10~600秒");
                    etReplyMin.setText("10");
                    return;
                }
                final int replyMin = Integer.parseInt(etReplyMin.getText().toString().trim());
                if (replyMin < 10) {
                    CpsToastUtils.showNormal("只能设置10~600秒");
                    etReplyMin.setText("10");
                    return;
                }
                if (replyMin > 600) {
                    CpsToastUtils.showNormal("只能设置10~600秒");
                    etReplyMin.setText("600");
                    return;
                }
                // Sends the trimmed text, the delay in seconds, the switch as 1 or 0, and this
                // row's setting type. The row only returns to read-only mode in onSuccess.
                mCpsLoadingDialog.show();
                DggIMHttp.setAutoReplyNew(etReplyContent.getText().toString().trim(), replyMin, switchAutoReply.isChecked() ? 1 : 0, t.getSettingType()).subscribe(new ImBaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        mCpsLoadingDialog.dismiss();
                        CpsToastUtils.showNormal("修改成功");
                        switchAutoReply.setEnabled(false);
                        btn_edit.setText("编辑");
                        etReplyMin.setFocusable(false);
                        etReplyMin.setFocusableInTouchMode(false);
                        linReplyTv.setVisibility(View.VISIBLE);
                        linReplyEdit.setVisibility(View.GONE);
                        etReplyMin.setTextColor(ContextCompat.getColor(getContext(), R.color.cp_im_color_999));
                        tvReplyMinUnit.setTextColor(ContextCompat.getColor(getContext(), R.color.cp_im_color_999));
                        ibAdd.setVisibility(View.GONE);
                        ibSub.setVisibility(View.GONE);
                        // Copies the saved text into the read-only view. The AutoReplyMsg item
                        // itself is not changed by this handler.
                        tvReplyContent.setText(etReplyContent.getText().toString().trim());
                    }

                    @Override
                    public void onError(String message) {
                        mCpsLoadingDialog.dismiss();
                        CpsToastUtils.showError(message);
                    }
                });
            }
        });
    }

    /**
     * Keeps at most one watcher added this way per EditText. The previous watcher is found through
     * the tag keyed by the view's own id, removed, and replaced by the new one. Without this, each
     * bind of a reused row view would add another watcher that still updates the earlier row's
     * views.
     */
    private static void replaceTextWatcher(EditText editText, TextWatcher watcher) {
        Object old = editText.getTag(editText.getId());
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.addTextChangedListener(watcher);
        editText.setTag(editText.getId(), watcher);
    }
}
