/*
 * Builds the chat header and the input keyboard setup for one conversation, choosing widgets from
 * the current user's role number and the contact's group type. setTitle stores the contact in
 * recentContact and then sets the title, tag row, call button and group-notice banners. headUi
 * binds the view model and the call button, and for roles 0 and 2 in group type 2 it builds the
 * tag adapter that later tag lists refresh. register adds or removes the SDK observers, and
 * setKeyBordConfig fills the keyboard data, partly in async callbacks that post bus events.
 */
package com.renmerio.immodeule.app.qsb;

import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.SettingContent;
import com.renmerio.im.basesdk.bean.UserSettingMsg;
import com.renmerio.im.basesdk.bean.UserTagBean;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.tag.GroupTag;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.GroupPhoneMessage;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.app.BaseImFactory;
import com.renmerio.immodeule.call.CpsCallPhoneHelper;
import com.renmerio.immodeule.databinding.QsbHeaderLayoutBinding;
import com.renmerio.immodeule.ui.adapter.SessionUserTagAdapter;
import com.renmerio.immodeule.ui.adapter.TagsItemDecoration;
import com.renmerio.immodeule.ui.viewmodel.ChatImViewModel;
import com.renmerio.immodeule.util.CpsSendMessageHelper;
import com.renmerio.immodeule.util.UserTagHelper;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.CpsAnalysisUtils;
import com.renmerio.imuikit.widget.keybord.CpsKeyBordConfig;
import com.renmerio.imuikit.widget.keybord.function.DefaultFunctionIcon;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The fields binding, viewModel, context and recentContact used here are not declared in this
 * class, so they come from BaseImFactory; recentContact is assigned in setTitle.
 */
public class QsbImFactoryImp extends BaseImFactory<QsbHeaderLayoutBinding, ChatImViewModel> {


    /**
     * Built on the first tap of a group-call banner and reused after that; setData swaps in the
     * message of the latest tap before each show.
     */
    private ChooseAddGroupPhoenPop phoenPop;
    private SessionUserTagAdapter tagAdapter;
    /**
     * Holds the latest list pushed by observerTag, so initTagAdapter can seed the adapter with
     * tags that arrived before it existed.
     */
    private List<UserTagBean> userTagBeanList = new ArrayList<>();
    /**
     * Passed into the first adapter build; nothing in this class adds to it.
     */
    private List<GroupTag> tagList = new ArrayList<>();
    /**
     * 实时消息通知
     */
    private Observer<IMMessage> receiveRealTimeMsgObserver = message -> {

        // Registered only for group type 3 in register; voice messages for any other group are
        // dropped here.
        if (!TextUtils.equals(message.getGroupId(), recentContact.getGroupId()))
            return;
        // Parsed before the type check, so every message of this group is parsed even when it is
        // not a call start.
        GroupPhoneMessage groupPhoneMessage = GroupPhoneMessage.buildMessage(message.getContent());

        // The banner needs a call-start message with isFinish 0 and more than one member. For
        // example, 3 members without me gives a visible banner reading "3人正在语音通话". Any other
        // message of this group hides it.
        if (message.getMsgTypeEnum() == MsgTypeEnum.media_voice_start
                && groupPhoneMessage.getIsFinish() == 0 && groupPhoneMessage.getMembers().size() > 1) {
            //群成员里没有我就显示
            if (!groupPhoneMessage.getMembers().contains(ChipsIMSDK.getUserId())) {
                binding.clGroupphoneNotice.setVisibility(View.VISIBLE);
                binding.tvPhoneinvitation.setText(groupPhoneMessage.getMembers().size() + "人正在语音通话");

                // The listener is replaced on each qualifying message, so a tap opens the popup
                // for the most recent call.
                binding.clGroupphoneNotice.setOnClickListener(view -> {
                    if (phoenPop == null) {
                        phoenPop = new ChooseAddGroupPhoenPop(context);
                    }
                    phoenPop.setData(message);
                    phoenPop
                            .setBackgroundColor(0)
                            .setPopupGravity(Gravity.BOTTOM)
                            .showPopupWindow(binding.titleView);
                });
            } else {
                binding.clGroupphoneNotice.setVisibility(View.GONE);
            }

        } else {
            binding.clGroupphoneNotice.setVisibility(View.GONE);
        }


    };
    /**
     * The lambda parameter shadows the field, hence the explicit this. The list is always stored,
     * but the adapter is refreshed only if headUi already built it.
     */
    private Observer<List<UserTagBean>> observerTag = userTagBeanList -> {
        this.userTagBeanList = userTagBeanList;
        if (tagAdapter == null) return;
        tagAdapter.setList(UserTagHelper.getUserTagBeanList(getShowName(recentContact), userTagBeanList, recentContact.getTagList(),true));
    };

