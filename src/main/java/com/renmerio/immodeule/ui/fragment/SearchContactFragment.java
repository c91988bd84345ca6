/*
 * Searches the organisation's members by keyword through the ContactApi HTTP service and lets the
 * user tick or untick the results. Each tick is copied into the hosting SelectContactActivity,
 * which holds the selection and knows who is already a group member. initView runs from
 * onActivityCreated: it reads keyword, merchantId and deptId from the arguments and wires the
 * input, clear, cancel and row-click handlers. If a keyword was passed, it searches at once;
 * otherwise a search starts only on the keyboard's search action. Every listener casts the
 * activity to SelectContactActivity, so the fragment must be hosted there, and refreshData
 * re-syncs check marks with that activity's selection.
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
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.http.SDKUtil;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.api.ContactApi;
import com.renmerio.immodeule.bean.RoleBean;
import com.renmerio.immodeule.bean.RoleListBean;
import com.renmerio.immodeule.bean.RoleUserListBean;
import com.renmerio.immodeule.ui.activity.SelectContactActivity;
import com.renmerio.immodeule.ui.adapter.ContactsPlusAdapter;
import com.renmerio.imuikit.utils.InputFilterUtils;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.altenex.dggutil.KeyboardUtils;

public class SearchContactFragment extends ContactBaseFragment {
    private String deptId = "";
    private String merchantId = "";
    private ContactsPlusAdapter selectContactAdapter;
    /**
     * Sent to the server as "start"; it is reset to 1 whenever the keyword changes, and a response
     * only updates the list while this is 1.
     */
    private int page = 1;
    private RecyclerView recyclerView;
    /**
     * Kept in step with the input box by the TextWatcher; the search action reads this field, not
     * the EditText, so it decides what is searched.
     */
    private String keyword = "";
    private LinearLayout llEmptyView;
    TextView tvTipsResult;

    private TextView tvCancel, tvSearchTitle;
    private EditText etKeywordInput;
    private FrameLayout flClean;
    /**
     * Handle of the in-flight search request, stored at subscribe time so a new search or
     * onDestroy can cancel it.
     */
    private Disposable disposable;
    /**
     * Set only after initView has built the adapter, so refreshData never touches a null adapter.
     */
    private boolean isCreated = false;

    /**
     * Kept from onCreateView because the views are bound later, in onActivityCreated.
     */
    private View rootView;

    /**
     * The three strings travel in the argument bundle under the same keys initView reads back;
     * keyword should not be null, since afterTextChanged calls keyword.equals on it.
     */
    public static SearchContactFragment newInstance(String keyword, String merchantId, String deptId) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putString("merchantId", merchantId);
        bundle.putString("deptId", deptId);
        SearchContactFragment fragment = new SearchContactFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cp_im_search_contact_fragment, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding waits until the activity exists because the listeners and the first search cast
        // getActivity() to SelectContactActivity.
        initView(rootView);
        isCreated = true;
    }

    private void initView(View view) {
        Bundle bundle = getArguments();
        keyword = bundle.getString("keyword");
        deptId = bundle.getString("deptId");
        merchantId = bundle.getString("merchantId");
        tvCancel = view.findViewById(R.id.cp_im_title_right);
        etKeywordInput = view.findViewById(R.id.et_keyword_input);
        flClean = view.findViewById(R.id.fl_clean);

        llEmptyView = view.findViewById(R.id.ll_empty_view);
        tvTipsResult = llEmptyView.findViewById(R.id.tv_tips_result);

        recyclerView = view.findViewById(R.id.recycler_view_group_member);
        tvSearchTitle = view.findViewById(R.id.tv_search_title);

        etKeywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false for other actions leaves
                // them to the EditText's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // With an empty keyword no request is made: the list is cleared, the title
                    // hidden and a toast asks for a keyword.
                    if (!TextUtils.isEmpty(keyword))
                        searOrgList();
                    else {
                        selectContactAdapter.setNewInstance(new ArrayList<RoleBean>());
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

            // Only updates state, and typing never starts a search. For example, typing "ab" after
            // "a" sets keyword to "ab" and page to 1, but results change only when search is
            // pressed.
            public void afterTextChanged(Editable s) {
                String newText = s.toString();
                if (newText.length() > 0) {
                    flClean.setVisibility(View.VISIBLE);
                    if (!keyword.equals(newText)) {
                        keyword = newText;

                        page = 1;
                    }
                } else {
                    // Clearing the text resets both keyword and page, so the next search press
                    // shows the empty-keyword toast.
                    flClean.setVisibility(View.GONE);
                    keyword = "";
                    page = 1;

                }

            }
        });

        // setText("") also fires afterTextChanged with an empty string, which resets keyword and
        // page.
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
        // Cancel hides the keyboard, clears the input and the results, then leaves through the
        // activity's back handling.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                KeyboardUtils.hideSoftInput(etKeywordInput);
                etKeywordInput.setText("");
                flClean.setVisibility(View.GONE);
                selectContactAdapter.setNewInstance(new ArrayList<RoleBean>());
                tvSearchTitle.setVisibility(View.GONE);
                ((SelectContactActivity) getActivity()).onBackPressed();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectContactAdapter = new ContactsPlusAdapter();

        recyclerView.setAdapter(selectContactAdapter);

        // A row tap toggles that user's selection, both on the RoleBean and in the activity; rows
        // marked as group members ignore taps.
        selectContactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                RoleBean roleBean = selectContactAdapter.getItem(position);
                if (roleBean.isGroupMember()) {
                    return;
                }

                // Removal goes by merchantUserId while adding passes the whole bean, so the
                // activity can find the entry by id.
                if (roleBean.isChecked()) {
                    roleBean.setChecked(false);
                    ((SelectContactActivity) getActivity()).removeData(roleBean.getMerchantUserId());

                } else {
                    roleBean.setChecked(true);
                    ((SelectContactActivity) getActivity()).addData(roleBean);
                }
                // Only the tapped row is rebound, since no other row's state changed.
                selectContactAdapter.notifyItemChanged(position);
            }
        });

        // A passed keyword is shown as a hint, not as text, so the TextWatcher does not fire.
        // Until the user types, the search action searches again with that initial keyword.
        if (EmptyUtil.strIsNotEmpty(keyword)) {
            etKeywordInput.setHint(keyword);
            searOrgList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the request also runs doOnDispose, which closes any loading dialog still
        // showing.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Sends the keyword query to the server and rebuilds the result list from the response.
     */
    private void searOrgList() {
        // A new dialog is made for each call and closed by onSuccess, by onError, or by
        // doOnDispose when the request is cancelled.
        CpsLoadingDialog cpsLoadingDialog = new CpsLoadingDialog(getActivity());
        cpsLoadingDialog.show("加载中",false);
        // Dropping the previous request keeps an older, slower response from overwriting the
        // results of this one.
        if (disposable != null) {
            disposable.dispose();
        }

        HashMap<String, String> map = new HashMap<>();
        // The deptId parameter is always sent empty; the merchant id is sent as mchDetailId and
        // the search text as keword.
        map.put("deptId", "");
        map.put("mchDetailId", merchantId);
        map.put("keword", keyword);
        map.put("status", "0");
        map.put("start", String.valueOf(page));
        // One request asks for up to 500 rows, starting at the current page.
        map.put("limit", String.valueOf(500));

        HttpManager.get().create(SDKUtil.baseMiddleUrl, ContactApi.class)
                .searOrgList(map)
                .doOnDispose(cpsLoadingDialog::dismiss)
                .doOnSubscribe(d -> disposable = d)
                .subscribe(new ImBaseObserver<RoleListBean>() {
                    @Override
                    public void onSuccess(RoleListBean listBean) {
                        cpsLoadingDialog.dismiss();
                        List<RoleBean> roleLists = new ArrayList<>();

                        // A null response, a null users list and an empty list all leave roleLists
                        // empty, which leads to the no-results view below.
                        if (listBean != null && listBean.getUsers() != null && !listBean.getUsers().isEmpty()) {

                            for (RoleUserListBean roleUserListBean : listBean.getUsers()) {
                                RoleBean roleBean = new RoleBean();
                                roleBean.setMerchantUserId(roleUserListBean.getMerchantUserId());
                                roleBean.setAccount(roleUserListBean.getAccount());
                                // Both the long and the short department name are taken from
                                // deptName.
                                roleBean.setLongDeptName(roleUserListBean.getDeptName());
                                roleBean.setUserName(roleUserListBean.getUserName());
                                roleBean.setDeptName(roleUserListBean.getDeptName());
                                roleBean.setDeptCode(roleUserListBean.getDeptCode());
                                roleBean.setName(roleUserListBean.getUserName());
                                roleBean.setAvatar(roleUserListBean.getAvatar());
                                roleBean.setDeptId(roleUserListBean.getDeptId());

                                // Existing group members come back checked, and because
                                // isGroupMember is true, taps on them are ignored.
                                if (((SelectContactActivity) requireActivity()).isGroupMember(roleUserListBean.getMerchantUserId())) {
                                    roleBean.setGroupMember(true);
                                    roleBean.setChecked(true);
                                } else {
                                    roleBean.setGroupMember(false);
                                    roleBean.setChecked(false);
                                }
                                roleLists.add(roleBean);
                            }
                        }


                        // When the activity has any selection, every row's checked flag is
                        // replaced by isSelectedUser, including rows marked as group members
                        // above.
                        if (roleLists.size() > 0 && ((SelectContactActivity) getActivity()).haveSelected()) {
                            for (RoleBean item : roleLists) {
                                item.setChecked(((SelectContactActivity) requireActivity()).isSelectedUser(item));
                            }
                        }

                        // The list and empty view are only updated for page 1; a non-empty result
                        // shows the title and the list.
                        if (page == 1) {
                            selectContactAdapter.setNewInstance(roleLists);
                            if (roleLists.size() > 0) {
                                llEmptyView.setVisibility(View.GONE);
                                tvSearchTitle.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                tvTipsResult.setText("无搜索结果");
                                llEmptyView.setVisibility(View.VISIBLE);
                                tvSearchTitle.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        cpsLoadingDialog.dismiss();
                        tvTipsResult.setText("网络异常");
                        // The error view replaces the list only when nothing is shown yet;
                        // existing results stay visible, and a toast reports the failure.
                        if (selectContactAdapter.getData() == null || selectContactAdapter.getData().size() == 0) {
                            llEmptyView.setVisibility(View.VISIBLE);
                            tvSearchTitle.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        CpsToastUtils.showNormal("网络错误");
                    }
                });
    }

    /**
     * Re-applies the activity's current selection to every shown row and rebinds the whole list;
     * it does nothing before initView has run.
     */
    @Override
    public void refreshData() {
        if (isCreated) {
            List<RoleBean> selectedUserListData = selectContactAdapter.getData();
            if (selectedUserListData != null && selectedUserListData.size() > 0) {
                for (RoleBean item : selectedUserListData) {
                    item.setChecked(((SelectContactActivity) requireActivity()).isSelectedUser(item));
                }
            }

            selectContactAdapter.notifyDataSetChanged();
        }
    }
}
