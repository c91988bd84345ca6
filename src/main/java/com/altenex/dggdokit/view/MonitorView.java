/*
 * Runs a floating overlay meter that shows FPS, CPU, memory and network figures, each colour-coded
 * by thresholds. Tapping its show_log view opens a LogBottomSelectDialog with the entries held by
 * ResponseDataHandler. The constructor inflates the layout, wires the log button, seeds each
 * readout and gets the WindowManager. showMonitorView adds the view as an overlay window with a
 * drag touch listener, and removeViewFromWindow takes it off; isMonitoring records which of the
 * two ran last. Each onShow method records its raw value in an in-memory list, then posts the text
 * and colour change to the view. checkFloatPermission and requestFloatPermission let a caller
 * check for and request overlay permission.
 */
package com.altenex.dggdokit.view;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.altenex.dggdokit.R;
import com.altenex.dggdokit.ResponseDataHandler;
import com.altenex.dggdokit.adapter.LogAdapter;
import com.altenex.dggdokit.bean.ResponseBean;
import com.altenex.dggdokit.bean.ResultBean;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.altenex.dggutil.ActivityUtils;

public class MonitorView {
    /**
     * Memory baseline; while it is above zero, the memory colour thresholds scale with it instead
     * of using the fixed 75 and 125 limits.
     */
    private float bootMem;

    /**
     * Auto makes the formatters choose a unit from the size; only formatFileSize ever picks Byte.
     */
    public enum SizeUnit {
        Byte,
        KB,
        MB,
        GB,
        TB,
        Auto,
    }

    private View monitorView;
    private TextView cpuText;
    private TextView fpsText;
    private TextView pssText;
    private WindowManager windowManager;
    private TextView netState;
    private Context mcontext;
    private List<String> cpus = new ArrayList<>();//整个app使用cpu,looper线程使用cpu
    private List<String> allCpus= new ArrayList<>();//整个cpu使用使用占比
    /**
     * Like the lists around it, this one gets one string per matching onShow call, with a unit
     * suffix where that method adds one.
     */
    private List<String> fpss = new ArrayList<>();
    private List<String> psss = new ArrayList<>();
    private List<String> privateDirtys = new ArrayList<>();
    private List<String> nets = new ArrayList<>();
    private List<ResultBean> resultBeens = new ArrayList<>();
    /**
     * Keeps one decimal, so for example 3.14159 prints as "3.1".
     */
    DecimalFormat df = new DecimalFormat("##0.0");
    /**
     * Reassigned from the ResponseDataHandler singleton by each initData call. The dialog's clear
     * action empties whatever list getList returned.
     */
    List<ResponseBean> list;
    private boolean isMonitoring = false;
    /**
     * Passed as the op argument to AppOpsManager.checkOp in the reflective check used before
     * Android M.
     */
    private final int OP_SYSTEM_ALERT_WINDOW = 24;

