/*
 * Lets the user pick group members for an audio group call and then places that call. Member data
 * arrives through the view model's recentContact LiveData. Its observer builds GroupPhoneUserInfo
 * rows, shows them in the vertical list, and rebuilds the horizontal header of checked users from
 * them. Row clicks toggle a row's checked flag and keep the header list imUserInfos and the
 * confirm button in step. The search box swaps the vertical list's data for a name-filtered subset
 * of the same row objects. The confirm button requests permissions, invites the header list if it
 * grew beyond the entries passed in, and closes the screen.
 */
package com.renmerio.immodeule.ui.activity.groupphone;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.GroupPhoneUserInfo;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityGroupPhoneselectBinding;
import com.renmerio.immodeule.groupTrtc.TUICalling;
import com.renmerio.immodeule.groupTrtc.TUICallingImpl;
import com.renmerio.immodeule.ui.adapter.GroupPhoneHorizontalSpacingItemDecoration;
import com.renmerio.immodeule.ui.adapter.GroupSelectMemberAdapter;
import com.renmerio.immodeule.ui.adapter.GroupSelectMemberDataAdapter;
import com.renmerio.immodeule.ui.viewmodel.GroupPhoneSelectMemberViewModel;
import com.renmerio.immodeule.util.GroupPhoneUserInfoHelper;
import com.renmerio.immodeule.util.TextWatcherListener;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.cpsmap.utils.PermissionManager;
import com.renmerio.imuikit.utils.VideoStatusHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.ConvertUtils;

/**
 * <p>
 * description：发起通话选择成员
 * </p>
 */

public class GroupPhoneSelectMemberActivity extends ImBaseActivity<ImActivityGroupPhoneselectBinding, GroupPhoneSelectMemberViewModel> {
    /**
     * Header entries, built by showTopRvView once data arrives and then edited in place by row
     * clicks. It stays null until a non-empty member list is observed.
     */
    private ArrayList<IMUserInfo> imUserInfos;
    /**
     * Full member rows for the group. Search results reuse these same objects, so a flag checked
     * while filtered is still set after the filter is cleared.
     */
    private ArrayList<GroupPhoneUserInfo> groupPhoneUserInfos;

    /**
     * Written by the ARouter injector from the "groupId" extra. It is used by getGroupInfo to load
     * members and by call() as the call's group.
     */
    String groupId;

