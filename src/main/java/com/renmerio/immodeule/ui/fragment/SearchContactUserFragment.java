/*
 * Searches the user's recent IM conversations, not a server directory, for contacts whose
 * conversation target contains the keyword, and lets the user pick them inside
 * SelectContactActivity. initView runs from onActivityCreated: it reads keyword, merchantId,
 * deptId and doShare from the arguments and wires the input, clear, cancel and row-click handlers.
 * It searches at once if a keyword was passed. searOrgList fetches recent contacts from the
 * ChipsIM service, keeps replyable ordinary users and visitors whose target matches, and marks
 * each as group member or selected by asking the activity. When doShare is "shareToAll", a tap
 * replaces the whole selection with one user; otherwise taps toggle users in and out of the
 * activity's selection.
 */
package com.renmerio.immodeule.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.ui.activity.SelectContactActivity;
import com.renmerio.immodeule.ui.adapter.ContactAdapter;
import com.renmerio.imuikit.utils.InputFilterUtils;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.KeyboardUtils;

public class SearchContactUserFragment extends ContactBaseFragment {
    private String deptId = "";
    private String merchantId = "";
    private ContactAdapter selectContactAdapter;
    private RecyclerView recyclerView;
    /**
     * Mirrors the input box through the TextWatcher and is used as the substring filter on each
     * conversation target.
     */
    private String keyword = "";
    private CpsSmartRefreshLayout smartRefreshLayout;
    private LinearLayout llEmptyView;
    TextView tvTipsResult;

    private TextView tvCancel, tvSearchTitle;
    private EditText etKeywordInput;
    private FrameLayout flClean;
    /**
     * Disposed before each search and in onDestroy.
     */
    private Disposable disposable;
    private boolean isCreated = false;
    /**
     * Share mode from the arguments; the value "shareToAll" turns row taps into single selection.
     */
    private String doShare = "";

    private View rootView;

