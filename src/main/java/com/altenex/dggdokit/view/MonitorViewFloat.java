/*
 * Shows a floating performance meter over the app's foreground windows through EasyFloat, with
 * text readouts for FPS, CPU, memory PSS and network traffic. One shared instance comes from
 * with(), and setContext must be called before showMonitorView, because showWindow returns without
 * showing anything when the context is null or the overlay permission check fails. The onShow*
 * methods append each sample to an in-memory list and, once the layout has been inflated, post a
 * colour and text update to the matching TextView so the change runs on that view's UI thread.
 * Tapping the show_log button opens a bottom dialog listing the responses held by
 * ResponseDataHandler.
 */
package com.altenex.dggdokit.view;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.altenex.dggdokit.R;
import com.altenex.dggdokit.ResponseDataHandler;
import com.altenex.dggdokit.adapter.LogAdapter;
import com.altenex.dggdokit.bean.ResponseBean;
import com.altenex.dggdokit.bean.ResultBean;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.permission.PermissionUtils;

import net.altenex.dggutil.ActivityUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MonitorViewFloat {

    /**
     * Shared instance, created lazily on the first with() call.
     */
    private static MonitorViewFloat floatTrtc;
    private TextView fpsText;
    private TextView cpuText;
    private TextView pssText;
    private TextView netState;

    /**
     * Sample histories: each onShow* call appends one entry, even before the views exist, and
     * nothing in this class removes entries.
     */
    private List<String> cpus = new ArrayList<>();
    private List<String> allCpus = new ArrayList<>();
    private List<String> fpss = new ArrayList<>();
    private List<String> psss = new ArrayList<>();
    private List<String> privateDirtys = new ArrayList<>();
    private List<String> nets = new ArrayList<>();
    private List<ResultBean> resultBeens = new ArrayList<>();
    /**
     * Formats with one decimal place, e.g. 45.67 becomes "45.7".
     */
    DecimalFormat df = new DecimalFormat("##0.0");

    /**
     * Synchronized so two threads calling this for the first time still get the same instance.
     */
    public static synchronized MonitorViewFloat with() {
        if (floatTrtc == null) {
            floatTrtc = new MonitorViewFloat();
        }
        return floatTrtc;
    }

    Context mContext;

    public void showMonitorView() {
        showWindow();
    }

    public MonitorViewFloat setContext(Context mContext) {
        this.mContext = mContext;
        return this;
    }

    /**
     * Clearing the flags means the next showMonitorView inflates the layout again and reassigns
     * the view fields.
     */
    public void dismiss() {
        isInit = false;
        isMonitoring = false;
        EasyFloat.dismiss();
    }

    public boolean isShow() {
        return EasyFloat.isShow();
    }

    private boolean isMonitoring = false;
    private boolean isInit = false;

    /**
     * The early returns leave isMonitoring false, so isMonitoring() reports whether a show was
     * actually attempted.
     */
    private void showWindow() {
        if (mContext == null) return;
        if (!PermissionUtils.checkPermission(mContext)) return;
        isMonitoring = true;


        EasyFloat.with(mContext)
                // 设置浮动View
                .setLayout(R.layout.dokit_view_meter, view -> {
                    // The guard keeps a second dialog from stacking on one that is already
                    // visible.
                    view.findViewById(R.id.show_log).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (logBottomSelectDialog != null && logBottomSelectDialog.isShowing()){
                                return;
                            }
                            Activity activity = ActivityUtils.getTopActivity();
                            if (activity == null){
                                return;
                            }
                            // The list is fetched again on each tap so the dialog shows the
                            // current responses; the clear button empties that same list and the
                            // adapter together.
                            initData();
                            logAdapter = new LogAdapter(mContext, list);
                            logBottomSelectDialog = new LogBottomSelectDialog.Builder(ActivityUtils.getTopActivity())
                                    .adapter(logAdapter).build();
                            logBottomSelectDialog.setClearOnClickListener(v1 -> {
                                list.clear();
                                logAdapter.clearLog();
                            });
                            // An exception while showing is only printed, so a failed show does
                            // not propagate out of the click handler.
                            try {
                                logBottomSelectDialog.show();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    // Each view is given a starting reading (FPS 60 shows green, the others 0 also
                    // green); these calls also append to the sample lists.
                    isInit = true;
                    fpsText =  view.findViewById(R.id.fps);
                    onShowFPS(60);
                    cpuText =  view.findViewById(R.id.cpu);
                    onShowCPU(0);
                    pssText =  view.findViewById(R.id.mem_pss);
                    onShowPss(0);
                    netState =  view.findViewById(R.id.net_state);
                    onShowNetState(0);
                })
                .setShowPattern(ShowPattern.FOREGROUND)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setGravity(Gravity.TOP | Gravity.LEFT, dip2px(mContext, 5), dip2px(mContext, 25))
                .show();
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 5dp at density 2.75 gives
     * 13.75 + 0.5 = 14.25, so 14.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    LogAdapter logAdapter;
    LogBottomSelectDialog logBottomSelectDialog;
    List<ResponseBean> list;

    final void initData() {
       list = ResponseDataHandler.getInstance().getList();

    }


    public boolean isMonitoring() {
        return isMonitoring;
    }

    /**
     * Higher is better here: 60 or more is green, 30 to 59 yellow, below 30 red, e.g. 45 shows
     * yellow "FPS:45".
     */
    public void onShowFPS(int fps) {
        fpss.add("" + fps);
        // Before the layout is inflated the sample is still recorded but no UI update is posted.
        if (fpsText == null) return;
        fpsText.post(new Runnable() {
            @Override
            public void run() {
                if (fps >= 60) {
                    fpsText.setTextColor(mContext.getResources().getColor(R.color.green));
                } else if (fps >= 30) {
                    fpsText.setTextColor(mContext.getResources().getColor(R.color.yellow));
                } else {
                    fpsText.setTextColor(mContext.getResources().getColor(R.color.red));
                }
                fpsText.setText(String.format("FPS:%d", fps));
            }
        });

    }

    /**
     * Colours run the other way from FPS: 60% or more is red, 30 to 59.9 yellow, e.g. 72.34 shows
     * red "CPU:72.3%".
     */
    public void onShowCPU(float cpu) {
        cpus.add(cpu + "%");
        if (cpuText == null) return;
        cpuText.post(() -> {
            if (cpu >= 60) {
                cpuText.setTextColor(mContext.getResources().getColor(R.color.red));
            } else if (cpu >= 30) {
                cpuText.setTextColor(mContext.getResources().getColor(R.color.yellow));
            } else {
                cpuText.setTextColor(mContext.getResources().getColor(R.color.green));
            }
            cpuText.setText("CPU:" + df.format(cpu) + "%");
        });
    }

    /**
     * With a baseline set, limits scale from it: bootMem 40 gives red at 100 or more and yellow at
     * 60 or more; with no positive baseline the fixed limits 125 and 75 apply.
     */
    public void onShowPss(float pss) {
        psss.add(pss + "m");
        if (pssText == null) return;
        pssText.post(() -> {
            //检测内存
            if (bootMem > 0) {
                if (pss >= bootMem * 2.5) {
                    pssText.setTextColor(mContext.getResources().getColor(R.color.red));
                } else if (pss >= bootMem * 1.5) {
                    pssText.setTextColor(mContext.getResources().getColor(R.color.yellow));
                } else {
                    pssText.setTextColor(mContext.getResources().getColor(R.color.green));
                }
            } else {
                if (pss >= 125) {
                    pssText.setTextColor(mContext.getResources().getColor(R.color.red));
                } else if (pss >= 75) {
                    pssText.setTextColor(mContext.getResources().getColor(R.color.yellow));
                } else {
                    pssText.setTextColor(mContext.getResources().getColor(R.color.green));
                }
            }
            pssText.setText("内存:" + df.format(pss) + "m");
        });
    }

    //启动内存基准值
    private float bootMem;

    /**
     * bootMem is read when the posted update runs, so a value set after onShowPss but before that
     * update is still used.
     */
    public void setBootMem(float bootMem) {
        this.bootMem = bootMem;
    }

    /**
     * The value is treated as KB per second: 500 or more is red, 100 or more yellow, e.g. 250
     * shows yellow "流量:250.00KB/s".
     */
    public void onShowNetState(double state) {
        nets.add("" + state);
        if (netState == null) return;
        netState.post(new Runnable() {
            @Override
            public void run() {
                if (state >= 500) {
                    netState.setTextColor(mContext.getResources().getColor(R.color.red));
                } else if (state >= 100) {
                    netState.setTextColor(mContext.getResources().getColor(R.color.yellow));
                } else {
                    netState.setTextColor(mContext.getResources().getColor(R.color.green));
                }
                netState.setText("流量:" + formaSize(state, SizeUnit.Auto));

            }
        });

    }

    /**
     * Input is KB per second; e.g. 1536 becomes 1.5, then 150, giving "1.50MB/s", while 512 stays
     * as "512.0KB/s"; 2097152 becomes 2048 MB, then 2048 * 100 / 1024 = 200, giving "2.00GB/s".
     */
    public String getPrintSize(double size) {
        //小于1024时直接以KB/s为单位，否则先除以1024
        if (size < 1024) {
            return String.valueOf(size) + "KB/s";
        } else {
            size = size / 1024;
        }
        if (size < 1024) {
            //乘以100后分别取商和余数拼接
            size = size * 100;
            return String.valueOf(((long) size / 100)) + "."
                    + String.format(Locale.US, "%02d", ((long) size % 100)) + "MB/s";
        } else {
            //以GB为单位时先除以1024再作同样的处理
            size = size * 100 / 1024;
            return String.valueOf(((long) size / 100)) + "."
                    + String.format(Locale.US, "%02d", ((long) size % 100)) + "GB/s";
        }
    }

    /**
     * The input is taken as KB, so Auto picks KB below 1024, e.g. 2048 gives "2.00MB/s"; a
     * negative value returns the text for unknown size, and an explicit Byte unit falls to default
     * and prints the raw number with "B".
     */
    public static String formaSize(double bytes, SizeUnit unit) {
        if (bytes < 0) {
            return "未知大小";
        }
        if (unit == SizeUnit.Auto) {
            if (bytes < 1024) {
                unit = SizeUnit.KB;
            } else if (bytes < 1024 * 1024) {
                unit = SizeUnit.MB;
            } else if (bytes < 1024 * 1024 * 1024) {
                unit = SizeUnit.GB;
            } else {
                unit = SizeUnit.TB;
            }
        }
        switch (unit) {
            case KB:
                return String.format(Locale.US, "%.2fKB/s", bytes);
            case MB:
                return String.format(Locale.US, "%.2fMB/s", bytes / 1024);
            case GB:
                return String.format(Locale.US, "%.2fGB/s", bytes / 1024 / 1024);
            case TB:
                return String.format(Locale.US, "%.2fTB/s", bytes / 1024 / 1024 / 1024);
            default:
                return bytes + "B";
        }
    }

    /**
     * The TB threshold uses 1024L because 1024 to the fourth power overflows int; e.g. 1536 bytes
     * resolves to KB and gives "1.50KB".
     */
    public static String formatFileSize(long bytes, SizeUnit unit) {
        if (bytes < 0) {
            return "未知大小";
        }
        if (unit == SizeUnit.Auto) {
            if (bytes < 1024) {
                unit = SizeUnit.Byte;
            } else if (bytes < 1024 * 1024) {
                unit = SizeUnit.KB;
            } else if (bytes < 1024 * 1024 * 1024) {
                unit = SizeUnit.MB;
            } else if (bytes < 1024L * 1024 * 1024 * 1024) {
                unit = SizeUnit.GB;
            } else {
                unit = SizeUnit.TB;
            }
        }
        switch (unit) {
            case KB:
                return String.format(Locale.US, "%.2fKB", (double) bytes / 1024);
            case MB:
                return String.format(Locale.US, "%.2fMB", (double) bytes / 1024 / 1024);
            case GB:
                return String.format(Locale.US, "%.2fGB", (double) bytes / 1024 / 1024 / 1024);
            case TB:
                return String.format(Locale.US, "%.2fTB", (double) bytes / 1024 / 1024 / 1024 / 1024);
            case Byte:
            default:
                return bytes + "B";
        }
    }

    /**
     * Auto is replaced by a concrete unit inside the formatters before their switch runs.
     */
    public enum SizeUnit {
        Byte,
        KB,
        MB,
        GB,
        TB,
        Auto
    }

    /**
     * Only records the rounded value (12.6 becomes "13%") and logs it; no view is updated.
     */
    public void onShowCpuSate(float cpu) {
        allCpus.add(Math.round(cpu) + "%");
        Log.i("LHD", "CPU总的使用率: " + cpu);

    }

}
