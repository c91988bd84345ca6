/*
 * Runs a camera QR-scan screen. It opens the camera once a preview surface exists, and a
 * CaptureActivityHandler decodes frames and hands each result to handleDecode. The decoded text
 * goes to a lookup service with the employee number. The returned ScanBean's code event then
 * decides what happens: a RequestModel run through ScanHelper, an address jump, an ARouter route,
 * or a handoff to SureTwoLoginActivity. Camera setup runs on every resume and teardown on every
 * pause, with hasPermission and isHasSurface shared between the lifecycle and surface callbacks.
 * isRequesting mutes decoding while a lookup or follow-up request is pending, and the monitor
 * field acts on the bean's other event once that request returns.
 */
package com.altenex.cp_scan.scan;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.altenex.cp_scan.R;
import com.altenex.cp_scan.base.ScanBaseActivity;
import com.altenex.cp_scan.net.ScanApiHelper;
import com.altenex.cp_scan.net.ScanApiObserver;
import com.altenex.cp_scan.scan.entity.ScanBean;
import com.altenex.cp_scan.scan.zxing.camera.CameraManager;
import com.altenex.cp_scan.scan.zxing.utils.BeepManager;
import com.altenex.cp_scan.scan.zxing.utils.CaptureActivityHandler;
import com.altenex.cp_scan.scan.zxing.utils.InactivityTimer;
import com.altenex.cp_scan.scanhelper.Monitor;
import com.altenex.cp_scan.scanhelper.Network;
import com.altenex.cp_scan.scanhelper.RequestModel;
import com.altenex.cp_scan.scanhelper.ScanHelper;
import com.altenex.cp_scan.surelogin.SureTwoLoginActivity;
import com.google.zxing.Result;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.ToastUtils;

import org.json.JSONObject;

public class ScanLoginActivity extends ScanBaseActivity implements SurfaceHolder.Callback {

    private ImageView back;
    private ImageView add;
    private TextView title;
    private TextView right;
    private TextView tvDescribe;
    /**
     * Created in initCamera(SurfaceHolder) and nulled by releaseCamera, so getHandler returns null
     * while the camera is closed.
     */
    private CaptureActivityHandler handler;
    private CameraManager cameraManager;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    /**
     * Set only in initView when the camera is allowed; inactivityTimer and beepManager exist only
     * then, so release and destroy check it before touching them.
     */
    private boolean hasPermission = false;
    private static final int REQUEST_PERMISSION_CAMERA = 2;
    /**
     * Written by onResume and read by initView; volatile makes the write visible to any thread
     * that reads it.
     */
    private volatile boolean isResume = false;
    private ScanBoxView mCaptureCropViewV;
    private SurfaceView mCapturePreview;
    /**
     * Identity values copied from ScanHelper in initView; they fill paramNo entries and the $1$,
     * $2$ and $3$ placeholders of web addresses.
     */
    private String employeeNo = "";
    private String tauthUserId = "";
    private String sessionId = "";
    /**
     * True between surfaceCreated and surfaceDestroyed; it tells initCamera whether to open the
     * camera now or wait for the surface callback.
     */
    private boolean isHasSurface = false;
    /**
     * Stays null until initCrop runs after the camera driver opens.
     */
    private Rect mCropRect = null;
    private String qrid = "";
    /**
     * The latest lookup result, kept so the monitor callback can read its paramOther addresses
     * after the follow-up request.
     */
    private ScanBean mScanBean;
    /**
     * Copied from the bean in onSuccess and read by monitor.ok to pick the follow-up action: 0, 1
     * or any other value.
     */
    private int otherEvent;
    /**
     * True while a lookup or ScanHelper request is pending; handleDecode skips the beep and the
     * result handling while it is set.
     */
    private boolean isRequesting = false;

    @Override
    protected int getStatusBarColor() {
        return R.color.cp_scan_record_colorPrimary;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.cp_scan_activity_scan_login;
    }