    /**
     * The four strings travel in the argument bundle under the keys initView reads back; keyword
     * should not be null, since afterTextChanged calls keyword.equals on it.
     */
    public static SearchContactUserFragment newInstance(String keyword, String merchantId, String deptId, String share) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putString("merchantId", merchantId);
        bundle.putString("deptId", deptId);
        bundle.putString("doShare", share);
        SearchContactUserFragment fragment = new SearchContactUserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cp_im_search_contact_user_fragment, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding waits until the activity exists because the handlers cast getActivity() to
        // SelectContactActivity.
        initView(rootView);
        // Set only after the adapter exists, so refreshData can rely on it.
        isCreated = true;
    }

    private void initView(View view) {
        Bundle bundle = getArguments();
        keyword = bundle.getString("keyword");
        deptId = bundle.getString("deptId");
        merchantId = bundle.getString("merchantId");
        doShare = bundle.getString("doShare");

        tvCancel = view.findViewById(R.id.cp_im_title_right);
        etKeywordInput = view.findViewById(R.id.et_keyword_input);
        flClean = view.findViewById(R.id.fl_clean);

        llEmptyView = view.findViewById(R.id.ll_empty_view);
        tvTipsResult = llEmptyView.findViewById(R.id.tv_tips_result);

        smartRefreshLayout = view.findViewById(R.id.smart_layout);
        recyclerView = view.findViewById(R.id.recycler_view_group_member);
        tvSearchTitle = view.findViewById(R.id.tv_search_title);

        etKeywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search reads the keyword field; when it is empty, the list is cleared
                    // and a toast asks for a keyword instead.
                    if (!TextUtils.isEmpty(keyword))
                        searOrgList();
                    else {
                        selectContactAdapter.setNewInstance(new ArrayList<ImLoginUserInfo>());
                        tvSearchTitle.setVisibility(View.GONE);
                        CpsToastUtils.showNormal("请输入关键字");
                    }

                    return true;
                }
                return false;
            }
        });

        // Applies the project's input filter to the keyword box with a limit of 20.
        InputFilterUtils.setEditTextInhibitInputSpaChat(etKeywordInput, 20);

        etKeywordInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Only tracks the keyword; no search starts until the IME search action is pressed.
            public void afterTextChanged(Editable s) {
                String newText = s.toString();
                if (newText.length() > 0) {
                    flClean.setVisibility(View.VISIBLE);
                    if (!keyword.equals(newText)) {
                        keyword = newText;
                    }
                } else {
                    flClean.setVisibility(View.GONE);
                    keyword = "";
                }

            }
        });

        // setText("") also fires afterTextChanged, which empties keyword.
        flClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                etKeywordInput.setText("");
                flClean.setVisibility(View.GONE);
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        // Cancel hides the keyboard, clears the input and results, then leaves through the
        // activity's back handling.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                KeyboardUtils.hideSoftInput(etKeywordInput);
                etKeywordInput.setText("");
                flClean.setVisibility(View.GONE);
                selectContactAdapter.setNewInstance(new ArrayList<ImLoginUserInfo>());
                tvSearchTitle.setVisibility(View.GONE);
                ((SelectContactActivity) getActivity()).onBackPressed();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectContactAdapter = new ContactAdapter();
        selectContactAdapter.setType(1);

        recyclerView.setAdapter(selectContactAdapter);
        // Group-member rows ignore taps; all other taps update both the row flag and the
        // activity's selection.
        selectContactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ImLoginUserInfo loginUserInfo = selectContactAdapter.getItem(position);
                if (loginUserInfo.isGroupMember()) {
                    return;
                }

                // Single-choice mode: tapping an unchecked row unchecks every row, empties the
                // activity's selection, then selects just this user. For example, with A checked,
                // tapping B leaves only B selected; tapping an already checked row changes
                // nothing.
                if (!TextUtils.isEmpty(doShare) && TextUtils.equals(doShare, "shareToAll")) {
                    if (!loginUserInfo.isChecked()) {
                        List<ImLoginUserInfo> listData = selectContactAdapter.getData();
                        if (listData != null && listData.size() > 0) {
                            for (ImLoginUserInfo item : listData) {
                                item.setChecked(false);
                            }
                        }
                        ((SelectContactActivity) getActivity()).removeAllData();
                        loginUserInfo.setChecked(true);
                        ((SelectContactActivity) getActivity()).addData(loginUserInfo);
                    }
                    // The whole list is rebound because other rows may have been unchecked.
                    selectContactAdapter.notifyDataSetChanged();

                } else {

                    // Multi-choice mode: the tap toggles this user, and removal goes by imUserId.
                    if (loginUserInfo.isChecked()) {
                        loginUserInfo.setChecked(false);
                        ((SelectContactActivity) getActivity()).removeData(loginUserInfo.getImUserId());

                    } else {
                        loginUserInfo.setChecked(true);
                        ((SelectContactActivity) getActivity()).addData(loginUserInfo);
                    }

                    selectContactAdapter.notifyItemChanged(position);

                }
            }
        });

        // Pull-to-refresh and load-more are turned off; all results arrive in one callback.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);


        // The passed keyword is shown only as a hint, so the TextWatcher does not fire and keyword
        // keeps its value until the user types.
        if (EmptyUtil.strIsNotEmpty(keyword)) {
            etKeywordInput.setHint(keyword);
            searOrgList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void searOrgList() {
        // Drops any stored request before starting a new one.
        if (disposable != null) {
            disposable.dispose();
        }
        RequestCallback<List<RecentContact>> callback = new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> result) {
                // The callback can arrive after the fragment has left its activity; returning
                // early avoids casting a null activity.
                if (getActivity() == null) {
                    return;
                }
                List<ImLoginUserInfo> list = new ArrayList<>();
                // result is iterated directly, so this relies on the service passing a non-null
                // list.
                for (RecentContact item : result) {
                    ImLoginUserInfo userInfo = new ImLoginUserInfo();
                    IMUserInfo imUserInfo = item.userInfo();
                    // Only contacts whose user info has the type ORDINARY_USER or VISITOR are
                    // considered.
                    if (imUserInfo != null && EmptyUtil.strIsNotEmpty(imUserInfo.getUserType()) && (imUserInfo.getUserType().equals("ORDINARY_USER") || imUserInfo.getUserType().equals("VISITOR"))) {

                        // contains is case-sensitive: keyword "li" matches target "alice" but not
                        // "ALICE". The target also becomes the shown user name.
                        if (item.canReply() && item.getTarget().contains(keyword)) {
                            userInfo.setImUserId(imUserInfo.getImUserId());
                            userInfo.setUserType(imUserInfo.getUserType());
                            userInfo.setUserName(item.getTarget());
                            userInfo.setUserIcon(imUserInfo.getUserIcon());

                            // Group members are shown checked, and addData also puts them into the
                            // activity's selection on every search.
                            if (((SelectContactActivity) getActivity()).isGroupMember(userInfo.getImUserId())) {//判断是不是群成员
                                userInfo.setGroupMember(true);
                                userInfo.setChecked(true);

                                ((SelectContactActivity) getActivity()).addData(userInfo);
                            } else {
                                userInfo.setGroupMember(false);
                                userInfo.setChecked(false);
                            }

                            // A user the activity already has selected stays checked across
                            // searches.
                            if (((SelectContactActivity) getActivity()).haveSelected() && ((SelectContactActivity) getActivity()).isSelectedUser(userInfo)) {
                                userInfo.setChecked(true);
                            }

                            list.add(userInfo);
                        }

                    }
                }
                // The list is replaced on every search; an empty result shows the empty view with
                // whatever text tvTipsResult already holds.
                selectContactAdapter.setNewInstance(list);
                if (list.size() > 0) {
                    llEmptyView.setVisibility(View.GONE);
                    tvSearchTitle.setVisibility(View.VISIBLE);
                } else {
                    llEmptyView.setVisibility(View.VISIBLE);
                    tvSearchTitle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                CpsToastUtils.showNormal(errorMsg);
            }
        };
        // Asks ChipsIM for recent contacts with argument 2; all keyword and type filtering happens
        // in the callback above.
        ChipsIM.getService().getRecentContactByGroupTypeAndNotDelete(2, callback);
    }

    @Override
    public void refreshData() {
        if (isCreated) {
            List<ImLoginUserInfo> selectedUserListData = selectContactAdapter.getData();
            if (selectedUserListData != null && selectedUserListData.size() > 0) {
                for (ImLoginUserInfo item : selectedUserListData) {
                    item.setChecked(((SelectContactActivity) requireActivity()).isSelectedUser(item));
                }
            }

            selectContactAdapter.notifyDataSetChanged();
        }
    }
}
