/*
 * Runs one keyword search across three sources and shows up to three hits from each in its own
 * section, with a "more" link that hands the keyword to the host SelectContactActivity. The
 * sources are an organization-structure HTTP lookup, a server query of recent contacts, and the IM
 * SDK's local recent-contact list filtered to ordinary users and visitors. A search starts only
 * from the keyboard's search action; typing just records the keyword. Selection lives in the host
 * activity: a tap adds or removes the item there, refreshRecycleView mirrors the change into every
 * section listing the same id, and refreshData re-reads all checks from the activity. The three
 * callbacks share the requestSuccess counter and the size and found fields, so the empty view
 * appears only after all three have answered with nothing.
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
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.http.SDKUtil;
import com.renmerio.im.basesdk.http.model.PageListData;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.api.ChatApi;
import com.renmerio.immodeule.api.ContactApi;
import com.renmerio.immodeule.bean.RoleBean;
import com.renmerio.immodeule.bean.RoleListBean;
import com.renmerio.immodeule.bean.RoleUserListBean;
import com.renmerio.immodeule.ui.activity.SelectContactActivity;
import com.renmerio.immodeule.ui.adapter.ContactAdapter;
import com.renmerio.immodeule.ui.adapter.ContactsPlusAdapter;
import com.renmerio.imuikit.utils.InputFilterUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.altenex.dggutil.KeyboardUtils;
import net.altenex.dggutil.ToastUtils;

public class SearchContactAllFragment extends ContactBaseFragment {
    private String deptId = "";
    /**
     * Sent as mchDetailId in the organization search; read back from the arguments written by
     * newInstance.
     */
    private String merchantId = "";
    private View rootView;
    private CpsSmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerViewContactUser;
    private RecyclerView recyclerViewTongshi;
    private RecyclerView recyclerViewRecentContact;
    private TextView tvUser, tvRecentContact, tvTongshi;
    private TextView tvUserMore, tvRecentContactMore, tvTongshiMore;
    private EditText etKeywordInput;
    private FrameLayout flClean;
    private TextView tvCancel;
    private LinearLayout llEmptyView;
    /**
     * Sent as start to the organization search and as pageIndex to the recent-contact query; no
     * code here changes it from 1, so each search asks for the first page.
     */
    private int page = 1;
    /**
     * Kept in sync with the input box by the TextWatcher and read by all three searches and the
     * "more" links; starting as "" keeps the equals() comparison in afterTextChanged away from
     * null.
     */
    private String keyword = "";
    /**
     * Organization-structure section, holding RoleBean items keyed by merchantUserId; the two
     * ContactAdapter sections hold ImLoginUserInfo items keyed by imUserId.
     */
    private ContactsPlusAdapter mAdapter;
    /**
     * Handle of the latest organization search only; disposing it also dismisses that search's
     * loading dialog through doOnDispose.
     */
    private Disposable disposable;
    private ContactAdapter recentContaceAdapter;
    private ContactAdapter contactUserAdapter;
    /**
     * Set only after initView has built the adapters, so refreshData called before that does
     * nothing instead of touching null adapters.
     */
    private boolean isCreated = false;
    /**
     * Result counts of the last answer from each source; the empty view needs their sum to be 0.
     */
    int userResultSize;
    int recentResultSize;
    int orgResultSize;
    /**
     * Number of the three searches of the current round that have called back, by success or
     * error; the empty-view check runs only once it reaches 3.
     */
    int requestSuccess = 0;
    /**
     * Set when a source yields at least one usable item; reset together with the counter at the
     * start of each round.
     */
    boolean orgResultFound, recentResultFound, userResultFound;

    /**
     * Puts merchantId under the same key initView reads it back from.
     */
    public static SearchContactAllFragment newInstance(String merchantId) {
        Bundle args = new Bundle();
        args.putString("merchantId", merchantId);
        SearchContactAllFragment fragment = new SearchContactAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the view is kept in rootView because the
        // views are looked up later, in onActivityCreated.
        rootView = inflater.inflate(R.layout.cp_im_search_contact_all_fragment, container,false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners and adapters are wired only here, and isCreated flips afterwards, so
        // refreshData before this point is a no-op.
        initView(rootView);
        isCreated = true;
    }

    private void initView(View view) {
        Bundle bundle = getArguments();
        deptId = bundle.getString("deptId");
        merchantId = bundle.getString("merchantId");
        tvCancel = view.findViewById(R.id.cp_im_title_right);
        etKeywordInput = view.findViewById(R.id.et_keyword_input);
        flClean = view.findViewById(R.id.fl_clean);
        llEmptyView = view.findViewById(R.id.ll_empty_view);
        smartRefreshLayout = view.findViewById(R.id.smart_layout);
        recyclerViewContactUser = view.findViewById(R.id.recycler_view_contact_user);
        recyclerViewTongshi = view.findViewById(R.id.recycler_view_contact_tongshi);
        recyclerViewRecentContact = view.findViewById(R.id.recycler_view_contact_recent);
        tvUser = view.findViewById(R.id.tv_user);
        tvUserMore = view.findViewById(R.id.tv_user_more);
        // Each "more" link passes the keyword as it is at tap time, which is the text last typed,
        // not necessarily the keyword of the results on screen.
        tvUserMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                ((SelectContactActivity) getActivity()).showSearchContactUserFrg(keyword);
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        tvRecentContact = view.findViewById(R.id.tv_recentcontact);
        tvRecentContactMore = view.findViewById(R.id.tv_recentcontact_more);
        tvRecentContactMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                ((SelectContactActivity) getActivity()).showSearchRecentContactFrg(keyword);
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        tvTongshi = view.findViewById(R.id.tv_tongshi);
        tvTongshiMore = view.findViewById(R.id.tv_tongshi_more);
        tvTongshiMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                ((SelectContactActivity) getActivity()).showSearchContactFrg(keyword);
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        // Section titles and "more" links start hidden and are shown only by a search callback
        // that has rows for that section.
        setViewGone();
        etKeywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed (true); other editor actions
                // return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword)) {
                        // The round state must be reset before the three requests start; otherwise
                        // the counter from the previous round would already be 3 or more, and the
                        // first empty answer of the new round could show the empty view before the
                        // other two sources had replied.
                        requestSuccess = 0;
                        orgResultSize = 0;
                        recentResultSize = 0;
                        userResultSize = 0;

                        orgResultFound = false;
                        recentResultFound = false;
                        userResultFound = false;

                        // The three searches run in parallel and may call back in any order; each
                        // callback fills only its own section and the last one to arrive decides
                        // the empty view.
                        searOrgList();
                        searchContactUserList();
                        searchRecentContactList();

                    } else {
                        // An empty keyword clears all three sections and their headers and shows a
                        // toast asking for a keyword, without any request.
                        mAdapter.setNewInstance(new ArrayList<>());
                        contactUserAdapter.setNewInstance(new ArrayList<>());
                        recentContaceAdapter.setNewInstance(new ArrayList<>());
                        setViewGone();
                        CpsToastUtils.showNormal("请输入关键字");
                    }
                    return true;
                }
                return false;
            }
        });
        InputFilterUtils.setEditTextInhibitInputSpaChat(etKeywordInput, 20);
        etKeywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This local keyword shadows the field, which is written through
                // SearchContactAllFragment.this; typing never searches, it only stores the keyword
                // and toggles the clear button, and pull-to-refresh is kept off in both branches.
                String keyword = s.toString();
                if (keyword.length() > 0) {
                    flClean.setVisibility(View.VISIBLE);
                    if (!SearchContactAllFragment.this.keyword.equals(keyword)) {
                        SearchContactAllFragment.this.keyword = keyword;
                        smartRefreshLayout.setEnableRefresh(false);
                    }
                } else {
                    flClean.setVisibility(View.GONE);
                    SearchContactAllFragment.this.keyword = "";
                    smartRefreshLayout.setEnableRefresh(false);
                }
            }
        });
        flClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Setting empty text runs afterTextChanged, which resets the keyword field to "";
                // the rows already on screen stay until the next search action.
                etKeywordInput.setText("");
                flClean.setVisibility(View.GONE);
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Cancel clears the input and all three sections before leaving, then goes back
                // through the activity's onBackPressed.
                KeyboardUtils.hideSoftInput(etKeywordInput);
                etKeywordInput.setText("");
                flClean.setVisibility(View.GONE);

                mAdapter.setNewInstance(new ArrayList<>());
                contactUserAdapter.setNewInstance(new ArrayList<>());
                recentContaceAdapter.setNewInstance(new ArrayList<>());
                setViewGone();
                ((SelectContactActivity) getActivity()).onBackPressed();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        recyclerViewTongshi.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ContactsPlusAdapter();
        recyclerViewTongshi.setAdapter(mAdapter);
        recyclerViewContactUser.setLayoutManager(new LinearLayoutManager(getActivity()));
        contactUserAdapter = new ContactAdapter();
        // Only the user section gets setType(1); the recent-contact adapter keeps ContactAdapter's
        // default type.
        contactUserAdapter.setType(1);
        recyclerViewContactUser.setAdapter(contactUserAdapter);
        recyclerViewRecentContact.setLayoutManager(new LinearLayoutManager(getActivity()));
        recentContaceAdapter = new ContactAdapter();
        recyclerViewRecentContact.setAdapter(recentContaceAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Group members are locked and ignored; any other row flips its check, adds or
                // removes the person in the activity by merchantUserId, then mirrors the new state
                // into the other sections.
                RoleBean roleBean = mAdapter.getItem(position);
                if (roleBean.isGroupMember()) {//如果已经在群里则不选中
                    return;
                }
                if (roleBean.isChecked()) {
                    roleBean.setChecked(false);
                    ((SelectContactActivity) getActivity()).removeData(roleBean.getMerchantUserId());
                } else {
                    roleBean.setChecked(true);
                    ((SelectContactActivity) getActivity()).addData(roleBean);
                }
                // The same merchantUserId is matched against imUserId in the two contact sections,
                // so a person is mirrored there only when both ids hold the same string.
                refreshRecycleView(roleBean.isChecked(), roleBean.getMerchantUserId());
            }
        });
        contactUserAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ImLoginUserInfo roleBean = contactUserAdapter.getItem(position);
                if (roleBean.isGroupMember()) {//如果已经在群里则不选中
                    return;
                }
                if (roleBean.isChecked()) {
                    roleBean.setChecked(false);
                    ((SelectContactActivity) getActivity()).removeData(roleBean.getImUserId());
                } else {
                    roleBean.setChecked(true);
                    ((SelectContactActivity) getActivity()).addData(roleBean);
                }
                refreshRecycleView(roleBean.isChecked(), roleBean.getImUserId());
            }
        });
        recentContaceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // For the current user, a group member is still let through; any other group
                // member returns here without change.
                ImLoginUserInfo recentContactBean = recentContaceAdapter.getItem(position);
                if (recentContactBean.isGroupMember()) {//如果已经在群里则为添加群聊操作不进行选中取消操作
                    if (recentContactBean.getImUserId().equals(ChipsIM.getCurrentUserId())) {
                    } else {
                        return;
                    }
                }
                // The current user may be checked from this list but never unchecked: once
                // checked, a tap returns here.
                if (recentContactBean.getImUserId().equals(ChipsIM.getCurrentUserId())
                        && recentContactBean.isChecked()) {
                    return;
                }
                if (recentContactBean.isChecked()) {
                    recentContactBean.setChecked(false);
                    ((SelectContactActivity) getActivity()).removeData(recentContactBean.getImUserId());
                } else {
                    recentContactBean.setChecked(true);
                    ((SelectContactActivity) getActivity()).addData(recentContactBean);
                }
                refreshRecycleView(recentContactBean.isChecked(), recentContactBean.getImUserId());
            }
        });
        // Refresh and load-more start off and afterTextChanged keeps refresh off, so onRefresh
        // below runs only if other code turns refresh on.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //搜索组织架构列表
                searOrgList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * Scans each of the three lists for the first row whose id equals targetId and redraws just
     * that row; break stops at the first match, so a later duplicate keeps its old state. Only
     * rows currently held by the adapters, at most three per section after a search, are updated.
     * For example, checking user "u1" in the user section also checks "u1" in the recent section
     * if it is shown there.
     */
    private void refreshRecycleView(boolean checked, String targetId) {
        List<ImLoginUserInfo> recentContacts = recentContaceAdapter.getData();
        for (int i = 0; i < recentContacts.size(); i++) {
            ImLoginUserInfo contact = recentContacts.get(i);
            if (contact.getImUserId().equals(targetId)) {
                contact.setChecked(checked);
                recentContaceAdapter.notifyItemChanged(i);
                break;
            }
        }
        List<ImLoginUserInfo> contactUsers = contactUserAdapter.getData();
        for (int i = 0; i < contactUsers.size(); i++) {
            ImLoginUserInfo contactUser = contactUsers.get(i);
            if (contactUser.getImUserId().equals(targetId)) {
                contactUser.setChecked(checked);
                contactUserAdapter.notifyItemChanged(i);
                break;
            }
        }
        List<RoleBean> hotWords = mAdapter.getData();
        for (int i = 0; i < hotWords.size(); i++) {
            RoleBean hotWord = hotWords.get(i);
            if (hotWord.getMerchantUserId().equals(targetId)) {
                hotWord.setChecked(checked);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Hides only the titles and "more" links; the lists and the empty view keep their visibility.
     */
    private void setViewGone() {
        tvUser.setVisibility(View.GONE);
        tvUserMore.setVisibility(View.GONE);
        tvTongshi.setVisibility(View.GONE);
        tvTongshiMore.setVisibility(View.GONE);
        tvRecentContactMore.setVisibility(View.GONE);
        tvRecentContact.setVisibility(View.GONE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the organization search is held in a Disposable, so only that request is cancelled
        // when the fragment is destroyed.
        if (disposable != null)
            disposable.dispose();
    }
    //组织架构搜索
    private void searOrgList() {
        // Cancels a still-running organization search before starting a new one; its doOnDispose
        // dismisses the old dialog, and its onSuccess and onError will not run.
        if (disposable != null)
            disposable.dispose();
        // A new loading dialog is created on each call; it is dismissed on success, on error, or
        // when the request is disposed.
        CpsLoadingDialog cpsLoadingDialog = new CpsLoadingDialog(getActivity());
        cpsLoadingDialog.show("加载中",false);
        HashMap<String, String> params = new HashMap<>();
        // deptId is sent empty here; the search is scoped by mchDetailId and the keyword.
        params.put("deptId", "");
        params.put("mchDetailId", merchantId);
        params.put("keword", keyword);
        params.put("status", "0");
        params.put("start", String.valueOf(page));
        params.put("limit", String.valueOf(500));
        HttpManager.get().create(SDKUtil.baseMiddleUrl, ContactApi.class)
                .searOrgList(params)
                .doOnDispose(cpsLoadingDialog::dismiss)
                .doOnSubscribe(d -> disposable = d)
                .subscribe(new ImBaseObserver<RoleListBean>() {

                    @Override
                    public void onSuccess(RoleListBean resultBean) {
                        // Counted first, so an empty answer still advances the round toward the
                        // empty-view check.
                        requestSuccess++;
                        cpsLoadingDialog.dismiss();
                        List<RoleBean> dataBeans = new ArrayList<>();
                        if (resultBean != null && resultBean.getUsers() != null && !resultBean.getUsers().isEmpty()) {
                            //组织架构结果存在
                            orgResultFound = true;
                            for (RoleUserListBean roleUserListBean : resultBean.getUsers()) {
                                RoleBean roleBean = new RoleBean();
                                roleBean.setMerchantUserId(roleUserListBean.getMerchantUserId());
                                roleBean.setAccount(roleUserListBean.getAccount());
                                roleBean.setLongDeptName(roleUserListBean.getDeptName());
                                roleBean.setUserName(roleUserListBean.getUserName());
                                roleBean.setDeptName(roleUserListBean.getDeptName());
                                roleBean.setDeptCode(roleUserListBean.getDeptCode());
                                roleBean.setName(roleUserListBean.getUserName());
                                roleBean.setAvatar(roleUserListBean.getAvatar());
                                roleBean.setDeptId(roleUserListBean.getDeptId());
                                // Existing group members are flagged and shown checked; the tap
                                // handler ignores flagged rows.
                                if (((SelectContactActivity) requireActivity()).isGroupMember(roleUserListBean.getMerchantUserId())) {//如果在群中
                                    roleBean.setGroupMember(true);
                                    roleBean.setChecked(true);
                                } else {
                                    roleBean.setGroupMember(false);
                                    roleBean.setChecked(false);
                                }
                                dataBeans.add(roleBean);
                            }
                        }
                        orgResultSize = dataBeans.size();
                        // When the activity has any selection, this pass replaces every row's
                        // check with isSelectedUser, including the preset on group members, so a
                        // group member stays checked only if the activity reports it as selected.
                        if (dataBeans.size() > 0
                                && ((SelectContactActivity) getActivity()).haveSelected()) {
                            for (RoleBean b : dataBeans) {
                                b.setChecked(((SelectContactActivity) requireActivity()).isSelectedUser(b));
                            }
                        }
                        smartRefreshLayout.finishRefresh();
                        if (dataBeans.size() > 0) {
                            llEmptyView.setVisibility(View.GONE);
                            recyclerViewTongshi.setVisibility(View.VISIBLE);
                            tvTongshi.setVisibility(View.VISIBLE);
                            // At most three rows are shown: with 5 results, rows 0 to 2 are shown
                            // through a subList view and the "more" link appears; with 3, all are
                            // shown and the link is hidden.
                            if (dataBeans.size() > 3) {
                                tvTongshiMore.setVisibility(View.VISIBLE);
                                mAdapter.setNewInstance(dataBeans.subList(0, 3));
                            } else {
                                mAdapter.setNewInstance(dataBeans);
                                tvTongshiMore.setVisibility(View.GONE);
                            }
                        } else {
                            tvTongshi.setVisibility(View.GONE);
                            recyclerViewTongshi.setVisibility(View.GONE);
                            tvTongshiMore.setVisibility(View.GONE);
                            IMLogUtil.e("requestSuccess111--" + requestSuccess);
                            // The empty view is shown only when this is the third callback of the
                            // round and every source reported nothing. For example, if recent
                            // contacts already returned 2 rows and this empty answer arrives
                            // third, the sum is 2 and the empty view stays hidden.
                            if (requestSuccess >= 3) {
                                if (orgResultSize + recentResultSize + userResultSize == 0) {
                                    if (!orgResultFound && !recentResultFound && !userResultFound) {
                                        llEmptyView.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Errors count toward the round too, so a failed source is treated as
                        // empty; this branch leaves the section's previous rows and title as they
                        // were.
                        requestSuccess++;
                        cpsLoadingDialog.dismiss();
                        ToastUtils.showShort("网络错误");
                        IMLogUtil.e("requestSuccess111onError--" + requestSuccess);
                        if (requestSuccess >= 3) {
                            if (orgResultSize + recentResultSize + userResultSize == 0) {
                                if (!orgResultFound && !recentResultFound && !userResultFound) {
                                    llEmptyView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                });
    }

    //查询联系人最近联系人
    private void searchRecentContactList() {
        HashMap<String, String> params = new HashMap<>();
        // groupName is added only for a non-empty keyword; the search action starts this request
        // only when the keyword is non-empty.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("groupName", keyword);
        }
        // One page of at most 10 rows is requested, so at most 10 candidates reach the filter
        // below.
        params.put("groupType", "2");
        params.put("sysCode", ChipsIMSDK.getCurrentSysCode());
        params.put("imUserId", ChipsIMSDK.getUserId());
        params.put("pageIndex", String.valueOf(page));
        params.put("pageSize", "10");
        HttpManager.get().create(ChatApi.class)
                .queryRecentContacts(params)
                .subscribe(new ImBaseObserver<PageListData<RecentContact>>() {

                    @Override
                    public void onSuccess(PageListData<RecentContact> pageListBean) {
                        // When the fragment is detached, the callback returns before counting, so
                        // the round's counter is not advanced and no view is touched.
                        if (getActivity() == null) {
                            return;
                        }
                        requestSuccess++;

                        List<ImLoginUserInfo> dataBeans = new ArrayList<>();
                        if (pageListBean != null && pageListBean.getList() != null && pageListBean.getList().size() > 0) {
                            for (RecentContact contact : pageListBean.getList()) {
                                ImLoginUserInfo dataBean = new ImLoginUserInfo();
                                IMUserInfo userBean = contact.userInfo();
                                // Contacts without user info or that cannot be replied to are
                                // skipped, and only kept contacts set the found flag.
                                if (userBean == null || !contact.canReply()) {
                                    continue;
                                }
                                //最近联系人结果存在
                                recentResultFound = true;

                                dataBean.setImUserId(userBean.getImUserId());
                                dataBean.setUserType(userBean.getUserType());
                                // The shown name comes from the contact's target, not from the
                                // user info.
                                dataBean.setUserName(contact.getTarget());
                                dataBean.setUserIcon(userBean.getUserIcon());
                                // A group member found here is also added to the activity's
                                // selection through addData, as well as being shown checked.
                                if (((SelectContactActivity) getActivity()).isGroupMember(dataBean.getImUserId())) {//在群中
                                    dataBean.setGroupMember(true);
                                    dataBean.setChecked(true);
                                    ((SelectContactActivity) getActivity()).addData(dataBean);
                                } else {
                                    dataBean.setGroupMember(false);
                                    dataBean.setChecked(false);
                                }
                                // This check can only add a tick, never clear one, so group
                                // members stay checked here, unlike in the organization section.
                                if (((SelectContactActivity) getActivity()).haveSelected()) {
                                    if (((SelectContactActivity) getActivity()).isSelectedUser(dataBean)) {
                                        dataBean.setChecked(true);
                                    }
                                }
                                dataBeans.add(dataBean);
                            }

                        }

                        recentResultSize = dataBeans.size();
                        smartRefreshLayout.finishRefresh();
                        if (dataBeans.size() > 0) {
                            llEmptyView.setVisibility(View.GONE);
                            recyclerViewRecentContact.setVisibility(View.VISIBLE);
                            tvRecentContact.setVisibility(View.VISIBLE);
                            if (dataBeans.size() > 3) {
                                tvRecentContactMore.setVisibility(View.VISIBLE);
                                recentContaceAdapter.setNewInstance(dataBeans.subList(0, 3));
                            } else {
                                recentContaceAdapter.setNewInstance(dataBeans);
                                tvRecentContactMore.setVisibility(View.GONE);
                            }
                        } else {
                            tvRecentContact.setVisibility(View.GONE);
                            recyclerViewRecentContact.setVisibility(View.GONE);
                            tvRecentContactMore.setVisibility(View.GONE);
                            IMLogUtil.e("requestSuccess222--" + requestSuccess);
                            if (requestSuccess >= 3) {
                                if (orgResultSize + recentResultSize + userResultSize == 0) {
                                    if (!orgResultFound && !recentResultFound && !userResultFound) {
                                        llEmptyView.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        requestSuccess++;
                        ToastUtils.showShort("网络错误");
                        IMLogUtil.e("requestSuccess222onError--" + requestSuccess);
                        if (requestSuccess >= 3) {
                            if (orgResultSize + recentResultSize + userResultSize == 0) {
                                if (!orgResultFound && !recentResultFound && !userResultFound) {
                                    llEmptyView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                });
    }

    private void searchContactUserList() {
        // Unlike the other two searches, this one filters on the client: it fetches the SDK's
        // recent contacts of group type 2 and keeps those whose user type is ORDINARY_USER or
        // VISITOR, that can be replied to, and whose target contains the keyword as a
        // case-sensitive substring (for example, keyword "王" matches the target "小王").
        ChipsIM.getService().getRecentContactByGroupTypeAndNotDelete(2, new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> list) {
                if (getActivity() == null) {
                    return;
                }
                // Counted only while attached; the same three-callback rule as in the other
                // searches decides the empty view.
                requestSuccess++;
                List<ImLoginUserInfo> dataBeans = new ArrayList<>();

                for (RecentContact contact : list) {
                    ImLoginUserInfo dataBean = new ImLoginUserInfo();
                    IMUserInfo userBean = contact.userInfo();
                    if (userBean == null || !EmptyUtil.strIsNotEmpty(userBean.getUserType()) || (!userBean.getUserType().equals("ORDINARY_USER") && !userBean.getUserType().equals("VISITOR"))
                            || !contact.canReply() || !contact.getTarget().contains(keyword)) {
                        continue;
                    }
                    userResultFound = true;
                    dataBean.setImUserId(userBean.getImUserId());
                    dataBean.setUserType(userBean.getUserType());
                    dataBean.setUserName(contact.getTarget());
                    dataBean.setUserIcon(userBean.getUserIcon());
                    if (((SelectContactActivity) getActivity()).isGroupMember(dataBean.getImUserId())) {//在群中
                        dataBean.setGroupMember(true);
                        dataBean.setChecked(true);
                        ((SelectContactActivity) getActivity()).addData(dataBean);
                    } else {
                        dataBean.setGroupMember(false);
                        dataBean.setChecked(false);
                    }
                    if (((SelectContactActivity) getActivity()).haveSelected()) {
                        if (((SelectContactActivity) getActivity()).isSelectedUser(dataBean)) {
                            dataBean.setChecked(true);
                        }
                    }
                    dataBeans.add(dataBean);
                }
                // The same three-row rule applies: more than three results show the first three
                // and the "more" link.
                userResultSize = dataBeans.size();
                if (dataBeans.size() > 0) {
                    llEmptyView.setVisibility(View.GONE);
                    recyclerViewContactUser.setVisibility(View.VISIBLE);
                    tvUser.setVisibility(View.VISIBLE);
                    if (dataBeans.size() > 3) {
                        tvUserMore.setVisibility(View.VISIBLE);
                        contactUserAdapter.setNewInstance(dataBeans.subList(0, 3));
                    } else {
                        contactUserAdapter.setNewInstance(dataBeans);
                        tvUserMore.setVisibility(View.GONE);
                    }
                } else {
                    tvUser.setVisibility(View.GONE);
                    recyclerViewContactUser.setVisibility(View.GONE);
                    tvUserMore.setVisibility(View.GONE);
                    IMLogUtil.e("requestSuccess333--" + requestSuccess);
                    if (requestSuccess >= 3) {
                        if (orgResultSize + recentResultSize + userResultSize == 0) {
                            if (!orgResultFound && !recentResultFound && !userResultFound) {
                                llEmptyView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                // Errors also advance the counter, and the SDK's own message is shown as a toast.
                requestSuccess++;
                CpsToastUtils.showNormal(s);
                IMLogUtil.e("requestSuccess333onError--" + requestSuccess);
                if (requestSuccess >= 3) {
                    if (orgResultSize + recentResultSize + userResultSize == 0) {
                        if (!orgResultFound && !recentResultFound && !userResultFound) {
                            llEmptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }


    @Override
    public void refreshData() {
        // Re-reads every shown row's check from the activity's selection. Unlike the search
        // callbacks, this can also clear ticks, including those of group members the activity does
        // not report as selected. All three adapters are then redrawn whole.
        if (isCreated) {
            List<ImLoginUserInfo> recentContacts = recentContaceAdapter.getData();
            if (recentContacts != null && recentContacts.size() > 0) {
                for (ImLoginUserInfo b : recentContacts) {
                    b.setChecked(((SelectContactActivity) requireActivity()).isSelectedUser(b));
                }
            }
            recentContaceAdapter.notifyDataSetChanged();

            List<ImLoginUserInfo> users = contactUserAdapter.getData();
            if (users != null && users.size() > 0) {
                for (ImLoginUserInfo b : users) {
                    b.setChecked(((SelectContactActivity) requireActivity()).isSelectedUser(b));
                }
            }
            contactUserAdapter.notifyDataSetChanged();

            List<RoleBean> roleBeans = mAdapter.getData();
            if (roleBeans != null && roleBeans.size() > 0) {
                for (RoleBean b : roleBeans) {
                    b.setChecked(((SelectContactActivity) requireActivity()).isSelectedUser(b));
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
