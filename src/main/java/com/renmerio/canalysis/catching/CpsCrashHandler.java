package com.renmerio.canalysis.catching;

import android.content.Context;
import android.util.Log;

import com.renmerio.canalysis.service.AnalysisService;
import com.renmerio.mmkv.helper.CpsMMKVHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * 崩溃收集：把未捕获异常的堆栈写进本地日志文件，记下文件路径（"fileName"）和一条崩溃事件，
 * 下次启动时 AnalysisService.trackEventCrashJson 上传该文件。之后交给原来的处理器。
 */
public class CpsCrashHandler implements Thread.UncaughtExceptionHandler {

    private static volatile CpsCrashHandler instance;

    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    private CpsCrashHandler() {
    }

    public static CpsCrashHandler getInstance() {
        if (instance == null) {
            synchronized (CpsCrashHandler.class) {
                if (instance == null) {
                    instance = new CpsCrashHandler();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            String path = saveCrashFile(throwable);
            CpsMMKVHelper.with().putString("fileName", path);
            AnalysisService.getInstance().eventAppCrashedUrl(path);
        } catch (Throwable e) {
            Log.e("CpsCrashHandler", "保存崩溃日志失败", e);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }

    private String saveCrashFile(Throwable throwable) throws Exception {
        File dir = new File(context.getFilesDir(), "crash");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "crash_" + System.currentTimeMillis() + ".log");
        try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
            throwable.printStackTrace(writer);
        }
        return file.getAbsolutePath();
    }
}
