/*
 * Debug screen for launching and updating offline H5 packages, mini programs and URLs through
 * MPNebula. onCreate builds a launch query from ChipsMpaasJump's buffer plus any text typed into
 * the edit field, and every edit rebuilds it. List positions 0 to 2 open MpassIDSheet, whose
 * callback routes, updates, starts or opens the entered value. Position 3 updates all apps, and
 * position 4 scans a QR code to start a preview or debug session. startApp, startUrl and the scan
 * launch all carry the query in their Bundle. The other lifecycle overrides wrap the framework
 * calls with QAPM instrumentation.
 */
package com.dalmevia.mpaas.page;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.android.phone.scancode.export.ScanCallback;
import com.alipay.android.phone.scancode.export.ScanRequest;
import com.alipay.android.phone.scancode.export.adapter.MPScan;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.dalmevia.mpaas.R;
import com.dalmevia.mpaas.dialog.MpassIDSheet;
import com.dalmevia.mpaas.utils.ChipsMpaasJump;
import com.mpaas.mas.adapter.api.MPLogger;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.mpaas.nebula.adapter.api.MPTinyHelper;
import com.mpaas.nebula.adapter.api.MpaasNebulaUpdateCallback;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MpaasDebugActivity extends AppCompatActivity {
    private TextView infoView, tv_tip;
    private EditText edit;
    private ListView list_mpaas;
    private ArrayAdapter adapter;
    /**
     * Backs the list adapter, so the order in which initItems adds entries fixes the positions
     * handled in the click switch.
     */
    List<String> items = new ArrayList<>();
    String head = "启动参数：";
    /**
     * Launch parameters sent in the Bundle for sheet launches and scans; replaced on every text
     * change rather than appended to.
     */
    String query = "";
    String tip = "当前界面配置的白名单为：12345678，所有启动参数都是key=v,多个启动参数通过&符号拼接，当v为非包装类型的时候，v赋值为对象的json对象，json对象不通过双引号包裹";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the measured span covers the framework's
        // creation work; it ends at activityCreateEndIns on the last line of onCreate.
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpaas_debug);
        // The last character of the combined text is dropped, and query takes everything after the
        // full-width colon; for example, a buffer of "a=1&b=2&" gives query "a=1&b=2".
        head += new ChipsMpaasJump().getBuffer();
        head = head.substring(0, head.length() - 1);
        query = head.substring(head.indexOf("：") + 1);
        MPLogger.setUserId("12345678");
        infoView = findViewById(R.id.tv_info);
        edit = findViewById(R.id.edit);
        tv_tip = findViewById(R.id.tv_tip);
        // Must run after infoView and tv_tip are looked up, because initItems sets their text.
        initItems();
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilt from head each time, so earlier edits do not pile up; with head's query
                // "a=1" and typed "b=2" this gives "a=1&b=2", and with an empty field it ends in
                // "&".
                query = head.substring(head.indexOf("：") + 1) + "&" + edit.getText().toString();
                infoView.setText(head + "&" + edit.getText().toString());
            }
        });
        list_mpaas = findViewById(R.id.list_mpaas);
        adapter = new ArrayAdapter(MpaasDebugActivity.this, android.R.layout.simple_list_item_1, items);
        list_mpaas.setAdapter(adapter);
        list_mpaas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Paired with onItemClickExit after the switch, so the instrumented span covers
                // the whole click handling.
                QAPMActionInstrumentation.onItemClickEnter(view, position, this);
                Tracker.onItemClick(parent, view, position, id);
                // Positions 0 to 2 pass the position itself as the sheet type; any position past 4
                // does nothing.
                switch (position) {
                    case 0:
                        showIDSheet(0);
                        break;
                    case 1:
                        showIDSheet(1);
                        break;
                    case 2:
                        showIDSheet(2);
                        break;
                    case 3:
                        MPNebula.updateAllApp(new MpaasNebulaUpdateCallback() {
                            @Override
                            public void onResult(final boolean isSuccess, boolean calledFromAlipay) {
                                super.onResult(isSuccess, calledFromAlipay);
                                // The toast is posted through runOnUiThread, so it reaches the
                                // main thread whatever thread delivers the update result.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CpsToastUtils.showSuccess(isSuccess ? "更新成功" : "更新失败");
                                    }
                                });
                            }
                        });
                        break;
                    case 4:
                        scanPreviewOrDebugQRCode();
                        break;

                }
                QAPMActionInstrumentation.onItemClickExit();
            }
        });
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    public void showIDSheet(int type) {
        MpassIDSheet sheet = new MpassIDSheet();
        // One Bundle per sheet, holding the query before the sheet is shown; the callback captures
        // it and later adds backBehavior to it.
        Bundle b = new Bundle();
        b.putString("query", query);
        sheet.setCallBack(new MpassIDSheet.MpaasCallBack() {
            @Override
            public void onCallBack(int type, String id, int update) {
                if (type == 0) {
                    // Update flag 0 comes from the open button and routes to the id; flag 1 comes
                    // from the update button.
                    if (update == 0) {
                        ARouterManager.navApplets(id, false);
                    } else {
                        Map<String, String> list = new HashMap<>();
                        // updateApp takes a map, so the single id is its only key, with an empty
                        // string as its value.
                        list.put(id, "");
                        MPNebula.updateApp(list, new MpaasNebulaUpdateCallback() {
                            @Override
                            public void onResult(final boolean isSuccess, boolean calledFromAlipay) {
                                super.onResult(isSuccess, calledFromAlipay);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CpsToastUtils.showSuccess(isSuccess ? "更新成功" : "更新失败");
                                    }
                                });
                            }
                        }, true);
                    }// 更新普通id
                } else if (type == 1) {
                    // Types 1 and 2 add backBehavior, but type 0 never uses this Bundle.
                    b.putString("backBehavior", "back");
                    MPNebula.startApp(id, b);
                } else if (type == 2) {
                    b.putString("backBehavior", "back");
                    MPNebula.startUrl(id, b);
                }
            }
        }, type);
        sheet.show(getSupportFragmentManager(), "sheet");
    }

    /**
     * Entry order matters: each index matches a case in the click switch in onCreate.
     */
    private void initItems() {
        items.add("输入离线H5的ID");
        items.add("输入小程序的ID");
        items.add("输入URl");
        items.add("更新所有的离线H5界面");
        items.add("扫描小程序二维码-预览与调试");
        infoView.setText(head);
        tv_tip.setText(tip);

    }

    private void scanPreviewOrDebugQRCode() {
        ScanRequest scanRequest = new ScanRequest();
        scanRequest.setScanType(ScanRequest.ScanType.QRCODE);
        MPScan.startMPaasScanActivity(this, scanRequest, new ScanCallback() {
            @Override
            public void onScanResult(boolean isShow, Intent data) {
                // A null result Intent returns without any message, while a result with no URI
                // shows the error toast.
                if (data == null) {
                    return;
                }
                Uri scanUrl = data.getData();
                if (scanUrl == null) {
                    showScanError();
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("backBehavior", "back");
                // The scanned app gets the same query string that the info text shows.
                bundle.putString("query", query);
                bundle.putString("nbupdate", "synctry");
                // 处理预览及调试逻辑
                MPTinyHelper.getInstance().launchIdeQRCode(scanUrl, bundle);
            }
        });
    }

    /**
     * The toast is posted through runOnUiThread so this can be called from the scan callback.
     */
    private void showScanError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CpsToastUtils.showError("扫码失败，请重试！");
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key event is reported to QAPM before the default handling, and its return value is
        // kept.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Begin and end calls wrap super.onRestart, so the measured span covers only the
        // framework's work.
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
        // Start is reported to the state monitor before super.onStart, and the end marker after
        // it.
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Only the stop is reported here, with no end marker.
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
