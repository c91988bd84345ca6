/*
 * Builds the QDS variant of the chat header, which adds a horizontal strip of user tags to the
 * title, call button and keyboard setup. setTitle stores the contact and picks between the plain
 * title and the tagged title row. headUi binds the view model, creates the tag adapter, subscribes
 * to the tag-page event and wires the call button. Tag data comes from two places: a one-off
 * queryUserTagBean request, and a tag-list observer that register adds or removes. Both rebuild
 * the adapter list by matching the fetched tags against the contact's own tag list.
 */
package com.renmerio.immodeule.app.qds;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.UserTagBean;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.tag.GroupTag;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.app.BaseImFactory;
import com.renmerio.immodeule.call.CpsCallPhoneHelper;
import com.renmerio.immodeule.databinding.QsdHeaderLayoutBinding;
import com.renmerio.immodeule.ui.adapter.SessionUserTagAdapter;
import com.renmerio.immodeule.ui.adapter.TagsItemDecoration;
import com.renmerio.immodeule.ui.viewmodel.ChatImViewModel;
import com.renmerio.immodeule.util.UserTagHelper;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.widget.keybord.CpsKeyBordConfig;
import com.renmerio.imuikit.widget.keybord.function.DefaultFunctionIcon;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QdsImFactoryImp extends BaseImFactory<QsdHeaderLayoutBinding, ChatImViewModel> {

    /**
     * Created in initTagAdapter. The query callback checks it for null because initTags is also
     * reached from setTitle, so a response can come back before the adapter exists.
     */
    private SessionUserTagAdapter tagAdapter;

    /**
     * Holds the latest list pushed by the tag observer and is empty until the first push.
     */
    private List<UserTagBean> userTagBeanList = new ArrayList<>();

    private List<GroupTag> tagList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.qsd_header_layout;
    }

    @Override
    protected ChatImViewModel createViewModel() {
        return new ChatImViewModel(ChipsIMSDK.getApplication());
    }


    @Override
    public void setKeyBordConfig(RecentContact recentContact) {
        // For example, group type 3 gives (true, false), type 5 gives (false, true), and any other
        // type, 2 included, gives (false, false).
        int groupType = recentContact.getGroupType();
        setKeyBord(groupType == 3, groupType == 5);
    }

    /**
     * Reads the recentContact field rather than the method argument, so the field must already
     * hold the contact, as setTitle stores it.
     */
    private void setKeyBord(boolean isGroupType3, boolean isGroupType5) {
        boolean isDevice = false;
        // isDevice is true only for a type-2 chat whose userInfo user type is ORDINARY_USER.
        if (recentContact.getGroupType() == 2 && recentContact.userInfo() != null) {
            isDevice = recentContact.userInfo().getUserType().equals("ORDINARY_USER");
        }

        // Starts as an empty string so the comparisons below still work when userInfo is null; an
        // empty type then falls through to the QDS fast-reply set.
        String u = "";
        if (recentContact.userInfo() != null) {
            u = recentContact.userInfo().getUserType();
        }

        CpsKeyBordConfig.setKeyBordData(DefaultFunctionIcon.setQDSDefaultFunctionIcons(isGroupType3, isDevice, isGroupType5, u));

        // The four listed external user types get the outside-group fast replies, built with
        // false. Every other type, including the empty one, gets the QDS set built from the same
        // flags as the main keyboard.
        if (u.equals("BAIDU_USER") || u.equals("TOUTIAO_USER") || u.equals("CRISPS_USER") || u.equals("WX_USER")) {
            CpsKeyBordConfig.setFastKeyBordData(DefaultFunctionIcon.setFastOutsideGroup(false));
        }else{
            CpsKeyBordConfig.setFastKeyBordData(DefaultFunctionIcon.setFastQDS(isGroupType3, isDevice, isGroupType5, u));

        }
    }

    private void initTags() {
        // The tag query runs only for replyable type-2 chats whose first other participant is
        // ORDINARY_USER. Its result arrives later through getUserTagBeans.
        if (recentContact.getGroupType() == 2 && recentContact.canReply()
                && !CommonUtils.isEmpty(recentContact.userInfoOther()) && recentContact.userInfoOther().get(0).getUserType().equals("ORDINARY_USER")) {
            ChipsIM.getService().queryUserTagBean(getUserTagBeans);
        }
    }

    @Override
    public void headUi(View itemView) {
        binding.setModel(viewModel);
        // Hands the contact stored by setTitle to the view model's tag setup before the adapter is
        // created.
        viewModel.setUserTag(recentContact);
        initTagAdapter();
        initEvent();
        doClick();
    }

    private void doClick() {

        binding.flRightCall.setOnClickListener(v -> {
            //联系客服电话
            if (!NoDoubleClickUtils.isDoubleClick()) {
                viewModel.clickCallPhone(recentContact, context, type -> {
                    // Type 0 is a temporary call: an ORDINARY_USER participant is reached through
                    // outCall with the conversation's receive id, and anyone else through
                    // callPhone with their IM user id. Other types go to the voice call, but only
                    // after the permission check.
                    if (type == 0){
                        //临时电话
                        if (recentContact != null && !CommonUtils.isEmpty(recentContact.userInfoOther())) {
                            IMUserInfo imUserInfo = recentContact.userInfoOther().get(0);
                            if (imUserInfo.getUserType().equals("ORDINARY_USER")) {
                                CpsCallPhoneHelper.outCall(recentContact.getReceiveId());
                            } else {
                                CpsCallPhoneHelper.callPhone(imUserInfo.getImUserId());
                            }
                        }
                    }else{
                        if (CpsCallPhoneHelper.isCanCall(context)){
                            CpsCallPhoneHelper.callPhoneVoice(recentContact, context, type);
                        }
                    }

                });
            }
        });

    }

    private void initEvent() {
        // The cast ties the subscription to that owner's lifecycle, so context must implement
        // LifecycleOwner or the cast throws ClassCastException. A true event reloads the tags for
        // the current contact; false is ignored.
        LiveEventBus.get("tag_page_success", Boolean.class).observe(((LifecycleOwner) context), aBoolean -> {
            if (aBoolean) {
                viewModel.setUserTag(recentContact);
            }
        });
    }

    @Override
    public void setTitle(RecentContact data) {
        this.recentContact = data;

        // A contact with tags uses the tag title row and also starts the tag query. A contact
        // whose tag list is null or empty uses the plain centered title instead.
        if (!CommonUtils.isEmpty(data.getTagList())) {
            initTags();
            binding.tvCenterTitle.setVisibility(View.GONE);
            binding.llTitleTag.setVisibility(View.VISIBLE);
            String showName = data.showName();
            binding.tvTagTitle.setText(TextUtils.isEmpty(showName) ? "" : showName);
        } else {
            binding.tvCenterTitle.setVisibility(View.VISIBLE);
            binding.llTitleTag.setVisibility(View.GONE);
            binding.tvCenterTitle.setText(data.showName());
        }


        // The close button only hides the tag row; nothing in this class shows it again.
        binding.flCloseUserTag.setOnClickListener(v -> {
            binding.llUserTag.setVisibility(View.GONE);
        });

        // 联系客服显示语音电话和临时电话
        if (data.getGroupType() == 2 && data.canReply()) {
            if (!data.userInfo().isSystemInfo()) {
                if (data.userInfo().isC()) {

                    if (ChipsIMSDK.getUserInfo().getImRole().getRole() == 0 ||
                            ChipsIMSDK.getUserInfo().getImRole().getRole() == 2) {
                        binding.flRightCall.setVisibility(View.VISIBLE);
                    } else {
                        binding.flRightCall.setVisibility(View.INVISIBLE);
                    }
                } else {
                    binding.flRightCall.setVisibility(View.VISIBLE);
                }
            } else {
                binding.flRightCall.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.flRightCall.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void register(boolean isRegister) {
        // isRegister is passed straight to the SDK's observeTagList, which adds or removes
        // observerTag.
        ChipsIM.getObserve().observeTagList(observerTag, isRegister);
    }


    /**
     * Stores each pushed list and rebuilds the strip from it and the contact's tags. tagAdapter is
     * used without a null check, so pushes must come after initTagAdapter has created it.
     */
    private Observer<List<UserTagBean>> observerTag = userTagBeans -> {
        this.userTagBeanList = userTagBeans;
        tagAdapter.setList(UserTagHelper.getUserTagBeanList(userTagBeans, recentContact.getTagList(), true));
    };

    private RequestCallback<List<UserTagBean>> getUserTagBeans = new RequestCallback<List<UserTagBean>>() {
        @Override
        public void onSuccess(List<UserTagBean> userTagBeans) {
            if (tagAdapter != null && !CommonUtils.isEmpty(recentContact.getTagList())) {
                // The fetched list is reversed in place before matching, so this path shows the
                // tags in the opposite order to the response, while the observer path keeps the
                // order it receives.
                Collections.reverse(userTagBeans);
                tagAdapter.setList(UserTagHelper.getUserTagBeanList(userTagBeans, recentContact.getTagList(), true));
            }
        }

        @Override
        public void onError(int code, String error) {

        }
    };

    private void initTagAdapter() {
        // The adapter starts from a list built from the two fields, and the initTags call at the
        // end requests the real tags that replace it.
        tagAdapter = new SessionUserTagAdapter(UserTagHelper.getUserTagBeanList(userTagBeanList, tagList, true));
        binding.rvTag.setAdapter(tagAdapter);
        // A 3 dp gap, converted to pixels for this context, separates the tags.
        binding.rvTag.addItemDecoration(new TagsItemDecoration(DensityUtil.dip2px(context, 3.0F)));
        tagAdapter.notifyDataSetChanged();
        binding.rvTag.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        initTags();
    }

    @Override
    public void doCallClick(int type) {
        if (CpsCallPhoneHelper.isCanCall(context)){
            CpsCallPhoneHelper.callPhoneVoice(recentContact, context, type);
        }
    }
}
