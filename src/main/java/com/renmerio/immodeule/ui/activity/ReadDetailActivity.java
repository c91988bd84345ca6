/*
 * Shows one chat message along with who in the conversation has and hasn't read it. The three
 * intent-supplied fields drive everything: initView renders the sender name, the time and the
 * content as an image, expandable text or a flattened summary. It then builds read and unread
 * member lists by matching the contact's user list against the message's read uid list, leaving
 * out the current user. Two tabs switch the list adapter between those lists through setSelect.
 * The lifecycle overrides wrap their super calls with QAPM tracing calls.
 */
package com.renmerio.immodeule.ui.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.ImageMessage;
import com.renmerio.im.basesdk.sdk.msg.message.TextMessage;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImReaddetailLayoutBinding;
import com.renmerio.immodeule.ui.adapter.ReadDtailListAdapter;
import com.renmerio.immodeule.util.RecentContactHelper;
import com.renmerio.imuikit.utils.DataUtils;
import com.renmerio.imuikit.utils.FileUtil;
import com.renmerio.imuikit.utils.ImImageLoader;
import com.renmerio.imuikit.widget.expandabletextview.ExpandableTextView;
import com.renmerio.imuikit.widget.expandabletextview.StatusType;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;

public class ReadDetailActivity extends ImBaseActivity<ImReaddetailLayoutBinding, BaseViewModel> {

    /**
     * Package-private so the injector can assign it. initView dereferences all three of these
     * fields without null checks, so they must be injected first.
     */
    RecentContact recentContact;

    IMMessage message;

    IMUserInfo userInfo;