    public MonitorView(Context context) {
        this.mcontext = context;
        // Inflated with no parent, because the view becomes the root of its own overlay window.
        monitorView = LayoutInflater.from(context).inflate(R.layout.dokit_view_meter, null);
        initData();
        monitorView.findViewById(R.id.show_log).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Avoids stacking a second dialog over one that is already showing.
                if (logBottomSelectDialog != null && logBottomSelectDialog.isShowing()) {
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                // The dialog needs an Activity context to show, so nothing happens when no top
                // activity is known.
                if (ActivityUtils.getTopActivity() == null) {
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                // Fetches the list again so the new adapter sees the current entries.
                initData();

                logAdapter = new LogAdapter(mcontext,list);

                logBottomSelectDialog = new LogBottomSelectDialog.Builder(ActivityUtils.getTopActivity())
                        .adapter(logAdapter)
                        .build();
                // Clear empties both the shared list and the adapter's own data, so the view and
                // the source stay in step.
                logBottomSelectDialog.setClearOnClickListener(v1 -> {
                    list.clear();
                    logAdapter.clearLog();
                });
                // Any exception from show is printed and swallowed; the logBottomSelectDialog
                // field then still points at a dialog that is not showing.
                try {
                    logBottomSelectDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        fpsText = (TextView) monitorView.findViewById(R.id.fps);
        // Seeding with 60 and zeros gives each readout text and a green colour before the first
        // real sample arrives.
        onShowFPS(60);
        cpuText = (TextView) monitorView.findViewById(R.id.cpu);
        onShowCPU(0f);
        pssText = (TextView) monitorView.findViewById(R.id.mem_pss);
        onShowPss(0f);
        netState = (TextView) monitorView.findViewById(R.id.net_state);
        onShowNetState(0);
        windowManager = (WindowManager) monitorView.getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    LogBottomSelectDialog logBottomSelectDialog;
    LogAdapter logAdapter;

    private void initData() {
        list = ResponseDataHandler.getInstance().getList();
    }

    /**
     * Calls AppOpsManager.checkOp(op, uid, package) by reflection on KitKat and later, and returns
     * true only for MODE_ALLOWED. If reflection throws, the error is printed and the method falls
     * through to return true; before KitKat it always returns true.
     */
    private boolean checkOp(Context context, int op) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Method method = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                int property = (Integer) method.invoke(manager, op,
                        Binder.getCallingUid(), context.getPackageName());
                if (AppOpsManager.MODE_ALLOWED == property) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return true;
        }
        return true;
    }

    /**
     * The result depends on the API level. Below KitKat it returns true. From KitKat up to M it
     * does a reflective AppOps check. From M up to O it uses Settings.canDrawOverlays. From O on
     * it uses canDrawOverlays or the app-op mode.
     */
    public boolean checkFloatPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                //通过反射只需Context的AppOpsManager
                Class<?> clazz = Class.forName("android.content.Context");
                Field field = clazz.getDeclaredField("APP_OPS_SERVICE");
                field.setAccessible(true);
                // APP_OPS_SERVICE is static, so the argument to get is ignored; any value that is
                // not a String counts as not granted.
                Object obj = field.get(clazz);
                if (!(obj instanceof String)) {
                    return false;
                }
                String str = (String) obj;
                obj = clazz.getMethod("getSystemService", String.class).invoke(context, str);
                clazz = Class.forName("android.app.AppOpsManager");
                Field field2 = clazz.getDeclaredField("MODE_ALLOWED");
                field2.setAccessible(true);
                Method method = clazz.getMethod("checkOp", int.class, int.class, String.class);
                int result = (Integer) method.invoke(obj, OP_SYSTEM_ALERT_WINDOW, Binder.getCallingUid(),
                        context.getPackageName());
                // The result is compared with MODE_ALLOWED, which is also read by reflection; any
                // failure along this path returns false.
                return result == field2.getInt(clazz);

            } catch (Exception e) {
                return false;
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 8.0手机以上
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                if (appOpsManager == null) {
                    return false;
                }
                int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                        android.os.Process.myUid(), context.getPackageName());
                // On O and later, either canDrawOverlays or an op mode of MODE_ALLOWED or
                // MODE_IGNORED counts as granted.
                return Settings.canDrawOverlays(context)
                        || mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_IGNORED;
            } else {
                // 6.0-8.0
                return Settings.canDrawOverlays(context);
            }
        }

    }


    /**
     * 浮窗权限申请
     *
     * @param REQUEST_PERMISSION 申请码
     * @param context
     */
    public void requestFloatPermission(int REQUEST_PERMISSION, Context context) {
        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        Intent intent;
        intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        // The package URI opens the overlay settings page for this app. The user's choice comes
        // back to the activity's onActivityResult with REQUEST_PERMISSION.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        activity.startActivityForResult(intent, REQUEST_PERMISSION);
    }


    /**
     * 显示监控图标
     */
    public void showMonitorView() {
        isMonitoring = true;
        addViewToWindow(monitorView);
    }

    private void addViewToWindow(View view) {
        // Wraps the meter's size and is not focusable, so key input still goes to the app
        // underneath; translucent format keeps the view's alpha.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT
                , WindowManager.LayoutParams.WRAP_CONTENT
                , WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                , PixelFormat.TRANSLUCENT);
        params.x = 0;
        params.y = 0;
        // With START|TOP gravity, x and y are offsets from the top-left corner. The same params
        // object goes to MonitorTouchListener together with the window manager.
        params.gravity = Gravity.START | Gravity.TOP;
        // From Android O, apps must use TYPE_APPLICATION_OVERLAY for overlay windows, so it
        // replaces TYPE_PHONE there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        windowManager.addView(view, params);
        MonitorTouchListener touchListener = new MonitorTouchListener(params, windowManager);
        view.setOnTouchListener(touchListener);
        view.setHapticFeedbackEnabled(false);
    }

    /**
     * 隐式展示监控图标
     */
    public void removeViewFromWindow() {
        // Call this only after showMonitorView has added the view: WindowManager.removeView throws
        // for a view it is not showing.
        if (monitorView != null) {
            isMonitoring = false;
            windowManager.removeView(monitorView);
        }
    }

    public boolean isMonitoring() {
        return isMonitoring;
    }

    /**
     * 显示FPS
     * fps>=60 绿色，30<=fps<60 黄色，fps<30 红色
     */
    public void onShowFPS(final int fps) {
        // The value is recorded even when the text view is missing, so the history keeps every
        // call.
        fpss.add(fps + "");
        if (fpsText == null) {
            return;
        }
        // Posting runs the update on the view's thread, so callers on any thread can report
        // values.
        fpsText.post(new Runnable() {
            @Override
            public void run() {
                // For example, 45 fps is at least 30 but below 60, so it shows yellow.
                if (fps >= 60) {
                    fpsText.setTextColor(mcontext.getResources().getColor(R.color.green));
                } else if (fps >= 30) {
                    fpsText.setTextColor(mcontext.getResources().getColor(R.color.yellow));
                } else {
                    fpsText.setTextColor(mcontext.getResources().getColor(R.color.red));
                }
                fpsText.setText(String.format("FPS:%d", fps));
            }
        });
    }

    /**
     * 显示CPU
     * cpu >= 60% 红色，30%<=cpu<60% 黄色，cpu<30% 绿色
     */
    public void onShowCPU(final float usage) {
        cpus.add(usage + "%");
        if (cpuText == null) {
            return;
        }
        cpuText.post(new Runnable() {
            @Override
            public void run() {
                // For example, a usage of 45.64 is yellow and displays as "CPU:45.6%".
                if (usage >= 60) {
                    cpuText.setTextColor(mcontext.getResources().getColor(R.color.red));
                } else if (usage >= 30) {
                    cpuText.setTextColor(mcontext.getResources().getColor(R.color.yellow));
                } else {
                    cpuText.setTextColor(mcontext.getResources().getColor(R.color.green));
                }
                cpuText.setText("CPU:" + df.format(usage) + "%");
            }
        });
    }

    /**
     * 显示内存占用情况
     */
    public void onShowPss(final float pss) {
        psss.add(pss + "m");

        if (pssText == null) {
            return;
        }
        pssText.post(() -> {
            // With a baseline of 40, readings of 100 or more show red and readings of 60 or more
            // show yellow; without a baseline, the fixed limits of 125 and 75 apply.
            if (bootMem > 0) {
                if (pss >= bootMem * 2.5) {
                    pssText.setTextColor(mcontext.getResources().getColor(R.color.red));
                } else if (pss >= bootMem * 1.5) {
                    pssText.setTextColor(mcontext.getResources().getColor(R.color.yellow));
                } else {
                    pssText.setTextColor(mcontext.getResources().getColor(R.color.green));
                }
            } else {
                if (pss >= 125) {
                    pssText.setTextColor(mcontext.getResources().getColor(R.color.red));
                } else if (pss >= 75) {
                    pssText.setTextColor(mcontext.getResources().getColor(R.color.yellow));
                } else {
                    pssText.setTextColor(mcontext.getResources().getColor(R.color.green));
                }
            }
            pssText.setText("内存:" + df.format(pss) + "m");
        });
    }

    /**
     * 设置内存基准点
     */
    public void setBootMem(float pss) {
        // A value of zero or less turns the baseline-relative thresholds back off.
        this.bootMem = pss;
    }

    /**
     * 显示流量
     */
    public void onShowNetState(final double state) {
        // The value is taken as kilobytes per second, the unit formaSize expects.
        nets.add(String.valueOf(state));
        if (netState == null){
            return;
        }
        netState.post(new Runnable() {
            @Override
            public void run() {
                // The limits of 500 and 100 use the same KB/s units as the value passed to
                // formaSize below.
                if (state >= 500) {
                    netState.setTextColor(mcontext.getResources().getColor(R.color.red));
                } else if (state >= 100) {
                    netState.setTextColor(mcontext.getResources().getColor(R.color.yellow));
                } else {
                    netState.setTextColor(mcontext.getResources().getColor(R.color.green));
                }
                netState.setText("流量:" + formaSize(state, SizeUnit.Auto));
            }
        });

    }

    /**
     * 单位换成KB、MB、GB
     */
    public String getPrintSize(double size) {
        //少于1024时直接以KB/s为单位，否则先除以1024
        if (size < 1024) {
            // Values below 1024 come back unformatted through String.valueOf, so 500 becomes
            // "500.0KB/s" while larger values get two decimals.
            return String.valueOf(size) + "KB/s";
        } else {
            size = size / 1024;
        }
        //除以1024之后少于1024，则以MB/s为单位，否则以GB/s为单位
        if (size < 1024) {
            // For example, 2048 is divided once to 2.0 and comes back as "2.00MB/s".
            return String.format(Locale.US, "%.2fMB/s", size);
        } else {
            size = size / 1024;
            return String.format(Locale.US, "%.2fGB/s", size);
        }
    }

    /**
     * 流量大小转成KB MB GB
     *
     * @param size 流量大小，KB
     * @param unit 目标单位，例如 SizeUnit.KB
     */
    public static String formaSize(double size, SizeUnit unit) {
        // Negative sizes return a fixed placeholder text instead of a number.
        if (size < 0) {
            return "未知大小";
        }
        // The input is in KB, so Auto's limits go up by steps of 1024; for example, 1536 picks MB
        // and prints "1.50MB/s".
        if (unit == SizeUnit.Auto) {
            if (size < 1024) {
                unit = SizeUnit.KB;
            } else if (size < 1024 * 1024) {
                unit = SizeUnit.MB;
            } else if (size < 1024 * 1024 * 1024) {
                unit = SizeUnit.GB;
            } else {
                unit = SizeUnit.TB;
            }
        }
        switch (unit) {
            case KB:
                return String.format(Locale.US, "%.2fKB/s", size);
            case MB:
                return String.format(Locale.US, "%.2fMB/s", size / 1024);
            case GB:
                return String.format(Locale.US, "%.2fGB/s", size / (1024 * 1024));
            case TB:
                // The divisors are powers of 1024 of KB; 1024*1024*1024 still fits in an int.
                return String.format(Locale.US, "%.2fTB/s", size / (1024 * 1024 * 1024));
            // Only an explicit Byte or Auto could get here, because Auto is always replaced above;
            // the value then prints raw, with a "B" suffix and no rate.
            default:
                return size + "B";
        }
    }

    /**
     * 字节数转成KB MB GB
     *
     * @param fileSize 字节数，B
     * @param unit     目标单位，例如 SizeUnit.KB
     */
    public static String formatFileSize(long fileSize, SizeUnit unit) {
        // Works like formaSize, but its input is a byte count, so every unit sits one 1024 step
        // lower and no "/s" is added.
        if (fileSize < 0) {
            return "未知大小";
        }
        if (unit == SizeUnit.Auto) {
            if (fileSize < 1024) {
                unit = SizeUnit.Byte;
            } else if (fileSize < 1024 * 1024) {
                unit = SizeUnit.KB;
            } else if (fileSize < 1024 * 1024 * 1024) {
                unit = SizeUnit.MB;
            } else if (fileSize < (long) 1024 * 1024 * 1024 * 1024) {
                unit = SizeUnit.GB;
            } else {
                unit = SizeUnit.TB;
            }
        }
        switch (unit) {
            case KB:
                // For example, 1536 bytes prints as "1.50KB".
                return String.format(Locale.US, "%.2fKB", (double) fileSize / 1024);
            case MB:
                return String.format(Locale.US, "%.2fMB", (double) fileSize / (1024 * 1024));
            case GB:
                return String.format(Locale.US, "%.2fGB", (double) fileSize / (1024 * 1024 * 1024));
            case TB:
                return String.format(Locale.US, "%.2fTB", (double) fileSize / ((long) 1024 * 1024 * 1024 * 1024));
            case Byte:
                return fileSize + "B";
            default:
                return fileSize + "B";
        }
    }
    /**
     * Only records the overall CPU figure, rounded to a whole percent (12.6 becomes "13%"), and
     * logs the raw value; no view is updated.
     */
    public void onShowCpuSate(final float usage) {
        allCpus.add(Math.round(usage) + "%");
        Log.i("LHD", "CPU总的使用率: " + usage);
    }

}
