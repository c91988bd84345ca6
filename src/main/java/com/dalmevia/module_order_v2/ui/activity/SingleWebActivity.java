/*
 * Shows one H5 page inside a JsBridge WebView and connects the page to native features. When
 * loadJsPage receives the WebView, it binds the views, sets up the chrome client and loads urlstr.
 * registerHandler maps named bridge calls from the page to login, routing, sharing, local storage,
 * permissions, analytics and map location. A file input on the page is routed through
 * onShowFileChooser into filePathCallback. That callback is answered by a picker result, or with
 * null on cancel, denial or dismissal of the sheet, and hasCallBack stops the sheet from answering
 * a second time. Load errors set isError and show a retry layout. Back handling walks WebView
 * history before the activity finishes.
 */
package com.dalmevia.module_order_v2.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.basemodule.utils.GsonUtils;
import com.renmerio.callback.CallBack;
import com.renmerio.canalysis.CpsAnalysis;
import com.renmerio.cpsmap.bean.PoiItemBean;
import com.renmerio.cpsmap.utils.PermissionManager;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.GlideEngine;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.immodeule.call.CpsCallPhoneHelper;
import com.renmerio.callback.LoginCallback;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.R;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.bean.FoundHistoryEntity;
import com.renmerio.lib_common.bean.LoginEntity;
import com.renmerio.lib_common.bean.RealStatusEntity;
import com.renmerio.lib_common.jsbridge.ApiManager;
import com.renmerio.lib_common.jsbridge.CpsBaseWebActivity;
import com.renmerio.lib_common.jsbridge.CpsWapJump;
import com.renmerio.lib_common.jsbridge.JsApiHelper;
import com.renmerio.lib_common.jsbridge.JsParams;
import com.renmerio.lib_common.jsbridge.LocationHelper;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.routerbase.ImServiceHelper;
import com.renmerio.lib_common.utils.BitmapUtil;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.EntityUtils;
import com.renmerio.lib_common.utils.FileDownUtils;
import com.renmerio.lib_common.utils.LoginOutMessage;
import com.renmerio.lib_common.utils.LogoutUtil;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.lib_common.widget.LoadingView;
import com.renmerio.lib_share.bean.ShareDataBean;
import com.renmerio.lib_share.ui.ShareNewDialog;
import com.renmerio.service.ChipsProviderFactory;
import com.renmerio.track.LoginOutTrack;
import com.dalmevia.module_order_v2.util.DownloadUtil;
import com.dalmevia.module_order_v2.widget.ShareHelper;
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
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.leeiidesu.permission.PermissionHelper;
import com.leeiidesu.permission.callback.OnPermissionResultListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import me.jessyan.autosize.AutoSizeConfig;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.LogUtils;
import net.altenex.dialog.DggBottomSelectDialog;
import net.altenex.dialog.adapter.DggDialogAdapter;
import net.altenex.dialog.adapter.ViewHolder;

/**
 * 通用 H5 页面，通过 JsBridge 与网页交互
 */
public class SingleWebActivity extends CpsBaseWebActivity {

    /**
     * Filled from the "title" extra and written into the title bar by findViews. dgg_setTitle
     * changes the label text later but never this field.
     */
    @Autowired
    String title;
    /**
     * Address of the page to show. addAppName may append an APPNAME query parameter to it, and
     * dgg_currentWebUrl overwrites it, so a retry reloads the page's latest reported address.
     */
    @Autowired
    String urlstr;

    /**
     * A value of 1 makes the back arrow invisible in findViews; any other value shows it. It is
     * compared through unboxing, so it must not be null. The initializer of isHideNav below also
     * assigns 0 here, so both start at 0 when no extra is given.
     */
    @Autowired
    Integer isHideBack;
    /*
    0-显示导航栏
    1-隐藏导航栏
     */
    @Autowired
    Integer isHideNav = isHideBack = 0;
    /**
     * When true, leaving with no WebView history also opens a native route. back() routes to the
     * order list, and onKeyDown with an empty page URL routes to a main tab.
     */
    @Autowired
    boolean isFlutterEnter = false;
    /**
     * Set by loadJsPage. It stays null until then, which is why loadingWebUrl checks it before
     * loading.
     */
    private BridgeWebView bridgeWebView;
    /**
     * Non-null only while the page shows a fullscreen view such as video. onKeyDown checks it
     * first, so the back key leaves fullscreen before it navigates.
     */
    private View customView;
    private LinearLayout lyLoading;
    private RelativeLayout emptyLy;
    private DggTitleBar dggTitleBar;
    /**
     * Pending reply to the WebView's file chooser. Each one expects a value: a Uri array, or null
     * for cancel. It is cleared after use so a later chooser can start fresh.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Marks the current chooser request as handled or delegated to a picker. The sheet's dismiss
     * listener then does not send a second null reply.
     */
    private boolean hasCallBack = false;
    /**
     * System UI visibility flags saved when fullscreen starts. hideVideoPlay restores them.
     */
    private int windowVisible = 0;
    /**
     * Highest progress recorded before it reached 98. Once it is at or above 98, later progress
     * events keep the loading layout hidden. Only the retry button resets it to 0.
     */
    private int mLastProgress = 0;
    /**
     * Created during activity construction, so it posts to the main thread. The 10 ms posts below
     * move loads and view changes there, including calls that arrive from the JavaScript interface
     * thread.
     */
    private Handler handler = new Handler();
    /**
     * Holds whichever bottom sheet was built last, either the file chooser sheet or the save-image
     * sheet. onActivityResult dismisses it.
     */
    DggBottomSelectDialog bottomSelectDialog;
    /**
     * Set by setErrorPage and cleared whenever loadingWebUrl loads a non-empty urlstr. While it is
     * true, the back key finishes the activity instead of walking history.
     */
    private boolean isError = false;
    /**
     * These three values persist across dgg_bindHiddenPhone calls. A later payload that omits a
     * key reuses the earlier value.
     */
    String requireCode = "";
    String requireName = "";
    String plannerId = "";

    /**
     * QAPM tracing brackets the whole creation. The "changPassword2Delete" event closes the page
     * and triggers the logout message.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
        // Turns off the AutoSize library's density adaptation for this activity only.
        AutoSizeConfig.getInstance().stop(this);
        // Observing with the activity as lifecycle owner ties the subscription to this screen's
        // lifetime.
        LiveEventBus.get("changPassword2Delete")
                .observe(this, o -> {
                    finish();
                    LoginOutMessage.init().loginOutChang();
                });
        LogUtils.e("");
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reapplies the status and navigation bar styling, without the keyboardEnable option that
     * onCreate sets.
     */
    @Override
    protected void initTitleBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * The order matters. findViews binds dggTitleBar before intTitle uses it, and registers the
     * "android" interface and user agent before any load. progressUp installs the chrome client
     * before loadingWebUrl starts the page.
     */
    @Override
    protected void loadJsPage(BridgeWebView bridgeWebView) {
        this.bridgeWebView = bridgeWebView;
        findViews();
        intTitle();
        progressUp();
        loadingWebUrl();
    }

