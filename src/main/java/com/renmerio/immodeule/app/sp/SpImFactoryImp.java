/*
 * Builds the chat header for one conversation and routes its call actions. setTitle stores the
 * contact, fills the title and wires the expand arrow, the evaluation entry and, for group type 3,
 * the notice bar and voice-call banner. headUi then binds the view model, uses a role lookup to
 * decide whether the call button shows, and sends button taps, the "docallClick" bus event and
 * doCallClick into getPlanner. getPlanner reads the require and area fields that getExt parsed
 * from the contact's ext JSON. headUi and register read recentContact, so they rely on it being
 * set first, as setTitle does.
 */
package com.renmerio.immodeule.app.sp;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.ReqVo;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.GroupPhoneMessage;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.app.BaseImFactory;
import com.renmerio.immodeule.app.qsb.ChooseAddGroupPhoenPop;
import com.renmerio.immodeule.call.CpsCallPhoneHelper;
import com.renmerio.immodeule.databinding.SpHeaderLayoutBinding;
import com.renmerio.immodeule.ui.viewmodel.ChatImViewModel;
import com.renmerio.immodeule.util.ChipsHelper;
import com.renmerio.immodeule.util.CpsSendMessageHelper;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.CpsAnalysisUtils;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;
import com.renmerio.imuikit.utils.ImRouterManager;
import com.renmerio.imuikit.utils.KeyBroadManager;
import com.renmerio.imuikit.utils.LiveStatusHelper;
import com.renmerio.imuikit.utils.VideoStatusHelper;
import com.renmerio.imuikit.widget.keybord.CpsKeyBordConfig;
import com.renmerio.imuikit.widget.keybord.function.DefaultFunctionIcon;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;

/**
 * 描述： sp系统
 */
public class SpImFactoryImp extends BaseImFactory<SpHeaderLayoutBinding, ChatImViewModel> {

    public SpImFactoryImp() {
    }

    @Override
    protected int getLayoutId() {
        // This layout is the one the SpHeaderLayoutBinding type parameter expects, so the two must
        // change together.
        return R.layout.sp_header_layout;
    }

    @Override
    protected ChatImViewModel createViewModel() {
        // The view model is built on the SDK's application context, not on the screen's context.
        return new ChatImViewModel(ChipsIMSDK.getApplication());
    }

    @Override
    public boolean isReviewFunction() {
        // Returns true for every contact handled by this factory.
        return true;
    }

    /**
     * Created lazily on the first banner tap and then shared by the phoneMessage observer and the
     * real-time observer, so each tap overwrites its data with that path's message.
     */
    private ChooseAddGroupPhoenPop phoenPop;

    @Override
    public void setKeyBordConfig(RecentContact recentContact) {
        // Group type 3 selects the group variant of both the function panel and the fast panel;
        // every other type gets the other set.
        CpsKeyBordConfig.setKeyBordData(DefaultFunctionIcon.setCustomerDefaultFunctionIcons(recentContact.getGroupType() == 3));
        CpsKeyBordConfig.setFastKeyBordData(DefaultFunctionIcon.setFastC(recentContact.getGroupType() == 3));
    }

    @Override
    public void headUi(View view) {
        // The model is bound before the helpers run so layout expressions have data when the role
        // callback starts changing views.
        binding.setModel(viewModel);
        initPlannerInfo();
        doClick();
        initEvent();
    }

