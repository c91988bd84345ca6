/*
 * Hosts one web page in a bridged WebView, opened by route path, with its title, URL and display
 * flags filled from intent extras. loadJsPage receives the bridge view, binds the views, applies
 * the flags, installs the chrome client and loads the URL. registerHandler exposes named native
 * actions to page script, most of which answer through JsParams.callBack or callError. File inputs
 * run through a bottom sheet, a camera or gallery picker and onActivityResult, which hands the
 * compressed file to the pending filePathCallback. Load errors swap in a bundled error page, and
 * back handling walks web history before the activity finishes.
 */
package com.renmerio.lib_common.jsbridge;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.basemodule.utils.GsonUtils;
import com.renmerio.cpsmap.bean.PoiItemBean;
import com.renmerio.cpsmap.utils.PermissionManager;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.GlideEngine;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.im_module.ImModuleConfig;
import com.renmerio.im_module.util.CallPhoneUtil;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.bean.FoundHistoryEntity;
import com.renmerio.lib_common.bean.RealStatusEntity;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.routerbase.ImServiceHelper;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.EntityUtils;
import com.renmerio.lib_common.utils.LoginOutMessage;
import com.renmerio.lib_share.shareback.OnShareDialogRefreshListener;
import com.renmerio.lib_share.ui.ShareDialog;
import com.renmerio.login.R;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.login.common.GetUserInfoRequest;
import com.renmerio.login.common.LoginCallback;
import com.renmerio.login.entity.LoginEntity;
import com.renmerio.login.entity.UserInfoEntity;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.login.widget.CallBack;
import com.renmerio.lib_common.bean.CityBean;
import com.altenex.chipsimsdk.utils.PhoneUtil;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.altenex.library.utils.DeviceUtil;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;
import net.altenex.dialog.DggBottomSelectDialog;
import net.altenex.dialog.adapter.DggDialogAdapter;
import net.altenex.dialog.adapter.ViewHolder;

@Route(path = "/common/android/SingleWeb")
public class SingleWebActivity extends CpsBaseWebActivity {

    /**
     * The web view passed to loadJsPage. The loaders, the chrome client and every bridge handler
     * use this field, so it stays null until loadJsPage runs.
     */
    private BridgeWebView bridgeWebView;
    private RelativeLayout rlWeb;
    private DggTitleBar dggTitleBar;
    /**
     * Title from the "title" extra, shown by findViews. dgg_setTitle changes only the shown text,
     * so this field keeps the launch value.
     */
    @Autowired
    String title;
    /**
     * Address to load. When it is null or empty, loadingWebUrl shows the bundled empty page.
     * dgg_currentWebUrl overwrites it, so a later retry through clickError reloads the page's last
     * reported URL, not the launch URL.
     */
    @Autowired
    String urlstr;
    /**
     * The value 1 makes the title bar's back arrow INVISIBLE in findViews; any other value shows
     * it. The field defaults to 0 when the extra is absent, because the injector passes the
     * current value as the default.
     */
    @Autowired
    Integer isHideBack = 0;
    /**
     * The value 1 makes intTitle hide the title bar (GONE) and make the progress bar INVISIBLE;
     * any other value shows both.
     */
    @Autowired
    Integer isHideNav = 0;
    /**
     * When true, leaving with no web history opens a further screen as well: back() opens the
     * order list route, and the back key opens the main route with selectedIndex 3.
     */
    @Autowired
    boolean isFlutterEnter = false;

    private String mTempPhotoPath;
    private CpsLoadingDialog dialog = null;

    //error page地址
    private String errorPage = "file:///android_asset/error_page.html";
    /**
     * Holds the last Uri that parUri built, as well as returning it.
     */
    private Uri imageUri;
    /**
     * Pending callback from the web view's file chooser. The web view needs it answered with files
     * or null before it will offer another chooser, which is why the dialog's dismiss listener
     * sends null when no file was delivered.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Camera or gallery sheet built by chooseHeader. onActivityResult dismisses it, and the
     * dismissal runs the listener that clears filePathCallback.
     */
    DggBottomSelectDialog bottomSelectDialog;

    /**
     * Set true by onActivityResult once a file has gone to filePathCallback, so the dismiss
     * listener does not send a second answer of null. It is reset to false when the callback is
     * cleared.
     */
    private boolean hasCallBack = false;
    /**
     * Observer currently attached to the "net" location channel. dgg_location removes it before
     * adding a new one, so only the latest request's callback answers.
     */
    private Observer<PoiItemBean> locationObserver;
    /**
     * Main-thread handler that runs the 10 ms delayed loads, the error-page swap and the
     * clickError retry.
     */
    private Handler handler = new Handler();

    //是否出错页面
    private boolean isError = false;
    /**
     * Shows load progress from onProgressChanged; it is hidden at 100.
     */
    private ProgressBar webProgressBar;
    /**
     * Hidden-call parameters kept from the last dgg_bindHiddenPhone call. They are fields rather
     * than locals so the delayed runnable after login can still read them. A key missing from a
     * later call keeps the earlier value.
     */
    String requireCode = "";
    String requireName = "";
    String plannerId = "";

    /**
     * Styles the system bars, creates the loading dialog, stops AutoSize adaptation for this page,
     * and listens on "changPassword2Delete". When anything is posted there, the page finishes and
     * the logout handling runs. The observer is bound to this activity's lifecycle, so it stops
     * delivering once the activity is destroyed.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();

        dialog = new CpsLoadingDialog(SingleWebActivity.this);
        //停止AutoSize对本页面的适配
        AutoSizeConfig.getInstance().stop(this);

        LiveEventBus.get("changPassword2Delete").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finish();
                LoginOutMessage.init().loginOutChang();
            }
        });
    }

    /**
     * Applies the same bar colours and dark status font as onCreate, without turning keyboard
     * adjustment on.
     */
    @Override
    protected void initTitleBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Order matters. The field must be set before the helpers use it, and findViews must bind the
     * title bar and progress bar before intTitle and progressUp touch them. The URL loads last,
     * once the chrome client is in place to report progress.
     */
    @Override
    protected void loadJsPage(BridgeWebView bridgeView) {
        this.bridgeWebView = bridgeView;

        //初始化id
        findViews();

        //初始化title
        intTitle();

        //响应进度条
        progressUp();

        //load页面地址
        loadingWebUrl();
    }

