/*
 * Lists the user's group chats and opens the tapped one. `initView` first builds the title bar and
 * the empty view, and then sets up the adapter and refresh listener and starts an automatic
 * refresh. Each refresh calls `getData`, and the shared `requestCallback` removes contacts whose
 * ext JSON carries a `staffOnline` key. It then stores the list, fills pinyin index fields, sorts
 * and hands the result to the adapter. Tapping a row routes to the chat screen with that contact's
 * `groupId`, and tapping the empty view triggers another refresh.
 */
package com.renmerio.immodeule.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.BaseIndexPinyinBean;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityCpsgroupchatBinding;
import com.renmerio.immodeule.ui.ChatActivityTask;
import com.renmerio.immodeule.ui.adapter.ImGroupChatListAdapter;
import com.renmerio.imuikit.utils.CommonUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 群聊入口列表
 */
public class ImGroupChatListActivity extends ImBaseActivity<ImActivityCpsgroupchatBinding, BaseViewModel> {
    /**
     * Replaced wholesale by each successful result; the empty initial list is what the adapter
     * starts with.
     */
    private List<RecentContact> dataLists = new ArrayList<>();
    private ImGroupChatListAdapter chatAdapter;
    /**
     * Inflated in `initTitleBar`; that method must run before `initDatas` passes this view to the
     * adapter.
     */
    private View setEmptyView;
    private RequestCallback<List<RecentContact>> requestCallback = new RequestCallback<List<RecentContact>>() {
        @Override
        public void onSuccess(List<RecentContact> param) {
            // The refresh spinner is stopped on both the success and error paths.
            binding.smartLayout.finishRefresh();
            if (!CommonUtils.isEmpty(param)) {
                // `Iterator.remove` deletes entries in place during traversal, so the returned
                // list must be mutable.
                Iterator<RecentContact> it = param.iterator();
                while (it.hasNext()) {
                    RecentContact recentContact = it.next();
                    if (isStaffOnline(recentContact)) {
                        it.remove();
                    }
                }
            }
            // A null or empty result is stored as is; `initSourceDatas` returns early for both.
            dataLists = param;
            initSourceDatas();
            chatAdapter.setList(dataLists);
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            CpsToastUtils.showNormal("请求失败");
            binding.smartLayout.finishRefresh();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_cpsgroupchat;
    }

    @Override
    protected void initView() {
        // Removes this activity from the `ChatActivityTask` instance before the views are set up.
        ChatActivityTask.getInstance().remove(this);
        initTitleBar();
        initDatas();
    }

    private void initDatas() {
        // Only pull-to-refresh is enabled; the whole list is reloaded each time.
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        chatAdapter = new ImGroupChatListAdapter(dataLists);
        binding.rvGroupchat.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGroupchat.setAdapter(chatAdapter);
        chatAdapter.setEmptyView(setEmptyView);
        chatAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecentContact recentContact = chatAdapter.getItem(position);
            ARouter.getInstance()
                    .build("/imModule/ChatImActivity")
                    .withString("groupId", recentContact.getGroupId())
                    .navigation();
        });