    private void doClick() {
        // Parsing ext before the listener is attached means the four require and area fields are
        // filled before any tap can reach getPlanner.
        getExt(recentContact.getExt());
        binding.flRightCall.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                CpsAnalysisUtils.trackEventName("拨号按钮点击");
                LiveEventBus.get("hideRV", Boolean.class).post(true);
                KeyBroadManager.hideKeyboard(binding.flRightCall);
                // clickCallPhone reports the call type through the callback. Type 0 goes straight
                // to getPlanner, and every other type must first pass
                // CpsCallPhoneHelper.isCanCall.
                viewModel.clickCallPhone(recentContact, context, imCallPhoneType -> {
                    if (imCallPhoneType == 0) {
                        getPlanner(imCallPhoneType);
                    } else {
                        if (CpsCallPhoneHelper.isCanCall(context)) {
                            getPlanner(imCallPhoneType);
                        }
                    }
                });
            }
        });
    }

    private void initEvent() {
        // The cast requires context to be a LifecycleOwner, and the observer is tied to that
        // owner's lifecycle.
        LiveEventBus
                .get("docallClick", String.class)
                .observe(((LifecycleOwner) context), s -> {
                    LiveEventBus.get("hideRV", Boolean.class).post(true);
                    KeyBroadManager.hideKeyboard(binding.flRightCall);
                    // An anchor live or video session in progress cancels the call, but only after
                    // the panel and keyboard are already hidden.
                    boolean isAnchorLive = LiveStatusHelper.with().isLiving();
                    if (isAnchorLive) {
                        return;
                    }
                    boolean isVideoLive = VideoStatusHelper.with().isLiving();
                    if (isVideoLive) {
                        return;
                    }
                    // The bus event always uses type 0, the direct-call path.
                    getPlanner(0);
                });
    }

    /**
     * These start as empty strings, so the call helpers get "" rather than null when ext is empty,
     * unparsable or lacks a key.
     */
    private String requireCode = "";
    private String requireName = "";

    private String areaCode = "";
    private String areaName = "";

    /**
     * With type 0, a call is placed only for a replyable group-type-2 chat whose first other user
     * is not "MERCHANT_M"; any other case does nothing. Any other type builds a ReqVo from the
     * parsed fields, the current user's phone and id and the planner's IM id, and passes it to the
     * permission check.
     */
    private void getPlanner(int imCallPhoneType) {
        if (imCallPhoneType == 0) {
            // The emptiness check short-circuits before get(0), so an empty list cannot cause an
            // index error.
            if (recentContact.getGroupType() == 2 && recentContact.canReply()
                    && !CommonUtils.isEmpty(recentContact.userInfoOther())
                    && !recentContact.userInfoOther().get(0).getUserType().equals("MERCHANT_M")) {
                CpsToastUtils.showNormal("为了持续为您提供服务，规划师可能会主动联系您");
                CpsCallPhoneHelper.callSpPhoneNeedLogin(requireCode, requireName, areaCode, areaName, recentContact.getReceiveId());
            }
        } else {
            ReqVo data = new ReqVo();
            data.setAreaCode(areaCode);
            data.setAreaName(areaName);
            data.setRequireCode(requireCode);
            data.setRequireName(requireName);
            data.setCustomerPhone(ChipsHelper.getUserPhone());
            data.setCustomerUserId(ChipsIMSDK.getUserId());
            data.setPlannerId(recentContact.userInfo().getImUserId());
            CpsCallPhoneHelper.hasPermissions(data, recentContact, context, imCallPhoneType);
        }
    }

    /**
     * 解析ext 里的需求编码、需求名称、地区编码与地区名称
     **/
    private void getExt(String ext) {
        // Any exception is swallowed, so a field keeps its earlier value.
        try {
            if (!TextUtils.isEmpty(ext)) {
                Gson gson = new Gson();
                // Gson turns JSON numbers into Double. For example, a numeric requireCode makes
                // the String cast throw, and requireName, areaCode and areaName are then never
                // read.
                HashMap qsbQuesType = gson.fromJson(ext, HashMap.class);
                if (qsbQuesType != null) {
                    if (qsbQuesType.containsKey("requireCode")) {
                        requireCode = (String) qsbQuesType.get("requireCode");
                    }
                    if (qsbQuesType.containsKey("requireName")) {
                        requireName = (String) qsbQuesType.get("requireName");
                    }
                    if (qsbQuesType.containsKey("areaCode")) {
                        areaCode = (String) qsbQuesType.get("areaCode");
                    }
                    if (qsbQuesType.containsKey("areaName")) {
                        areaName = (String) qsbQuesType.get("areaName");
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void setTitle(RecentContact recentContact) {
        // receiveId is handed to the view model here, before headUi starts the planner, evaluation
        // and shop requests.
        this.recentContact = recentContact;
        viewModel.receiveId = recentContact.getReceiveId();
        String title = recentContact.showName();
        // An empty or null title shows as an empty title.
        binding.tvCenterTitle.setText(TextUtils.isEmpty(title) ? "" : title);

        binding.icShangxia.setOnClickListener(v -> {
            // Hiding the data row shows the cp_ic_xia arrow, and showing it shows cp_ic_shang.
            if (binding.llTopdataView.getVisibility() == View.VISIBLE) {
                binding.llTopdataView.setVisibility(View.GONE);
                IMHeaderGlideUtil.load(context, R.mipmap.cp_ic_xia, binding.icShangxia);
            } else {
                binding.llTopdataView.setVisibility(View.VISIBLE);
                IMHeaderGlideUtil.load(context, R.mipmap.cp_ic_shang, binding.icShangxia);
            }
        });

        binding.llSpHeader.setOnClickListener(v -> {
            LiveEventBus.get("hideRV", Boolean.class).post(true);
            KeyBroadManager.hideKeyboard(binding.llTopdataView);
        });

        //评价id 不为空时 设置评价入口的跳转
        viewModel.evaluateId.observe(((LifecycleOwner) context), s -> {
            // An empty id leaves any earlier listener in place. Each non-empty id replaces it, so
            // a tap always uses the latest id.
            if (!TextUtils.isEmpty(s)) {
                binding.conllEvaluate.setOnClickListener(v -> {
                    IMMessage message = new IMMessage();
                    message.setSender(ChipsIMSDK.getUserId());
                    message.setGroupId(recentContact.getGroupId());

                    // This builds extContent such as {"id":"42","userId":"u1"}, where the value of
                    // s is 42 and the current user is u1.
                    HashMap map = new HashMap();
                    map.put("id", s);
                    map.put("userId", ChipsIMSDK.getUserId());

                    Gson gson = new Gson();
                    String extContent = gson.toJson(map);
                    message.setExtContent(extContent);
                    ImRouterManager.navigation("IMRouter_Planner_PlannerEvaluateID", message);
                });
            }
        });

        if (recentContact != null) {
            if (recentContact.getGroupType() == 3) {
                // The bar shows only when a notice exists, with the "群公告：" prefix added before its
                // text.
                if (!TextUtils.isEmpty(recentContact.getGroupNotice())) {
                    binding.clGroupnotice.setVisibility(View.VISIBLE);
                    binding.tvGroupnotice.setText("群公告：" + recentContact.getGroupNotice());
                } else {
                    binding.clGroupnotice.setVisibility(View.GONE);
                }

                binding.clGroupnotice.setOnClickListener(view -> {
                    // Opening the notice page is skipped whenever sending is not allowed.
                    if (CpsSendMessageHelper.isCanSendMessage()) {
                        ARouter.getInstance()
                                .build("/uikit/android/GroupNoticeActivity")
                                .withParcelable("recentContact", recentContact)
                                .navigation();
                    }

                });
                // The result arrives later through phoneMessage, which is observed just below.
                viewModel.isShowGroupPhoneInvitation(recentContact.getGroupId());
                viewModel.phoneMessage.observe((LifecycleOwner) context, imMessage -> {
                    // A null message leaves the banner text and listener unchanged. This path sets
                    // the text and listener only and never changes the banner's visibility.
                    if (imMessage == null) {
                        return;
                    }
                    GroupPhoneMessage groupPhoneMessage = GroupPhoneMessage.buildMessage(imMessage.getContent());
                    // The count is the member list size, so three members show "3人正在语音通话".
                    binding.tvPhoneinvitation.setText(groupPhoneMessage.getMembers().size() + "人正在语音通话");
                    binding.clGroupphoneNotice.setOnClickListener(view -> {
                        if (phoenPop == null) {
                            phoenPop = new ChooseAddGroupPhoenPop(context);
                        }
                        phoenPop.setData(imMessage);
                        phoenPop.setBackgroundColor(0)
                                .setPopupGravity(Gravity.BOTTOM).showPopupWindow(binding.titleView);
                    });
                });
            }
        }
    }

    @Override
    public void register(boolean register) {
        // Only group type 3 passes the flag to the voice-message observe call, and it passes the
        // same field instance each time, so a register of true and a later false refer to one
        // observer.
        if (recentContact != null) {
            if (recentContact.getGroupType() == 3) {
                //监听消息
                ChipsIM.getObserve().observeReceiveGroupVoiceMessage(receiveRealTimeMsgObserver, register);
            }
        }
    }

    /**
     * Held in a field rather than built per call, so the instance passed on register is the same
     * one passed on unregister.
     */
    private Observer<IMMessage> receiveRealTimeMsgObserver = message -> {
        // Messages from other groups are ignored and leave the banner as it is.
        if (TextUtils.equals(message.getGroupId(), recentContact.getGroupId())) {
            GroupPhoneMessage groupPhoneMessage = GroupPhoneMessage.buildMessage(message.getContent());
            // The banner shows only for an unfinished voice-start with more than one member that
            // does not include the current user. Members [a,b] while the user is c shows
            // "2人正在语音通话", and members [a,c] hides it. Any other message in this group hides it.
            if (message.getMsgTypeEnum() == MsgTypeEnum.media_voice_start && groupPhoneMessage.getIsFinish() == 0
                    && groupPhoneMessage.getMembers().size() > 1) {
                if (!groupPhoneMessage.getMembers().contains(ChipsIMSDK.getUserId())) {
                    binding.clGroupphoneNotice.setVisibility(View.VISIBLE);
                    binding.tvPhoneinvitation.setText(groupPhoneMessage.getMembers().size() + "人正在语音通话");
                    binding.clGroupphoneNotice.setOnClickListener(view -> {
                        if (phoenPop == null) {
                            phoenPop = new ChooseAddGroupPhoenPop(context);
                        }
                        phoenPop.setData(message);
                        phoenPop.setBackgroundColor(0)
                                .setPopupGravity(Gravity.BOTTOM).showPopupWindow(binding.titleView);
                    });
                } else {
                    binding.clGroupphoneNotice.setVisibility(View.GONE);
                }
            } else {
                binding.clGroupphoneNotice.setVisibility(View.GONE);
            }
        }
    };

    private void initPlannerInfo() {
        // The role request runs only for a replyable group-type-2 chat. Roles 0 and 2 show the
        // call button and load planner info, evaluation and shop, and INVISIBLE keeps the button's
        // layout space for every other case.
        if (recentContact.getGroupType() == 2 && recentContact.canReply()) {
            //请求role
            viewModel.getImRole(recentContact.getReceiveId(),
                    role -> {
                        if (role.getRole() == 0 || role.getRole() == 2) {
                            binding.flRightCall.setVisibility(View.VISIBLE);
                            viewModel.getPlannerInfo(recentContact.getReceiveId());
                            viewModel.getEvaluate(recentContact.getReceiveId());
                            viewModel.setShop(recentContact.getReceiveId());
                        } else {
                            binding.flRightCall.setVisibility(View.INVISIBLE);
                        }
                    });
        } else {
            binding.flRightCall.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void doCallClick(int imCallPhoneType) {
        // Unlike the button path, this entry applies isCanCall to every type, including 0.
        if (CpsCallPhoneHelper.isCanCall(context)) {
            getPlanner(imCallPhoneType);
        }
    }
}