    /**
     * Both picker results take only the first selected item and send its compressed file to the
     * web view as a one-element array of file Uris. A cancelled pick or any other request code
     * sends nothing here. The dismissal below then lets the listener answer null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //请求相册
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // Only index 0 is read; the gallery picker is limited to one image by maxSelectNum(1),
            // and the camera returns one.
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            File compressPath = new File(localMedia.get(0).getCompressPath());
            filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(compressPath)});
            // Marks the chooser request as answered, so the dismiss listener will not also send
            // null.
            hasCallBack = true;
        } else if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            File compressPath = new File(localMedia.get(0).getCompressPath());
            filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(compressPath)});
            hasCallBack = true;
        }

        // Dismissing here runs the dismiss listener, which clears filePathCallback and hasCallBack
        // whether or not a file arrived.
        if (bottomSelectDialog != null) {
            bottomSelectDialog.dismiss();
        }

    }

    /**
     * Builds and shows the two-row bottom sheet used when the page asks for a file. Row 0 takes a
     * photo and row 1 opens the gallery. The sheet's dismissal ends the chooser request, so
     * closing it without a pick answers the web view with null.
     */
    private void chooseHeader() {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("从手机相册选择");

        bottomSelectDialog = new DggBottomSelectDialog.Builder(this)
                .showCancelBtn(false)
                .adapter(new DggDialogAdapter() {


                    @Override
                    public void onBindView(ViewHolder holder, int position) {
                        TextView tv = (TextView) holder.getView(com.renmerio.lib_common.R.id.tv_name);
                        View line = holder.getView(com.renmerio.lib_common.R.id.line);

                        // The last row hides its divider line.
                        if (position == list.size() - 1) {
                            line.setVisibility(View.GONE);
                        }
                        tv.setText(list.get(position));

                        // The first row gets a different background resource from the rows below
                        // it.
                        if (position == 0) {
                            holder.itemView.setBackgroundResource(com.renmerio.lib_common.R.drawable.bg_layout_press_top_12);
                        } else {
                            holder.itemView.setBackgroundResource(com.renmerio.lib_common.R.drawable.bg_layout_press);
                        }
                    }

                    @Override
                    public int getLayoutID(int position) {
                        return com.renmerio.lib_common.R.layout.item_bottom_dialog;
                    }


                    @Override
                    public int getItemCount() {
                        return list.size();
                    }

                    @Override
                    public void onItemClick(View v, int position) {
                        // Ignores a tap that comes too soon after the previous one, so two pickers
                        // are not launched.
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }

                        // Position 1 is the gallery row; any other position, here 0, takes a
                        // photo.
                        if (position == 1) {
                            chooseImageData();
                        } else {
                            photoData();
                        }
                    }
                })
                .showCancelBtn(true)
                .build();
        // Ends each chooser request. If no file was delivered, it answers null, because the web
        // view waits for an answer. It then clears the callback and the flag for the next request.
        // The null check makes a later dismissal do nothing.
        bottomSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (filePathCallback != null) {
                    if (!hasCallBack) {
                        filePathCallback.onReceiveValue(null);
                    }
                    filePathCallback = null;
                    hasCallBack = false;
                }
            }
        });
        bottomSelectDialog.show();

    }

    /**
     * Builds a Uri for a camera file. Above API 23 it asks FileProvider for a content Uri under
     * the fixed authority, because plain file Uris may not be shared with other apps from API 24
     * on. At 23 and below it returns Uri.fromFile. The authority must match a provider declared
     * for the app, or getUriForFile throws.
     */
    public Uri parUri(Context context, File cameraFile) {
        String authority = "com.renmerio.lib_common.jsbridge.provider";
        if (Build.VERSION.SDK_INT > 23) {
            imageUri = FileProvider.getUriForFile(context, authority, cameraFile);
        } else {
            imageUri = Uri.fromFile(cameraFile);
        }
        return imageUri;
    }

    /**
     * 拍照回调
     */
    private void takePhoto() {
        // Opens the camera for a single image with compression on. The result returns to
        // onActivityResult under REQUEST_CAMERA, where the compressed path is read.
        PictureSelector.create(SingleWebActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }


    /**
     * Installs the chrome client that sends file-chooser requests to chooseHeader and drives the
     * progress bar. It replaces any chrome client set earlier on this view.
     */
    private void progressUp() {
        bridgeWebView.requestFocus();
        bridgeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {

                // Keeps the web view's callback so onActivityResult or the dismiss listener can
                // answer it later. Returning true tells the web view that the request is being
                // handled and an answer will follow.
                SingleWebActivity.this.filePathCallback = filePathCallback;
                chooseHeader();
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                webProgressBar.setProgress(newProgress);
                // The bar hides only at exactly 100. Any lower value shows it again, so each new
                // navigation brings it back; for example 35 shows it and 100 hides it.
                if (newProgress == 100) {
                    webProgressBar.setVisibility(View.GONE);
                } else {
                    webProgressBar.setVisibility(View.VISIBLE);
                }

            }

        });

    }

    /**
     * 初始化id
     */
    private void findViews() {
        // Binds the title bar, progress bar and container, shows the injected title, and appends
        // an AppInfo JSON block to the user agent so the page can read the app code, version,
        // platform code and status bar height.
        dggTitleBar= (DggTitleBar) findViewById(com.renmerio.lib_common.R.id.dgg_title_bar);
        dggTitleBar.bind.tvTitleBarName.setText(title);
        webProgressBar = findViewById(com.renmerio.lib_common.R.id.web_progress);

        rlWeb = findViewById(com.renmerio.lib_common.R.id.rl_web);
        // statusBarHeight comes from DensityUtil in dp. Because this is a HashMap, the key order
        // inside the JSON is not fixed.
        Map<String, Object> headerInfo = new HashMap<>();
        headerInfo.put("appCode", "CPSAPP");
        headerInfo.put("version", "1.0.0");
        headerInfo.put("platformCode", "COMDIC_PLATFORM_CRISPS");
        headerInfo.put("statusBarHeight", DensityUtil.getStatusBarHeightdp(this));
        WebSettings ws = viewDataBinding.bridgeView.getSettings();
        // Exposes this activity's @JavascriptInterface methods, such as clickError, to page script
        // under the name "android".
        bridgeWebView.addJavascriptInterface(this, "android");
        // The JSON is appended straight after the existing agent string with no separator,
        // following the literal marker "AppInfo:".
        String ua = ws.getUserAgentString() + "AppInfo:" + new Gson().toJson(headerInfo);
        ws.setUserAgentString(ua);
        LogUtils.d("ua=====>" + ws.getUserAgentString());

        // INVISIBLE rather than GONE keeps the arrow's space in the layout.
        if (isHideBack == 1) {
            dggTitleBar.bind.ivLeft.setVisibility(View.INVISIBLE);
        } else {
            dggTitleBar.bind.ivLeft.setVisibility(View.VISIBLE);
        }

        // Calls onBackPressed directly, which does not pass through the onKeyDown override below.
        dggTitleBar.bind.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * 刷新页面
     */
    public void refreshJsPage() {
        // Calls the page's "refresh" bridge handler with an empty payload and ignores whatever it
        // returns.
        bridgeWebView.callHandler("refresh", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {

            }
        });
    }

    /**
     * Called from page script to retry loading. JavascriptInterface methods run on a web view
     * background thread, so the reload is posted to the main-thread handler and runs 10 ms later
     * through loadingWebUrl with the current urlstr.
     */
    @JavascriptInterface
    public void clickError(String errorCode) {
        Log.d("====>", "交互成功：" + errorCode);
        //延迟10毫秒后重新加载
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingWebUrl();
            }
        }, 10);

    }

    /**
     * load页面地址
     */
    private void loadingWebUrl() {
        // A null or empty urlstr loads the bundled empty page instead of a remote address.
        if (bridgeWebView == null || TextUtils.isEmpty(urlstr)) {
            bridgeWebView.loadUrl("file:///android_asset/empty_page.html");
            return;
        }
        // Clears the error flag before a new load, so the back key walks history again;
        // setErrorPage sets it back to true on failure.
        isError = false;
        // Image addresses are recognised only by a lowercase suffix at the very end, and they are
        // wrapped in a minimal full-width HTML page on a dark background. For example, "a/b.jpg"
        // is wrapped, while "a/b.JPG" or "a/b.jpg?x=1" goes through the normal loadUrl path.
        if (urlstr.endsWith(".png") || urlstr.endsWith(".jpg") || urlstr.endsWith(".jpeg") || urlstr.endsWith(".gif") || urlstr.endsWith(".webp")) {
            // htmlEncode escapes quotes and angle brackets, so they stay inside the src attribute
            // value.
            String data = "<html><head><meta name=\"viewport\" content=\"width=device-width, minimum-scale=0.1\"><title></title></head>" +
                    "<body style=\"margin: 0px; background: rgb(14, 14, 14);\"><img " +
                    "style=\"-webkit-user-select: none;margin: auto;cursor: zoom-in;\" src=\"" +
                    TextUtils.htmlEncode(urlstr) + "\" width=\"100%\" height=\"auto\"></body></html>";
            bridgeWebView.loadData(data, "text/html; charset=UTF-8", null);
        } else {
            // Defers loadUrl by 10 ms to a later turn of the main thread, after the current setup
            // has finished.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bridgeWebView.loadUrl(urlstr);
                }
            }, 10);
        }
    }

    /**
     * Shows or hides the title bar and progress bar together; only isHideNav equal to 1 hides
     * them.
     */
    private void intTitle() {
        if (isHideNav == 1) {
            dggTitleBar.setVisibility(View.GONE);
            webProgressBar.setVisibility(View.INVISIBLE);
        } else {
            dggTitleBar.setVisibility(View.VISIBLE);
            webProgressBar.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Layout for this page. findViews expects it to contain dgg_title_bar, web_progress and
     * rl_web.
     */
    @Override
    protected int getLayoutId() {
        return com.renmerio.lib_common.R.layout.activity_jsweb;
    }


    @Override
    public int onGetBackId() {
        return 0;
    }

    /**
     * @param code code
     * @des 配置错误页面
     */
    @Override
    protected void setErrorPage(String code) {
        LogUtils.d("code:" + code);
        // After 10 ms, marks the page as failed, clears history so back cannot return to the
        // failed page, and loads the bundled error page from assets. With isError set, the back
        // key finishes the activity at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isError = true;
                bridgeWebView.clearHistory();
                bridgeWebView.loadUrl(errorPage);
            }
        }, 10);
    }

    /*********************
     * H5调用原生方法逻辑
     ***********************/

    @Override
    protected void registerHandler() {
        //获取用户信息
        bridgeWebView.registerHandler("dgg_getUserInfo", new BridgeHandler() {
            // Replies with the cached user map plus token and userId, but only when a user is
            // logged in and the current page URL passes CpsConstant.isAppUrl. Otherwise, or on any
            // exception, it replies with an error. Most handlers below follow the same pattern,
            // catching exceptions and answering with callError so the page still gets a reply.
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    if (CpsUserHelper.isLogin() && CpsConstant.isAppUrl(bridgeWebView.getUrl())) {
                        HashMap<String, Object> userInfoStr = CpsUserHelper.getUserInfoStr();
                        userInfoStr.put("token", CpsUserHelper.getToken());
                        userInfoStr.put("userId", CpsUserHelper.getUserId());
                        JsParams.callBack(function, userInfoStr);

                        LogUtils.d("====>functionNATIVE_USER_INFO");
                    } else {
                        JsParams.callError(function);
                    }
                } catch (Exception e) {
                    JsParams.callError(function);
                }
            }
        });

        //返回
        bridgeWebView.registerHandler("dgg_webGoBack", new BridgeHandler() {
            // Replies first, then calls back(), which either steps back in web history or finishes
            // the activity, so the reply is sent before the page may close.
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JsParams.callBack(function);
                    back();
                    LogUtils.d("====>functionDGG_WEB_GO_BACK");
                } catch (Exception e) {
                    JsParams.callError(function);
                }
            }
        });

        //关闭webView
        bridgeWebView.registerHandler("dgg_close_webView", new BridgeHandler() {
            // Closes the page outright, skipping both the web history walk and the isFlutterEnter
            // route that back() would take.
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JsParams.callBack(function);
                    finish();
                    LogUtils.d("====>functionDGG_CLOSE_WEB_VIEW");
                } catch (Exception e) {
                    JsParams.callError(function);
                }
            }
        });

        //设置全局Title
        bridgeWebView.registerHandler("dgg_setTitle", new BridgeHandler() {
            // Changes only the shown title. A missing or empty title leaves the title as it is. A
            // non-string title fails the cast and answers with an error.
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    HashMap<String, Object> objectMap = JsParams.parseObject(data);
                    if (objectMap.containsKey("title")) {
                        String titleStr = (String) objectMap.get("title");
                        if (!TextUtils.isEmpty(titleStr)) {
                            dggTitleBar.bind.tvTitleBarName.setText(titleStr);
                        }
                    }
                    LogUtils.d("====>functionDGG_SET_TITLE");
                    JsParams.callBack(function);
                } catch (Exception e) {
                    JsParams.callError(function);
                }
            }
        });


        //路由跳转
        bridgeWebView.registerHandler("dgg_jumpRoute", (data, function) -> {
            // Parses the payload with fastjson and navigates to the androidRouter path. A missing
            // key passes null to ARouterManager.navigation.
            try {
                HashMap<String, Object> routeMap = JSON.parseObject(data, new TypeReference<HashMap>() {
                });
                String androidRouter = (String) routeMap.get("androidRouter");
                ARouterManager.navigation(androidRouter);
                JsParams.callBack(function);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        //登录
        bridgeWebView.registerHandler("dgg_login", (data, function) -> {
            // Opens the login flow and replies only after login succeeds. The reply merges the
            // cached user info with the login entity's fields, with the login values overwriting
            // shared keys, or is an empty string when the current URL fails isAppUrl. It then
            // posts true on "dgg_web_login".
            try {
                CpsLoginRoute.navigation2Login(this, loginEntity -> {
                    HashMap<String, Object> userMap = EntityUtils.entityToMap(CpsUserHelper.getUserInfoJson());
                    userMap.putAll(EntityUtils.entityToMap(loginEntity));
                    JsParams.callBack(function, CpsConstant.isAppUrl(bridgeWebView.getUrl()) ? userMap : "");
                    LiveEventBus.get("dgg_web_login").post(true);
                });

            } catch (Exception ee) {
                JsParams.callError(function);
            }
        });

        //打开新的H5页面
        bridgeWebView.registerHandler("dgg_openNewWeb", (data, function) -> {
            // Opens another web page through ARouterManager.nvToWeb and passes a title only when
            // one is non-empty. A missing or empty urlString opens nothing but still replies with
            // success.
            try {
                HashMap<String, Object> objectMap = JsParams.parseObject(data);
                if (objectMap.containsKey("urlString")) {
                    String urlString = (String) objectMap.get("urlString");
                    String title = null;
                    if (objectMap.containsKey("title")) {
                        title = (String) objectMap.get("title");
                    }
                    if (!TextUtils.isEmpty(urlString)) {
                        if (!TextUtils.isEmpty(title)) {
                            ARouterManager.nvToWeb(urlString, title, false);
                        } else {
                            ARouterManager.nvToWeb(urlString);
                        }
                    }
                }
                JsParams.callBack(function);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        //拨打电话
        bridgeWebView.registerHandler("dgg_callPhone", new BridgeHandler() {
            // Asks for confirmation through noticeWindow before dialing. The success reply goes
            // out at once, before the user confirms or the call is placed.
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    HashMap<String, Object> objectMap = JsParams.parseObject(data);
                    if (objectMap.containsKey("phone")) {
                        String phone = (String) objectMap.get("phone");
                        noticeWindow(phone);
                    }
                    JsParams.callBack(function);
                } catch (Exception e) {
                    JsParams.callError(function);
                }
            }
        });

        //设置地址，返回用户定位地址信息
        bridgeWebView.registerHandler("dgg_location", new BridgeHandler() {
            // Opens the map picker with channel key "net" and answers when a PoiItemBean arrives
            // on that LiveEventBus channel. The previous observer is removed first, so a repeated
            // request does not also answer an older callback.
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    if (locationObserver != null) {
                        LiveEventBus.get("net", PoiItemBean.class).removeObserver(locationObserver);
                    }
                    locationObserver = new Observer<PoiItemBean>() {
                        @Override
                        public void onChanged(PoiItemBean poiItemBean) {

                            // The observer stays attached until it is replaced or the activity is
                            // destroyed, so each later post on the channel calls this same
                            // callback again.
                            JsParams.callBack(function, PoiItemBeanHelper.getPoiItemBean(poiItemBean.getPoiItem()));
                        }
                    };
                    LiveEventBus.get("net", PoiItemBean.class).observe(SingleWebActivity.this, locationObserver);
                    ARouter.getInstance().build("/cpsmap/android/LocationMapActivity")
                            .withString("map_key", "net").withString("tv_send", "确定").navigation();
                } catch (Exception e) {
                    JsParams.callError(function);
                }
            }
        });


        //返回城市信息
        bridgeWebView.registerHandler("dgg_cityCode", new BridgeHandler() {
            // Replies with adCode and cityName from the cached recent city. If the cache returns
            // null, the call throws and the page gets an error.
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    CityBean cityBean = LocationHelper.getCacheHomeHistoryRecentData();
                    HashMap<String, Object> cityMap = new HashMap<>();
                    cityMap.put("adCode", cityBean.getCode());
                    cityMap.put("cityName", cityBean.getName());
                    JsParams.callBack(function, cityMap);
                } catch (Exception e) {
                    JsParams.callError(function);
                }
            }
        });

        //webToFlutter  兼容flutter
        bridgeWebView.registerHandler("dgg_webBackValueToFlutter", (data, function) -> {
            // Forwards the raw payload string unchanged on the "webToFlutter" channel, then
            // replies with success.
            try {
                LogUtils.d("=======》d+webToFlutter");
                LiveEventBus.get("webToFlutter", String.class).post(data);
                JsParams.callBack(function);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        //当前webUrl
        bridgeWebView.registerHandler("dgg_currentWebUrl", (data, functions) -> {
            // Stores the URL the page reports in urlstr, so a retry through clickError loads it.
            // When there is no url key, nothing is stored and no reply is sent.
            try {
                HashMap<String, Object> dataMap = JsParams.parseObject(data);
                if (dataMap.containsKey("url")) {
                    urlstr = (String) dataMap.get("url");
                    JsParams.callBack(functions);
                }
            } catch (Exception e) {
                JsParams.callError(functions);
            }
        });

        //分享
        bridgeWebView.registerHandler("dgg_share", (data, function) -> {
            // Shows the share dialog only when both image and title are present; subTitle and url
            // may be null. It replies with success either way, without waiting for the user to
            // share or cancel.
            try {
                HashMap<String, Object> dataMap = JsParams.parseObject(data);
                if (dataMap.containsKey("image") && dataMap.containsKey("title")) {
                    String image = (String) dataMap.get("image");
                    String title = (String) dataMap.get("title");
                    String subTitle = (String) dataMap.get("subTitle");
                    String url = (String) dataMap.get("url");
                    //分享的内容
                    new ShareDialog(this).setDescription(subTitle).setTitle(title).setDggUrl(url).setOnShareDialogRefreshListener(new OnShareDialogRefreshListener() {
                        @Override
                        public void onShareDialogCancel(ShareDialog dggShareDialog) {
                            dggShareDialog.dismiss();
                        }

                        @Override
                        public void onShareSuc(ShareDialog dggShareDialog) {
                            dggShareDialog.dismiss();
                        }
                    }).setShareImage(image).show();
                }
                JsParams.callBack(function);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        //进入IM
        bridgeWebView.registerHandler("dgg_openIM", (data, function) -> {
            // Hands the raw payload to CpsWapJump.jumpImByVisitor to open the chat, then replies
            // with success.
            try {
                LogUtils.i("openIM" + data);
                CpsWapJump.jumpImByVisitor(data);

                JsParams.callBack(function);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        //进入在线客服IM
        bridgeWebView.registerHandler("dgg_openOnlineServiceIM", new BridgeHandler() {
            // Reads entranceId from the payload and opens the service chat for it without replying
            // to the page.
            @Override
            public void handler(String data, CallBackFunction function) {
                HashMap<String, Object> objectMap = JsParams.parseObject(data);
                String entranceId = (String) objectMap.get("entranceId");

                ImServiceHelper.chatImServiceByV(entranceId);
            }
        });

        //获取设备信息
        bridgeWebView.registerHandler("dgg_deviceInfo", new BridgeHandler() {
            // Replies with the device type (manufacturer and model joined with no space), the
            // device code from DeviceUtil.getImei, the app version name and code as strings, and
            // the system version.
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    HashMap<String, Object> deviceMap = new HashMap<>();
                    deviceMap.put("X-Device-Type", DeviceUtil.getManufacturer() + DeviceUtil.getDeviceMode());
                    deviceMap.put("X-Device-Code", DeviceUtil.getImei(getApplication(), "15995385256555"));
                    deviceMap.put("VersionName", String.valueOf(DeviceUtil.getVerName(getApplication())));
                    deviceMap.put("VersionCode", String.valueOf(DeviceUtil.getVersionCode(getApplication())));
                    deviceMap.put("SystemVersion", DeviceUtil.getVersion());
                    JsParams.callBack(function, deviceMap);
                } catch (Exception e) {
                    JsParams.callError(function);
                }
            }
        });

        //实名认证
        bridgeWebView.registerHandler("dgg_GetRealNameAuthAddress", new BridgeHandler() {
            // getRealStatusEntity makes a network call and replies when that call ends, whatever
            // its outcome.
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    getRealStatusEntity(function);
                } catch (Exception e) {
                    JsParams.callError(function);
                }
            }
        });

        //存储wap 数据到本地
        bridgeWebView.registerHandler("dgg_SaveWapData", (data, functions) -> {
            // Saves the entity's data under its key in the "dgg_saveWapDataToLocal" store, which
            // dgg_GotWapData reads from.
            LogUtils.e("存储wap数据 ==== 》" + data);
            FoundHistoryEntity foundHistoryEntity = new Gson().fromJson(data, FoundHistoryEntity.class);

            try {
                CpsMMKVHelper.getInstance("dgg_saveWapDataToLocal").putObject(foundHistoryEntity.getKey(), foundHistoryEntity.getData());
                JsParams.callBack(functions);
            } catch (Exception e) {
                JsParams.callError(functions);
            }
        });

        //从本地获取到wap存储的数据
        bridgeWebView.registerHandler("dgg_GotWapData", (data, functions) -> {
            // Reads, as a String, the value that dgg_SaveWapData saved under the same key. A
            // missing or empty value answers with an error rather than an empty success.
            FoundHistoryEntity foundHistoryEntity = new Gson().fromJson(data, FoundHistoryEntity.class);
            try {
                String wapHistoryDta = CpsMMKVHelper.getInstance("dgg_saveWapDataToLocal")
                        .getObject(foundHistoryEntity.getKey(), String.class);
                if (!StringUtil.isEmpty(wapHistoryDta)) {
                    JsParams.callBack(functions, wapHistoryDta);
                } else {
                    JsParams.callError(functions);
                }
            } catch (Exception e) {
                JsParams.callError(functions);
            }
        });

        //记录相册请求的fileId和回调
        bridgeWebView.registerHandler("dgg_phoneAlbum", new BridgeHandler() {
            // Keeps the fileId and this callback in fields for a later reply, which
            // ImageToBase64Task sends as filePath. The handler itself replies only when parsing
            // fails.
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    HashMap<String, Object> objectMap = JsParams.parseObject(data);
                    if (objectMap.containsKey("fileId")) {
                        fileId = (String) objectMap.get("fileId");
                    }
                    SingleWebActivity.this.function = function;
                } catch (Exception e) {
                    JsParams.callError(function);
                }

            }
        });

        //权限检查
        bridgeWebView.registerHandler("dgg_Permission", new BridgeHandler() {
            // Requests storage and camera permissions and replies with success only when all of
            // them are granted. A denial sends no reply. A permanent denial shows a dialog whose
            // confirm button opens this app's system settings page.
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    PermissionManager.requestPermission(SingleWebActivity.this, new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean all) {
                            if (all) {
                                //检查成功后直接回调
                                JsParams.callBack(function);
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean never) {
                            if (never) {
                                WarmDialog.init(SingleWebActivity.this, "您未授权相机权限，请在设置中打开,以免影响您的体验", new WarmDialog.ConfirmClickListener() {
                                    @Override
                                    public void confirmClick(WarmDialog warmDialog) {
                                        //跳转到系统页面授权
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", SingleWebActivity.this.getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                        warmDialog.dismiss();
                                    }
                                }).show();
                            }
                        }

                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                } catch (Exception e) {
                    JsParams.callError(function);
                }
            }
        });

        //修改密码
        bridgeWebView.registerHandler("dgg_changePwd", (data, function) -> {
            // Routes by whether the cached user already has a password: if so, to changing it; if
            // not, to setting one. A null cached user throws and answers with an error.
            try {
                UserInfoEntity infoEntity = CpsUserHelper.getUserInfoJson();
                if (infoEntity.getPassword()) {
                    ARouter.getInstance().build("/account_security/change_password").navigation();
                } else {
                    ARouter.getInstance().build("/login/set_password").navigation();
                }
                JsParams.callBack(function);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        //修改手机号码
        bridgeWebView.registerHandler("dgg_changePhone", (data, function) -> {
            // Uses the same password flag as dgg_changePwd to choose between the two phone-change
            // routes.
            try {
                UserInfoEntity infoEntity = CpsUserHelper.getUserInfoJson();
                if (infoEntity.getPassword()) {
                    //修改手机号码
                    ARouter.getInstance().build("/account_security/select_way").navigation();
                } else {
                    ARouter.getInstance().build("/account_security/original_phone").navigation();
                }
                JsParams.callBack(function);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        //隐藏电话
        bridgeWebView.registerHandler("dgg_bindHiddenPhone", new BridgeHandler() {
            // Stores the planner and requirement values, then places the call through
            // CallPhoneUtil when a user is logged in and plannerId is non-empty. When no one is
            // logged in, it opens login on the top activity. Once the user info loads, it waits
            // 1000 ms, sets the new main account as the IM phone, and places the same call. The
            // success reply is sent at once in both branches.
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    HashMap<String, Object> mapData = JsParams.parseObjectTwo(data);
                    if (mapData.containsKey("plannerId")) {
                        plannerId = (String) mapData.get("plannerId");
                    }
                    if (mapData.containsKey("requireCode")) {
                        requireCode = (String) mapData.get("requireCode");
                    }
                    if (mapData.containsKey("requireName")) {
                        requireName = (String) mapData.get("requireName");
                    }
                    if (CpsUserHelper.isLogin()) {
                        if (!TextUtils.isEmpty(plannerId)) {
                            CityBean cityBean = LocationHelper.getCacheHomeHistoryRecentData();
                            String code = "";
                            String name = "";
                            // The city name is taken only when the code is non-null; otherwise
                            // both stay empty strings. A null cityBean itself throws and answers
                            // with an error.
                            if (cityBean.getCode() != null) {
                                code = cityBean.getCode();
                                name = cityBean.getName();
                            }
                            CallPhoneUtil.callNewPhone(requireCode,
                                    requireName,
                                    code,
                                    name, plannerId);
                        }
                    } else {
                        CpsLoginRoute.navigation2Login(ActivityUtils.getTopActivity(), new LoginCallback() {
                            @Override
                            public void loginSuccess(LoginEntity entity) {
                                // 登录成功以及返回的用户相关信息
                                GetUserInfoRequest
                                        .init()
                                        .getUserInfo(entity.getUserId(), new CallBack<UserInfoEntity>() {
                                            @Override
                                            public void onSuccess(UserInfoEntity successEntity) {
                                                // new Handler() binds to the looper of the thread
                                                // that delivers onSuccess, so the delayed call runs
                                                // on that thread.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (!TextUtils.isEmpty(plannerId)) {
                                                            CityBean cityBean = LocationHelper.getCacheHomeHistoryRecentData();
                                                            String code = "";
                                                            String name = "";
                                                            if (cityBean.getCode() != null) {
                                                                code = cityBean.getCode();
                                                                name = cityBean.getName();
                                                            }
                                                            ImModuleConfig.getInstance().setUserPhone(successEntity.getMainAccount());
                                                            CallPhoneUtil.callNewPhone(requireCode,
                                                                    requireName, code, name, plannerId);
                                                        }
                                                    }
                                                }, 1000);

                                            }

                                            @Override
                                            public void onFailure(String failure) {
                                                CpsToastUtils.showError(failure);
                                            }
                                        });
                            }
                        });
                    }
                    JsParams.callBack(function);
                } catch (Exception e) {
                    JsParams.callError(function);
                }
            }
        });
        //视频详情跳转
        bridgeWebView.registerHandler("dgg_open_video_details", new BridgeHandler() {
            // Parses the payload with Gson as a map of strings and opens video details with its
            // id. This handler and the next two send no reply to the page.
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(data);
                Gson gson = new Gson();
                HashMap<String, String> gsonMap = gson.fromJson(data, new TypeToken<HashMap<String, String>>() {
                }.getType());
                ARouter.getInstance().build("/savvy/chips/video_details")
                        .withString("id", gsonMap.get("id")).navigation();

            }
        });
        //课堂详情接口跳转
        bridgeWebView.registerHandler("dgg_open_classroom_details_page", new BridgeHandler() {
            // Same as the video handler, but opens lecture details, passing id with withString.
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(data);
                Gson gson = new Gson();
                HashMap<String, String> gsonMap = gson.fromJson(data, new TypeToken<HashMap<String, String>>() {
                }.getType());
                ARouter.getInstance().build("/savvy/chips/lecture_details")
                        .withString("id", gsonMap.get("id")).navigation();

            }
        });
        //小视频
        bridgeWebView.registerHandler("dgg_open_smallVideo_details", new BridgeHandler() {
            // Puts id into a Bundle and passes it with with() rather than withString, so the
            // target still receives an "id" string extra.
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(data);
                Gson gson = new Gson();
                HashMap<String, String> gsonMap = gson.fromJson(data, new TypeToken<HashMap<String, String>>() {
                }.getType());
                Bundle bundle = new Bundle();
                bundle.putString("id", gsonMap.get("id"));
                ARouter.getInstance().build("/savvy/chips/small_video_details")
                        .with(bundle).navigation();

            }
        });

        //改变状态栏
        bridgeWebView.registerHandler("dgg_changeStatusBar", new BridgeHandler() {

            // The flags value "light" turns the dark status font off, and "dark" turns it on. Any
            // other value leaves the bars unchanged but still replies with success.
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    HashMap<String, Object> map = JsParams.parseObject(data);
                    if ("light".equals(map.get("flags"))) {
                        ImmersionBar.with(SingleWebActivity.this)
                                .navigationBarColor(R.color.white)
                                .keyboardEnable(true)
                                .statusBarDarkFont(false)
                                .init();
                    } else if ("dark".equals(map.get("flags"))) {
                        ImmersionBar.with(SingleWebActivity.this)
                                .navigationBarColor(R.color.white)
                                .keyboardEnable(true)
                                .statusBarDarkFont(true)
                                .init();
                    }
                    JsParams.callBack(function);
                } catch (Exception e) {
                    JsParams.callError(function);
                }
            }
        });

        //跳转flutter交易列表
        bridgeWebView.registerHandler("dgg_property", new BridgeHandler() {
            // Passes the whole parsed payload map as arguments to the Flutter trade list route
            // without replying.
            @Override
            public void handler(String data, CallBackFunction function) {
                HashMap<String, Object> map = JsParams.parseObject(data);
                ARouterManager.nvToFlutter("cpsc/goods/trade/list",map);
            }
        });

    }

    /**
     * 获取用户真实认证状态实体返回
     */
    public void getRealStatusEntity(CallBackFunction function) {
        // Fetches the current user's real-name status, with the scheduler switch supplied by
        // Transformer.switchSchedulers. AUTHENTICATION_SUCCESS opens the certification result
        // screen; any other status, or a null body, starts checkNotRealName. Success, failure and
        // error all reply with success, so the reply only tells the page that the request has
        // finished.
        JsApiHelper.getJsApi()
                .getRealStatus(CpsUserHelper.getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<RealStatusEntity>() {
                    @Override
                    protected void onSuccess(RealStatusEntity realStatus) {
                        //获取到实体回调
                        if (realStatus != null && "AUTHENTICATION_SUCCESS".equals(realStatus.getRealStatus())) {
                            checkRealName(realStatus.getRealStatus());
                        } else {
                            checkNotRealName();
                        }
                        JsParams.callBack(function);
                    }

                    @Override
                    public void onFail(BaseData<RealStatusEntity> data) {
                        JsParams.callBack(function);

                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        JsParams.callBack(function);
                    }
                }).isDisposed();
    }

    /**
     * 检查实名信息是否录入
     */
    private void checkNotRealName() {
        // Requests an authentication address for the user's phone, sending NAME and CARDNO as the
        // fields to fill in, and opens the returned string as a web page. A failure shows an error
        // toast.
        String phone = CpsUserHelper.getPhone();
        Map<String, Object> entity = new HashMap<>();
        entity.put("mobile", phone);
        String[] modifyFields = {"NAME", "CARDNO"};
        entity.put("modifyFields", modifyFields);

        ApiManager.userAuth(GsonUtils.toJson(entity), new CallBack<String>() {
            @Override
            public void onSuccess(String successEntity) {
                ARouterManager.nvToWeb(successEntity);
            }

            @Override
            public void onFailure(String failure) {
                CpsToastUtils.showError(failure);
            }
        });
    }

    /**
     * 检查实名
     */
    public void checkRealName(String realStatus) {
        // Returns early when called again within the double-click window, so repeated status
        // checks do not stack result screens.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        ARouter.getInstance().build("/my/android/CertificationResult")
                .withString("realStatus", realStatus).navigation();
    }


    /**
     * Shows a confirm dialog that includes the number in its message. Confirming calls callPhone,
     * which still needs the CALL_PHONE permission before it dials.
     */
    public void noticeWindow(String phone) {
        WarmDialog.init(this, "提示", "是否拨打" + phone + "?", new WarmDialog.ConfirmClickListener() {
            @Override
            public void confirmClick(WarmDialog warmDialog) {
                callPhone(phone);
            }
        }).show();
    }


    /**
     * Dials only when CALL_PHONE is fully granted; a denial does nothing.
     */
    public void callPhone(String phone) {
        PermissionManager.requestPermission(SingleWebActivity.this, new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                if (all) {
                    PhoneUtil.callPhone(SingleWebActivity.this, phone);
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean never) {

            }
        }, Manifest.permission.CALL_PHONE);
    }

    /**
     * 返回
     */
    private void back() {
        // Steps back in web history when it can. Otherwise it finishes, first opening the order
        // list when isFlutterEnter is set. Unlike onKeyDown, it does not check isError.
        if (viewDataBinding.bridgeView.canGoBack()) {
            viewDataBinding.bridgeView.goBack();
        } else {
            if (isFlutterEnter) {
                //跳转到订单列表
                ARouter.getInstance().build("/cpsc/order/orderList").navigation();
            }
            finish();
        }
    }

    /**
     * 选取照片数据
     */
    public void chooseImageData() {
        // Requests storage and camera permissions, then opens a gallery picker for one image with
        // compression on. The result returns to onActivityResult under CHOOSE_REQUEST. A permanent
        // denial shows a dialog that opens this app's settings page.
        PermissionManager.requestPermission(SingleWebActivity.this, new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                if (all) {
                    PictureSelector.create(SingleWebActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean never) {
                if (never) {
                    WarmDialog.init(SingleWebActivity.this, "您未授权相机权限，请在设置中打开,以免影响您的体验", new WarmDialog.ConfirmClickListener() {
                        @Override
                        public void confirmClick(WarmDialog warmDialog) {
                            //跳转到系统页面授权
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", SingleWebActivity.this.getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                            warmDialog.dismiss();
                        }
                    }).show();
                }
            }

        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Callback and fileId kept by dgg_phoneAlbum; ImageToBase64Task replies through this callback.
     */
    private CallBackFunction function;
    private String fileId;

    /**
     * Requests the same permission set as chooseImageData, but directly through XXPermissions, and
     * calls takePhoto only when all are granted.
     */
    public void photoData() {
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (all) {
                            //执行拍照
                            takePhoto();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        if (never) {
                            WarmDialog permissionDialog = WarmDialog.init(SingleWebActivity.this, "您未授权相机权限，请在设置中打开,以免影响您的体验", new WarmDialog.ConfirmClickListener() {
                                @Override
                                public void confirmClick(WarmDialog warmDialog) {
                                    //跳转到系统页面授权
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", SingleWebActivity.this.getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                    warmDialog.dismiss();
                                }
                            });
                            // Shows the settings dialog only if it is not already showing.
                            if (!permissionDialog.getDialog().isShowing()) {
                                permissionDialog.show();
                            }
                        }
                    }
                });
    }

    /**
     * Converts an image to Base64 off the main thread. The result is then sent on the main thread
     * through the stored dgg_phoneAlbum callback, with filePath set to the Base64 string.
     */
    private class ImageToBase64Task extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... strings) {
            // Only strings[0] is read, so execute must be given at least one path.
            return ImageHelper.imageToBase64(strings[0]);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            HashMap<String, Object> objectMap = new HashMap<>();
            objectMap.put("filePath", result);
            JsParams.callBack(function, objectMap);
        }
    }

    /**
     * Handles the back key in order. On the error page it finishes at once. Otherwise it walks web
     * history first. With no history left, a Flutter entry also opens main tab 3, the page's
     * userAppGoback function is called, and the activity finishes. Other keys get the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //只处理返回键
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }

        if (isError) {
            finish();
            return true;
        }

        if (viewDataBinding.bridgeView.canGoBack()) {
            viewDataBinding.bridgeView.goBack();
            return true;
        } else {
            if (!StringUtil.isEmpty(viewDataBinding.bridgeView.getUrl())) {
                if (viewDataBinding.bridgeView.getUrl().equals("errorPage")) {
                    finish();
                    return true;
                }
            }

        }

        if (isFlutterEnter) {
            //跳转到tab
            ARouter.getInstance().build("/main/android/main")
                    .withInt("selectedIndex", 3).navigation();
        }
        // Tells the page through its userAppGoback function that it is being left, just before the
        // activity finishes.
        viewDataBinding.bridgeView.loadUrl("javascript:userAppGoback()");
        finish();
        return super.onKeyDown(keyCode, event);
    }
}