    @Override
    protected void initView() {
        back = (ImageView) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        right = (TextView) findViewById(R.id.right);
        add = (ImageView) findViewById(R.id.add);
        tvDescribe = (TextView) findViewById(R.id.tv_describe);

        mCaptureCropViewV = findViewById(R.id.capture_crop_view_v);
        mCapturePreview = findViewById(R.id.capture_preview);
        title.setText("扫一扫");
        back.setOnClickListener(v ->
                finish()
        );
        // Identity values are read once here, before any scan, so every request built later uses
        // the same values.
        employeeNo = ScanHelper.getInstance().getEmployeeNo();
        tauthUserId = ScanHelper.getInstance().getTauthUserId();
        sessionId = ScanHelper.getInstance().getSessionId();
        // Registers this activity with the shared ScanHelper before any jumpToPage call is made
        // from this screen.
        ScanHelper.getInstance().setContext(this);
        //检查摄像头权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            hasPermission = true;
            // Creates the inactivity timer and the beep manager. releaseCamera, onDestroy and
            // handleDecode need them, and those paths only run when hasPermission is true.
            init();
            // If a resume has already been recorded, the screen relaunches itself with its own
            // intent and closes this instance.
            if (isResume) {
                Intent intent = getIntent();
                isResume = true;
                startActivity(intent);
                finish();
            }
        } else {
            // No permission request is made here; the screen shows a toast and closes, and
            // hasPermission stays false, so onResume never opens the camera.
            ToastUtils.showShort("没有相机权限,请授权后重试");
            finish();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Performance tracing brackets super.onCreate. The same begin/end instrumentation wraps
        // restart, start, resume and key events below, and the super calls are left unchanged.
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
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

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // The camera is rebuilt on every resume and torn down in onPause, so a paused screen never
        // holds the camera.
        isResume = true;
        if (hasPermission) {
            initCamera();
        }
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        releaseCamera();
        super.onPause();
    }

