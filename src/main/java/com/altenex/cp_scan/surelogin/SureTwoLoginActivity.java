/*
 * Shows the outcome of a scan passed in by Intent and, on confirmation, carries out the action the
 * scanned ScanBean describes. When the "code" extra is "0", initView shows confirm and cancel
 * buttons. Confirm either builds a RequestModel for ScanHelper.jumpToPage, filling parameters from
 * the employee number, tauthUserId and sessionId cached from ScanHelper, or, with no interface
 * address, opens a native page or an H5 URL directly. The shared monitor receives the request
 * outcome and chooses the follow-up from otherEvent, which the confirm click stores first. Any
 * other code shows the "next" message with a rescan button, and the lifecycle overrides wrap their
 * super calls with QAPM tracing hooks.
 */
package com.altenex.cp_scan.surelogin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.altenex.cp_scan.R;
import com.altenex.cp_scan.base.ScanBaseActivity;
import com.altenex.cp_scan.scan.ScanLoginActivity;
import com.altenex.cp_scan.scan.entity.ScanBean;
import com.altenex.cp_scan.scanhelper.Monitor;
import com.altenex.cp_scan.scanhelper.RequestModel;
import com.altenex.cp_scan.scanhelper.ScanHelper;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.altenex.dggutil.ToastUtils;

import org.json.JSONObject;

