/*
 * Shows the members of one group and lets the user search them, open a member's profile or remove
 * a member after confirming. initView wires the views, reads the group id from the intent and sets
 * up the adapter. initData loads the group through getUserInfo. The text watcher copies the input
 * into the keyword field, and the search action reads that field to replace the list with server
 * results. A successful delete calls initData again, so the full list and the member count in the
 * title are reloaded.
 */
package com.renmerio.im_module.ui.activity.group_setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im_module.R;
import com.renmerio.immodeule.ui.adapter.GroupMemberAdapter;
import com.renmerio.im_module.base.CpIMBaseActivity;
import com.altenex.chipsimsdk.utils.ImARouterManager;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.ToastUtils;

/**
 * @Note 移除群成员
 */
public class GroupMemberActivity extends CpIMBaseActivity {
    private FrameLayout flBack;
    private TextView tvCenterTitle;
    private RecyclerView recyclerView;
    /**
     * Id of the group being managed. initView overwrites it with the "group_id" intent extra,
     * which is null if the extra is absent, and every request here sends it.
     */
    private String groupId = "";
    private EditText etKeywordInput;
    private FrameLayout flClean;
    /**
     * Search text mirrored from the input box by the text watcher. The search action reads this
     * field rather than the EditText, and it is reset to empty when the box is cleared.
     */
    private String keyword = "";
    private GroupMemberAdapter groupMemberAdapter;
    /**
     * View the adapter shows whenever its list is empty, set up below as a no-results page.
     */
    private View setEmptyView;

    @Override
    protected int getContentViewId() {
        return R.layout.im_activity_group_member;
    }

