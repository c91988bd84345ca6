/*
 * Holds the IM module's process-wide settings and turns them into the chat SDK's configuration and
 * the chat screen's click behaviour. Callers reach one lazily created instance through
 * getInstance, call one of the init methods to set the client type, system code, key and runtime
 * environment, and then call loginIM, which reuses that stored code and key. Each init or login
 * pushes the same values into ChipsIMData and rebuilds the chat keyboard and head-click handlers
 * for the current client type. Keyboard actions that need the other side to be logged in go
 * through an asynchronous visitor check before they navigate with ARouter. The client type also
 * selects feature flags and analytics properties.
 */
package com.renmerio.im_module;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.analysis.PropertiesBuilder;
import com.renmerio.cpspush.CpsPushManager;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMConfig;
import com.renmerio.im.basesdk.sdk.StatusCode;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.RuntimeEnvEnum;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.im.basesdk.helper.WssHelper;
import com.renmerio.im_module.callback.ImModuleClickBack;
import com.renmerio.im_module.config.ImConfigHelper;
import com.renmerio.im_module.config.cpscustomer.ShareOrderConfig;
import com.renmerio.im_module.config.cpsplanner.RequestPhoneConfig;
import com.renmerio.im_module.config.cpsplanner.ShareBusinessCardConfig;
import com.renmerio.im_module.util.CallPhoneUtil;
import com.renmerio.im_module.util.CpsBFRegister;
import com.renmerio.im_module.util.CpsObserverImp;
import com.renmerio.im_module.util.RouterHelper;
import com.altenex.chipsimsdk.ChipsIMData;
import com.altenex.chipsimsdk.adapter.provider.chat.CpsHeadClickConfig;
import com.renmerio.imuikit.utils.CommonUtils;
import com.altenex.chipsimsdk.utils.ImARouterManager;
import com.altenex.chipsimsdk.utils.push.CpsNotificationHelper;
import com.altenex.chipsimsdk.widgets.keybord.CpsKeyBordConfig;
import com.altenex.chipsimsdk.widgets.keybord.function.DefaultFunctionIcon;
import com.google.gson.Gson;
import com.tencent.android.tpush.XGIOperateCallback;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Singleton holder. Its mutable fields are plain, not volatile, so they are read and written
 * without synchronization. In practice setters are expected on the main thread before the chat
 * screens read them.
 */
public class ImModuleConfig {

    /**
     * Set by keyBordConfigClick and read only while the keyboard is being configured. It must be
     * registered before an init or login call for it to get the parameter map.
     */
    private ImModuleClickBack clickBack;
    /**
     * Activity class registered for push-notification jumps. It is only stored here and handed
     * back by getCls.
     */
    private Class<?> cls;
    /**
     * 0=薯片  1=案加 2=企大顺
     */
    public static final int CLIENT_TYPE_SP = 0;
    /**
     * Valid client types are the contiguous range 0..2. injectClientType relies on this order when
     * it clamps input to the range.
     */
    public static final int CLIENT_TYPE_QDB = 1;
    public static final int CLIENT_TYPE_QDS = 2;

    /**
     * 客户端类型
     */
    private int clientType = CLIENT_TYPE_SP;
    /**
     * 系统编号
     */
    private String sysCode = "";
    /**
     * sdk  key
     */
    private String secret = "";
    /**
     * im userid  uid
     */
    private String imUserId = "";
    /**
     * token
     */
    private String token = "";
    /**
     * 商户编号
     */
    private String merchantId = "";
    /**
     * 运行环境
     */
    private RuntimeEnvEnum runtimeEnvEnum = RuntimeEnvEnum.P_PRO;
    /**
     * 用户自己的手机号
     */
    private String userPhone = "";
    /**
     * 当前会话类型 id  是否是群组
     */
    private String currentGroupId = "";
    private String currentReceiverId = "";
    private boolean currentIsGroup = false;

    /**
     * Volatile so that the double-checked locking in getInstance never publishes a partly
     * constructed instance to another thread.
     */
    private static volatile ImModuleConfig imConfig;

    /**
     * Receiver id set through setCurrentReceiverId. It is separate from currentReceiverId, which
     * only setCurrentChatInfo writes, and the make-call action chooses between the two by client
     * type.
     */
    private String mReceiverId = "";

    private ImModuleConfig() {
    }