    private ReadDtailListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.im_readdetail_layout;
    }

    @Override
    protected void initView() {
        binding.dggTitleBar.bind.tvTitleBarName.setText("消息详情");
        binding.tvName.setText(userInfo.getShowName());
        binding.tvTime.setText(DataUtils.convertTime(message.getCreateTime()));
        MsgTypeEnum msgType = message.getMsgTypeEnum();
        // Computed for every message type but used only by the fallback branch below.
        String messagetext = RecentContactHelper.showMessage(this, message);
        if (msgType == MsgTypeEnum.image) {
            showImg();
        } else if (msgType == MsgTypeEnum.text) {
            showText();
        } else {
            binding.img.setVisibility(View.GONE);
            binding.tvMessage.setVisibility(View.VISIBLE);
            // Tabs, newlines and carriage returns become spaces, so a multi-line summary shows as
            // one line.
            String text = messagetext.replaceAll("[\\t\\n\\r]", " ");
            binding.tvMessage.setText(text);
        }
        // Must exist before showReader, because setSelect passes a list to it.
        adapter = new ReadDtailListAdapter();


        showReader();

        binding.tvHaveread.setOnClickListener(view -> setSelect(0));
        binding.tvNoread.setOnClickListener(view -> setSelect(1));

        // Vertical scrolling is switched off here and nested scrolling below, so the list never
        // scrolls by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerview.setLayoutManager(layoutManager);
        binding.recyclerview.setAdapter(adapter);
        binding.recyclerview.setNestedScrollingEnabled(false);
    }

    private void showReader() {
        // Both lists are built here only for their counts; setSelect then rebuilds the read list
        // for the adapter.
        binding.tvHaveread.setText(getNumText(getReadList().size(), "人已读"));
        binding.tvNoread.setText(getNumText(getNoReadList().size(), "人未读"));
        setSelect(0);
    }

    /**
     * Shrinks the last three characters to 80% size, which matches the three-character tails
     * passed in. For example, num 5 with the read tail gives a 4-character string with the span
     * over indexes 1 to 4, leaving the digit at full size.
     */
    private SpannableString getNumText(int num, String tail) {
        SpannableString spannableString = new SpannableString(num + tail);
        spannableString.setSpan(new RelativeSizeSpan(0.8f), spannableString.length() - 3, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Index 0 selects the read tab and any other value the unread tab; the matching list is
     * recomputed on every call rather than cached.
     */
    private void setSelect(int index) {
        binding.tvHaveread.setSelected(index == 0);
        binding.tvNoread.setSelected(index != 0);
        binding.havereadIndicator.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        binding.noreadIndicator.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        ArrayList<IMUserInfo> list = index == 0 ? getReadList() : getNoReadList();
        adapter.setList(list);
    }

    private void showText() {
        binding.img.setVisibility(View.GONE);
        binding.tvMessage.setVisibility(View.VISIBLE);
        TextMessage chatMsg = (TextMessage) message.getMsgContent();
        setText(binding.tvMessage, chatMsg);
    }

    //展示文字消息
    private void setText(ExpandableTextView mTvContent, TextMessage chatMsg) {
        if (chatMsg.getText() != null) {
            mTvContent.setContent(chatMsg.getText());
        }
        // The listener clears itself after its first callback, so the status icon is set once from
        // the initial line count; later changes come only from the expand/contract listener.
        binding.tvMessage.setOnGetLineCountListener(new ExpandableTextView.OnGetLineCountListener() {
            @Override
            public void onGetLineCount(int lineCount, boolean isOver1line) {
                if (isOver1line) {
                    binding.ivStatus.setVisibility(View.VISIBLE);
                } else {
                    binding.ivStatus.setVisibility(View.GONE);
                }
                binding.tvMessage.setOnGetLineCountListener(null);
            }
        });

        // The icon shows while the text is contracted and hides once it is expanded.
        binding.tvMessage.setExpandOrContractClickListener(statusType -> {
            if (statusType.equals(StatusType.STATUS_CONTRACT)) {
                binding.ivStatus.setVisibility(View.VISIBLE);
            } else {
                binding.ivStatus.setVisibility(View.GONE);
            }
        });

    }

    //展示图片消息
    private void showImg() {
        binding.img.setVisibility(View.VISIBLE);
        binding.tvMessage.setVisibility(View.GONE);
        ImageMessage msgContent = (ImageMessage) message.getMsgContent();
        // A local file is preferred when its path is non-empty and the file exists; otherwise the
        // remote URL is used.
        if (!TextUtils.isEmpty(msgContent.getFilePath()) && FileUtil.isFileExists(msgContent.getFilePath())) {
            if (msgContent.getFilePath().endsWith(".gif")) {
                // For GIFs the failed-image drawable is set first, and the GIF loader then loads
                // into the same view.
                binding.img.setImageResource(com.renmerio.imuikit.R.drawable.msg_ic_imgfailed);
                ImImageLoader.setImageLoaderGif(this,
                        msgContent.getFilePath(), binding.img);
            } else {
                ImImageLoader.setImageLoader(this,
                        msgContent.getFilePath(), binding.img);
            }
        } else {
            if (!TextUtils.isEmpty(msgContent.getFileUrl())) {
                if (msgContent.getFileUrl().endsWith(".gif")) {
                    binding.img.setImageResource(com.renmerio.imuikit.R.drawable.msg_ic_imgfailed);
                    ImImageLoader.setImageLoaderGif(this,
                            msgContent.getFileUrl(), binding.img);
                } else {
                    ImImageLoader.setImageLoader(this,
                            msgContent.getFileUrl(), binding.img);
                }
            } else {
                ImImageLoader.setImageLoader(this,
                        msgContent.getFileUrl(), binding.img);
            }
        }
    }

    /**
     * For each contact member, scans the read uid list and adds the member on a match, skipping
     * the current user's uid. Order follows the member list, and a uid listed twice adds that
     * member twice. For example, members [A, B, me] and readers [me, B] give [B].
     */
    private ArrayList<IMUserInfo> getReadList() {
        ArrayList<IMUserInfo> readList = new ArrayList<>();
        for (IMUserInfo userInfo : recentContact.getUserList()) {
            for (String uid : message.getReadList()) {
                if (TextUtils.equals(ChipsIMSDK.getUserId(), uid)) {
                    continue;
                }
                if (TextUtils.equals(userInfo.getImUserId(), uid)) {
                    readList.add(userInfo);
                }
            }
        }
        return readList;
    }

    private ArrayList<IMUserInfo> getNoReadList() {
        // Copies the member list so removals don't touch the contact's own list.
        ArrayList<IMUserInfo> list = new ArrayList<>(recentContact.getUserList());
        for (String uid : message.getReadList()) {
            // Iterates backwards so removing an element doesn't shift indexes still to be visited.
            // For example, members [A, B, me] and readers [B] leave [A].
            for (int i = list.size() - 1; i >= 0; i--) {
                if (TextUtils.equals(ChipsIMSDK.getUserId(), list.get(i).getImUserId()) || TextUtils.equals(list.get(i).getImUserId(), uid)) {
                    list.remove(list.get(i));
                }
            }
        }

        // Needed when the read list is empty: the loop above then never runs, and this pass still
        // removes the current user.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(ChipsIMSDK.getUserId(), list.get(i).getImUserId())) {
                list.remove(list.get(i));
            }
        }
        return list;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and ends after it, so the measured span includes
        // the base class's creation work; onRestart and onResume bracket their super calls the
        // same way.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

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
        // Reports the start to QAPM's application state monitor before the framework handles it;
        // onStop reports the stop the same way.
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