        // Starts a refresh after a 20 ms delay, which fires `onRefresh` and so loads the first
        // data.
        binding.smartLayout.autoRefresh(20);
    }

    private void getData() {
        // Asks only for recent contacts of group type 3; the result arrives in `requestCallback`.
        ChipsIM.getService().getRecentContactByGroupType(3, requestCallback);
    }

    private void initTitleBar() {
        binding.dggTitleBar.bind.tvTitleBarName.setText("群聊");
        // Inflated without a parent because the adapter attaches it later as its empty view.
        setEmptyView = LayoutInflater.from(this).inflate(R.layout.im_layout_empty, null, false);
        TextView emptyLoad = setEmptyView.findViewById(R.id.emptyLoad);
        TextView emptyTxt = setEmptyView.findViewById(R.id.emptyTxt);
        ImageView emptyImage = setEmptyView.findViewById(R.id.emptyImage);
        emptyTxt.setText("暂未加入任何群聊");
        emptyImage.setImageResource(R.mipmap.default_img_noplanner);
        emptyLoad.setVisibility(View.GONE);

        // Tapping the empty view retries the load, with double clicks ignored.
        setEmptyView.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            binding.smartLayout.autoRefresh(20);
        });
    }

    /**
     * Returns true when ext parses as a JSON object containing the key, whatever its value; for
     * example, `{"staffOnline":false}` still returns true and the contact is dropped. Empty or
     * malformed ext returns false and the contact is kept.
     */
    public boolean isStaffOnline(RecentContact recent) {
        if (EmptyUtil.strIsEmpty(recent.getExt())) {
            return false;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(recent.getExt());
            boolean has = jsonObject.has("staffOnline");
            if (has)
                return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }


    /**
     * Fills the index fields on each contact in place: the uppercase pinyin of `getTarget()` built
     * character by character, and a one-character tag.
     */
    private void initSourceDatas() {
        if (dataLists == null || dataLists.isEmpty()) {
            return;
        }

        int length = dataLists.size();
        for (int i = 0; i < length; i++) {
            // Each `RecentContact` is used as a `BaseIndexPinyinBean`, so the fields set below
            // live on the same objects the adapter shows.
            BaseIndexPinyinBean indexPinyinBean = dataLists.get(i);

            StringBuilder sb = new StringBuilder();
            String target = indexPinyinBean.getTarget();
            for (int j = 0; j < target.length(); j++) {
                char aChar = target.charAt(j);
                String pinyin = Pinyin.toPinyin(aChar).toUpperCase();
                sb.append(pinyin);
            }

            indexPinyinBean.setBaseIndexPinyin(sb.toString());
            // Only the first character of the pinyin decides the tag; for example, a target of 张三
            // gives `ZHANGSAN` and the tag `Z`, while any non A–Z first character gives `#`.
            String substring = sb.toString().substring(0, 1);
            if (substring.matches("[A-Z]")) {
                indexPinyinBean.setBaseIndexTag(substring);
            } else {
                indexPinyinBean.setBaseIndexTag("#");
            }
        }

        // Sorting has to follow tagging, because the comparator reads the tags just set.
        sortData();
    }


    /**
     * Puts `#`-tagged entries after all others and orders entries in the same group by their full
     * pinyin string.
     */
    private void sortData1() {
        Collections.sort(dataLists, (p1, p2) -> {
            if (p1 == null || p2 == null) {
                return 0;
            }

            boolean isTagEqual = Objects.equals(p1.getBaseIndexTag(), "#");
            boolean isTagEqual1 = Objects.equals(p2.getBaseIndexTag(), "#");
            String baseIndexPinyin1 = p1.getBaseIndexPinyin();
            String baseIndexPinyin2 = p2.getBaseIndexPinyin();
            if (isTagEqual == isTagEqual1) {
                return Objects.equals(baseIndexPinyin1, baseIndexPinyin2) ? 0 : baseIndexPinyin1.compareTo(baseIndexPinyin2);
            } else {
                if (isTagEqual) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
    }

    /**
     * Orders by tag letter alone, ignoring case, with `#` last; for example, tags B, #, A become
     * A, B, #. Because `Collections.sort` is stable, entries sharing a letter keep their service
     * order.
     */
    private void sortData() {
        Collections.sort(dataLists, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean p1, BaseIndexPinyinBean p2) {
                if (TextUtils.equals("#", p1.getBaseIndexTag())) {
                    if (TextUtils.equals("#", p2.getBaseIndexTag())) {
                        return 0;
                    } else {
                        return 1;
                    }
                } else if (TextUtils.equals("#", p2.getBaseIndexTag())) {
                    return -1;
                }

                return p1.getBaseIndexTag().compareToIgnoreCase(p2.getBaseIndexTag());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // QAPM hooks wrap each lifecycle super call so the monitoring SDK can time it; tracing
        // must begin before `super.onCreate`.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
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