    /**
     * Double-checked locking: the unsynchronized null check keeps later calls lock-free, and the
     * second check inside the class lock stops two threads from each creating an instance.
     */
    public static ImModuleConfig getInstance() {
        if (imConfig == null) {
            synchronized (ImModuleConfig.class) {
                if (imConfig == null) {
                    imConfig = new ImModuleConfig();
                }
            }
        }
        return imConfig;
    }


    /**
     * Forwards to the CpsObserverImp singleton, so registered observers live there and not in this
     * object.
     */
    public void observerClickRegister(Observer<IMMessage> observer) {
        CpsObserverImp.get().observerRegister(observer);
    }

    /**
     * Pass the same observer instance that was registered, or removal has nothing to match.
     */
    public void unClickRegister(Observer<IMMessage> observer) {
        CpsObserverImp.get().unObserverRegister(observer);
    }

    /**
     * 注入当前的客户端类型
     *
     * @param clientType
     */
    private void injectClientType(int clientType) {
        // Any value outside 0..2 falls back to CLIENT_TYPE_SP. For example, 5 or -1 both store 0,
        // so every later flag and keyboard branch sees a known type.
        if (clientType < 0 || clientType > CLIENT_TYPE_QDS) {
            clientType = CLIENT_TYPE_SP;
        }
        this.clientType = clientType;
    }

    /**
     * 初始化IM
     *
     * @param app
     * @param clientType 客户端类型
     * @param imConfig   Im相关配置 sysCode
     * @param callback
     */
    public void initIM(Application app, ClientType clientType, ChipsIMConfig imConfig, RequestCallback<StatusCode> callback) {
        // Both arguments are dereferenced at once, so a null fails fast with
        // IllegalArgumentException before any state is changed.
        if (clientType == null || imConfig == null) {
            throw new IllegalArgumentException("参数不能为NULL");
        }
        // WssHelper is cleared before the new configuration is applied.
        WssHelper.INSTANCE.clear();
        // The client type has to be stored before injectData, because injectData builds the
        // keyboard and head-click handlers from it.
        injectClientType(clientType.getValue());
        String sysCode = imConfig.getSysCode();
        String secret = imConfig.getAppKey();
        RuntimeEnvEnum runtimeEnv = imConfig.getRuntimeEnv();
        //注入当前的数据信息
        injectData(sysCode, secret, "", "");
        // User id and merchant id are injected as empty strings here. They are filled in only
        // later by loginIM, which calls injectData again with the real values.
        ChipsIM.init(app, imConfig, callback);
        //注入当前的环境
        injectEnv(runtimeEnv);
        // Only this init variant also initializes CpsBFRegister. The other three init methods are
        // otherwise identical to this one.
        CpsBFRegister.with().initHelper(app);
    }

    /**
     * 初始化企大顺IM
     *
     * @param app
     * @param clientType
     * @param imConfig
     * @param callback
     */
    public void initQdsIM(Application app, ClientType clientType, ChipsIMConfig imConfig, RequestCallback<StatusCode> callback) {
        // Same sequence as initIM (clear, client type, data, SDK init, environment) but without
        // the CpsBFRegister step.
        if (clientType == null || imConfig == null) {
            throw new IllegalArgumentException("参数不能为NULL");
        }
        WssHelper.INSTANCE.clear();
        injectClientType(clientType.getValue());
        String sysCode = imConfig.getSysCode();
        String secret = imConfig.getAppKey();
        RuntimeEnvEnum runtimeEnv = imConfig.getRuntimeEnv();
        //注入当前的数据信息
        injectData(sysCode, secret, "", "");
        ChipsIM.init(app, imConfig, callback);
        //注入当前的环境
        injectEnv(runtimeEnv);
    }

    /**
     * Same sequence as initQdsIM. Which feature set is active depends only on the clientType
     * argument, not on which init method is called.
     */
    public void initQdBIM(Application app, ClientType clientType, ChipsIMConfig imConfig, RequestCallback<StatusCode> callback){
        if (clientType == null || imConfig == null) {
            throw new IllegalArgumentException("参数不能为NULL");
        }
        WssHelper.INSTANCE.clear();
        injectClientType(clientType.getValue());
        String sysCode = imConfig.getSysCode();
        String secret = imConfig.getAppKey();
        RuntimeEnvEnum runtimeEnv = imConfig.getRuntimeEnv();
        //注入当前的数据信息
        injectData(sysCode, secret, "", "");
        ChipsIM.init(app, imConfig, callback);
        //注入当前的环境
        injectEnv(runtimeEnv);
    }