    private RecentContact contact;

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_group_phoneselect;
    }

    @Override
    protected void initView() {
        initTitleBar();
        initData();
        initListener();
    }


    /**
     * Strings from the "userInfos" extra. Their count is the baseline that startCallSomeone
     * compares the header list against.
     */
    private ArrayList<String> selectimUserInfos;

    /**
     * 初始化状态栏和标题栏
     */
    private void initTitleBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.color_212227)
                .fullScreen(false)
                .statusBarColor(R.color.color_212227)
                .init();
        binding.dggTitleBar.flLeft.setOnClickListener(v -> finish());
        binding.dggTitleBar.tvTitleBarName.setText("选择成员");
        binding.dggTitleBar.tvRight.setVisibility(View.VISIBLE);
    }


    private GroupSelectMemberDataAdapter selectMemberDataAdapter;
    private GroupSelectMemberAdapter selectMemberAdapter;

    private void initData() {
        //已选成员
        selectimUserInfos = getIntent().getStringArrayListExtra("userInfos");
        //获取成员列表
        viewModel.getGroupInfo(this, groupId);
        // Both adapters are created here, and initListener later registers handlers on
        // selectMemberDataAdapter, so initData must run first.
        selectMemberDataAdapter = new GroupSelectMemberDataAdapter();
        selectMemberAdapter = new GroupSelectMemberAdapter();
        //已选成员列表
        binding.rvHeader.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvHeader.setAdapter(selectMemberAdapter);
        binding.rvHeader.addItemDecoration(new GroupPhoneHorizontalSpacingItemDecoration(DensityUtil.dip2px(this, 8f)));
        //成员列表
        binding.rvGroupMember.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGroupMember.setAdapter(selectMemberDataAdapter);
        //监听群成员列表获取
        viewModel.recentContact.observe(this, recentContact -> {

            // A missing or empty member list leaves both lists untouched, so the screen stays
            // empty and imUserInfos stays null.
            if (null == recentContact || CommonUtils.isEmpty(recentContact.getUserList())) {
                return;
            }
            // The helper builds rows from the contact's user list and the pre-selected strings;
            // rows it returns as checked become the initial header entries.
            groupPhoneUserInfos = GroupPhoneUserInfoHelper.getGroupPhoneUserInfo(recentContact, selectimUserInfos);
            selectMemberDataAdapter.setNewInstance(groupPhoneUserInfos);
            // This must come after groupPhoneUserInfos is assigned, because showTopRvView reads
            // that field to rebuild the header.
            showTopRvView();

        });
    }

    private void initListener() {
        binding.dggTitleBar.tvRight.setOnClickListener(v -> {
            // A rapid second tap is dropped, so one press cannot request permissions and start the
            // call twice.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }

            startCallSomeone();
        });


        binding.flClean.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Clearing the text fires afterTextChanged, which also restores the full member list
            // through searchUsersByName.
            binding.etKeywordInput.setText("");
            binding.flClean.setVisibility(View.GONE);
        });

        selectMemberDataAdapter.addChildClickViewIds(R.id.cl_item);
        selectMemberDataAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.cl_item) {
                GroupPhoneUserInfo userBean = selectMemberDataAdapter.getItem(position);
                // Rows flagged isAlreadyChecked are locked: a click changes neither their flag nor
                // the header.
                if (userBean.isAlreadyChecked()) {
                    return;
                }
                userBean.setChecked(!userBean.isChecked());
                selectMemberDataAdapter.notifyItemChanged(position);
                // This runs after the flag flip because getSelectNumber counts the checked flags.
                showTvRight();
                if (userBean.isChecked()) {
                    imUserInfos.add(userBean.getUserInfo());
                    // The header adapter only receives notify calls. It reflects the change
                    // because showTopRvView handed it imUserInfos itself, so edits to that list
                    // and the notifications must stay paired.
                    selectMemberAdapter.notifyItemInserted(imUserInfos.size() - 1);
                } else {
                    // The position is looked up before the removal. Reversing these two lines
                    // would make indexOf return -1 for the user just removed.
                    selectMemberAdapter.notifyItemRemoved(getImUserInfosPosition(userBean.getUserInfo()));
                    imUserInfos.remove(userBean.getUserInfo());
                }
                // Keeps the newest header entry in view; after an append, this is the entry just
                // added.
                binding.rvHeader.scrollToPosition(imUserInfos.size() - 1);
            }
        });


        //添加搜索用户监听
        binding.etKeywordInput.addTextChangedListener(new TextWatcherListener() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                searchUsersByName(s.toString());

                if (s.toString().length() > 0) {
                    binding.flClean.setVisibility(View.VISIBLE);
                } else {
                    binding.flClean.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 查找用户在已选列表中的下标
     */
    private int getImUserInfosPosition(IMUserInfo info) {
        // Returns -1 when info is absent; matching relies on IMUserInfo.equals.
        return imUserInfos.indexOf(info);
    }

    /**
     * 选中项的头像和昵称列表
     */
    private void showTopRvView() {
        // A fresh list replaces the old one each time member data is observed, so header entries
        // made by earlier clicks give way to the rows' current checked flags.
        imUserInfos = new ArrayList<>();
        if (!CommonUtils.isEmpty(groupPhoneUserInfos)) {
            for (GroupPhoneUserInfo userBean : groupPhoneUserInfos) {
                if (userBean.isChecked()) {
                    imUserInfos.add(userBean.getUserInfo());
                }
            }
        }
        selectMemberAdapter.setNewInstance(imUserInfos);
    }

    /**
     * 设置右上角已选择人数
     */
    private void showTvRight() {
        // Example: with two checked rows the button reads "确定(2)" and is sized 67×26 dp; with one
        // or none it is hidden. Before the first click, it keeps the visible state set in
        // initTitleBar.
        if (getSelectNumber() > 1) {
            binding.dggTitleBar.tvRight.setVisibility(View.VISIBLE);
            binding.dggTitleBar.tvRight.setText(String.format("确定(%d)", getSelectNumber()));
            binding.dggTitleBar.tvRight.setWidth(ConvertUtils.dp2px(67));
            binding.dggTitleBar.tvRight.setHeight(ConvertUtils.dp2px(26));
            binding.dggTitleBar.tvRight.setBackgroundResource(com.renmerio.imuikit.R.drawable.bg_blue_2r);
        } else {
            binding.dggTitleBar.tvRight.setVisibility(View.GONE);
        }
    }

    /**
     * Counts checked rows over the full member list, not the filtered view, so selections hidden
     * by a search still count.
     */
    private int getSelectNumber() {
        int number = 0;
        if (!CommonUtils.isEmpty(groupPhoneUserInfos)) {
            for (GroupPhoneUserInfo userBean : groupPhoneUserInfos) {
                if (userBean.isChecked()) {
                    number++;
                }
            }
        }
        return number;
    }

    private void searchUsersByName(String keyword) {
        // An empty keyword, or rows not yet loaded, puts the full list back (which is null before
        // loading).
        if (!TextUtils.isEmpty(keyword) && null != groupPhoneUserInfos) {
            // Matching is a case-sensitive substring test on the show name, with a null name
            // treated as empty. Example: keyword "李" keeps "李明" and "小李" and drops a null name. No
            // scheduler is set, so the adapter is updated before subscribe returns.
            Observable.fromIterable(groupPhoneUserInfos)
                    .filter(user -> (null == user.getUserInfo().getShowName() ? "" : user.getUserInfo().getShowName()).contains(keyword))
                    .toList()
                    .subscribe(list -> selectMemberDataAdapter.setNewInstance(list));
        } else {
            selectMemberDataAdapter.setNewInstance(groupPhoneUserInfos);
        }
    }


    /**
     * RECORD_AUDIO and READ_PHONE_STATE are both requested; the call is placed and the screen
     * closed only when every one is granted.
     */
    private void startCallSomeone() {
        //权限判断
        PermissionManager.requestPermission(this, new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                if (isAll) {

                    // Example: 2 entries passed in and 3 in the header starts a call; with no new
                    // picks the screen closes without calling. The call receives the whole header
                    // list, not just the additions.
                    if (selectimUserInfos.size() < selectMemberAdapter.getData().size()) {//有新增成员，进行拉人操作
                        List<IMUserInfo> inviteList = selectMemberAdapter.getData();
                        TUICalling.Type type = TUICalling.Type.AUDIO;
                        String role = "CALL";
                        String sponsorName = "";
                        int roomId = 0;
                        // The call type comes from the "AUDIO" string, with role "CALL", an empty
                        // sponsor name and room 0.
                        TUICallingImpl.sharedInstance(GroupPhoneSelectMemberActivity.this).call(GroupPhoneUserInfoHelper.getUserInfo(inviteList)
                                , groupId, "AUDIO", role, sponsorName, roomId);
                    }

                    //结束当前页面
                    finish();
                } else {
                    // On a partial grant, the video status is cleared and a toast asks for the
                    // microphone; the screen stays open.
                    VideoStatusHelper.with().setLiving(false, 1, "");
                    CpsToastUtils.showNormal("请先打开麦克风权限");
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                StringBuilder builder = new StringBuilder();
                builder.append("您未授权打开");
                // The microphone phrase is added only when RECORD_AUDIO was denied; denying only
                // READ_PHONE_STATE gives the generic sentence.
                if (denied.contains(Manifest.permission.RECORD_AUDIO)) {
                    builder.append("麦克风权限,");
                }
                builder.append("请在设置中打开,以免影响您的体验！");
                WarmDialog.init(GroupPhoneSelectMemberActivity.this, builder.toString(), new WarmDialog.CancelClickListener() {
                    @Override
                    public void cancelClick(WarmDialog warmDialog) {
                        warmDialog.dismiss();
                    }
                }, new WarmDialog.ConfirmClickListener() {
                    @Override
                    public void confirmClick(WarmDialog warmDialog) {
                        // Opens this app's system details page, where the permissions can be
                        // granted manually.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                        warmDialog.dismiss();
                    }
                })
                        .show();
            }
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * QAPM 性能监控埋点
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the measured span includes the base activity's
        // setup.
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each begin/end pair wraps the super call, so the recorded interval covers exactly that
        // lifecycle step.
        QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Start and stop are reported to the state monitor before the super call; onStop records
        // no end marker.
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