    @Override
    protected void initView() {
        flBack = findViewById(R.id.cp_im_fl_back);
        tvCenterTitle = findViewById(R.id.cp_im_center_title);
        etKeywordInput = findViewById(R.id.et_keyword_input);
        flClean = findViewById(R.id.fl_clean);
        recyclerView = findViewById(R.id.recycler_view_group_member);
        // Inflated without a parent because the adapter attaches it itself once it is passed to
        // setEmptyView.
        setEmptyView = LayoutInflater.from(this).inflate(R.layout.im_layout_empty, null, false);
        // Hides the loading indicator so only the image and text of the empty page show.
        setEmptyView.findViewById(R.id.emptyLoad).setVisibility(View.GONE);
        TextView tvempty = setEmptyView.findViewById(R.id.emptyTxt);
        ImageView imEmpty = setEmptyView.findViewById(R.id.emptyImage);
        tvempty.setText("无搜索结果");
        imEmpty.setImageResource(R.drawable.cp_im_search_nodata);
        tvCenterTitle.setText("群成员");
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so one gesture does not finish the screen twice.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                GroupMemberActivity.this.finish();
            }
        });
        groupId = getIntent().getStringExtra("group_id");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        flClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etKeywordInput.setText("");
            }
        });
        etKeywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed with true. Any other
                // action returns false and keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty keyword shows a prompt instead of sending a request.
                    if (keyword.length() > 0) {
                        searchUserName(groupId, keyword);
                    } else {
                        ToastUtils.showShort("请输入关键字");
                    }
                    return true;
                }
                return false;
            }
        });
        etKeywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence keyWord, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // The clear button is visible only while the box holds text.
                if (input.length() > 0) {
                    flClean.setVisibility(View.VISIBLE);
                    if (!GroupMemberActivity.this.keyword.equals(input)) {
                        GroupMemberActivity.this.keyword = input;
                    }

                } else {
                    flClean.setVisibility(View.GONE);
                    // Clearing the box resets the keyword but does not reload the list, so the
                    // last search results stay on screen.
                    GroupMemberActivity.this.keyword = "";
                }
            }
        });
        groupMemberAdapter = new GroupMemberAdapter();
        groupMemberAdapter.setEmptyView(setEmptyView);
        // Only taps on these two child ids reach the listener below.
        groupMemberAdapter.addChildClickViewIds(R.id.rl_content, R.id.tv_delete);
        groupMemberAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                IMUserInfo userInfo = (IMUserInfo) groupMemberAdapter.getItem(position);
                if (view.getId() == R.id.tv_delete) {
                    // Closes the row's swipe menu before the dialog opens, so the row is not left
                    // open whatever the user decides.
                    SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) groupMemberAdapter.getViewByPosition(position, R.id.scrollView);
                    swipeMenuLayout.quickClose();
                    deleteMemberWindow(userInfo);
                } else if (view.getId() == R.id.rl_content) {
                    // Builds a message whose sender is the tapped member, so the router's profile
                    // handler can tell whose details to open.
                    IMMessage imMessage = new IMMessage();
                    imMessage.setSenderCount(userInfo.getImUserId());
                    ImARouterManager.handleMessageClick("IMRouter_Common_LookPlannerInfo", imMessage, userInfo.getImUserId());
                }
            }
        });
        recyclerView.setAdapter(groupMemberAdapter);
    }

    /**
     * Nothing is removed until the user confirms. The confirm handler starts the request and then
     * dismisses the dialog.
     */
    private void deleteMemberWindow(final IMUserInfo userInfo) {
        WarmDialog.init(this, "确定要删除" + userInfo.getShowName() + "?", new WarmDialog.ConfirmClickListener() {
            @Override
            public void confirmClick(WarmDialog wd) {
                deleteMember(userInfo);
                wd.dismiss();
            }
        }).show();
    }

    /**
     * Results replace the whole list. An empty result sets an empty list, which brings up the
     * no-results view. On failure the server message is toasted and the list is unchanged.
     */
    private void searchUserName(String groupId, String keyWord) {
        ChipsIM.getService().searchUserByKeyWord(groupId, keyWord, new RequestCallback<List<IMUserInfo>>() {
            @Override
            public void onSuccess(List<IMUserInfo> imUserInfo) {
                if (imUserInfo.size() > 0) {
                    groupMemberAdapter.setList(imUserInfo);
                } else {
                    groupMemberAdapter.setList(new ArrayList<>());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    private void deleteMember(IMUserInfo userInfo) {
        // A new loading dialog is created for each delete and is dismissed on both success and
        // error.
        CpsLoadingDialog cpsLoadingDialog = new CpsLoadingDialog(this);
        cpsLoadingDialog.show("删除中", false);
        ChipsIM.getService().deleteMember(groupId, userInfo.getImUserId(), new RequestCallback<String>() {
            @Override
            public void onSuccess(String s) {
                cpsLoadingDialog.dismiss();
                // Reloads the whole group rather than removing one row, so the title count stays
                // correct.
                initData();
            }

            @Override
            public void onError(int code, String message) {
                cpsLoadingDialog.dismiss();
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    protected void initData() {
        // Also used after each successful delete, so it always reloads the full member list.
        getUserInfo();
    }

    private void getUserInfo() {
        CpsLoadingDialog cpsLoadingDialog = new CpsLoadingDialog(this);
        cpsLoadingDialog.show("加载中", false);
        ChipsIM.getService().getGroupInfo(groupId, new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(RecentContact rc) {
                // The owner id is passed to the adapter before the list is set, so rows are bound
                // after the owner is known.
                groupMemberAdapter.setGroupOwnerId(rc.getGroupOwnerId());
                cpsLoadingDialog.dismiss();
                List<IMUserInfo> userInfos = rc.getUserList();
                if (userInfos != null && userInfos.size() > 0) {
                    // The title shows the member count; for example, 12 members gives "群成员(12)".
                    tvCenterTitle.setText("群成员(" + userInfos.size() + ")");
                    groupMemberAdapter.setList(userInfos);
                } else {
                    // A null or empty member list is reported with a toast, and the adapter keeps
                    // whatever it showed before.
                    ToastUtils.showShort("获取失败");
                }
            }

            @Override
            public void onError(int code, String message) {
                cpsLoadingDialog.dismiss();
                ToastUtils.showShort(message);
            }
        });
    }
}