    /**
     * Tears down in order: the decode handler is stopped and nulled first, so the next initCamera
     * builds a fresh one, and then the timer, beep manager and camera driver are closed.
     */
    private void releaseCamera() {
        if (hasPermission) {
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
            inactivityTimer.onPause();
            beepManager.close();
            cameraManager.closeDriver();
            // The surface callback is removed only when no surface exists; initCamera adds it
            // again in that same case.
            if (!isHasSurface) {
                mCapturePreview.getHolder().removeCallback(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The timer exists only when permission was granted in initView, so shutdown is skipped
        // otherwise.
        if (hasPermission) {
            inactivityTimer.shutdown();
        }
        super.onDestroy();
    }

    public Handler getHandler() {
        return handler;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public Rect getCropRect() {
        return mCropRect;
    }

    private void init() {
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
    }

    private void initCamera() {
        // A new CameraManager is made on each resume, and the handler is cleared so
        // initCamera(SurfaceHolder) creates a new one against this manager.
        cameraManager = new CameraManager(this);
        handler = null;
        if (isHasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(mCapturePreview.getHolder());
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            mCapturePreview.getHolder().addCallback(this);
        }
        // The null check covers the case where init never ran.
        if (inactivityTimer != null) {
            inactivityTimer.onResume();
        }
    }

    /**
     * Opens the camera on the given surface, starts the decode handler and computes the crop
     * rectangle; a null holder is a programming error and throws.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // surfaceCreated and the resume path can both reach this method for the same surface, and
        // the early return keeps openDriver from running twice.
        if (cameraManager.isOpen()) {
            return;
        }
        // Permission is checked again because it can be revoked while the screen is in the
        // background; without it a runtime request is made with code 2 and the camera stays
        // closed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            try {
                cameraManager.openDriver(surfaceHolder);
                // Creating the handler starts the preview, which can also throw a
                // RuntimeException.
                if (handler == null) {
                    handler = new CaptureActivityHandler(this, cameraManager, 768);
                }
                // The crop depends on the camera resolution, which is only known after openDriver
                // succeeds.
                initCrop();
            } catch (IOException e) {
                e.printStackTrace();
                // I/O and runtime failures are handled the same way: the stack trace is printed
                // and a dialog is shown that closes the screen.
                displayFrameworkBugMessageAndExit();
            } catch (RuntimeException e) {
                e.printStackTrace();
                displayFrameworkBugMessageAndExit();
            }
        } else {
//            需要动态请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
        }
    }

    /**
     * Every way out of this dialog (the OK button, a cancel and a dismiss) finishes the activity,
     * so the user cannot stay on a screen without a camera.
     */
    private void displayFrameworkBugMessageAndExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("获取相机权限失败，请授权后重试");
        builder.setPositiveButton("OK", (dialog, which) -> finish());
        builder.setOnCancelListener(dialog -> {
            finish();
            dialog.dismiss();
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ScanLoginActivity.this.finish();
            }
        });
        builder.show();
    }

    private void initCrop() {
        // Width and height are swapped: a resolution of 1920x1080 is passed to the scan box as
        // 1080 wide by 1920 high, matching a portrait preview.
        int cameraWidth = cameraManager.getCameraResolution().height;
        int cameraHeight = cameraManager.getCameraResolution().width;

        mCropRect = mCaptureCropViewV.getScanBoxAreaRect(cameraWidth, cameraHeight);

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard opens the camera only once per surface lifetime, even if the callback fires
        // again.
        if (!isHasSurface) {
            isHasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next initCamera register the callback and wait for a new
        // surface, instead of opening the camera on a dead one.
        isHasSurface = false;
    }

    /**
     * Receives each decoded frame. The inactivity timer is reset for every decode, whether or not
     * the result is acted on.
     */
    public void handleDecode(Result rawResult) {
        inactivityTimer.onActivity();
        // While a request is pending, further codes are dropped with no beep, so one scan cannot
        // start several lookups.
        if (!isRequesting) {
            beepManager.playBeepSoundAndVibrate();
            handleResult(rawResult);
        }
        // After each decode the camera is released and reopened so scanning can go on; if
        // permission is gone by now, the screen closes instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            releaseCamera();
            initCamera();
        } else {
            ToastUtils.showShort("没有相机权限,请授权后重试");
            finish();
        }
    }

    /**
     * Any exception raised while starting the lookup is caught here, so handleDecode still goes on
     * to restart the camera.
     */
    private void handleResult(Result resultResult) {
        try {
            doSm(resultResult.getText());
        } catch (Exception e) {

        }
    }

    /**
     * Looks up the scanned text and acts on the returned ScanBean; with no network it goes
     * straight to the result screen with code "10006".
     */
    private void doSm(String parmStr) {
        boolean networkConnected = Network.isConnected(this);
        if (networkConnected) {
            // The flag is set before the request is sent, so decodes that arrive during the round
            // trip are ignored.
            isRequesting = true;
            showLoading();
            ScanApiHelper.getAddress(employeeNo, parmStr).subscribe(new ScanApiObserver<ScanBean>() {
                @Override
                public void onSuccess(ScanBean scanBean) {
                    dismissLoading();
                    isRequesting = false;
                    mScanBean = scanBean;
                    // Loading is dismissed and the flag cleared before branching; the switch below
                    // only handles code events 0, 1 and 2, and any other value does nothing more.
                    otherEvent = scanBean.getOtherEveny();
                    int type = scanBean.getCodeEvent();
                    switch (type) {
                        case 0:
                            // With no confirm page, a RequestModel is built from paramType: 0
                            // sends the body as POST Body, 1 sends the header map as a POST
                            // QueryMap, and any other value sends a GET QueryMap.
                            if (scanBean.getIsConfirmPage() == 0) {
                                RequestModel model = new RequestModel();
                                int pType = scanBean.getParamType();
                                String requestType;
                                if (pType == 0) {
                                    List<HashMap<String, Object>> params = new ArrayList<>();
                                    if (scanBean.getParamBody() != null) {
                                        HashMap<String, Object> body = scanBean.getParamBody();
                                        body.put("mold", ScanHelper.Mold._String);
                                        params.add(body);
                                    }
                                    // All paramNo entries go into one map: type 1 maps the key to
                                    // employeeNo, type 2 to tauthUserId, and any other type to
                                    // sessionId. For example, [{key u, type 1}, {key s, type 3}]
                                    // gives {u: employeeNo, s: sessionId, mold: String}, and a
                                    // repeated key keeps its last value.
                                    if (scanBean.getParamNo() != null && scanBean.getParamNo().size() > 0) {
                                        HashMap<String, Object> paramNoHash = new HashMap<>();
                                        for (int i = 0; i < scanBean.getParamNo().size(); i++) {
                                            if (scanBean.getParamNo().get(i).getType() == 1) {
                                                paramNoHash.put(scanBean.getParamNo().get(i).getKey(), employeeNo);
                                                paramNoHash.put("mold", ScanHelper.Mold._String);
                                            } else if (scanBean.getParamNo().get(i).getType() == 2) {
                                                paramNoHash.put(scanBean.getParamNo().get(i).getKey(), tauthUserId);
                                                paramNoHash.put("mold", ScanHelper.Mold._String);
                                            } else {
                                                paramNoHash.put(scanBean.getParamNo().get(i).getKey(), sessionId);
                                                paramNoHash.put("mold", ScanHelper.Mold._String);
                                            }
                                        }
                                        params.add(paramNoHash);
                                    }
                                    requestType = ScanHelper.RequestType.POST.name();
                                    model.setParameter(ScanHelper.ParameterType.Body.name());
                                    model.setParams(params);
                                } else if (scanBean.getParamType() == 1) {
                                    //                                            请求头
                                    List<HashMap<String, Object>> params = new ArrayList<>();
                                    if (scanBean.getParamHeader() != null) {
                                        HashMap<String, Object> header = scanBean.getParamHeader();
                                        header.put("mold", ScanHelper.Mold._String);
                                        params.add(header);
                                    }
                                    if (scanBean.getParamNo() != null && scanBean.getParamNo().size() > 0) {
                                        HashMap<String, Object> paramNoHash = new HashMap<>();
                                        for (int i = 0; i < scanBean.getParamNo().size(); i++) {
                                            if (scanBean.getParamNo().get(i).getType() == 1) {
                                                paramNoHash.put(scanBean.getParamNo().get(i).getKey(), employeeNo);
                                                paramNoHash.put("mold", ScanHelper.Mold._String);
                                            } else if (scanBean.getParamNo().get(i).getType() == 2) {
                                                paramNoHash.put(scanBean.getParamNo().get(i).getKey(), tauthUserId);
                                                paramNoHash.put("mold", ScanHelper.Mold._String);
                                            } else {
                                                paramNoHash.put(scanBean.getParamNo().get(i).getKey(), sessionId);
                                                paramNoHash.put("mold", ScanHelper.Mold._String);
                                            }
                                        }
                                        params.add(paramNoHash);
                                    }
                                    requestType = ScanHelper.RequestType.POST.name();
                                    model.setParameter(ScanHelper.ParameterType.QueryMap.name());
                                    model.setParams(params);
                                } else {
                                    List<HashMap<String, Object>> params = new ArrayList<>();
                                    if (scanBean.getParamBody() != null) {
                                        HashMap paramBodyHash = scanBean.getParamBody();
                                        HashMap temp = new HashMap();
                                        // If the body has an outCodeUrl key, only that key is
                                        // forwarded. For example, {outCodeUrl: X, a: 1} becomes
                                        // {outCodeUrl: X, mold: String}; otherwise the whole body
                                        // is sent with mold added.
                                        if (paramBodyHash.containsKey("outCodeUrl")){
                                            temp.put("outCodeUrl",paramBodyHash.get("outCodeUrl"));
                                            temp.put("mold", ScanHelper.Mold._String);
                                            params.add(temp);
                                        }else {
                                            paramBodyHash.put("mold",ScanHelper.Mold._String);
                                            params.add(paramBodyHash);
                                        }
                                    }
                                    if (scanBean.getParamNo() != null && scanBean.getParamNo().size() > 0) {
                                        HashMap<String, Object> paramNoHash = new HashMap<>();
                                        for (int i = 0; i < scanBean.getParamNo().size(); i++) {
                                            if (scanBean.getParamNo().get(i).getType() == 1) {
                                                paramNoHash.put(scanBean.getParamNo().get(i).getKey(), employeeNo);
                                                paramNoHash.put("mold", ScanHelper.Mold._String);
                                            } else if (scanBean.getParamNo().get(i).getType() == 2) {
                                                paramNoHash.put(scanBean.getParamNo().get(i).getKey(), tauthUserId);
                                                paramNoHash.put("mold", ScanHelper.Mold._String);
                                            } else {
                                                paramNoHash.put(scanBean.getParamNo().get(i).getKey(), sessionId);
                                                paramNoHash.put("mold", ScanHelper.Mold._String);
                                            }
                                        }
                                        params.add(paramNoHash);
                                    }
                                    requestType = ScanHelper.RequestType.GET.name();
                                    model.setParameter(ScanHelper.ParameterType.QueryMap.name());
                                    model.setParams(params);
                                }
                                Log.e("=========>>", "requestType==" + model.getRequestType());
                                // The model is set to execute a request against the bean's
                                // interface address. The flag is raised again until monitor.ok or
                                // monitor.err handles the response.
                                model.setJumpType(ScanHelper.JumpType.executeMethod.name());
                                model.setRequestType(requestType);
                                model.setUrl(scanBean.getInterfaceAddress());
                                isRequesting = true;
                                ScanHelper.getInstance().jumpToPage("", model, monitor);
                            } else {
                                // A confirm page is required, so the result screen gets code "0",
                                // the confirm tip and the whole bean; putExtra with an object
                                // needs it to be Serializable or Parcelable.
                                Intent intent = new Intent();
                                intent.setClass(ScanLoginActivity.this, SureTwoLoginActivity.class);
                                intent.putExtra("qrid", qrid);
                                intent.putExtra("code", "0");
                                intent.putExtra("next", scanBean.getParamConfirm().getConfirmTip());
                                intent.putExtra("data", scanBean);
                                startActivity(intent);
                                finish();
                            }
                            break;
                        case 1:
                            RequestModel model = new RequestModel();
                            if (scanBean.getIsConfirmPage() == 0) {
                                // Jumps to the bean's address with an empty model and then closes
                                // the scanner; paramH5 must be non-null here.
                                ScanHelper.getInstance().jumpToPage(scanBean.getParamH5().getAnAdress(), model, monitor);
                                finish();
                            } else {
                                Intent intent1 = new Intent();
                                intent1.setClass(ScanLoginActivity.this, SureTwoLoginActivity.class);
                                intent1.putExtra("qrid", qrid);
                                intent1.putExtra("code", "0");
                                intent1.putExtra("next", scanBean.getParamConfirm().getConfirmTip());
                                intent1.putExtra("data", scanBean);
                                startActivity(intent1);
                                finish();
                            }
                            break;
                        case 2: //直接跳转
                            if (scanBean.getIsConfirmPage() == 0) {
                                // Placeholders are replaced in turn with the identity values. For
                                // example, page?u=$1$&s=$3$ becomes page?u= followed by
                                // employeeNo, then &s= followed by sessionId; a missing address
                                // leaves an empty string.
                                String h5address = "";
                                if (!TextUtils.isEmpty(scanBean.getParamH5().getH5Adress())) {
                                    h5address = scanBean.getParamH5().getH5Adress();
                                }
                                if (h5address.contains("$1$")) {
                                    h5address = h5address.replace("$1$", employeeNo);
                                }
                                if (h5address.contains("$2$")) {
                                    h5address = h5address.replace("$2$", tauthUserId);
                                }
                                if (h5address.contains("$3$")) {
                                    h5address = h5address.replace("$3$", sessionId);
                                }
                                // The route path and the extra key both come from ScanHelper; this
                                // branch does not finish the activity.
                                ARouter.getInstance().build(ScanHelper.getInstance().getRoutePath())
                                        .withString(ScanHelper.getInstance().getUrlKey(), h5address)
                                        .navigation();
                            } else {
                                getIntentNew("0", scanBean.getParamConfirm().getConfirmTip());
                            }
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    dismissLoading();
                    // Codes 10001 to 10004 are forwarded unchanged as strings, and any code not
                    // listed below is reported as "10005".
                    if (code == 10001) {
                        getIntentNew("10001", msg);
                    } else if (code == 10002) {
                        getIntentNew("10002", msg);
                    } else if (code == 10003) {
                        getIntentNew("10003", msg);
                    } else if (code == 10004) {
                        getIntentNew("10004", msg);
                    } else if (code == 5002) { //二维码无效
                        // For code 5002, if ScanHelper asks for it, the raw scanned text goes back
                        // to the caller as a RESULT_OK result instead of the result screen.
                        if (ScanHelper.getInstance().needHandleInvalidCode()) {
                            LogUtils.e("scan_result==" + parmStr);
                            Intent intent = new Intent();
                            intent.putExtra("scan_result", parmStr);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            getIntentNew("5002", msg);
                        }
                    } else {
                        getIntentNew("10005", msg);
                    }
                }
            });
        } else {
            getIntentNew("10006", "没有网络，请先连接网络再扫码");
        }
    }

    /**
     * Shared handoff to the result screen: it passes qrid, the code and the message, then finishes
     * so that going back skips the scanner.
     */
    private void getIntentNew(String code, String msg) {
        Intent intent = new Intent();
        intent.setClass(ScanLoginActivity.this, SureTwoLoginActivity.class);
        intent.putExtra("qrid", qrid);
        intent.putExtra("code", code);
        intent.putExtra("next", msg);
        startActivity(intent);
        finish();
    }

    /**
     * Callback for ScanHelper requests. ok clears the pending flag and acts on otherEvent; err
     * just closes the screen.
     */
    Monitor monitor = new Monitor() {
        @Override
        public void ok(String o) {
            dismissLoading();
            isRequesting = false;
            Log.d("=======>>>ok", o);
            if (otherEvent == 0) {
                RequestModel model = new RequestModel();
                // For otherEvent 0 it jumps to paramOther's address and passes this same monitor
                // for any further result.
                ScanHelper.getInstance().jumpToPage(mScanBean.getParamOther().getAnAdress(), model, monitor);
            } else if (otherEvent == 1) {
                String h5address = "";
                if (TextUtils.isEmpty(mScanBean.getParamOther().getH5Adress())) {
                    h5address = "";
                } else {
                    h5address = mScanBean.getParamOther().getH5Adress();
                }
                if (h5address.contains("$1$")) {
                    h5address = h5address.replace("$1$", employeeNo);
                }
                if (h5address.contains("$2$")) {
                    h5address = h5address.replace("$2$", tauthUserId);
                }
                if (h5address.contains("$3$")) {
                    h5address = h5address.replace("$3$", sessionId);
                }
                // For otherEvent 1 it opens a fixed web route with the placeholder-filled address
                // and an empty title.
                ARouter.getInstance().build("/singleweb/ui/webactivity").withString("url", h5address).withString("title", "").navigation();
            } else {
                try {
                    // For any other otherEvent, the response is read as JSON and its msg shown, or
                    // a fixed failure text if msg is empty or parsing fails; finally closes the
                    // screen in every case.
                    JSONObject js = new JSONObject(o);
                    String msg = js.optString("msg");
                    msg = TextUtils.isEmpty(msg) ? "扫码失败,请联系管理员!" : msg;
                    ToastUtils.showShort(msg);
                } catch (Exception e) {
                    ToastUtils.showShort("扫码失败,请联系管理员!");
                } finally {
                    finish();
                }
            }
        }

        @Override
        public void err(String o) {
            finish();
        }
    };
}
