/*
 * Lets the user pick a group member, or everyone, to mention, then reports the choice and closes.
 * initData builds the list with an "everyone" header row, loads the members and wires the clicks
 * and search. The order matters: aitClick and search use the adapter, header and input field that
 * initAiteUserAdapter creates. Typing filters members by keyword through ImGroupDataHelper and
 * hides the header, and clearing the box reloads the full list. A choice is posted on the
 * KEY_AITE_SELECT LiveEventBus channel and recorded in AiteUserHelper before the screen finishes.
 */
package com.altenex.chipsimsdk.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.AiteUserAdapter;
import com.altenex.chipsimsdk.bean.BaseActivity;
import com.altenex.chipsimsdk.databinding.CpActivityAiteUserBinding;
import com.altenex.chipsimsdk.utils.aite.AiteUserHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;

/**
 * Desc aite选人界面
 */
public class AiteUser extends BaseActivity<CpActivityAiteUserBinding> {

    public static final String KEY_AITE_SELECT = "key_aite_select";
    public static final String KEY_AITE_SELECT_LONG = "key_aite_select_LOMg";
    private TextView tvName;
    private View allView, emptyView;
    private AiteUserAdapter aiteUserAdapter;
    private EditText etKeywordInput;

    @Override
    protected int getLayoutId() {
        return R.layout.cp_activity_aite_user;
    }

    @Override
    protected void initData() {
        super.initData();
        setAiteTitle("选择提醒人");
        initAiteUserAdapter();
        getUserInfors();
        aitClick();
        search();
    }

    /**
     * 关键字搜索
     */
    private void search() {

        etKeywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                allView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Non-empty text runs a keyword search, which hides the header. Empty text reloads
                // every member and shows the header again.
                if (s.length() > 0) {
                    getUserInfoBySearch(s.toString());
                } else {
                    getUserInfors();
                }
            }
        });
    }

    private void aitClick() {
        allView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A made-up member with id "all" stands for everyone; listeners on KEY_AITE_SELECT
                // receive it in the same form as a real member, and setAllAit records the
                // whole-group mention.
                IMUserInfo imUserInfo = new IMUserInfo();
                imUserInfo.setImUserId("all");
                imUserInfo.setUserName("所有人");
                LiveEventBus.get(AiteUser.KEY_AITE_SELECT).post(imUserInfo);
                AiteUserHelper.with().setAllAit();
                finish();
            }
        });
        aiteUserAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked member is posted and added to AiteUserHelper's list before the screen
            // closes.
            List<IMUserInfo> data = aiteUserAdapter.getData();
            IMUserInfo value = data.get(position);
            LiveEventBus.get(AiteUser.KEY_AITE_SELECT).post(value);
            AiteUserHelper.with().setAitList(value);
            finish();
        });
    }

    //初始化adapter
    private void initAiteUserAdapter() {
        etKeywordInput = findViewById(R.id.et_keyword_input);
        bind.rvAite.setLayoutManager(new LinearLayoutManager(this));
        aiteUserAdapter = new AiteUserAdapter(new ArrayList<>());
        // setAllView must run before addHeaderView, because it is what creates allView.
        setAllView();
        aiteUserAdapter.addHeaderView(allView);
        bind.rvAite.setAdapter(aiteUserAdapter);
    }

    /**
     * 所有人的头部
     */
    private void setAllView() {
        allView = LayoutInflater.from(this).inflate(R.layout.cp_layout_aite_all, null);
        emptyView = LayoutInflater.from(this).inflate(R.layout.cp_empty_search,null);
        // Inflating with a null parent drops the root's layout params, so the header gets full
        // width and 64dp converted to pixels here.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 64));
        allView.setLayoutParams(layoutParams);
        tvName = allView.findViewById(R.id.tv_name);

    }


    /**
     * 获取群组成员
     */
    private void getUserInfors() {
        // The members are those of the group chat that is open; a copy, since setUi removes the
        // current user from the list it is given.
        allView.setVisibility(View.VISIBLE);
        setUi(new ArrayList<>(ImGroupDataHelper.getInstance().userInfoList()));
    }

    /**
     * 获取根据搜索的群组成员
     */
    private void getUserInfoBySearch(String txt) {
        allView.setVisibility(View.GONE);
        setUi(new ArrayList<>(ImGroupDataHelper.getInstance().userInfoList(txt)));
    }

    /**
     * 成员展示
     */
    private void setUi(List<IMUserInfo> imUserInfos) {
        // The empty view is chosen from the size before clearMe runs: a blank TextView when the
        // list has entries, and the search-empty layout when it has none.
        aiteUserAdapter.setEmptyView(imUserInfos.size() > 0 ? new TextView(AiteUser.this) : emptyView);
        clearMe(imUserInfos);
        aiteUserAdapter.setNewInstance(imUserInfos);
        // The count is taken after clearMe, so it excludes the current user; 5 members including
        // yourself shows "所有人(4)".
        tvName.setText("所有人(" + imUserInfos.size() + ")");
    }

    /**
     * 群聊@界面忽略自己
     */
    public void clearMe(List<IMUserInfo> userInfoList) {
        // A null or empty list is left untouched.
        if (userInfoList == null || userInfoList.size() <= 0)
            return;
        Iterator<IMUserInfo> iterator = userInfoList.iterator();
        while (iterator.hasNext()) {
            IMUserInfo userInfo = iterator.next();
            // A null entry ends the scan early, and entries after it stay in the list.
            if (userInfo == null)
                return;
            // Entries with an empty id are kept; the id is matched against ChipsIM's current user
            // id.
            if (!TextUtils.isEmpty(userInfo.getImUserId())
                    && ChipsIM.getCurrentUserId().equals(userInfo.getImUserId())) {
                // Removing through the iterator lets the list shrink during the loop without a
                // ConcurrentModificationException.
                iterator.remove();
            }
        }
    }

    private void setAiteTitle(String str) {
        // An empty title leaves the title bar text unchanged.
        if (TextUtils.isEmpty(str))
            return;
        bind.dggTitleBar.bind.tvTitleBarName.setText(str);
    }
}
