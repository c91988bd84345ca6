/*
 * Lists the user's group chats, sorted by the pinyin of each chat's target. On each refresh the IM
 * service is asked for recent contacts of group type 3, and contacts whose ext JSON carries a
 * "staffOnline" key are dropped. Each remaining contact gets a pinyin string and an index tag,
 * then the list is sorted with letter tags before "#". Tapping a row opens that chat and closes
 * this screen.
 */
package com.altenex.chipsimsdk.ui;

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
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.CpGroupChatAdapter;
import com.altenex.chipsimsdk.bean.BaseActivity;
import com.altenex.chipsimsdk.databinding.CpActivityCpsgroupchatBinding;
import com.renmerio.imuikit.utils.CommonUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CpsGroupChat extends BaseActivity<CpActivityCpsgroupchatBinding> {
    /**
     * Replaced wholesale by each successful response, so the pinyin fields, sorting and adapter
     * all work on the list the callback delivered.
     */
    private List<RecentContact> dataLists = new ArrayList<>();
    private CpGroupChatAdapter chatAdapter;
    private View setEmptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.cp_activity_cpsgroupchat;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitleBar();
        initDatas();
    }

    private void initDatas() {
        bind.smartLayout.setEnableLoadMore(false);
        bind.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        chatAdapter = new CpGroupChatAdapter(dataLists);
        bind.rvGroupchat.setLayoutManager(new LinearLayoutManager(this));
        bind.rvGroupchat.setAdapter(chatAdapter);
        // The empty view is attached before the first load, so it shows until data arrives.
        chatAdapter.setEmptyView(setEmptyView);
        // The tapped contact is passed as the "session" parcelable and this screen is finished, so
        // going back from the chat skips this list.
        chatAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecentContact recentContact = chatAdapter.getItem(position);
            ARouter.getInstance().build("/cp_im/chat_client_activity").withParcelable("session", recentContact).navigation();
            finish();
        });
        bind.smartLayout.autoRefresh(20);
    }

    private void getData() {
        // The result is delivered to requestCallback.
        ChipsIM.getService().getRecentContactByGroupType(3, requestCallback);
    }

    /**
     * Created with the activity, so it already exists when the first auto-refresh calls getData.
     */
    private RequestCallback<List<RecentContact>> requestCallback = new RequestCallback<List<RecentContact>>() {
        @Override
        public void onSuccess(List<RecentContact> recentContacts) {
            bind.smartLayout.finishRefresh();
            if (!CommonUtils.isEmpty(recentContacts)) {
                // Removal goes through the iterator, because removing inside a for-each loop would
                // throw ConcurrentModificationException.
                Iterator<RecentContact> iterator = recentContacts.iterator();
                while (iterator.hasNext()) {
                    RecentContact bean = iterator.next();
                    if (isStaffOnline(bean)) {
                        //不处理在线客服咨询
                        iterator.remove();
                    }
                }
            }
            dataLists = recentContacts;
            initSourceDatas();
            chatAdapter.setList(dataLists);
        }

        @Override
        public void onError(int code, String message) {
            CpsToastUtils.showNormal("请求失败");
            bind.smartLayout.finishRefresh();
        }
    };

    private void initTitleBar() {
        bind.dggTitleBar.bind.tvTitleBarName.setText("群聊");
        //初始化空布局
        setEmptyView = LayoutInflater.from(this).inflate(R.layout.im_layout_empty, null, false);
        TextView errorNet = setEmptyView.findViewById(R.id.emptyLoad);
        TextView tvempty = setEmptyView.findViewById(R.id.emptyTxt);
        ImageView imEmpty = setEmptyView.findViewById(R.id.emptyImage);
        tvempty.setText("暂未加入任何群聊");
        imEmpty.setImageResource(R.mipmap.default_img_noplanner);
        errorNet.setVisibility(View.GONE);
        setEmptyView.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            bind.smartLayout.autoRefresh(20);
        });
    }

    /**
     * 在线客服咨询
     */
    public boolean isStaffOnline(RecentContact contact) {
        // Blank ext counts as not staff; otherwise only the presence of the key matters, not its
        // value, and malformed JSON is logged and treated as not staff.
        if (EmptyUtil.strIsEmpty(contact.getExt())) {
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(contact.getExt());
            if (jsonObject.has("staffOnline")) {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 初始化搜索数据
     */
    private void initSourceDatas() {
        //初始化数据源，获取数据并设置pinyin,indexTag字段用于排序处理
        if (dataLists == null || dataLists.isEmpty()) {
            return;
        }
        // Each character of the target is converted to uppercase pinyin and joined, so "张三"
        // becomes "ZHANGSAN" with index tag "Z"; a result starting with anything other than A–Z
        // gets the tag "#".
        for (int i = 0, j = dataLists.size(); i < j; i++) {
            BaseIndexPinyinBean indexPinyinBean = dataLists.get(i);
            StringBuilder pySb = new StringBuilder();
            String target = indexPinyinBean.getTarget();
            for (int i1 = 0; i1 < target.length(); i1++) {
                pySb.append(Pinyin.toPinyin(target.charAt(i1)).toUpperCase());
            }
            indexPinyinBean.setBaseIndexPinyin(pySb.toString());
            String tagString = pySb.toString().substring(0, 1);
            if (tagString.matches("[A-Z]")) {
                indexPinyinBean.setBaseIndexTag(tagString);
            } else {
                indexPinyinBean.setBaseIndexTag("#");
            }
        }
        sortData();
    }

    private void sortData() {
        // Entries tagged "#" sort after every lettered entry and compare equal among themselves,
        // so the stable sort keeps their order; lettered entries compare by full pinyin, so "LISI"
        // precedes "ZHANGSAN".
        Collections.sort(dataLists, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean lhs, BaseIndexPinyinBean rhs) {
                if (lhs.getBaseIndexTag().equals("#")) {
                    return rhs.getBaseIndexTag().equals("#") ? 0 : 1;
                } else if (rhs.getBaseIndexTag().equals("#")) {
                    return -1;
                } else {
                    return lhs.getBaseIndexPinyin().compareTo(rhs.getBaseIndexPinyin());
                }
            }
        });
    }
}