    /**
     * Handles the reply to initTags' query. onError does nothing, so the adapter keeps whatever
     * list it had.
     */
    private RequestCallback<List<UserTagBean>> getUserTagBeans = new RequestCallback<List<UserTagBean>>() {
        @Override
        public void onSuccess(List<UserTagBean> param) {
            if (tagAdapter != null) {
                // When the contact has neither tags nor setting show names, the adapter is left
                // untouched.
                if (CommonUtils.isEmpty(recentContact.getTagList()) && CommonUtils.isEmpty(getShowName(recentContact))) {
                    //没有标签 不显示
                } else {
                    //翻转列表
                    Collections.reverse(param);
                    // The reversal runs in place on the list the service handed over, before it is
                    // merged with the show names and the contact's tags.
                    tagAdapter.setList(UserTagHelper.getUserTagBeanList(getShowName(recentContact), param, recentContact.getTagList(),true));
                }
            }
        }

        @Override
        public void onError(int code, String errorMsg) {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.qsb_header_layout;
    }

    @Override
    protected ChatImViewModel createViewModel() {
        // Built directly with the SDK application rather than with an activity context.
        return new ChatImViewModel(ChipsIMSDK.getApplication());
    }

    /**
     * Falls back to 3 when the SDK has no user info or no role. Role 3 is the guest branch of
     * setKeyBord, so an unknown user gets the most limited keyboard.
     */
    private int getMyRole() {
        return ChipsIMSDK.getUserInfo() != null
                && ChipsIMSDK.getUserInfo().getImRole() != null ? ChipsIMSDK.getUserInfo().getImRole().getRole() : 3;
    }

    @Override
    public void setKeyBordConfig(RecentContact contact) {
        // Group type 3 counts as a group chat. userType becomes "" when the contact has no
        // userInfo, and needPhone then treats it as a phone-capable user.
        setKeyBord(getMyRole(), contact.getGroupType() == 3, contact.userInfo() != null ? contact.userInfo().getUserType() : "");
    }

    /**
     * Uses recentContact for reply rights and user info, so setTitle must have assigned it first.
     * Role 1 and the roles other than 1 and 3 may wait on an async role lookup of the receiver,
     * and that callback posts bus events so the keyboard reloads.
     */
    private void setKeyBord(int myRole, boolean isGroup, String userType) {
        //是否可以回复
        if (!recentContact.canReply()) {
            // With no reply rights only the fast keyboard is reset, to both flags false; the
            // function keyboard keeps its earlier data.
            CpsKeyBordConfig.setFastKeyBordData(DefaultFunctionIcon.setFastQSBDigest(false, false));
            return;
        }
        if (myRole == 1) {
            if (isGroup) {
                CpsKeyBordConfig.setFastKeyBordData(DefaultFunctionIcon.setFastQSBDigest(true, true));
            } else {
                if (recentContact.userInfo() != null && recentContact.userInfo().isC()) {
                    CpsKeyBordConfig.setFastKeyBordData(DefaultFunctionIcon.setFastQSBDigest(true, false));
                } else {
                    // Until this callback returns, the fast keyboard holds its earlier data. A
                    // receiver role of 3 gives (true, false) and any other role gives (true,
                    // true); "changeFast" tells the keyboard to re-read it.
                    viewModel.getImRole(recentContact.getReceiveId(), imRole -> {
                        if (imRole.getRole() != 3) {
                            CpsKeyBordConfig.setFastKeyBordData(DefaultFunctionIcon.setFastQSBDigest(true, true));
                            LiveEventBus.get("changeFast", String.class).post("s");
                        } else {
                            CpsKeyBordConfig.setFastKeyBordData(DefaultFunctionIcon.setFastQSBDigest(true, false));
                            LiveEventBus.get("changeFast", String.class).post("s");
                        }
                    });
                }
            }
            // Set at once for role 1, even while the fast-keyboard lookup above is still pending.
            CpsKeyBordConfig.setKeyBordData(DefaultFunctionIcon.setQSBDigestfaultFunctionIcons(userType, isGroup));
        } else if (myRole == 3) {
            //游客没有更多功能也没有好友
            CpsKeyBordConfig.setKeyBordData(DefaultFunctionIcon.setQSBAllNoDefaultFunctionIcons(userType, isGroup));
            CpsKeyBordConfig.setFastKeyBordData(DefaultFunctionIcon.setFastQSBAllNo(userType));
        } else {
            if (isGroup) {
                CpsKeyBordConfig.setKeyBordData(DefaultFunctionIcon.setQSBPlannerGroupfaultFunctionIcons(true));
                // The third argument is true only when my role is 2.
                CpsKeyBordConfig.setFastKeyBordData(DefaultFunctionIcon.setFastQSBPlannerGroup(true, false, myRole == 2));
            } else {
                if (recentContact.userInfo() != null && recentContact.userInfo().isC()) {
                    CpsKeyBordConfig.setKeyBordData(DefaultFunctionIcon.setQSBPlannerfaultFunctionIcons(userType, true));
                    // Outside-group users get the outside keyboard; its quiz flag is true only for
                    // CRISPS users whose in-site URL carries a non-empty utm_content.
                    if (recentContact.userInfo().isOutGroup()) {
                        if (recentContact.userInfo().isCrispsUser()) {
                            CpsKeyBordConfig.setFastKeyBordData(DefaultFunctionIcon.setFastOutsideGroup(showQuickQuiz(recentContact.getInSiteUrl())));
                        } else {
                            CpsKeyBordConfig.setFastKeyBordData(DefaultFunctionIcon.setFastOutsideGroup(false));
                        }
                    } else {
                        // The phone flag comes from needPhone, and the last flag is false for
                        // visitors.
                        CpsKeyBordConfig.setFastKeyBordData(DefaultFunctionIcon.setFastQSBPlannerUser(true, needPhone(userType), !recentContact.userInfo().isVisitor()));
                    }
                } else {
                    // Both keyboards are set inside this callback, so both events are posted to
                    // refresh them once the receiver's role is known.
                    viewModel.getImRole(recentContact.getReceiveId(), imRole -> {
                        if (imRole.getRole() != 3) {
                            CpsKeyBordConfig.setKeyBordData(DefaultFunctionIcon.setQSBPlannerfaultFunctionIcons(userType, false));
                            // The ternary gives true only for role 2.
                            CpsKeyBordConfig.setFastKeyBordData(DefaultFunctionIcon.setFastQSBPlannerGroup(true, true, myRole == 2 ? true : false));
                            LiveEventBus.get("changeFast", String.class).post("s");
                            LiveEventBus.get("changeFunction", String.class).post("s");
                        } else {
                            CpsKeyBordConfig.setKeyBordData(DefaultFunctionIcon.setQSBPlannerGroupfaultFunctionIcons(false));
                            CpsKeyBordConfig.setFastKeyBordData(DefaultFunctionIcon.setFastQSBPlannerGroup(true, false, false));

                            LiveEventBus.get("changeFast", String.class).post("s");
                            LiveEventBus.get("changeFunction", String.class).post("s");
                        }
                    });
                }
            }

        }
    }

    @Override
    public void headUi(View view) {
        // Binds the view model and the call button for every role. The tag strip is built only for
        // roles 0 and 2 in group type 2, the same roles register watches tag lists for.
        int myRole = getMyRole();
        binding.setModel(viewModel);
        doClick();
        if (recentContact != null) {
            if (myRole == 0 || myRole == 2) {
                if (recentContact.getGroupType() == 2) {
                    viewModel.setUserTag(recentContact);
                    initTagAdapter();
                    initEvent();
                }
            }
        }
    }

    private void doClick() {
        // Read once when the listener is set, not on each tap.
        int myRole = getMyRole();
        binding.flRightCall.setOnClickListener(view1 -> {
            // Fast repeated taps are dropped before the analytics event and the call flow.
            if (NoDoubleClickUtils.isDoubleClick()) return;
            CpsAnalysisUtils.trackEventName("拨号按钮点击");
            // Type 0 is a plain call; any other type is passed on to callPhoneVoice with the
            // tapped tag type.
            viewModel.clickCallPhone(recentContact, context, type -> {
                if (type == 0) {
                    if (recentContact != null && !CommonUtils.isEmpty(recentContact.userInfoOther())) {
                        IMUserInfo imUserInfo = recentContact.userInfoOther().get(0);
                        // An ORDINARY_USER peer with my role 0 or 2 gets the outbound call on the
                        // receive id. Every other case calls the first other user's IM id.
                        if (imUserInfo.getUserType().equals("ORDINARY_USER") && (myRole == 0 || myRole == 2)) {
                            //弹出外呼dialog
                            CpsCallPhoneHelper.outCall(recentContact.getReceiveId());
                        } else {
                            CpsCallPhoneHelper.callPhone(imUserInfo.getImUserId());
                        }
                    }
                } else {
                    //手机格式的标签通话
                    if (CpsCallPhoneHelper.isCanCall(context))
                        CpsCallPhoneHelper.callPhoneVoice(recentContact, context, type);
                }
            });
        });
    }

    /**
     * context must be a LifecycleOwner or the cast throws ClassCastException. When the tag page
     * reports success, the tags are reloaded through the view model.
     */
    private void initEvent() {
        //订阅刷新
        LiveEventBus.get("tag_page_success", Boolean.class).observe((LifecycleOwner) context, success -> {
            if (success) {
                viewModel.setUserTag(recentContact);
            }
        });
    }

    @Override
    public void setTitle(RecentContact recentContact) {
        int myRole = getMyRole();
        // Stored first because everything below and the later register and setKeyBord calls read
        // this field.
        this.recentContact = recentContact;
        // Role 1 always gets the plain centred name with no tag row.
        if (myRole == 1) {
            binding.tvCenterTitle.setVisibility(View.VISIBLE);
            binding.llTitleTag.setVisibility(View.GONE);
            binding.tvCenterTitle.setText(recentContact.showName());
        } else {

            if (!CommonUtils.isEmpty(recentContact.getTagList())) {

                //网站客户
                if (recentContact.getGroupType() == 5 && "CRISPS_USER".equals(recentContact.userInfo().getUserType())) {
                    binding.tvCenterTitle.setVisibility(View.VISIBLE);
                    binding.llTitleTag.setVisibility(View.GONE);
                    // Only the first tag is checked for the left-site marker.
                    GroupTag tag = recentContact.getTagList().get(0);
                    String tagname = tag.getTagName();
                    if (TextUtils.isEmpty(tagname) || !TextUtils.equals("USER_OUT_SITE", tagname)) {
                        binding.tvCenterTitle.setText(recentContact.showName());
                    } else {
                        String userName = recentContact.showName() + "(离开)";
                        SpannableString spannableString = new SpannableString(userName);
                        //设置部分字体颜色
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
                        // The span starts at the end of the name and covers the 4 characters of
                        // "(离开)". For the name "abc" it spans indexes 3 to 7, so only the suffix
                        // turns grey.
                        spannableString.setSpan(colorSpan, recentContact.showName().length(), recentContact.showName().length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.tvCenterTitle.setText(spannableString);
                    }
                } else {
                    // initTags applies its own group, reply and user-type checks before querying,
                    // so calling it here may do nothing.
                    initTags();

                    binding.tvCenterTitle.setVisibility(View.GONE);
                    binding.llTitleTag.setVisibility(View.VISIBLE);
                    String title = recentContact.showName();

                    binding.tvTagTitle.setText(TextUtils.isEmpty(title) ? "" : title);
                }
            } else {
                binding.tvCenterTitle.setVisibility(View.VISIBLE);

                //没有标签名字
                if (CommonUtils.isEmpty(getShowName(recentContact))) {
                    // With no tags and no setting show names, the tag row is hidden and the plain
                    // name is shown.
                    binding.llTitleTag.setVisibility(View.GONE);
                    binding.tvCenterTitle.setText(recentContact.showName());
                } else {
                    initTags();
                    binding.tvCenterTitle.setVisibility(View.GONE);
                    binding.llTitleTag.setVisibility(View.VISIBLE);
                    String title = recentContact.showName();

                    binding.tvTagTitle.setText(TextUtils.isEmpty(title) ? "" : title);
                }
            }

            // Hides the user-tag strip for this screen only; nothing here shows it again.
            binding.flCloseUserTag.setOnClickListener(view1 -> binding.llUserTag.setVisibility(View.GONE));

        }

        //如果不是圈子 就没有功能
        if (recentContact.getGroupType() == 2 && recentContact.canReply() && recentContact.userInfo() != null && !recentContact.userInfo().getUserType().equals("VISITOR")) {
            // The call button appears only for roles 0 and 2, at once for isC users and otherwise
            // after the receiver's role lookup. INVISIBLE keeps its layout space so the title does
            // not shift.
            if (myRole == 0 || myRole == 2) {
                if (recentContact.userInfo().isC()) {
                    binding.flRightCall.setVisibility(View.VISIBLE);
                } else {
                    viewModel.getImRole(recentContact.getReceiveId(), imRole -> {
                        if (imRole.getRole() != 3) {
                            binding.flRightCall.setVisibility(View.VISIBLE);
                        } else {
                            binding.flRightCall.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            } else {
                binding.flRightCall.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.flRightCall.setVisibility(View.INVISIBLE);
        }

        if (recentContact != null) {
            // Group type 3 gets the notice banner, with its tap opening the notice page only when
            // sending is allowed, and the check for a running group call.
            if (recentContact.getGroupType() == 3) {
                if (!TextUtils.isEmpty(recentContact.getGroupNotice())) {
                    binding.clGroupnotice.setVisibility(View.VISIBLE);
                    binding.tvGroupnotice.setText("群公告：" + recentContact.getGroupNotice());
                } else {
                    binding.clGroupnotice.setVisibility(View.GONE);
                }
                binding.clGroupnotice.setOnClickListener(v -> {
                    if (CpsSendMessageHelper.isCanSendMessage()) {
                        ARouter.getInstance()
                                .build("/uikit/android/GroupNoticeActivity")
                                .withParcelable("recentContact", recentContact)
                                .navigation();
                    }
                });
                // The answer comes back through phoneMessage, whose observer below updates the
                // member count and the tap target.
                viewModel.isShowGroupPhoneInvitation(recentContact.getGroupId());
                viewModel.phoneMessage.observe((LifecycleOwner) context, imMessage -> {
                    GroupPhoneMessage groupPhoneMessage = GroupPhoneMessage.buildMessage(imMessage.getContent());
                    binding.tvPhoneinvitation.setText(groupPhoneMessage.getMembers().size() + "人正在语音通话");

                    binding.clGroupphoneNotice.setOnClickListener(view -> {
                        if (phoenPop == null) {
                            phoenPop = new ChooseAddGroupPhoenPop(context);
                        }
                        phoenPop.setData(imMessage);
                        phoenPop
                                .setBackgroundColor(0)
                                .setPopupGravity(Gravity.BOTTOM)
                                .showPopupWindow(binding.titleView);
                    });
                });
            }
        }
    }

    @Override
    public void register(boolean add) {
        // add true subscribes and false unsubscribes. The role and group type are read again, so
        // they must match between the two calls for the same observers to be removed.
        int myRole = getMyRole();
        //标签监听
        if (myRole == 0 || myRole == 2)
            ChipsIM.getObserve().observeTagList(observerTag, add);
        //群通知监听
        if (recentContact != null) {
            if (recentContact.getGroupType() == 3) {
                ChipsIM.getObserve().observeReceiveGroupVoiceMessage(receiveRealTimeMsgObserver, add);
            }
        }
    }

    //初始化标签数据
    private void initTags() {
        // The query result arrives in getUserTagBeans. It runs only for ORDINARY_USER contacts in
        // group type 2 that can reply and have other-user info.
        if (recentContact.getGroupType() == 2 && recentContact.canReply() && !CommonUtils.isEmpty(recentContact.userInfoOther()) && recentContact.userInfo().getUserType().equals("ORDINARY_USER")) {
            ChipsIM.getService().queryUserTagBean(getUserTagBeans);
        }
    }

    private void initTagAdapter() {
        // The first list merges the show names, any list observerTag already stored, and tagList.
        tagAdapter = new SessionUserTagAdapter(UserTagHelper.getUserTagBeanList(getShowName(recentContact), userTagBeanList, tagList, true));
        binding.rvTag.setAdapter(tagAdapter);
        // The 3 dp spacing is converted to pixels for this screen's density.
        binding.rvTag.addItemDecoration(new TagsItemDecoration(DensityUtil.dip2px(context, 3)));
        tagAdapter.notifyDataSetChanged();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.rvTag.setLayoutManager(linearLayoutManager);
        // Called after the adapter exists so the query's callback has somewhere to put its result.
        initTags();
    }

    @Override
    public void doCallClick(int type) {
        // Same path as a non-zero type tapped in doClick, without the double-tap guard.
        if (CpsCallPhoneHelper.isCanCall(context))
            CpsCallPhoneHelper.callPhoneVoice(recentContact, context, type);
    }



    private boolean needPhone(String userType) {
        // False only for VISITOR and WECHAT_USER; userType must not be null, because equals is
        // called on it.
        return !userType.equals("VISITOR") && !userType.equals("WECHAT_USER");
    }

    /**
     * 链接中是否带有 utm_content 参数
     */
    private Boolean showQuickQuiz(String inSiteUrl) {
        // Returns true only when the URL has a utm_content query value. "?utm_content=x" gives
        // true, while "?utm_content=" or no such key gives false.
        if (TextUtils.isEmpty(inSiteUrl)) {
            return false;
        }

        Uri uri = Uri.parse(inSiteUrl);
        if (inSiteUrl == null) {
            return false;
        }
        if (TextUtils.isEmpty(uri.getQueryParameter("utm_content"))) {
            return false;
        }
        return true;
    }

    private String getUtmContent(String url) {
        // Only matches utm_content after an ampersand, so a URL where it is the first query key
        // returns "".
        if (url.contains("&utm_content")) {
            return gets(url);
        }
        return "";
    }

    private String gets(String url) {
        // Takes the text from utm_content on. For "a=1&utm_content=xy&b=2" it is
        // "utm_content=xy&b=2", where "=" is at 11 and "&" at 14, so the result is "=xy", with the
        // equals sign kept.
        String my = url.substring(url.indexOf("utm_content"));
        if (TextUtils.isEmpty(my) || my.contains("=")) {
            if (my.contains("&")) {
                return my.substring(my.indexOf("="), my.indexOf("&"));
            } else {
                return my.substring(my.indexOf("="));
            }
        }
        return "";
    }

    //获取设置中要显示的showName
    private ArrayList<String> getShowName(RecentContact recentContact) {
        // Returns an empty list when needTag fails or the user setting is empty.
        ArrayList<String> arrayList = new ArrayList<>();
        if (recentContact != null && needTag(recentContact)) {
            String setting = recentContact.userInfo().getUserSetting();
            if (EmptyUtil.strIsNotEmpty(setting)) {
                try {
                    // The setting is a JSON list whose items hold a second JSON string in
                    // settingContent. Only items marked show with a non-empty show name add a
                    // name.
                    List<UserSettingMsg> userSettingMsgs = CommonUtils.getGson().fromJson(setting, new TypeToken<List<UserSettingMsg>>() {
                    }.getType());

                    for (UserSettingMsg userSettingMsg : userSettingMsgs) {
                        if (!TextUtils.isEmpty(userSettingMsg.getSettingContent())) {
                            //处理标签
                            SettingContent settingContent = CommonUtils.getGson().fromJson(userSettingMsg.getSettingContent(), SettingContent.class);
                            if (settingContent != null && settingContent.isShow() && !TextUtils.isEmpty(settingContent.getShowName())) {
                                arrayList.add(settingContent.getShowName());
                            }
                        }
                    }
                } catch (Exception e) {
                    // A parse failure stops the loop, and any names added before it are still
                    // returned.
                    e.printStackTrace();
                }
            }
        }
        return arrayList;
    }

    /**
     * 是否去处理标签
     */
    private boolean needTag(RecentContact recentContact) {
        // Reads the first entry of userInfoOther, so that list is checked for emptiness first.
        if (recentContact.getGroupType() == 2 && recentContact.canReply() && recentContact.userInfo() != null
                && "ORDINARY_USER".equals(recentContact.userInfo().getUserType())
                && !CommonUtils.isEmpty(recentContact.userInfoOther())
                && !"VISITOR".equals(recentContact.userInfoOther().get(0).getImUserType())
        ) {
            return true;
        }

        // Any failed condition, including a null userInfo, gives false, and getShowName then
        // returns an empty list.
        return false;
    }
}
