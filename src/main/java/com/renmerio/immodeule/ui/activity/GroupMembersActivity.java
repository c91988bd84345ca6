/*
 * Shows a group's member list with a name filter and a per-member delete. The view model loads the
 * group record, and its recentContact stream feeds the member list, owner id and auto flag to the
 * adapter while storing the record in contact, which the search and delete paths both read. When a
 * deletion succeeds (any id other than "-1"), that member is dropped from contact's list, the
 * current search text is applied again, and isOperated is set so that going back returns
 * RESULT_OK. The lifecycle overrides wrap the superclass calls with performance-tracing hooks.
 */
package com.renmerio.immodeule.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityGroupMembersBinding;
import com.renmerio.immodeule.ui.adapter.GroupMemberAdapter;
import com.renmerio.immodeule.ui.viewmodel.GroupMemberViewModel;
import com.renmerio.immodeule.util.ClickHeadHelper;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GroupMembersActivity extends ImBaseActivity<ImActivityGroupMembersBinding, GroupMemberViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_group_members;
    }

    @Autowired
    String groupId;
    private GroupMemberAdapter adapter;
    /**
     * Set after any successful deletion and never cleared, so a single deletion is enough for
     * onBackPressed to report RESULT_OK.
     */
    private boolean isOperated;
    /**
     * Latest group record from the view model, null until the first emission; after a deletion its
     * user list is replaced, so later searches filter the current members.
     */
    private RecentContact contact;

    @Override
    protected void initView() {
        binding.headerView.titleTV.setText("群成员");
        binding.headerView.backTV.setOnClickListener(view -> onBackPressed());
        adapter = new GroupMemberAdapter(R.layout.group_member_item, null);
        binding.memberRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.memberRV.setAdapter(adapter);
        // Starts the load; the results come back through the two observers registered below.
        viewModel.getGroupInfo(this,groupId);
        viewModel.recentContact.observe(this, new Observer<RecentContact>() {
            @Override
            public void onChanged(RecentContact recentContact) {
                contact = recentContact;
                // The record goes to the IM service before the list is drawn, even when it is
                // null.
                ChipsIM.getService().updateRecentContact(recentContact);
                // Only a record with a user list updates the count; otherwise the list is emptied
                // but memberTV and the empty-state image keep their previous state.
                if(recentContact != null && recentContact.getUserList() != null){
                    //获取成员信息，并且设置数量
                    setMemberInfo(recentContact.getUserList());
                    // Owner id and auto flag are set before setNewInstance so the rows it binds
                    // already see them.
                    adapter.setGroupOwnerId(recentContact.getGroupOwnerId());
                    adapter.setAuto(recentContact.isAuto());
                    adapter.setNewInstance(recentContact.getUserList());
                }else {
                    adapter.setNewInstance(new ArrayList<>());
                }
            }
        });
        viewModel.deletedUserId.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                // "-1" is the failure marker from the view model; any other value is the id of the
                // removed member.
                if(!"-1".equals(userId)){
                    // Builds a new list without the removed id; for example, members A, B, C with
                    // B deleted leave A, C, which replaces contact's list.
                    Observable.fromIterable(contact.getUserList())
                            .filter(it -> !Objects.equals(it.getImUserId(), userId))
                            .toList()
                            .subscribe(new Consumer<List<IMUserInfo>>() {
                                @Override
                                public void accept(List<IMUserInfo> infoList) throws Exception {
                                    contact.setUserList((ArrayList<IMUserInfo>) infoList);
                                    // Running the current search again shows the shorter list,
                                    // still filtered by the search box, and refreshes the count.
                                    searchUsersByName(contact.getGroupId(),binding.searchET.getText().toString());
                                    //是否操作过数据
                                    isOperated = true;
                                }
                            });
                } else {
                    CpsToastUtils.showNormal("删除成员失败");
                }
            }
        });
        // Only these two child views raise item clicks: the delete button and the whole row.
        adapter.addChildClickViewIds(R.id.deleteTV,R.id.containerLL);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if(id == R.id.deleteTV){
                    // Reads the adapter's current data, which after a search is the filtered list,
                    // so the position matches the visible row.
                    IMUserInfo info = (IMUserInfo) adapter.getData().get(position);
                    WarmDialog.init(GroupMembersActivity.this, "确定要删除" + info.getShowName() + "?", dialog -> {
                        // The deletion runs only after confirmation; its result comes back through
                        // deletedUserId.
                        viewModel.deleteGroupMember(groupId, info.getImUserId());
                        dialog.dismiss();
                    }).show();
                }else if(id == R.id.containerLL){
                    ClickHeadHelper.gotoDetailInfo((IMUserInfo) adapter.getData().get(position),true,null,false,false);
                }
            }
        });
        //搜索栏
        binding.searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled and consumed (true); other actions return
                // false so default handling runs.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    String searchKey = v.getText().toString();
                    // An empty key only shows a toast here; clearing the box still restores the
                    // full list through the TextWatcher below.
                    if(searchKey.length() > 0){
                        //请求用户输入的关键字
                        searchUsersByName(groupId,searchKey);
                    }else {
                        CpsToastUtils.showNormal("请输入关键字");
                    }
                    return true;
                }
                return false;
            }
        });
        binding.searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //请求用户输入的关键字
                searchUsersByName(groupId, s.toString());
            }
        });
    }
    /**
     * Writes the count as 所有人(n) and shows the no-result image only when n is 0; a null list
     * counts as 0.
     */
    private void setMemberInfo(List<IMUserInfo> memberInfo) {
        long memberNum = memberInfo == null ? 0 : memberInfo.size();
        binding.memberTV.setText("所有人(" + memberNum + ")");
        if (memberNum > 0) {
            binding.noResultIV.setVisibility(View.GONE);
        } else {
            binding.noResultIV.setVisibility(View.VISIBLE);
        }
    }
    /*
     * 按名称搜索用户
     */
    private void searchUsersByName(String groupId ,String key){
        // Before members load, the search does nothing and the adapter keeps its contents.
        if(contact == null){
            return;
        }
        // The full list is read from contact on every call, so deletions already applied to
        // contact carry into each new search.
        ArrayList<IMUserInfo> infoArrayList = contact.getUserList();
        // An empty key or a missing list resets the adapter to the full list, which may be null.
        if(TextUtils.isEmpty(key) || infoArrayList == null ){
            //当关键字为空或者没有关键字的时候群现实所有的成员名称
            adapter.setNewInstance(infoArrayList);
            setMemberInfo(infoArrayList);
            return;
        }
        // Keeps members whose display name contains the key, case-sensitive: the key "an" keeps
        // "Dan" but not "ANN". A null name becomes "" and so matches no non-empty key. No
        // scheduler is applied, so the chain runs synchronously and the adapter is updated before
        // this method returns.
        Observable.fromIterable(infoArrayList)
                .filter(new Predicate<IMUserInfo>() {
                    @Override
                    public boolean test(IMUserInfo info) throws Exception {
                        String showName = info.getShowName() == null ? "" : info.getShowName();
                        return showName.contains(key);
                    }
                })
                .toList()
                .subscribe(new Consumer<List<IMUserInfo>>() {
                    @Override
                    public void accept(List<IMUserInfo> infoList) throws Exception {
                        adapter.setNewInstance(infoList);
                        setMemberInfo(infoList);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK only after a successful deletion; otherwise the result stays at the Activity
        // default, RESULT_CANCELED.
        if(isOperated){
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the superclass creation work falls inside
        // the trace.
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
        // Begin and end hooks bracket the superclass call so only its time is measured.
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
        // Stop is reported before the superclass call; no end hook follows.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
