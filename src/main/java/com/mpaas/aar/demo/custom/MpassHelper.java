/*
 * Shows an on-screen log overlay for mPaaS tiny-app pages and provides static forwarders for
 * MPTracker lifecycle calls and launch-time reporting. showActivity is fed each H5 event. It
 * records the event's action and parameters per session into pageList, then shows a floating
 * button tagged with the session id, or rebinds the one already shown. Tapping the button runs
 * renderLogData, which gathers the recorded calls, page data, API detail and a reflective dump of
 * the bridge's web view into four lists and hands them to a LogDialog. All state lives on one
 * lazily created singleton, and nothing is recorded or shown while the Nebula environment is
 * "release".
 */
package com.mpaas.aar.demo.custom;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.provider.H5ErrorPageView;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.web.H5WebView;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.utils.DensityUtil;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.mpaas.aar.demo.custom.helper.MPNebulaHelper;
import com.mpaas.aar.demo.custom.view.H5ErrorPageViewImpl;
import com.mpaas.aar.demo.custom.widget.LogDialog;
import com.mpaas.aar.demo.custom.widget.LogModel;
import com.mpaas.mas.adapter.api.MPLogger;
import com.mpaas.mas.adapter.api.MPTracker;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MpassHelper {

    //拓展入口

    private static MpassHelper mInstance;
    private Context context;
    /**
     * Maps a session id to the last event action for which showActivity created a float window, so
     * the same action does not create another window for that session.
     */
    private HashMap tagMap = new HashMap();
    /**
     * Reused only while showdialog is called with the same Context object stored in
     * logDialogContext.
     */
    private LogDialog logDialog;
    private Context logDialogContext;

    /**
     * Each entry is a one-key map from session id to the LogModel of one event; the whole list is
     * replaced with an empty one when a different session id arrives.
     */
    private List<HashMap> pageList = new ArrayList<>();
    /**
     * Starts empty, so the first renderParamLogData call always swaps in a fresh pageList.
     */
    private String lastSessionId = "";

    private MpassHelper() {
    }

    /**
     * Double-checked creation: the class lock is only taken while no instance exists yet.
     */
    public static MpassHelper getInstance() {
        if (mInstance == null) {
            synchronized (MpassHelper.class) {
                if (mInstance == null) {
                    mInstance = new MpassHelper();
                }
            }
        }
        return mInstance;
    }

    //设置自定义异常页
    public void mpassInit(Context context) {
        // Registers H5ErrorPageViewImpl as the provider looked up under the H5ErrorPageView class
        // name.
        H5Utils.setProvider(H5ErrorPageView.class.getName(), new H5ErrorPageViewImpl());
    }

    private void initARouter(Context context) {
        //路由
        // 这两行必须写在init之前，否则这些配置在init过程中将无效
        ARouter.openLog();     // 打印日志
        ARouter.openDebug();   // 开启调试模式
        // The context must be an Application; any other Context fails this cast with
        // ClassCastException.
        ARouter.init((Application) context);
    }

    /**
     * Called for each H5 event; returns at once in the release environment and for pages that are
     * not tiny apps.
     */
    public void showActivity(H5Page h5Page, Activity context, H5Event event) {




        if ("release".equals(MPNebulaHelper.mEnvironment)) {
            return;
        }

        if (h5Page.isTinyApp()) {

            String action = event.getAction();
            // The session id is used as the float window tag and as the tagMap key, so windows and
            // recorded actions are tracked per session.
            String tag = h5Page.getSession().getId();

            renderParamLogData(h5Page, event, context);

            // A window already exists for this session, so no new one is made. It gets a fresh
            // click listener instead, so a tap renders with the page and event captured in this
            // call.
            if (EasyFloat.getFloatView(tag) != null) {
                EasyFloat.getFloatView(tag).findViewById(R.id.layoutContent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The QAPM enter/exit calls and Tracker.onClick bracket the handler for
                        // click instrumentation; the try keeps a rendering failure from skipping
                        // onClickEventExit.
                        QAPMActionInstrumentation.onClickEventEnter(v, this);
                        Tracker.onClick(v);
                        try {
                            Log.w("upLoadFile", tag + "showActivity:" + event.getAction());
                            renderLogData(h5Page, event, context);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        QAPMActionInstrumentation.onClickEventExit();
                    }
                });
                return;
            }
            // No window exists, but this action was already recorded for the session, so nothing
            // more is done; a different action falls through and creates the window.
            if (tagMap.get(tag) != null && tagMap.get(tag).equals(action)) {
                Log.w("upLoadFile", tag + "showActivity2:" + event.getAction());
                return;
            }

            Log.w("upLoadFile", tag + "showActivity3:" + event.getAction());
            tagMap.put(tag, action);

            // Same event recorded a second time; the first call above already stored this param
            // text, so the substring check in renderParamLogData keeps it from being added again.
            renderParamLogData(h5Page, event, context);


            // Anchors the window bottom-right, lifted 80dp by the negative y offset, and tags it
            // with the session id so getFloatView(tag) finds it on later events.
            EasyFloat.with(context)
                    .setGravity(Gravity.BOTTOM | Gravity.RIGHT, 0, -DensityUtil.dip2px(context, 80))
                    .setTag(tag)
                    .setLayoutChangedGravity(Gravity.END)
                    .setLayout(R.layout.mpass_float, new OnInvokeView() {
                        @Override
                        public void invoke(View view) {
                            view.findViewById(R.id.layoutContent).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    QAPMActionInstrumentation.onClickEventEnter(v, this);
                                    Tracker.onClick(v);
                                    try {
                                        renderLogData(h5Page, event, context);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    QAPMActionInstrumentation.onClickEventExit();
                                }
                            });
                        }
                    })
                    .show();
        }
    }


    /**
     * Reuses logDialog only when content is the same Context object it was built with; a different
     * Activity gets a new LogDialog. The given lists replace whatever the dialog showed before.
     */
    private void showdialog(Context content, List<LogModel> jsApiLogs, List<LogModel> h5TyLog, List<LogModel> h5Api, List<LogModel> bridgeList) {

        if (logDialog != null && logDialogContext == content) {
            logDialog.setLog(jsApiLogs, h5TyLog, h5Api, bridgeList);
        } else {
            logDialog = new LogDialog(content);
            logDialogContext = content;
            logDialog.setLog(jsApiLogs, h5TyLog, h5Api, bridgeList);
        }
        logDialog.show();
    }


    /**
     * Records one event as a LogModel whose log is the param JSON and whose name is the action,
     * stored under the current session id.
     */
    private void renderParamLogData(H5Page h5Page, H5Event event, Activity context) {
        // A new session id discards everything recorded for the previous session.
        if (!lastSessionId.equals(h5Page.getSession().getId()))
            pageList = new ArrayList<>();
        h5Page.getPageData();
        //小程序H5ey日志
        List<LogModel> jsApiLogs = new ArrayList<>();

        LogModel logModel = new LogModel();
        logModel.log = event.getParam().toJSONString();
        logModel.name = event.getAction();
        HashMap hashMap = new HashMap();
        hashMap.put(h5Page.getSession().getId(), logModel);

        // Substring test, not equality: the param JSON is serialized once more as a quoted JSON
        // string and searched for in the serialized pageList, so identical param text already
        // stored blocks the add.
        if(!JSON.toJSONString(pageList).contains(JSON.toJSONString(event.getParam().toJSONString())))
        pageList.add(hashMap);
        lastSessionId = h5Page.getSession().getId();
    }


    /**
     * Builds the four lists shown by the log dialog and opens it; both click handlers in
     * showActivity call it inside a try that catches anything thrown here.
     */
    private void renderLogData(H5Page h5Page, H5Event event, Activity context) {

        //小程序H5ey日志
        List<LogModel> jsApiLogs = new ArrayList<>();
        LogModel logModel = new LogModel();
        // Keeps only entries recorded for this session, in recording order. When
        // MyJSApiPlugin.returnBridgeMap has a value for the action name, that value is added right
        // after as a second entry with the same name.
        for (int i = 0; i < pageList.size(); i++) {
            HashMap hashMap = pageList.get(i);
            if (hashMap.get(h5Page.getSession().getId()) != null) {
                LogModel data = (LogModel) hashMap.get(h5Page.getSession().getId());
                jsApiLogs.add(data);
                if (MyJSApiPlugin.returnBridgeMap.get(data.name) != null) {
                    LogModel modelParam = new LogModel();
                    modelParam.log = MyJSApiPlugin.returnBridgeMap.get(((LogModel) hashMap.get(h5Page.getSession().getId())).name);
                    modelParam.name = data.name;
                    jsApiLogs.add(modelParam);
                }
            }
        }

        lastSessionId = h5Page.getSession().getId();

        //HTML 日志 和PageDatah5Ey日志
        List<LogModel> h5TyLog = new ArrayList<>();
        LogModel model1 = new LogModel();
        model1.log =   h5Page.getH5TitleBar().getTitle();
        model1.name = "TitleBarTitle";
        h5TyLog.add(model1);


        LogModel model = new LogModel();
        model.log = h5Page.getPageData().toString();
        model.name = "PageData";
        h5TyLog.add(model);

        LogModel modelWebView = new LogModel();
        modelWebView.log = h5Page.getPageData().getWebViewType();
        modelWebView.name = "PageWebViewType";
        h5TyLog.add(modelWebView);

        LogModel modelPageUrl = new LogModel();
        modelPageUrl.log = h5Page.getPageData().getPageUrl();
        modelPageUrl.name = "PageUrl";
        h5TyLog.add(modelPageUrl);

        LogModel modelPageUrlList = new LogModel();
        modelPageUrlList.log = h5Page.getPageData().getUrlList().toString();
        modelPageUrlList.name = "PageUrlList";
        h5TyLog.add(modelPageUrlList);


        LogModel modelPageInToast = new LogModel();
        modelPageInToast.log = h5Page.getPageData().getPageInfo();
        modelPageInToast.name = "PageInfo";
        h5TyLog.add(modelPageInToast);

        LogModel PageError = new LogModel();
        PageError.log = "Code:" + h5Page.getPageData().getErrorCode() + "ErrorMsg:" + h5Page.getPageData().getErrorMsg();
        PageError.name = "PageError";
        h5TyLog.add(PageError);

        LogModel modelPageTitle = new LogModel();
        modelPageTitle.log = h5Page.getTitle();
        modelPageTitle.name = "PageTitle";
        h5TyLog.add(modelPageTitle);

        // Only the params entry is guarded, so a failure here drops just that entry and the
        // earlier ones stay.
        try {
            LogModel modelPageParams = new LogModel();
            modelPageParams.log = h5Page.getParams().toString();
            modelPageParams.name = "PageParams";
            h5TyLog.add(modelPageParams);
        } catch (Exception e) {
            e.printStackTrace();
        }


        //小程序API日志
        List<LogModel> h5Api = null;
        // Splits the JS API detail on the literal request`_` marker, one entry per piece.
        // String.split drops trailing empty pieces, so the else branch runs only when the text is
        // nothing but repeated markers; for example "request`_`request`_`" yields zero pieces. A
        // null detail throws, which leaves h5Api empty but not null.
        try {
            h5Api = new ArrayList<>();
            String listLog = h5Page.getPageData().getJsApiDetail();
            String[] strings = listLog.split("request`_`");
            if (strings.length > 0) {
                for (int i = 0; i < strings.length; i++) {
                    LogModel model2 = new LogModel();
                    model2.name = "APILog";
                    model2.log = strings[i];
                    h5Api.add(model2);
                }
            } else {
                LogModel model2 = new LogModel();
                model2.name = "APILog";
                model2.log = h5Page.getPageData().getJsApiDetail();
                h5Api.add(model2);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }


        List<LogModel> bridgeList = new ArrayList<>();
        try {

            // readAttributeValue finds the H5WebView held in a field of the bridge and returns
            // that view's fields as name:value text. A null result, or one of 10 characters or
            // fewer, leaves bridgeList empty. Splitting on "Bundle" gives one entry per piece; as
            // above, the else branch runs only for text made solely of "Bundle" repeats.
            String obj = readAttributeValue(h5Page.getBridge());
            if (obj != null && obj.length() > 10) {
                String[] strings = obj.split("Bundle");

                if (strings.length > 0) {
                    for (int i = 0; i < strings.length; i++) {
                        LogModel bundleModel = new LogModel();
                        bundleModel.name = "Bundle";
                        bundleModel.log = strings[i];
                        bridgeList.add(bundleModel);
                    }
                } else {
                    LogModel bundleModel = new LogModel();
                    bundleModel.log = readAttributeValue(obj);
                    bundleModel.name = "H5WebView";
                    bridgeList.add(bundleModel);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        showdialog(context, jsApiLogs, h5TyLog, h5Api, bridgeList);
    }


    /**
     * Scans only the fields declared by the object's own runtime class, not its superclasses.
     * Returns the dump of the first field whose value is an H5WebView, or null if none is;
     * inaccessible fields are logged and skipped.
     */
    public String readAttributeValue(Object object) {
        Class userClass = object.getClass();
        Field[] fields = userClass.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            try {
                Field field = fields[i];
                field.setAccessible(true);
                String attributeName = field.getName();
                Object value = field.get(object);

                if (value instanceof H5WebView) {
                    return readAttributeValue2(value);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Joins every declared field of the object as name:value, printing null values as "null", and
     * logs the result under the upLoadFile tag.
     */
    public String readAttributeValue2(Object object) {
        String attributeValue = "";
        Class userClass = object.getClass();
        Field[] fields = userClass.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            try {
                Field field = fields[i];
                field.setAccessible(true);
                String attributeName = field.getName();
                Object value = field.get(object);

                if (value instanceof H5WebView) {
                    readAttributeValue(value);
                }

                attributeValue = attributeValue + field.getName() + ":" + value + ",";

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // Drops the trailing comma; for example "a:1,b:null," becomes "a:1,b:null". With no
        // declared fields the text is empty, lastIndexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        attributeValue = attributeValue.substring(0, attributeValue.lastIndexOf(","));
        Log.w("upLoadFile", "showActivityresult:" + attributeValue);
        return attributeValue;
    }

    /**
     * 初始化 Activity 基础信息
     *
     * @param activity 当前 Activity
     */
    public static void onCreate(Activity activity) {
        // These static lifecycle methods only hand the Activity to the MPTracker method for the
        // same step; no instance state is touched.
        MPTracker.onActivityCreate(activity);

    }

    /**
     * 手动埋点 Activity onResume
     *
     * @param activity 当前 Activity
     */
    public static void onResume(Activity activity) {
        MPTracker.onActivityResume(activity);
    }

    /**
     * Activity 的onDestroy
     * @param activity 当前 Activity
     */
    protected static void onDestroy(Activity activity) {
        // Unlike the other forwarders this one is protected, so only this package and subclasses
        // can call it.
        MPTracker.onActivityDestroy(activity);
    }

    /**
     * 手动埋点 Activity onPause
     *
     * @param activity 当前 Activity
     */
    public static void onPause(Activity activity) {
        MPTracker.onActivityPause(activity);
    }

    /**
     * 手动埋点 Activity onWindowFocusChanged
     *
     * @param activity 当前 Activity
     * @param hasFocus 是否获取到焦点
     */
    public static void onWindowFocusChanged(boolean hasFocus, Activity activity) {
        // The parameter order is the reverse of MPTracker's, which takes the activity first.
        MPTracker.onActivityWindowFocusChanged(activity, hasFocus);
    }

    /**
     * 上送启动时间
     */
    public static void reportLaunchTime(Context context) {
        MPLogger.reportLaunchTime(context);
    }

}