    /**
     * Identical in steps to initQdsIM and initQdBIM, again without CpsBFRegister.
     */
    public void cpsInitIM(Application app, ClientType clientType, ChipsIMConfig imConfig, RequestCallback<StatusCode> callback) {
        if (clientType == null || imConfig == null) {
            throw new IllegalArgumentException("参数不能为NULL");
        }
        WssHelper.INSTANCE.clear();
        injectClientType(clientType.getValue());
        String sysCode = imConfig.getSysCode();
        String secret = imConfig.getAppKey();
        RuntimeEnvEnum runtimeEnv = imConfig.getRuntimeEnv();
        //注入当前的数据信息
        injectData(sysCode, secret, "", "");
        ChipsIM.init(app, imConfig, callback);
        //注入当前的环境
        injectEnv(runtimeEnv);
    }


    /**
     * IM登陆
     *
     * @param merchantId
     * @param userInfo
     * @param callback
     */
    public void loginIM(String merchantId, ImLoginUserInfo userInfo,
                        RequestCallback<StatusCode> callback) {
        if (userInfo == null) {
            throw new IllegalArgumentException("参数不能为NULL");
        }
        // Both the user id and the token must be non-empty per EmptyUtil.strIsEmpty. Otherwise the
        // method throws before binding push or changing any state.
        String userId = userInfo.getImUserId();
        String token = userInfo.getToken();
        if (EmptyUtil.strIsEmpty(userId) || EmptyUtil.strIsEmpty(token)) {
            throw new IllegalArgumentException("userId和token参数不能为空");
        }

        // The push account is bound with userInfo.getImUserId(). The bind result is ignored, so
        // login goes ahead whether or not binding succeeds.
        CpsPushManager.bindAccounts(userInfo.getImUserId(), new XGIOperateCallback() {
            @Override
            public void onSuccess(Object o, int i) {

            }
            @Override
            public void onFail(Object o, int i, String s) {

            }
        });
        // injectData below reuses the sysCode and secret fields stored by a previous init call. If
        // login runs first, those fields still hold their empty defaults. The merchantId parameter
        // here is the argument, not the field of the same name.
        this.token = token;
        ChipsIMData.getInstance().setToken(token);
        //注入当前的数据信息
        injectData(sysCode, secret, userId, merchantId);
        //登陆IM
        ChipsIM.getService().login(userInfo, callback);
    }

    /**
     * 用户自己的手机号
     *
     * @param userPhone 手机号
     */
    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserPhone() {
        return userPhone;
    }

    /**
     * 注入数据
     *
     * @param sysCode
     * @param secret
     * @param imUserId
     * @param merchantId
     */
    private void injectData(String sysCode, String secret, String imUserId, String merchantId) {
        // Stored values are overwritten every call, so a later init after login resets imUserId
        // and merchantId to the empty strings that the init methods pass.
        this.sysCode = sysCode;
        this.secret = secret;
        this.imUserId = imUserId;
        this.merchantId = merchantId;
        //注入用户基本信息
        ChipsIMData.getInstance().injectData(sysCode, secret, imUserId, merchantId);
        // The keyboard and head-click handlers are rebuilt on every init and login, so they always
        // pick up the latest clientType and imUserId.
        intiChattingKeyboard();
        //设置点击事件
        initImHeadClick();
    }

    /**
     * 注入环境
     *
     * @param runtimeEnv
     */
    private void injectEnv(RuntimeEnvEnum runtimeEnv) {
        // Mirrors the environment into ChipsIMData so the SDK side and getRuntimeEnv report the
        // same value.
        this.runtimeEnvEnum = runtimeEnv;
        ChipsIMData.getInstance().injectEnv(runtimeEnv);
    }

    /**
     * 是否可以创建群聊
     *
     * @return
     */
    public boolean canCreateTeam() {
        // Group creation is allowed for the QDS and QDB types and denied for SP. The trailing
        // false covers any other value.
        if (clientType == CLIENT_TYPE_QDS) {
            return true;
        } else if (clientType == CLIENT_TYPE_QDB) {
            return true;
        } else if (clientType == CLIENT_TYPE_SP) {
            return false;
        }
        return false;
    }

    /**
     * 企大顺对方商家是否可见
     *
     * @return
     */
    public boolean canSeeBusiness() {
        // Only the QDS type returns true. The other two types and any other value return false.
        if (clientType == CLIENT_TYPE_QDS) {
            return true;
        } else if (clientType == CLIENT_TYPE_QDB) {
            return false;
        } else if (clientType == CLIENT_TYPE_SP) {
            return false;
        }
        return false;
    }