    /**
     * @param requestCode 909：拍照
     *                    188：相册图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results come from the picture picker: the camera result (PictureConfig.REQUEST_CAMERA)
        // or the gallery result (PictureConfig.CHOOSE_REQUEST).
        super.onActivityResult(requestCode, resultCode, data);
        // Without a pending file chooser reply there is nothing to answer.
        if (filePathCallback == null) {
            return;
        }
        // A null Intent, as on cancel, answers the page with null.
        if (data == null) {
            filePathCallback.onReceiveValue(null);
        } else if ((requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) && resultCode == Activity.RESULT_OK) {
            try {
                // Marked handled before the dialog is dismissed below, so the dismiss listener
                // does not send a second reply.
                hasCallBack = true;
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                // Uses the compressed file, since both picker launches enable isCompress, and only
                // the first item. An empty list or a missing path throws, and the catch answers
                // null instead.
                File file = new File(localMediaList.get(0).getCompressPath());
                filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(file)});
            } catch (Exception e) {
                e.printStackTrace();
                filePathCallback.onReceiveValue(null);
            }
        }
        // The callback is dropped whichever branch ran. A non-null Intent with another request
        // code or a non-OK result therefore clears it without sending a value.
        filePathCallback = null;
        // Dismissing here fires the sheet's dismiss listener. hasCallBack was set true on the
        // picker paths, so that listener stays silent.
        if (bottomSelectDialog != null) {
            bottomSelectDialog.dismiss();
        }
    }

    /**
     * Builds a two-row bottom sheet for an image input. Row 0 opens the camera and row 1 opens the
     * gallery, and each row runs its permission request first.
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
                        TextView mTextView = (TextView) holder.getView(R.id.tv_name);
                        View view = holder.getView(R.id.line);
                        // Hides the separator line under the last row only.
                        if (position == list.size() - 1) {
                            view.setVisibility(View.GONE);
                        }
                        mTextView.setText(list.get(position));
                        // The first row gets a background with rounded top corners, and the other
                        // rows get the plain pressed background.
                        if (position == 0) {
                            holder.itemView.setBackgroundResource(com.dalmevia.module_order_v2.R.drawable.bg_layout_press_top_12);
                        } else {
                            holder.itemView.setBackgroundResource(R.drawable.bg_layout_press);
                        }
                    }

                    @Override
                    public int getLayoutID(int position) {
                        return R.layout.item_bottom_dialog;
                    }

                    @Override
                    public int getItemCount() {
                        return list.size();
                    }

                    @Override
                    public void onItemClick(View view, int position) {
                        // Ignores rapid repeat taps, so one tap cannot launch two pickers.
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        if (position == 1) {
                            //从相册选择
                            chooseImageData();
                        } else {
                            photoData();
                        }
                    }


                })
                .showCancelBtn(true)
                .build();

        // If the sheet closes while no picker took over, for example when the user cancels, the
        // page still gets its required null reply. The reply is sent only once.
        bottomSelectDialog.setOnDismissListener(dialog -> {
            if (filePathCallback != null && !hasCallBack) {
                filePathCallback.onReceiveValue(null);
                hasCallBack = true;
            }
        });
        // Reset before showing, so each new chooser request starts out unanswered.
        hasCallBack = false;
        bottomSelectDialog.show();
    }

    /**
     * Camera capture with compression. The result returns through onActivityResult with
     * PictureConfig.REQUEST_CAMERA, which matches the branch there.
     */
    private void takePhoto() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * Video capture needs storage and camera permission. Only a full grant starts recording.
     */
    private void takeVideo() {
        XXPermissions.with(this)
                .permission(Permission.READ_EXTERNAL_STORAGE,
                        Permission.WRITE_EXTERNAL_STORAGE,
                        Permission.CAMERA)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (all) {
                            startRequestVideo();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        // A denial answers the page with null and clears the callback, so the
                        // input can be tapped again.
                        if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(null);
                            filePathCallback = null;
                        }
                        // never means permanent denial. The dialog offers to open this app's
                        // system settings page.
                        if (never) {
                            WarmDialog dialog = WarmDialog.init(SingleWebActivity.this, "您未授权相机权限，请在设置中打开,以免影响您的体验", warmDialog -> {
                                //引导用户到设置中去进行设置
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                                warmDialog.dismiss();
                            });
                            // Shown only if the dialog is not already visible, so repeated denials
                            // do not stack dialogs.
                            if (!dialog.getDialog().isShowing()) {
                                dialog.show();
                            }
                        }
                    }
                });
    }

    /**
     * The result arrives through a listener instead of onActivityResult, so this path never passes
     * through the Intent handling above.
     */
    private void startRequestVideo() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        try {
                            // Prefers the real file path and falls back to getPath when it is
                            // empty. An empty result list throws, and the catch answers null.
                            String videoPath = result.get(0).getRealPath();
                            if (TextUtils.isEmpty(videoPath)) {
                                videoPath = result.get(0).getPath();
                            }
                            File file = new File(videoPath);
                            filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(file)});
                        } catch (Exception e) {
                            e.printStackTrace();
                            filePathCallback.onReceiveValue(null);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the camera answers the page with null.
                        filePathCallback.onReceiveValue(null);
                    }
                });
    }

    /**
     * Enables JavaScript and mixed-content compatibility mode, which lets an HTTPS page load some
     * HTTP resources. Then it installs the chrome client that handles file inputs, progress,
     * fullscreen and geolocation.
     */
    @SuppressLint({"NewApi", "ObsoleteSdkInt"})
    private void progressUp() {
        bridgeWebView.requestFocus();
        bridgeWebView.getSettings().setJavaScriptEnabled(true);
        bridgeWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        bridgeWebView.setWebChromeClient(new WebChromeClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> fileValueCallback, FileChooserParams fileChooserParams) {
                // Stored first, because every branch below answers through this field.
                filePathCallback = fileValueCallback;
                String[] acceptTypes = null;
                if (fileChooserParams != null) {
                    acceptTypes = fileChooserParams.getAcceptTypes();
                }
                if (acceptTypes != null && acceptTypes.length == 1 && !TextUtils.isEmpty(acceptTypes[0]) && acceptTypes[0].contains("video")) {
                    takeVideo();
                } else {
                    chooseHeader();
                }
                // Returning true tells WebView that the app will deliver the result through the
                // callback.
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The Tracker hook sees every progress event before the loading layout is updated.
                Tracker.onProgressChanged(this, view, newProgress);
                super.onProgressChanged(view, newProgress);
                // After progress has once reached 98, the layout stays hidden and mLastProgress
                // stops updating. For example, 30 shows loading, 99 hides it and is stored, and a
                // later 10 returns here and stays hidden.
                if (mLastProgress >= 98) {
                    //超过进度
                    hideLoadLy(true);
                    return;
                }
                // Below 98 the loading animation runs; at 98 or more it stops.
                hideLoadLy(newProgress >= 98);
                mLastProgress = newProgress;
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                hideVideoPlay();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Places the fullscreen view over the whole decor view and saves the current UI
                // flags. It then sets immersive flags that hide both the status bar and the
                // navigation bar.
                super.onShowCustomView(view, callback);
                customView = view;
                windowVisible = getWindow().getDecorView().getWindowSystemUiVisibility();
                ((FrameLayout) getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);//全屏时隐藏底部导航栏和顶部状态栏
            }


            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, final GeolocationPermissions.Callback callback) {
                // Asks for the fine location runtime permission, then answers the origin. The
                // third argument, false, means the decision is not remembered, so the prompt runs
                // again on later requests.
                PermissionHelper.with(SingleWebActivity.this).permissions(Manifest.permission.ACCESS_FINE_LOCATION).listener(new OnPermissionResultListener() {
                    @Override
                    public void onGranted() {
                        callback.invoke(origin, true, false);
                    }

                    @Override
                    public void onFailed(ArrayList<String> deniedPermissions) {
                        callback.invoke(origin, false, false);

                        CpsToastUtils.showError("无定位权限");
                    }
                }).request();
            }
        });
    }

    /**
     * Undoes onShowCustomView: removes the view, restores the saved UI flags and locks the screen
     * to portrait. Without a fullscreen view it does nothing.
     */
    private void hideVideoPlay() {
        if (customView != null) {  // 正处于全屏播放状态
            ((FrameLayout) getWindow().getDecorView()).removeView(customView);
            customView = null;
            getWindow().getDecorView().setSystemUiVisibility(windowVisible);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    /**
     * Binds the title bar and layouts, exposes the JavaScript interface and extends the user
     * agent. It then sets the back arrow's visibility and a first click action.
     */
    private void findViews() {

        dggTitleBar = findViewById(R.id.dgg_title_bar);
        dggTitleBar.bind.tvTitleBarName.setText(title);

        lyLoading = findViewById(R.id.mLoadingViewLy);
        emptyLy = findViewById(R.id.ll_empty);

        // These values are serialized to JSON and appended to the user agent. Dots are stripped
        // from the version name, so "2.5.1" is sent as "251".
        Map map = new HashMap();
        map.put("appCode", "CPSAPP");
        String version = DomainConfig.with().getVersionName();
        if (!TextUtils.isEmpty(version))
            version = version.replace(".", "");
        map.put("version", version);
        map.put("APPNAME", DomainConfig.with().getAppThoroughfareName());
        map.put("platformCode", "COMDIC_PLATFORM_CRISPS");
        map.put("statusBarHeight", DensityUtil.getStatusBarHeightdp(this));
        // The user agent is changed on the settings of the binding's bridgeView.
        WebSettings webSettings = viewDataBinding.bridgeView.getSettings();
        // Exposes this activity to page scripts as window.android. Only @JavascriptInterface
        // methods can be called that way, and clickError is the only one in this class.
        bridgeWebView.addJavascriptInterface(this, "android");
        // The JSON is appended directly to the existing user agent with no separator, after the
        // marker "AppInfo:".
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "AppInfo:" + new Gson().toJson(map));

        LogUtils.d("ua=====>" + webSettings.getUserAgentString());

        // INVISIBLE hides the arrow but keeps its space, so the title text does not shift.
        if (isHideBack == 1) {
            dggTitleBar.bind.ivLeft.setVisibility(View.INVISIBLE);
        } else {
            dggTitleBar.bind.ivLeft.setVisibility(View.VISIBLE);
        }

        // This listener is replaced by back() when intTitle shows the bar, since loadJsPage calls
        // intTitle after findViews. It lasts only while isHideNav is 1.
        dggTitleBar.bind.ivLeft.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Calls the page-side "refresh" bridge handler with empty data and ignores its reply.
     */
    public void refreshJsPage() {
        bridgeWebView.callHandler("refresh", "", data -> {

        });
    }

    /**
     * true stops the loading animation and hides its layout. false starts the animation and shows
     * the layout.
     */
    private void hideLoadLy(boolean isSuccess) {
        if (isSuccess) {
            //关闭
            ((LoadingView) findViewById(R.id.mLoadingView)).stopByUser();
            lyLoading.setVisibility(View.GONE);
        } else {
            //打开
            ((LoadingView) findViewById(R.id.mLoadingView)).start();
            lyLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the retry layout. Its button resets progress tracking, shows loading, reapplies nav
     * visibility, hides itself and reloads through clickError's 10 ms post.
     */
    private void showEmptyLy() {
        emptyLy.setVisibility(View.VISIBLE);
        findViewById(R.id.emptyLoad).setOnClickListener(view -> {
            //重新作请求
            mLastProgress = 0;
            hideLoadLy(false);
            intTitle();
            emptyLy.setVisibility(View.GONE);
            clickError("");
        });
        // A hidden nav bar, when isHideNav is 1, is forced visible on the error page so the user
        // still has a back arrow, here bound to back().
        if (dggTitleBar.getVisibility() == View.GONE) {
            dggTitleBar.setVisibility(View.VISIBLE);
            dggTitleBar.bind.ivLeft.setOnClickListener(view -> back());
        }
    }

    /**
     * Callable from page scripts as android.clickError. It runs on the WebView's JavaScript
     * thread, so the load is posted to the main-thread handler.
     */
    @JavascriptInterface
    public void clickError(String msg) {
        Log.d("====>", "交互成功：" + msg);
        handler.postDelayed(() -> {
            loadingWebUrl();
        }, 10);
    }

    /**
     * Loads urlstr in one of three ways. An empty value shows the bundled empty page, an image
     * address is wrapped in generated HTML, and anything else is loaded directly.
     */
    private void loadingWebUrl() {
        // Runs before the null check on the WebView, so urlstr may gain its APPNAME parameter even
        // when nothing loads.
        addAppName();
        if (bridgeWebView == null) return;
        // A null or empty urlstr shows the local empty page. isError is not reset on this path.
        if (TextUtils.isEmpty(urlstr)) {
            //进入无数据的页面
            Tracker.loadUrl(bridgeWebView, "file:///android_asset/empty_page.html");
        } else {
            isError = false;
            // The suffix check is case-sensitive. "a.jpg" is wrapped in HTML, while "a.JPG" or
            // "a.jpg?x=1" falls through to loadUrl.
            if (urlstr.endsWith(".png") || urlstr.endsWith(".jpg") || urlstr.endsWith(".jpeg") || urlstr.endsWith(".gif") || urlstr.endsWith(".webp")) {
                // Shows the image at full width on a dark background. htmlEncode escapes quotes
                // and ampersands so the URL stays inside the src attribute.
                String img = "<html><head><meta name=\"viewport\" " +
                        "content=\"width=device-width, minimum-scale=0.1\"><title></title></head>" +
                        "<body style=\"margin: 0px; background: rgb(14, 14, 14);\">" +
                        "<img style=\"-webkit-user-select: none;margin: auto;cursor: zoom-in;\"" +
                        " src=\"" + TextUtils.htmlEncode(urlstr) + "\" width=\"100%\" height=\"auto\"></body></html>";
                // A null encoding is passed, so the charset in the MIME type describes the data.
                // The return stops the URL from also being loaded below.
                Tracker.loadData(bridgeWebView, img, "text/html; charset=UTF-8", null);
                return;
            }
            // The 10 ms post defers the load to the next main-loop pass.
            handler.postDelayed(() -> Tracker.loadUrl(bridgeWebView, urlstr), 10);
        }
    }

    /**
     * Appends an APPNAME query parameter to urlstr when the host contains a fixed substring and no
     * APPNAME is present yet. Any exception, such as a null urlstr, invalid URI syntax or a URI
     * without a host, leaves urlstr unchanged.
     */
    private void addAppName() {
        try {
            String urls = urlstr;
            if (urlstr.contains("#")) {
                urls = urlstr.replace("#", "index");
            }
            URI uri = new URI(urls);
            if (uri.getHost().contains("shupian") && !urlstr.contains("APPNAME=")) {
                if (TextUtils.isEmpty(uri.getQuery())) {
                    urlstr += "?APPNAME=" + DomainConfig.with().getAppThoroughfareName();
                } else {
                    urlstr += "&APPNAME=" + DomainConfig.with().getAppThoroughfareName();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * isHideNav 1 hides the whole title bar. Any other value shows it and binds the back arrow to
     * back(), which walks WebView history first.
     */
    private void intTitle() {
        if (isHideNav == 1) {
            dggTitleBar.setVisibility(View.GONE);
        } else {
            dggTitleBar.setVisibility(View.VISIBLE);
            dggTitleBar.bind.ivLeft.setOnClickListener(view -> back());
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jsweb;
    }

    /**
     * The work is posted to the main thread. History is cleared so the back key cannot return into
     * failed entries, and isError makes the back key finish the activity.
     */
    @Override
    protected void setErrorPage(String msg) {
        LogUtils.d("code:" + msg);

        //加载无网络页面
        handler.postDelayed(() -> {
            isError = true;
            bridgeWebView.clearHistory();
            showEmptyLy();
        }, 10);
    }

    /**
     * 给web注册点击事件，约定
     */
    @Override
    protected void registerHandler() {

        // User info, plus token and userId, is sent only when the user is logged in and the
        // current page URL passes CpsConstant.isAppUrl. Otherwise the page gets an error reply.
        bridgeWebView.registerHandler("dgg_getUserInfo", (data, function) -> {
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
        });

        // Replies before back(), because back() may finish the activity.
        bridgeWebView.registerHandler("dgg_webGoBack", (data, function) -> {
            try {
                JsParams.callBack(function);
                back();
                LogUtils.d("====>functionDGG_WEB_GO_BACK");
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        // Replies first, then closes this page.
        bridgeWebView.registerHandler("dgg_close_webView", (data, function) -> {
            try {
                JsParams.callBack(function);
                finish();
                LogUtils.d("====>functionDGG_CLOSE_WEB_VIEW");
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        // Changes only the label text, and only for a non-empty "title". The title field stays as
        // injected.
        bridgeWebView.registerHandler("dgg_setTitle", (data, function) -> {
            try {
                HashMap<String, Object> hashMap = JsParams.parseObject(data);
                if (hashMap.containsKey("title")) {
                    String title = (String) hashMap.get("title");
                    if (!TextUtils.isEmpty(title)) {
                        dggTitleBar.bind.tvTitleBarName.setText(title);
                    }
                }
                LogUtils.d("====>functionDGG_SET_TITLE");
                JsParams.callBack(function);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });


        // Parses the payload as a String map with fastjson and navigates to its "androidRouter"
        // path. A missing key passes null to navigation.
        bridgeWebView.registerHandler("dgg_jumpRoute", (data, function) -> {
            try {
                HashMap<String, String> mapObject = JSON.parseObject(data, new TypeReference<HashMap<String, String>>() {
                });
                String androidRouter = mapObject.get("androidRouter");
                ARouterManager.navigation(androidRouter);
                JsParams.callBack(function);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        // The reply is sent only after login completes. It merges the stored user info with the
        // login result, whose keys win on collision. The map is sent only for app URLs, and an
        // empty string otherwise. "dgg_web_login" is then posted for other observers.
        bridgeWebView.registerHandler("dgg_login", (data, function) -> {
            try {
                ChipsProviderFactory.getLoginProvider().navigation2Login(this, (LoginCallback) loginEntity -> {
                    HashMap<String, Object> objectHashMap = EntityUtils.entityToMap(CpsUserHelper.getUserInfoJson());
                    objectHashMap.putAll(EntityUtils.entityToMap(loginEntity));
                    JsParams.callBack(function, CpsConstant.isAppUrl(bridgeWebView.getUrl()) ? objectHashMap : "");
                    LiveEventBus.get("dgg_web_login").post(true);
                });
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        // Opens "urlString" in a new web page. A non-empty "title" selects the overload that takes
        // a title. The reply is sent even when no URL was given.
        bridgeWebView.registerHandler("dgg_openNewWeb", (data, function) -> {
            try {
                HashMap<String, Object> hashMap = JsParams.parseObject(data);
                if (hashMap.containsKey("urlString")) {
                    String urlstrTemp = (String) hashMap.get("urlString");
                    String title = null;
                    if (hashMap.containsKey("title")) {
                        title = (String) hashMap.get("title");
                    }
                    if (!TextUtils.isEmpty(urlstrTemp)) {
                        if (!TextUtils.isEmpty(title)) {
                            ARouterManager.nvToWeb(urlstrTemp, title, false);
                        } else {
                            ARouterManager.nvToWeb(urlstrTemp);
                        }
                    }
                }
                JsParams.callBack(function);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        // Replies immediately. The confirm dialog, the CALL_PHONE request and the call itself
        // follow later, independent of the reply.
        bridgeWebView.registerHandler("dgg_callPhone", (data, function) -> {
            try {
                HashMap<String, Object> hashMap = JsParams.parseObject(data);
                if (hashMap.containsKey("phone")) {
                    String phone = (String) hashMap.get("phone");
                    noticeWindow(phone);
                }
                JsParams.callBack(function);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        // The handler object subscribes to the "net" location event in its constructor, at the
        // moment it is registered here.
        bridgeWebView.registerHandler("dgg_location", new LocationHandlerObserver());

        // Reads the cached city. A null cached bean throws, and the page gets an error reply.
        bridgeWebView.registerHandler("dgg_cityCode", (data, function) -> {
            try {
                CityBean mCityBean = LocationHelper.getCacheHomeHistoryRecentData();
                HashMap<String, Object> map = new HashMap<>();
                map.put("adCode", mCityBean.getCode());
                map.put("cityName", mCityBean.getName());
                JsParams.callBack(function, map);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        // Forwards the raw payload string unchanged on the "webToFlutter" event channel.
        bridgeWebView.registerHandler("dgg_webBackValueToFlutter", (data, function) -> {
            try {
                LogUtils.d("=======》d+webToFlutter");
                LiveEventBus.get("webToFlutter", String.class).post(data);
                JsParams.callBack(function);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        // Remembers the page's current address, so retries and addAppName use it. A payload
        // without "url" gets no reply.
        bridgeWebView.registerHandler("dgg_currentWebUrl", (data, function) -> {
            try {
                HashMap<String, Object> hashMap = JsParams.parseObject(data);
                if (hashMap.containsKey("url")) {
                    urlstr = (String) hashMap.get("url");
                    JsParams.callBack(function);
                }
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        // Sharing needs both "image" and "title"; otherwise only the reply is sent. "subTitle" and
        // "url" may be absent and then stay null in the bean.
        bridgeWebView.registerHandler("dgg_share", (data, function) -> {
            try {
                HashMap<String, Object> mapOJ = JsParams.parseObject(data);
                //可以根据名称获取到它，先拿到需要的属性，再改为适应的类型，程序会自动帮忙转
                if (mapOJ.containsKey("image") && mapOJ.containsKey("title")) {
                    String shareImage = (String) mapOJ.get("image");
                    String shareTitle = (String) mapOJ.get("title");
                    String subTitle = (String) mapOJ.get("subTitle");
                    String shareUrl = (String) mapOJ.get("url");
                    String shareMiniId = "";
                    String miniPage = "";
                    if (mapOJ.containsKey("miniAppId")) {
                        //小程序ID，选传
                        shareMiniId = (String) mapOJ.get("miniAppId");
                    }
                    HashMap<String, String> paramsMap = new HashMap<>();
                    if (mapOJ.containsKey("miniPage")) {
                        //小程序跳转页面，选传
                        miniPage = (String) mapOJ.get("miniPage");
                    }
                    // "parameter" must be a fastjson JSONObject. Another type makes the cast throw
                    // and produces an error reply. Each value becomes its String.valueOf form, so
                    // a null value is stored as "null".
                    if (mapOJ.containsKey("parameter")) {
                        //小程序跳转参数，选传
                        JSONObject parameter = (JSONObject) mapOJ.get("parameter");
                        if (parameter != null && parameter.size() > 0) {
                            Set<String> keys = parameter.keySet();
                            for (String key : keys) {
                                String value = "";
                                try {
                                    value = String.valueOf(parameter.get(key));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                paramsMap.put(key, value);
                            }
                        }
                    }
                    ShareDataBean shareDataBean = new ShareDataBean();
                    //上传需要
                    boolean needCallByClickItem = mapOJ.containsKey("needCallByClickItem") ? (boolean) mapOJ.get("needCallByClickItem") : false;
                    // Marks the share for upload counting and generates a new contentShareId.
                    // String.replace swaps every occurrence of the id read from the URL for the
                    // new one.
                    if (needCallByClickItem && shareUrl != null) {
                        String[] shareStrings = shareUrl.split("&");
                        shareDataBean.isNeedUploadShareCommitNumber = true;
                        shareDataBean.contentId = ShareHelper.getContentId(shareStrings);
                        shareDataBean.contentShareId = ShareHelper.getContentShareId();
                        shareDataBean.contentType = ShareHelper.getContentType(shareUrl);
                        String contentShareIdByUrl = ShareHelper.getContentShareIdByUrl(shareStrings);
                        shareUrl = shareUrl.replace(contentShareIdByUrl, shareDataBean.contentShareId);
                    }
                    shareDataBean.shareUrl = shareUrl;
                    shareDataBean.shareTile = shareTitle;
                    shareDataBean.description = subTitle;
                    shareDataBean.shareImage = shareImage;
                    // Optional fields are set only when present, so the bean keeps its defaults
                    // otherwise.
                    if (!TextUtils.isEmpty(shareMiniId))
                        shareDataBean.shareMiniId = shareMiniId;
                    if (!TextUtils.isEmpty(miniPage))
                        shareDataBean.shareMiniAppPage = miniPage;
                    if (paramsMap.size() > 0)
                        shareDataBean.paramsMap = paramsMap;
                    ShareNewDialog shareNewDialog = new ShareNewDialog(this);
                    shareNewDialog.setShareDataBean(shareDataBean);
                    shareNewDialog.show();
                }
                JsParams.callBack(function);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        // Passes the raw payload string to the visitor IM jump.
        bridgeWebView.registerHandler("dgg_openIM", (data, function) -> {
            try {
                LogUtils.i("openIM" + data);
                CpsWapJump.jumpImByVisitor(data);
                JsParams.callBack(function);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        // A missing "entranceId" passes null to the IM helper.
        bridgeWebView.registerHandler("dgg_openOnlineServiceIM", (data, function) -> {
            try {
                HashMap<String, Object> hashMap = JsParams.parseObject(data);
                String entranceId = (String) hashMap.get("entranceId");
                ImServiceHelper.chatImServiceByV(entranceId);
                JsParams.callBack(function);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        // Device type is manufacturer followed by model. getImei receives a fixed fallback
        // argument, and the version and system values are returned as strings.
        bridgeWebView.registerHandler("dgg_deviceInfo", (data, function) -> {
            try {
                HashMap<String, String> param = new HashMap<>();
                String imei = DeviceUtil.getManufacturer() + DeviceUtil.getDeviceMode();
                param.put("X-Device-Type", imei);
                param.put("X-Device-Code", DeviceUtil.getImei(getApplication(), "00000000000000"));
                //版本名称
                param.put("VersionName", String.valueOf(DeviceUtil.getVerName(getApplication())));
                //版本号
                param.put("VersionCode", String.valueOf(DeviceUtil.getVersionCode(getApplication())));
                //系统版本
                param.put("SystemVersion", DeviceUtil.getVersion());
                JsParams.callBack(function, param);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });


        //实名认证
        bridgeWebView.registerHandler("dgg_GetRealNameAuthAddress", (data, function) -> {
            try {
                // The reply is sent later by getRealStatusEntity, after the status request
                // finishes in any outcome.
                getRealStatusEntity(function);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });


        //存储wap数据到本地
        bridgeWebView.registerHandler("dgg_SaveWapData", (data, function) -> {

            LogUtils.e("存储wap数据 ==== 》" + data);

            // Parsing happens before the try, so a JSON syntax error here does not produce an
            // error reply. The value is stored under the entity's key in the
            // "dgg_saveWapDataToLocal" store.
            FoundHistoryEntity instance = new Gson().fromJson(data, FoundHistoryEntity.class);

            try {
                CpsMMKVHelper.getInstance("dgg_saveWapDataToLocal").putObject(instance.getKey(), instance.getData());
                JsParams.callBack(function);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        //获取存储的wap数据
        bridgeWebView.registerHandler("dgg_GotWapData", (data, function) -> {
            // Reads from the same store that dgg_SaveWapData writes. A missing or empty value gets
            // an error reply.
            FoundHistoryEntity instance = new Gson().fromJson(data, FoundHistoryEntity.class);
            try {
                String jsonBean = CpsMMKVHelper.getInstance("dgg_saveWapDataToLocal").getObject(instance.getKey(), String.class);
                if (!StringUtil.isEmpty(jsonBean)) {
                    JsParams.callBack(function, jsonBean);
                } else {
                    JsParams.callError(function);
                }
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        //手机相册
        bridgeWebView.registerHandler("dgg_phoneAlbum", (data, function) -> {


        });

        //申请存储和相机权限
        bridgeWebView.registerHandler("dgg_Permission", (data, function) -> {
            // Only a full grant of storage and camera permission produces a reply. Any denial
            // sends nothing back, and a permanent denial also offers the settings page.
            try {
                PermissionManager.requestPermission(this, new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (all) {
                            JsParams.callBack(function);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            WarmDialog.init(SingleWebActivity.this, "您未授权相机权限，请在设置中打开,以免影响您的体验", warmDialog -> {
                                //引导用户到设置中去进行设置
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                                warmDialog.dismiss();
                            }).show();
                        }
                    }
                }, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA);

            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        // The boolean from getPassword selects the flow. true opens password change, and false
        // opens set-password.
        bridgeWebView.registerHandler("dgg_changePwd", (data, function) -> {
            try {
                if (CpsUserHelper.getUserInfoJson().getPassword()) {
                    ChipsProviderFactory.getLoginProvider().changePassword();
                } else {
                    ChipsProviderFactory.getLoginProvider().navigation2SetPassword();
                }
                JsParams.callBack(function);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        bridgeWebView.registerHandler("dgg_changePhone", (data, function) -> {
            try {
                // The same password flag chooses between choosing a verification method and
                // verifying the original phone.
                if (CpsUserHelper.getUserInfoJson().getPassword()) {
                    //  选择方式
                    ChipsProviderFactory.getLoginProvider().selectWay();
                } else {
                    //  原手机号验证
                    ChipsProviderFactory.getLoginProvider().originalPhone();
                }
                JsParams.callBack(function);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });


        bridgeWebView.registerHandler("dgg_bindHiddenPhone", (s, function) -> {
            try {
                // Uses JsParams.parseObjectTwo, unlike the other handlers.
                HashMap<String, Object> stringObjectHashMap = JsParams.parseObjectTwo(s);

                if (stringObjectHashMap.containsKey("plannerId")) {
                    plannerId = (String) stringObjectHashMap.get("plannerId");
                }

                if (stringObjectHashMap.containsKey("requireCode")) {
                    requireCode = (String) stringObjectHashMap.get("requireCode");
                }

                if (stringObjectHashMap.containsKey("requireName")) {
                    requireName = (String) stringObjectHashMap.get("requireName");
                }

                // Calls only when a planner id is known, from this call or an earlier one. A
                // cached city without a code sends empty city code and name.
                if (!TextUtils.isEmpty(plannerId)) { //plannerId不为空

                    //获取城市code
                    CityBean mCityBean = LocationHelper.getCacheHomeHistoryRecentData();
                    String cityCode = "";
                    String cityName = "";
                    if (mCityBean.getCode() != null) {
                        cityCode = mCityBean.getCode();
                        cityName = mCityBean.getName();
                    }

                    CpsCallPhoneHelper.callSpPhone(requireCode, requireName, cityCode, cityName, plannerId);
                }
                JsParams.callBack(function);
            } catch (Exception e) {

                JsParams.callError(function);
            }
        });

        //跳转视频详情
        bridgeWebView.registerHandler("dgg_open_video_details", (data, function) -> {
            // Unlike most handlers, this one has no try block and sends no reply. A malformed
            // payload throws out of the handler.
            LogUtils.e(data);
            HashMap<String, String> map = new Gson().fromJson(data, new TypeToken<HashMap<String, String>>() {
            }.getType());
            DGGRouter.getInstance().build("/savvy/chips/video_details").withString("id", map.get("id")).navigation();
        });

        //跳转讲座详情
        bridgeWebView.registerHandler("dgg_open_classroom_details_page", (data, function) -> {
            // No reply is sent. The payload's "id" is forwarded to the lecture details route.
            LogUtils.e(data);
            HashMap<String, String> map = new Gson().fromJson(data, new TypeToken<HashMap<String, String>>() {
            }.getType());
            DGGRouter.getInstance().build("/savvy/chips/lecture_details").withString("id", map.get("id")).navigation();
        });
        //跳转小视频详情
        bridgeWebView.registerHandler("dgg_open_smallVideo_details", (data, function) -> {
            // No reply is sent. "myRecord" is forwarded only when the payload contains it.
            LogUtils.e(data);
            HashMap<String, String> map = new Gson().fromJson(data, new TypeToken<HashMap<String, String>>() {
            }.getType());

            Bundle bundle = new Bundle();
            bundle.putString("id", map.get("id"));
            if (map.containsKey("myRecord"))
                bundle.putString("myRecord", map.get("myRecord"));
            DGGRouter.getInstance().build("/savvy/chips/small_video_details").with(bundle).navigation();
        });
        //修改页面的状态栏样式：light-状态栏白色字体，dark-状态栏黑色字体
        bridgeWebView.registerHandler("dgg_changeStatusBar", (data, function) -> {
            try {
                HashMap<String, Object> stringObjectHashMap = JsParams.parseObject(data);
                // "light" turns off dark status-bar text and "dark" turns it on. Any other flag
                // changes nothing but still replies.
                if ("light".equals(stringObjectHashMap.get("flags"))) {
                    ImmersionBar.with(this)
                            .navigationBarColor(R.color.white)
                            .keyboardEnable(true)
                            .statusBarDarkFont(false)
                            .init();
                } else if ("dark".equals(stringObjectHashMap.get("flags"))) {
                    ImmersionBar.with(this)
                            .navigationBarColor(R.color.white)
                            .keyboardEnable(true)
                            .statusBarDarkFont(true)
                            .init();
                }
                JsParams.callBack(function);
            } catch (Exception e) {
                JsParams.callError(function);
            }
        });

        //跳转分类结果页
        bridgeWebView.registerHandler("dgg_property", (s, function) -> {
            // Adds "trade": true and forwards the whole payload as a JSON string in "parameter".
            // No reply is sent.
            HashMap<String, Object> parseObject = JsParams.parseObject(s);
            parseObject.put("trade", true);
            Gson gson = new Gson();
            DGGRouter.getInstance().build("/reform/flutter/classify_result").withString("parameter", gson.toJson(parseObject)).navigation();
        });

        //交给系统打开文件下载链接
        bridgeWebView.registerHandler("dgg_downloadFile", (s, callBackFunction) -> {
            // Hands the URL to whatever app handles a VIEW Intent. No reply is sent, and errors
            // are only logged.
            try {
                HashMap<String, Object> parseObject = JsParams.parseObject(s);
                if (parseObject.containsKey("url") && null != parseObject.get("url")) {
                    startDownFile((String) parseObject.get("url"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        bridgeWebView.registerHandler("dgg_savePayCertificate", (s, callBackFunction) -> {
            try {
                // Downloads the image at "url". The reply is sent only when no exception occurs.
                HashMap<String, Object> parseObject = JsParams.parseObject(s);
                if (parseObject.containsKey("url") && null != parseObject.get("url")) {
                    String path = (String) parseObject.get("url");
                    if (path != null)
                        DownloadUtil.Companion.downImage(this, path);
                }
                JsParams.callBack(callBackFunction);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // token 过期时上报埋点并退出登录
        bridgeWebView.registerHandler("spc_on_token_expire", (data, function) -> {
            // Records the page URL in the logout track before logging out, then replies.
            LoginOutTrack.wap(bridgeWebView.getUrl());
            LogoutUtil.onLogOut();
            JsParams.callBack(function);
        });

        /**
         * 埋点上报
         */
        bridgeWebView.registerHandler("cps_defultPoint", (data, function) -> {
            // Passes the raw payload to the analytics event call. Failures are only logged and get
            // no reply.
            try {
                CpsAnalysis.trackEvent(data);
                JsParams.callBack(function);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        /**
         * 开启计时
         */
        bridgeWebView.registerHandler("cps_trackTimerStart", (data, function) -> {
            // Starts a timed analytics event from the raw payload.
            try {
                CpsAnalysis.trackEventStart(data);
                JsParams.callBack(function);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        bridgeWebView.registerHandler("sp_trackBackEndCode", (data, function) -> {
            // Reports a backend code event from the raw payload.
            try {
                CpsAnalysis.trackEventBackEndCode(data);
                JsParams.callBack(function);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        /**
         * 结束计时
         */
        bridgeWebView.registerHandler("cps_trackTimerEnd", (data, function) -> {
            // Ends the timed event that cps_trackTimerStart began.
            try {
                CpsAnalysis.trackEventEnd(data);
                JsParams.callBack(function);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        /**
         * 获取公共参数
         */
        bridgeWebView.registerHandler("sp_returnParamsChanner", (data, function) -> {
            try {
                // Replies with the shared tracking parameters built from the payload.
                JsParams.callBack(function, CpsAnalysis.getTrackEventJson(data));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Enables long-press menus on the WebView. onCreateContextMenu then checks what was
        // pressed.
        registerForContextMenu(bridgeWebView);
    }

    /**
     * Lets the system open the URL, for example in a browser that downloads it. When no app
     * handles the Intent, the error is only logged.
     */
    private void startDownFile(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a long press on an image whose source starts with "http" or is a data URL containing
     * ";base64," opens the save sheet. Other hits show no extra menu.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        if (v instanceof BridgeWebView) {
            WebView.HitTestResult hitTestResult = ((BridgeWebView) v).getHitTestResult();
            if (hitTestResult != null) {
                int type = hitTestResult.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    String extra = hitTestResult.getExtra();
                    if (!TextUtils.isEmpty(extra)) {
                        if (Objects.requireNonNull(extra).startsWith("http") || extra.contains(";base64,")) {
                            showH5ClickLongSaveImgDialog(extra);
                        }
                    }
                }
            }
        }
    }

    // 长按网页图片时显示保存图片的菜单
    public void showH5ClickLongSaveImgDialog(final String imgUrl) {
        // A one-row sheet. The row saves the image by the branch that matches its source, then
        // closes.
        List<String> list = new ArrayList<>();
        list.add("保存图片");
        bottomSelectDialog = new DggBottomSelectDialog.Builder(this)
                .showCancelBtn(false)
                .adapter(new DggDialogAdapter() {
                    @Override
                    public void onBindView(ViewHolder holder, int position) {
                        TextView mTextView = (TextView) holder.getView(R.id.tv_name);
                        mTextView.setText(list.get(position));

                    }

                    @Override
                    public int getLayoutID(int position) {
                        return R.layout.item_bottom_dialog;
                    }

                    @Override
                    public int getItemCount() {
                        return list.size();
                    }

                    @Override
                    public void onItemClick(View view, int position) {
                        // Network images need storage permission before downloading. Base64 data
                        // is saved directly.
                        if (imgUrl.startsWith("http")) {
                            //网络图片需要申请文件读取权限，才可以存储到本地
                            saveH5ClickLongHttpImgCheckPerMission(imgUrl);
                        } else if (imgUrl.contains(";base64,")) {
                            saveH5ClickLongBase64Img(imgUrl);
                        }
                        bottomSelectDialog.dismiss();
                    }


                })
                .showCancelBtn(true)
                .build();

        bottomSelectDialog.show();
    }

    /**
     * 先进行文件存储权限的申请
     *
     * @param imgUrl
     */
    private void saveH5ClickLongHttpImgCheckPerMission(final String imgUrl) {

        // Saving starts only after full storage permission. A permanent denial offers this app's
        // settings page, shown only if not already visible.
        XXPermissions.with(this)
                .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (all) {
                            saveH5ClickLongHttpImg(imgUrl);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        if (never) {
                            WarmDialog dialog = WarmDialog.init(SingleWebActivity.this, "您未授权文件存储权限，请在设置中打开,以免影响您的体验", warmDialog -> {
                                //引导用户到设置中去进行设置
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                                warmDialog.dismiss();
                            });
                            if (!dialog.getDialog().isShowing()) {
                                dialog.show();
                            }
                        }
                    }
                });
    }

    private void saveH5ClickLongHttpImg(final String imgUrl) {
        // Download callbacks may not arrive on the main thread, so the toasts go through
        // runOnUiThread.
        FileDownUtils.get().downloadImg(imgUrl, "", new FileDownUtils.OnFileDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                runOnUiThread(() -> CpsToastUtils.showSuccess("保存成功"));
                //刷新到相册
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

            }

            @Override
            public void onDownloadFailed() {
                runOnUiThread(() -> CpsToastUtils.showError("保存失败"));
            }

            @Override
            public void onDownloading(int progress) {

            }
        });
    }

    private void saveH5ClickLongBase64Img(String imgData) {

        // Decodes and saves the base64 image through BitmapUtil, then reports success or failure
        // with a toast.
        BitmapUtil.saveBase64DataImg(SingleWebActivity.this, imgData, new BitmapUtil.BitmapUtilCall() {


            @Override
            public void success(Bitmap bitmap) {
                CpsToastUtils.showSuccess("保存成功");

            }

            @Override
            public void onLoadFailed() {
                CpsToastUtils.showError("保存失败");

            }
        });
    }

    /**
     * 实名认证
     */
    public void getRealStatusEntity(CallBackFunction function) {
        // Fetches the real-name status of the current user. A confirmed status opens the personal
        // info page; any other status requests an authentication page. The page's reply is sent in
        // every outcome: success, failure and error.
        String mUSer_id = CpsUserHelper.getUserId();
        JsApiHelper.getJsApi().getRealStatus(mUSer_id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<RealStatusEntity>() {
                    @Override
                    protected void onSuccess(RealStatusEntity realStatusEntity) {
                        if ("AUTHENTICATION_SUCCESS".equals(realStatusEntity.getRealStatus())) {
                            //已实名
                            checkRealName(realStatusEntity.getRealStatus());
                        } else {
                            checkNotRealName();
                        }
                        JsParams.callBack(function);
                    }

                    @Override
                    public void onFail(BaseData<RealStatusEntity> baseData) {
                        JsParams.callBack(function);
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String e) {
                        JsParams.callBack(function);
                    }
                });

    }

    private void checkNotRealName() {
        String phone = CpsUserHelper.getPhone();
        // Sends the phone number and the fields to edit to the auth API. The returned string is
        // opened as a web page.
        Map map = new HashMap();
        map.put("mobile", phone);
        map.put("modifyFields", new String[]{"NAME", "CARDNO"});
        ApiManager.userAuth(GsonUtils.toJson(map), new CallBack<String>() {
            @Override
            public void onSuccess(String s) {
                ARouterManager.nvToWeb(s, true);
            }

            @Override
            public void onFailure(String s) {
                CpsToastUtils.showError(s);
            }
        });

    }

    public void checkRealName(String realStatus) {
        // Ignores rapid repeats, then opens the personal info page for the current userId. The
        // realStatus argument does not affect the result.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        ARouterManager.nvToWeb(CpsConstant.getBaseUrl() + "/contract/personalInfo?userId=" + CpsUserHelper.getUserId(), "", true, true);
    }


    public void noticeWindow(String phone) {
        // The call starts only after the user confirms the dialog.
        WarmDialog.init(this, "提示", "是否拨打" + phone + "?", dialog -> {
            callPhone(phone);
        }).show();
    }

    public void callPhone(final String phone) {
        // Calls only when CALL_PHONE is fully granted. A denial does nothing.
        PermissionManager.requestPermission(this, new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                if (all) {
                    CpsCallPhoneHelper.callPhone(SingleWebActivity.this, phone);
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean never) {

            }
        }, Permission.CALL_PHONE);
    }

    private void back() {
        // Walks back through WebView history first. Only with no history does it leave, first
        // opening the order list when isFlutterEnter is set.
        if (viewDataBinding.bridgeView.canGoBack()) {
            viewDataBinding.bridgeView.goBack();
        } else {
            if (isFlutterEnter) {
                //跳转到订单页面
                DGGRouter.getInstance().build("/cpsc/order/orderList").navigation();
            }
            finish();
        }
    }

    //相册
    public void chooseImageData() {
        // hasCallBack is set before the gallery opens, so the later sheet dismissal does not reply
        // with null. On denial it stays false, and dismissing the sheet still sends null.
        PermissionManager.requestPermission(this, new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                if (all) {
                    hasCallBack = true;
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
                    WarmDialog.init(SingleWebActivity.this, "您未授权相机权限，请在设置中打开,以免影响您的体验", warmDialog -> {
                        //引导用户到设置中去进行设置
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                        warmDialog.dismiss();
                    }).show();
                }
            }
        }, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA);
    }

    //拍照
    public void photoData() {
        // hasCallBack is set right after launching the camera. The result is still delivered later
        // to onActivityResult.
        XXPermissions.with(this)
                .permission(Permission.READ_EXTERNAL_STORAGE,
                        Permission.WRITE_EXTERNAL_STORAGE,
                        Permission.CAMERA)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (all) {
                            takePhoto();
                            hasCallBack = true;
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        if (never) {
                            WarmDialog dialog = WarmDialog.init(SingleWebActivity.this, "您未授权相机权限，请在设置中打开,以免影响您的体验", warmDialog -> {
                                //引导用户到设置中去进行设置
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                                warmDialog.dismiss();
                            });
                            if (!dialog.getDialog().isShowing()) {
                                dialog.show();
                            }
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back-key priority runs in this order: leave fullscreen, finish on error, go back in
        // history, finish when a URL is loaded. With an empty URL it optionally opens main tab 3,
        // calls the page's userAppGoback() and finishes. That last path then also falls through to
        // super.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }

        if (customView != null && keyCode == KeyEvent.KEYCODE_BACK) {
            hideVideoPlay();
            return true;
        } else if (isError) {
            finish();
            return true;
        } else if (viewDataBinding.bridgeView.canGoBack()) {
            viewDataBinding.bridgeView.goBack();
            return true;

        } else if (!StringUtil.isEmpty(viewDataBinding.bridgeView.getUrl())) {
            finish();
            return true;

        } else {
            //当前 url 为空时，从 flutter 进入的跳转到首页对应 tab
            if (isFlutterEnter) {
                DGGRouter.getInstance().build("/main/android/main").withInt("selectedIndex", 3).navigation();
            }
            Tracker.loadUrl(viewDataBinding.bridgeView, "javascript:userAppGoback()");
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getPoiItemBean(PoiItem poiItem, Consumer<HashMap<String, Object>> consumer) {
        // The consumer gets the PoiItem map, extended with reverse-geocoded codes when the lookup
        // returns an address. If building the query throws, it gets the base map directly.
        HashMap<String, Object> hashMap = getPoiItemBean(poiItem);
        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(SingleWebActivity.this);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    if (regeocodeResult.getRegeocodeAddress() != null) {
                        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                        // The area code is stored under both "adCode" and "adcode", so either
                        // spelling is available to the page.
                        hashMap.put("adCode", regeocodeAddress.getAdCode());
                        hashMap.put("adcode", regeocodeAddress.getAdCode());
                        hashMap.put("cityCode", regeocodeAddress.getCityCode());
                        hashMap.put("townCode", regeocodeAddress.getTowncode());
                        hashMap.put("townShip", regeocodeAddress.getTownship());
                        hashMap.put("countryCode", regeocodeAddress.getCountryCode());
                    }
                    consumer.accept(hashMap);
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
            // Reverse geocodes the POI's point with radius 200 in AMap coordinates. The answer
            // arrives asynchronously in onRegeocodeSearched.
            RegeocodeQuery query = new RegeocodeQuery(poiItem.getLatLonPoint(), 200, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);
        } catch (Exception e) {
            consumer.accept(hashMap);
        }
    }

    public HashMap<String, Object> getPoiItemBean(PoiItem poiItem) {
        // Maps PoiItem getters to the key names the page expects. "district" and "AdName" carry
        // the same value, as do "adcode" and "adCode".
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("district", poiItem.getAdName());
        hashMap.put("province", poiItem.getProvinceName());
        hashMap.put("typecode", poiItem.getTypeCode());
        hashMap.put("tel", poiItem.getTel());
        hashMap.put("hasIndoorMap", poiItem.getIndoorData());
        hashMap.put("businessArea", poiItem.getBusinessArea());
        hashMap.put("images", poiItem.getPhotos());
        hashMap.put("parkingType", poiItem.getParkingType());
        hashMap.put("city", poiItem.getCityName());
        hashMap.put("adcode", poiItem.getAdCode());
        hashMap.put("name", poiItem.getTitle());
        hashMap.put("type", poiItem.getTypeDes());
        hashMap.put("distance", poiItem.getDistance());
        hashMap.put("address", poiItem.getSnippet());
        hashMap.put("AdName", poiItem.getAdName());
        hashMap.put("adCode", poiItem.getAdCode());
        return hashMap;
    }

    /**
     * Serves dgg_location. It stores the page's callback, opens the map picker with map_key "net",
     * and replies when a PoiItemBean arrives on the "net" event channel. Only the latest callback
     * is kept, so a second request replaces the first.
     */
    private class LocationHandlerObserver implements BridgeHandler, Observer<PoiItemBean> {
        CallBackFunction locationFunction;

        public LocationHandlerObserver() {
            // Observes with the activity as lifecycle owner, so the subscription ends with the
            // activity.
            LiveEventBus.get("net", PoiItemBean.class).observe(SingleWebActivity.this, this);
        }

        @Override
        public void onChanged(@Nullable PoiItemBean result) {
            // Converts the picked POI, including reverse geocoding, and replies to the stored
            // callback.
            getPoiItemBean(result.getPoiItem(), hashMap -> JsParams.callBack(locationFunction, hashMap));
        }

        @Override
        public void handler(String s, CallBackFunction function) {
            this.locationFunction = function;
            try {
                DGGRouter.getInstance().build("/cpsmap/android/LocationMapActivity")
                        .withString("map_key", "net")
                        .withString("tv_send", "确定")
                        .navigation();
            } catch (Exception e) {
                JsParams.callError(function);
            }
        }
    }

    @Override
    public int onGetBackId() {
        return 0;
    }


    /**
     * The QAPM calls wrap each lifecycle step, marking its begin before super and its end after.
     */
    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