public class SureTwoLoginActivity extends ScanBaseActivity {
    private TextView title;
    private TextView right;
    private ImageView back;
    private ImageView add;
    private Button btnSureLogin;
    private Button btnSureCancel;
    private ImageView imgInfo;
    private TextView tvXxinfoa;
    /**
     * Read from the Serializable "data" extra in initView. The confirm handler and monitor use it
     * without a null check, so it must be present whenever code is "0".
     */
    private ScanBean scanBean;
    /**
     * Copied from scanBean on each confirm click, before any request starts, so monitor.ok can
     * pick the follow-up: 0 native page, 1 H5 page, anything else toast and finish.
     */
    private int otherEvent;
    /**
     * These three start empty, are overwritten from ScanHelper in initView, and are the only
     * values substituted into request parameters and H5 placeholders.
     */
    private String employeeNo = "";
    private String tauthUserId = "";
    private String sessionId = "";
    private static final String CODE = "code";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_record_cw_sure_login;
    }

    @Override
    protected void initView() {
        title = (TextView) findViewById(R.id.title);
        right = (TextView) findViewById(R.id.right);
        back = (ImageView) findViewById(R.id.back);
        add = (ImageView) findViewById(R.id.add);
        btnSureLogin = (Button) findViewById(R.id.btn_sure_login);
        btnSureCancel = (Button) findViewById(R.id.btn_sure_cancel);
        imgInfo = (ImageView) findViewById(R.id.img_info);
        tvXxinfoa = (TextView) findViewById(R.id.tv_xxinfoa);
        title.setText("扫码");
        scanBean = (ScanBean) getIntent().getSerializableExtra("data");
        back.setOnClickListener(v -> finish());

        // Snapshot taken once when the view is built. Later changes inside ScanHelper are not seen
        // by the click handlers or the monitor.
        employeeNo= ScanHelper.getInstance().getEmployeeNo();
        tauthUserId=ScanHelper.getInstance().getTauthUserId();
        sessionId=ScanHelper.getInstance().getSessionId();

        // Only an exact "0" takes the confirm path. A missing extra compares unequal and falls
        // through to the failure view.
        if (TextUtils.equals(getIntent().getStringExtra(CODE), "0")) {
            imgInfo.setImageResource(R.drawable.record_cw_img_scan_sure);
            tvXxinfoa.setText(getIntent().getStringExtra("next"));
            btnSureLogin.setText("确认");
            btnSureCancel.setVisibility(View.VISIBLE);
            // Cancel starts a fresh ScanLoginActivity and finishes this one, so Back does not
            // return to the stale result.
            btnSureCancel.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(SureTwoLoginActivity.this, ScanLoginActivity.class);
                startActivity(intent);
                finish();
            });
            btnSureLogin.setOnClickListener(v -> {
                otherEvent = scanBean.getOtherEveny();
                // A non-empty interface address means a network request runs first, and the
                // follow-up action waits for monitor.ok. Otherwise the follow-up runs immediately.
                if (!TextUtils.isEmpty(scanBean.getInterfaceAddress())) {
                    RequestModel model = new RequestModel();
                    // Each map added here is one parameter group, and every group is tagged with a
                    // "mold" entry of ScanHelper.Mold._String.
                    List<HashMap<String, Object>> list = new ArrayList<>();
                    String requestType = "";
                    // paramType picks the transport: 0 sends POST with a body, 1 sends POST with a
                    // query map, and any other value sends GET with a query map.
                    if (scanBean.getParamType() == 0) {
                        if (scanBean.getParamBody() != null) {
                            // The bean's own map is tagged in place, so the scanBean held by this
                            // screen now also contains "mold".
                            HashMap<String, Object> hashMap = scanBean.getParamBody();
                            //添加mold
                            hashMap.put("mold", ScanHelper.Mold._String);
                            list.add(hashMap);
                        }
                        // All paramNo entries go into one map. Type 1 maps its key to employeeNo,
                        // type 2 to tauthUserId, and any other type to sessionId. For example,
                        // [{key "a", type 1}, {key "b", type 5}] gives {a: employeeNo, b:
                        // sessionId, mold: _String}. An empty or null list adds no group.
                        if (scanBean.getParamNo() != null && scanBean.getParamNo().size() > 0) {
                            HashMap<String, Object> hssMap = new HashMap<>();
                            for (int i = 0; i < scanBean.getParamNo().size(); i++) {
                                if (scanBean.getParamNo().get(i).getType() == 1) {
                                    //工号
                                    hssMap.put(scanBean.getParamNo().get(i).getKey(), employeeNo);
                                    hssMap.put("mold", ScanHelper.Mold._String);
                                } else if (scanBean.getParamNo().get(i).getType() == 2) {
                                    //tauthUserId
                                    hssMap.put(scanBean.getParamNo().get(i).getKey(), tauthUserId);
                                    hssMap.put("mold", ScanHelper.Mold._String);
                                } else {
                                    //sessionId
                                    hssMap.put(scanBean.getParamNo().get(i).getKey(), sessionId);
                                    hssMap.put("mold", ScanHelper.Mold._String);
                                }
                            }
                            list.add(hssMap);
                        }
                        requestType = ScanHelper.RequestType.POST.name();
                        model.setParameter(ScanHelper.ParameterType.Body.name());
                        model.setParams(list);

                    } else if (scanBean.getParamType() == 1) {
                        // This branch uses the header map where branch 0 uses the body map. The
                        // paramNo handling below matches it.
                        if (scanBean.getParamHeader() != null) {
                            HashMap<String, Object> hashMap = scanBean.getParamHeader();
                            hashMap.put("mold", ScanHelper.Mold._String);
                            list.add(hashMap);
                        }
                        if (scanBean.getParamNo() != null && scanBean.getParamNo().size() > 0) {
                            HashMap<String, Object> hssMap = new HashMap<>();
                            for (int i = 0; i < scanBean.getParamNo().size(); i++) {
                                if (scanBean.getParamNo().get(i).getType() == 1) {
                                    hssMap.put(scanBean.getParamNo().get(i).getKey(), employeeNo);
                                    hssMap.put("mold", ScanHelper.Mold._String);
                                } else if (scanBean.getParamNo().get(i).getType() == 2) {
                                    hssMap.put(scanBean.getParamNo().get(i).getKey(), tauthUserId);
                                    hssMap.put("mold", ScanHelper.Mold._String);
                                } else {
                                    hssMap.put(scanBean.getParamNo().get(i).getKey(), sessionId);
                                    hssMap.put("mold", ScanHelper.Mold._String);
                                }
                            }
                            list.add(hssMap);
                        }
                        requestType = ScanHelper.RequestType.POST.name();
                        model.setParameter(ScanHelper.ParameterType.QueryMap.name());
                        model.setParams(list);
                    } else {
                        if (scanBean.getParamBody() != null) {
                            HashMap<String, Object> hashMap = scanBean.getParamBody();
                            HashMap<String, Object> map = new HashMap<>();
                            // For GET, a body containing "outCodeUrl" is cut down to that single
                            // key plus "mold", and its other keys are not sent. A body without
                            // that key is sent whole.
                            if (hashMap.containsKey("outCodeUrl")) {
                                map.put("outCodeUrl", hashMap.get("outCodeUrl"));
                                map.put("mold", ScanHelper.Mold._String);
                                list.add(map);
                            } else {
                                hashMap.put("mold", ScanHelper.Mold._String);
                                list.add(hashMap);
                            }
                        }
                        if (scanBean.getParamNo() != null && scanBean.getParamNo().size() > 0) {
                            HashMap<String, Object> hssMap = new HashMap<>();
                            for (int i = 0; i < scanBean.getParamNo().size(); i++) {
                                if (scanBean.getParamNo().get(i).getType() == 1) {
                                    hssMap.put(scanBean.getParamNo().get(i).getKey(), employeeNo);
                                    hssMap.put("mold", ScanHelper.Mold._String);
                                } else if (scanBean.getParamNo().get(i).getType() == 2) {
                                    hssMap.put(scanBean.getParamNo().get(i).getKey(), tauthUserId);
                                    hssMap.put("mold", ScanHelper.Mold._String);
                                } else {
                                    hssMap.put(scanBean.getParamNo().get(i).getKey(), sessionId);
                                    hssMap.put("mold", ScanHelper.Mold._String);
                                }
                            }
                            list.add(hssMap);
                        }
                        requestType = ScanHelper.RequestType.GET.name();
                        model.setParameter(ScanHelper.ParameterType.QueryMap.name());
                        model.setParams(list);
                    }
                    Log.e("=========>>", model.getParams() + "==" + model.getRequestType());
                    // The jump type executeMethod, together with the URL and request type set
                    // here, describes the request. The page path passed below is left empty.
                    model.setJumpType(ScanHelper.JumpType.executeMethod.name());
                    model.setRequestType(requestType);
                    model.setUrl(scanBean.getInterfaceAddress());
                    // The shared monitor is handed over to receive the outcome of this request.
                    ScanHelper.getInstance().jumpToPage("", model, monitor);
                } else {
                    if (otherEvent == 0) {
                        RequestModel model = new RequestModel();
                        // otherEvent 0 without an address jumps straight to the native address,
                        // using an empty model.
                        ScanHelper.getInstance().jumpToPage(scanBean.getParamOther().getAnAdress(), model, monitor);
                    } else if (otherEvent == 1) {
                        // $1$, $2$, $3$ are placeholders for employee no, tauthUserId and sessionId
                        String h5Adress = TextUtils.isEmpty(scanBean.getParamOther().getH5Adress()) ? "" : scanBean.getParamOther().getH5Adress();
                        // A null or empty H5 address becomes "", so the contains checks cannot
                        // fail. Each replace swaps every occurrence, e.g. "page?u=$1$&s=$3$" with
                        // employeeNo "E1" and sessionId "S9" becomes "page?u=E1&s=S9".
                        if (h5Adress.contains("$1$")) {
                            h5Adress = h5Adress.replace("$1$", employeeNo);
                        }
                        if (h5Adress.contains("$2$")) {
                            h5Adress = h5Adress.replace("$2$", tauthUserId);
                        }
                        if (h5Adress.contains("$3$")) {
                            h5Adress = h5Adress.replace("$3$", sessionId);
                        }
                        Log.d("=======>>>h5", h5Adress);
                        // Opens the web route with the built URL and an empty title. With no
                        // address and otherEvent other than 0 or 1, the click does nothing.
                        ARouter.getInstance().build("/singleweb/ui/webactivity").withString("url", h5Adress).withString("title", "").navigation();
                    }
                }
            });

        } else if (TextUtils.equals(getIntent().getStringExtra(CODE), "10001")) {
            // Every code other than "0", whether listed here, unlisted or missing, ends in
            // getSaoMa with the "next" message, so these branches all behave the same.
            getSaoMa(getIntent().getStringExtra("next"));
        } else if (TextUtils.equals(getIntent().getStringExtra(CODE), "10002")) {
            getSaoMa(getIntent().getStringExtra("next"));
        } else if (TextUtils.equals(getIntent().getStringExtra(CODE), "10003")) {
            getSaoMa(getIntent().getStringExtra("next"));
        } else if (TextUtils.equals(getIntent().getStringExtra(CODE), "10004")) {
            getSaoMa(getIntent().getStringExtra("next"));
        } else if (TextUtils.equals(getIntent().getStringExtra(CODE), "10006")) {
            getSaoMa(getIntent().getStringExtra("next"));
        } else if (TextUtils.equals(getIntent().getStringExtra(CODE), "10007")) {
            getSaoMa(getIntent().getStringExtra("next"));
        } else {
            getSaoMa(getIntent().getStringExtra("next"));
        }

    }

    /**
     * Switches the screen to its failure state. The cancel button is hidden and the main button,
     * relabelled, restarts scanning and closes this screen.
     */
    private void getSaoMa(String s) {
        imgInfo.setImageResource(R.drawable.record_cw_img_scan_cancel);
        tvXxinfoa.setText(s);
        btnSureLogin.setText("重新扫码");
        btnSureCancel.setVisibility(View.GONE);
        btnSureLogin.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(SureTwoLoginActivity.this, ScanLoginActivity.class);
            startActivity(intent);
            finish();
        });
    }

    /**
     * Shared by the request path and the native jump below. Both callbacks dismiss the loading
     * indicator before anything else.
     */
    Monitor monitor = new Monitor() {
        @Override
        public void ok(String s) {
            dismissLoading();
            Log.d("=======>>>ok", s);
            if (otherEvent == 0) {
                RequestModel model = new RequestModel();
                // After a successful request with otherEvent 0, the native page is opened through
                // jumpToPage, passing this same monitor again.
                ScanHelper.getInstance().jumpToPage(scanBean.getParamOther().getAnAdress(), model, monitor);
            } else if (otherEvent == 1) {//H5
                // Same placeholder substitution as the no-address H5 path in initView, applied
                // after the request succeeds.
                String h5Adress = TextUtils.isEmpty(scanBean.getParamOther().getH5Adress()) ? "" : scanBean.getParamOther().getH5Adress();
                if (h5Adress.contains("$1$")) {
                    h5Adress = h5Adress.replace("$1$", employeeNo);
                }
                if (h5Adress.contains("$2$")) {
                    h5Adress = h5Adress.replace("$2$", tauthUserId);
                }
                if (h5Adress.contains("$3$")) {
                    h5Adress = h5Adress.replace("$3$", sessionId);
                }
                Log.d("=======>>>h5", h5Adress);
                ARouter.getInstance().build("/singleweb/ui/webactivity").withString("url", h5Adress).withString("title", "").navigation();
            } else {
                // For any other otherEvent, the response is parsed as JSON and its "msg" is shown,
                // or the fallback text when "msg" is empty or missing. Input that is not JSON also
                // gets the fallback text, and finally closes the screen in every case.
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msg = jsonObject.optString("msg");
                    // Example: {"msg":"expired"} shows "expired", while {"code":1} shows the
                    // fallback text.
                    ToastUtils.showShort(!TextUtils.isEmpty(msg) ? msg : "扫码失败,请联系管理员!");
                } catch (Exception e) {
                    ToastUtils.showShort("扫码失败,请联系管理员!");
                } finally {
                    finish();
                }
            }
        }

        @Override
        public void err(String s) {
            Log.e("=========?>>>", s);
            // A failed request shows the raw error text as a toast and closes the screen, whatever
            // otherEvent holds.
            dismissLoading();
            ToastUtils.showShort(s);
            finish();
        }
    };


    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the setup done by the base class falls inside
        // the traced span.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press for QAPM and then leaves the handling to the base class unchanged.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // The restart hooks bracket super.onRestart so that QAPM times only the framework restart.
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        // The begin and end resume hooks sit on either side of super.onResume.
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // Marks the activity as started in QAPM's application-state monitor before the framework
        // start runs.
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Marks the activity as stopped in QAPM's state monitor. No end hook follows super.onStop.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