    public String getImUserId() {
        return imUserId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getSysCode() {
        return sysCode;
    }

    public String getSecret() {
        return secret;
    }

    /**
     * 是否需要获取用户标签
     *
     * @return
     */
    public boolean needGetUserTag() {
        // User tags are fetched only for the QDS type.
        if (clientType == CLIENT_TYPE_QDS) {
            return true;
        } else if (clientType == CLIENT_TYPE_QDB) {
            return false;
        } else if (clientType == CLIENT_TYPE_SP) {
            return false;
        }
        return false;
    }

    /**
     * 是否需要获取规划师信息
     *
     * @return
     */
    public boolean needGetPlannerInfo() {
        // Planner info is fetched only for the SP type.
        if (clientType == CLIENT_TYPE_QDS) {
            return false;
        } else if (clientType == CLIENT_TYPE_QDB) {
            return false;
        } else if (clientType == CLIENT_TYPE_SP) {
            return true;
        }
        return false;
    }

    /**
     * 是否需要删除会话的选项
     *
     * @return
     */
    public boolean needDeleteConversation() {
        // The delete-conversation option is shown only for the SP type.
        if (clientType == CLIENT_TYPE_QDS) {
            return false;
        } else if (clientType == CLIENT_TYPE_QDB) {
            return false;
        } else if (clientType == CLIENT_TYPE_SP) {
            return true;
        }
        return false;
    }

    /**
     * 是否显示通讯录
     *
     * @return
     */
    public boolean needShowAddressbook() {
        // The address book is shown only for the SP type.
        if (clientType == CLIENT_TYPE_QDS) {
            return false;
        } else if (clientType == CLIENT_TYPE_QDB) {
            return false;
        } else if (clientType == CLIENT_TYPE_SP) {
            return true;
        }
        return false;
    }

    /**
     * True only when the stored type is CLIENT_TYPE_QDB.
     */
    public boolean isQdb() {
        if (clientType == CLIENT_TYPE_QDS) {
            return false;
        } else if (clientType == CLIENT_TYPE_QDB) {
            return true;
        } else if (clientType == CLIENT_TYPE_SP) {
            return false;
        }
        return false;
    }
    /**
     * True only when the stored type is CLIENT_TYPE_QDS.
     */
    public boolean isQds() {
        if (clientType == CLIENT_TYPE_QDS) {
            return true;
        } else if (clientType == CLIENT_TYPE_QDB) {
            return false;
        } else if (clientType == CLIENT_TYPE_SP) {
            return false;
        }
        return false;
    }
    /**
     * 设置键盘配置回调
     */
    public void keyBordConfigClick(ImModuleClickBack clickBack) {
        // The callback is only stored here. It fires during the next intiChattingKeyboard run,
        // which means during the next init or login.
        this.clickBack = clickBack;
    }


    private void initImHeadClick() {
        // The lambda reads clientType when a head is clicked, not when it is registered, so it
        // follows the current field value.
        CpsHeadClickConfig.with().setRouterCallback((effectUser, currentRecentContact) -> {
            // For QDS and QDB, clicking a user whose type is MERCHANT_B, MERCHANT_S or MERCHANT_M
            // routes to the planner-info page through a synthetic message whose sender is that
            // user. Other user types are ignored.
            if (clientType == CLIENT_TYPE_QDS) {
                //点击的是规划师时跳转规划师详情
                if (effectUser.getUserType().equals("MERCHANT_B") || effectUser.getUserType().equals("MERCHANT_S") || effectUser.getUserType().equals("MERCHANT_M")) {
                    IMMessage message = new IMMessage();
                    message.setSender(effectUser.getImUserId());
                    ImARouterManager.handleMessageClick("IMRouter_Common_LookPlannerInfo", message, effectUser.getImUserId());
                }
            } else if (clientType == CLIENT_TYPE_QDB) {
                if (effectUser.getUserType().equals("MERCHANT_B") || effectUser.getUserType().equals("MERCHANT_S") || effectUser.getUserType().equals("MERCHANT_M")) {
                    IMMessage message = new IMMessage();
                    message.setSender(effectUser.getImUserId());
                    ImARouterManager.handleMessageClick("IMRouter_Common_LookPlannerInfo", message, effectUser.getImUserId());
                }
            } else if (clientType == CLIENT_TYPE_SP) {
                // For SP, a conversation with no user list does nothing.
                if (CommonUtils.isEmpty(currentRecentContact.getUserList())) {
                    return;
                }
                // Routing happens once for each matching entry. The entry must have the clicked
                // user's id and the type MERCHANT_B, so a matching user who appears twice in the
                // list is routed twice.
                for (IMUserInfo userInfo : currentRecentContact.getUserList()) {
                    if (userInfo != null && userInfo.getImUserId() != null && effectUser.getImUserId().equals(userInfo.getImUserId()) && userInfo.getUserType().equals("MERCHANT_B")) {
                        RouterHelper.handleRouterToDetail(effectUser.getImUserId());
                    }
                }
            }
        });
    }

    /**
     * 配置键盘
     */
    private void intiChattingKeyboard() {
        // The function and fast-keyboard sets use currentIsGroup as it stands at this moment. A
        // later setCurrentChatInfo does not rebuild them, so the changeXxxKeyboard methods exist
        // to switch sets afterwards.
        if (clientType == CLIENT_TYPE_QDS) {
            CpsKeyBordConfig.with().setKeyBordBean(DefaultFunctionIcon.setQDSDefaultFunctionIcons(currentIsGroup, false));
            CpsKeyBordConfig.with().setFastKeyBordBean(DefaultFunctionIcon.setFastQDS(currentIsGroup, false));
        } else if (clientType == CLIENT_TYPE_QDB) {
            // For QDB, both sets start with false and are later switched through
            // changeQDBKeyboard.
            CpsKeyBordConfig.with().setKeyBordBean(DefaultFunctionIcon.setQDBDefaultFunctionIcons(false));
            CpsKeyBordConfig.with().setFastKeyBordBean(DefaultFunctionIcon.setFastAnJia(false));
        } else if (clientType == ImModuleConfig.CLIENT_TYPE_SP) {
            // For SP, the group flag alone selects the customer icon set.
            CpsKeyBordConfig.with().setKeyBordBean(DefaultFunctionIcon.setCustomerDefaultFunctionIcons(currentIsGroup));
            CpsKeyBordConfig.with().setFastKeyBordBean(DefaultFunctionIcon.setFastC(currentIsGroup));
        }
        //跳转回调
        CpsKeyBordConfig.with().setRouterCallback((router, imMessage, imUserId) -> RouterHelper.handleRouter(clientType, router, imMessage, imUserId));
        // The map is built once, when the keyboard is configured. It holds currentReceiverId and
        // imUserId as they are now, and during init imUserId is still the empty string.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("plannerId", currentReceiverId);
        maps.put("imUserId", ImModuleConfig.this.getImUserId());
        //操作回调自己处理跳转回调的
        CpsKeyBordConfig.with().setFunctionClickListener((bActivity, iconBean, currentRecentContact) -> {
            // Icons are identified by comparing iconBean.index() with string resource ids. A new
            // icon only does something if it gets a matching branch here.
            if (iconBean.index() == R.string.msg_ic_myorder) {
                //我的订单
                IMLogUtil.e("点击了我的订单");
                new ShareOrderConfig(bActivity, currentRecentContact);

            } else if (iconBean.index() == R.string.msg_ic_sharecards) {
                //分享名片
                IMLogUtil.e("点击了分享名片");
                new ShareBusinessCardConfig(bActivity, currentRecentContact);

            } else if (iconBean.index() == R.string.msg_ic_tagging) {
                IMLogUtil.e("点击了用户标记");
                buildMark(currentRecentContact);

            } else if (iconBean.index() == R.string.msg_ic_callme) {
                IMLogUtil.e("点击了要电话");
                buildNeedPhone(bActivity, currentRecentContact);

            } else if (iconBean.index() == R.string.msg_ic_makecall) {
                //拨打电话
                IMLogUtil.e("点击了拨打电话");
                // Repeated taps inside NoDoubleClickUtils' window are dropped so the dialer is not
                // opened twice.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // SP calls with currentReceiverId, which is set by setCurrentChatInfo. Other types
                // call with mReceiverId, which is set by setCurrentReceiverId, so each client must
                // fill the matching field.
                if (clientType == CLIENT_TYPE_SP) {
                    CallPhoneUtil.callNewPhone(currentReceiverId);
                } else {
                    CallPhoneUtil.callOldPhone(bActivity, mReceiverId);
                }
            } else if (iconBean.index() == R.string.msg_ic_shareord) {
                //分享订单
                IMLogUtil.e("点击了分享订单");
                // The IM params for the conversation get order-list keys added. They are then
                // serialized into the pageParams string, and that string is serialized again into
                // the route JSON beside the page path.
                HashMap<String, Object> params = ImConfigHelper.getIMParams(currentRecentContact);
                HashMap<String, Object> pageParams = new HashMap<>();
                // orderListType "personal", orderPosition 0 and imFrom 1 are passed through to the
                // page unchanged.
                params.put("orderListType", "personal");
                params.put("orderPosition", 0);
                params.put("imFrom", 1);
                pageParams.put("pageParams", new Gson().toJson(params));
                pageParams.put("page", "cpsplanner/order/order_list");
                // Routes to the /flutter/main ARouter path with a single route string extra. For
                // example the route is
                // {"page":"cpsplanner/order/order_list","pageParams":"{...}"}, with pageParams
                // escaped as a nested JSON string.
                ARouter.getInstance().build("/flutter/main")
                        .withString("route", new Gson().toJson(pageParams))
                        .navigation();
            } else if (iconBean.index() == R.string.msg_ic_pushorder) {
                //推单
                IMLogUtil.e("点击了推单");
                buildPushOrder(currentRecentContact);
            } else if (iconBean.index() == R.string.msg_ic_production) {
                //生产单
                IMLogUtil.e("点击了生产单");
            } else if (iconBean.index() == R.string.msg_ic_sendcard) {
                //发送名片
                IMLogUtil.e("点击了发送名片");
                // The conversation goes to the business-card page as a Parcelable extra, with no
                // visitor check first.
                ARouter.getInstance().build("/mine/business_card")
                        .withParcelable("conversation", currentRecentContact)
                        .navigation();
            } else if (iconBean.index() == R.string.msg_ic_Interview) {
                //面谈邀请
                IMLogUtil.e("点击了面谈邀请");
                buildInviteView(currentRecentContact);
            } else if (iconBean.index() == R.string.msg_ic_business) {
                //建立商机
                IMLogUtil.e("点击了建立商机");
                buildBusiness(currentRecentContact);
            } else if (iconBean.index() == R.string.msg_ic_sharepro) {
                //分享生产单
                IMLogUtil.e("点击了分享生产单");
            } else if (iconBean.index() == R.string.msg_ic_task) {
                IMLogUtil.e("点击了任务项");
                IMMessage message = new IMMessage();
                message.setSender(getImUserId());
                // This action opens the task list through ImARouterManager with the logged-in user
                // as the sender.
                ImARouterManager.handleMessageClick("IMRouter_QDB_MyTaskItemList", message);
            } else if (iconBean.index() == R.string.msg_ic_productpush) {
                //产品推送
                IMLogUtil.e("点击了产品推送");
            }
        });
        // The callback runs only if keyBordConfigClick was called before this method, and it gets
        // the snapshot map built above.
        if (this.clickBack != null) {
            this.clickBack.onItemClick(maps);
        }
    }

    /**
     * 推单权限验证
     */
    private void buildPushOrder(RecentContact currentRecentContact) {
        // The push-order page opens only when the visitor check reports false. The passed contact
        // is not used, because isVisitor queries its own conversation.
        isVisitor(new ImModuleConfig.CallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (!aBoolean) {
                    IMMessage message = new IMMessage();
                    message.setSender(ImModuleConfig.getInstance().getImUserId());
                    ImARouterManager.handleMessageClick("IMRouter_QDS_PushOrder", message);
                }
            }
        });
    }

    /**
     * 是否要电话
     */
    private void buildNeedPhone(FragmentActivity bActivity, RecentContact currentRecentContact) {
        // The phone-request dialog is created only for non-visitors, using the activity and
        // contact from the keyboard click.
        isVisitor(new ImModuleConfig.CallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (!aBoolean) {
                    new RequestPhoneConfig(bActivity, currentRecentContact);
                }
            }
        });
    }

    /**
     * 用户标记
     */
    private void buildMark(RecentContact currentRecentContact) {
        // Opens the annotation page for the contact, passed under the key "session", once the
        // other side is not a visitor.
        isVisitor(new ImModuleConfig.CallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (!aBoolean) {
                    ARouter.getInstance().build("/uikit/android/Annotation")
                            .withParcelable("session", currentRecentContact).navigation();
                }
            }

        });
    }

    /**
     * 跳转面谈邀请
     */
    private void buildInviteView(RecentContact currentRecentContact) {
        // Builds a route with interviewType 1, double-serialized the same way as the share-order
        // route.
        isVisitor(new ImModuleConfig.CallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (!aBoolean) {
                    // Each click gets a fresh map from ImConfigHelper.getIMParams, and
                    // interviewType is added to that copy.
                    HashMap<String, Object> params = ImConfigHelper.getIMParams(currentRecentContact);
                    HashMap<String, Object> pageParams = new HashMap<>();
                    params.put("interviewType", 1);
                    pageParams.put("pageParams", new Gson().toJson(params));
                    pageParams.put("page", "cpsplanner/customer/business/invite_interview");
                    ARouter.getInstance().build("/flutter/main")
                            .withString("route", new Gson().toJson(pageParams))
                            .navigation();
                }
            }
        });
    }

    /**
     * Same visitor gate and route shape as buildInviteView, with interviewType 1, but targets the
     * create-business verify-phone page.
     */
    private void buildBusiness(RecentContact currentRecentContact) {
        isVisitor(new ImModuleConfig.CallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (!aBoolean) {
                    HashMap<String, Object> params = ImConfigHelper.getIMParams(currentRecentContact);
                    HashMap<String, Object> pageParams = new HashMap<>();
                    params.put("interviewType", 1);
                    pageParams.put("pageParams", new Gson().toJson(params));
                    pageParams.put("page", "cpsplanner/create_business/create/verify_phone");
                    ARouter.getInstance().build("/flutter/main")
                            .withString("route", new Gson().toJson(pageParams))
                            .navigation();
                }
            }
        });
    }

    private void isVisitor(ImModuleConfig.CallBack<Boolean> callBack) {
        // The visitor check always queries the conversation held by ImGroupDataHelper, not
        // the contact passed to the buildXxx caller.
        RecentContact currentRecentContact = ImGroupDataHelper.getInstance().currentRecentContact();
        // The result arrives asynchronously from queryUserInfo, so the gated action runs later, in
        // the callback, and not before this method returns.
        ChipsIM.getService().queryUserInfo(currentRecentContact.getReceiveId(), new RequestCallback<IMUserInfo>() {
            @Override
            public void onSuccess(IMUserInfo imUserInfo) {
                // A user type of "VISITOR" blocks the action and shows a warning toast. The
                // callback gets true before the toast appears.
                if (imUserInfo.getImUserType().equals("VISITOR")) {
                    callBack.onSuccess(true);
                    CpsToastUtils.showWarning("对方未登录，该功能不可用，请尽快提醒客户登录哦");
                } else {
                    callBack.onSuccess(false);
                }
            }

            @Override
            public void onError(int code, String message) {
                // A failed query counts as "not a visitor", so the gated action still runs when
                // the lookup errors.
                callBack.onSuccess(false);
            }
        });
    }


    /**
     * Single-method callback used by isVisitor. It has no error path; errors are reported as a
     * false value.
     */
    public interface CallBack<T> {
        void onSuccess(T value);
    }

    /**
     * 案加的键盘有跟群和单聊属性相关的信息 需要根据业务需求进行切换
     */
    public void changeQDBKeyboard(boolean isAdd) {
        // No effect unless the stored type is QDB. isAdd is passed to both the function set and
        // the fast set.
        if (clientType == CLIENT_TYPE_QDB) {
            CpsKeyBordConfig.with().setKeyBordBean(DefaultFunctionIcon.setQDBDefaultFunctionIcons(isAdd));
            CpsKeyBordConfig.with().setFastKeyBordBean(DefaultFunctionIcon.setFastAnJia(isAdd));
        }
    }

    /**
     * 薯片会话方切换
     */
    public void changeSPKeyboard(boolean isGroup) {
        // No effect unless the stored type is SP, and it uses the given flag instead of
        // currentIsGroup.
        if (clientType == CLIENT_TYPE_SP) {
            CpsKeyBordConfig.with().setKeyBordBean(DefaultFunctionIcon.setCustomerDefaultFunctionIcons(isGroup));
            CpsKeyBordConfig.with().setFastKeyBordBean(DefaultFunctionIcon.setFastC(isGroup));
        }
    }

    /**
     * 企大顺会话方切换
     */
    public void changeQDSKeyboard(boolean isCustomerService) {
        // No effect unless the stored type is QDS. It combines the stored currentIsGroup with the
        // given customer-service flag.
        if (clientType == CLIENT_TYPE_QDS) {
            CpsKeyBordConfig.with().setKeyBordBean(DefaultFunctionIcon.setQDSDefaultFunctionIcons(currentIsGroup, isCustomerService));
            CpsKeyBordConfig.with().setFastKeyBordBean(DefaultFunctionIcon.setFastQDS(currentIsGroup, isCustomerService));
        }
    }

    public RuntimeEnvEnum getRuntimeEnv() {
        return runtimeEnvEnum;
    }

    public String getCurrentReceiverId() {
        return currentReceiverId;
    }

    /**
     * Despite its name, this writes only mReceiverId. currentReceiverId and ChipsIMData are left
     * unchanged.
     */
    public void setCurrentReceiverId(String receiverId) {
        mReceiverId = receiverId;
    }

    /**
     * Returns the value from setCurrentReceiverId, which can differ from getCurrentReceiverId.
     */
    public String getReceiverId() {
        return mReceiverId;
    }

    /**
     * Im Push 跳转
     *
     * @param cls
     */
    public void chatMainActivityRegister(Class<?> cls) {
        // Only stores the class, and getCls returns it.
        this.cls = cls;
    }

    /**
     * 获取到Push推送跳转的Activity
     *
     * @return
     */
    public Class<?> getCls() {
        return cls;
    }

    /**
     * 注入当前会话的ID
     *
     * @param currentGroupId
     * @param isGroup
     */
    public void setCurrentChatInfo(String currentGroupId, boolean isGroup, String receiver) {
        // Updates the local fields and ChipsIMData together, so the SP call action and the
        // keyboard's group flag read the same chat.
        this.currentGroupId = currentGroupId;
        this.currentIsGroup = isGroup;
        this.currentReceiverId = receiver;
        // The keyboard is not rebuilt here. The new isGroup only reaches it through a
        // changeXxxKeyboard call or the next init or login.
        ChipsIMData.getInstance().setCurrentChatInfo(currentGroupId, isGroup, receiver);
    }

    public void setCurrentChat(String currentGroupId, boolean isGroup, String receiver) {
        // Updates ChipsIMData only. The local currentGroupId, currentIsGroup and currentReceiverId
        // keep their previous values.
        ChipsIMData.getInstance().setCurrentChatInfo(currentGroupId, isGroup, receiver);
    }

    /**
     * 获取到当前的客户端类型
     */
    public ClientType getClientType() {
        // Turns the stored int back into the enum through ClientType.valueOf.
        return ClientType.valueOf(clientType);
    }

    public JSONObject getAnalysisDataSessionList(String pageUrl) {
        String firstPage = "IM列表页";
        String appName = "企大顺APP";
        String trackCode = "";
        // The defaults assigned above apply when no branch matches. For example, when no type
        // matches, trackCode stays the empty string.
        if (clientType == ClientType.QDS.getValue()) {
            firstPage = "IM列表页";
            trackCode = "DSP000014";
            appName = "企大顺APP";
        } else if (clientType == ClientType.QDB.getValue()) {
            firstPage = "S+IM列表页";
            trackCode = "DBP000008";
            appName = "案加APP";
        } else if (clientType == ClientType.SP.getValue()) {
            firstPage = "IM列表页";
            trackCode = "SPP000015";
            appName = "薯片APP";
        }
        // Builds one flat JSON object with four keys: app_name, page_url, first_page_name and
        // track_code.
        return PropertiesBuilder
                .newInstance()
                .append("app_name", appName)
                .append("page_url", pageUrl)
                .append("first_page_name", firstPage)
                .append("track_code", trackCode)
                .toJSONObject();
    }

    public JSONObject getAnalysisDataChatPage(String pageUrl) {
        String firstPage = "聊天详情页";
        String appName = "企大顺APP";
        String trackCode = "";
        // Same selection pattern as getAnalysisDataSessionList, but with the chat-page names and
        // track codes.
        if (clientType == ClientType.QDS.getValue()) {
            firstPage = "聊天详情页";
            trackCode = "DSP000016";
            appName = "企大顺APP";
        } else if (clientType == ClientType.QDB.getValue()) {
            firstPage = "S+IM对话详情页";
            trackCode = "DBP000009";
            appName = "案加APP";
        } else if (clientType == ClientType.SP.getValue()) {
            firstPage = "聊天详情页";
            trackCode = "SPP000017";
            appName = "薯片APP";
        }
        return PropertiesBuilder
                .newInstance()
                .append("app_name", appName)
                .append("page_url", pageUrl)
                .append("first_page_name", firstPage)
                .append("track_code", trackCode)
                .toJSONObject();
    }

    /**
     * The given helper is handed to the shared CpsNotificationHelper.with() instance. Nothing is
     * stored on this object.
     */
    public void setImJumpPush(CpsNotificationHelper imHelp) {
        CpsNotificationHelper.with().setCpsNotificationHelper(imHelp);
    }
}
