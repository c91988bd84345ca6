/*
 * Static helpers that collect device, app and runtime facts for reports. Process-wide state lives
 * in static fields: the application context from setSDKContext, a shared CPU tracker, and cached
 * device UUID, session id and processor name. Getters that need the stored context return a
 * fallback such as "0", "phone" or null until setSDKContext has run. They also turn any failure
 * into that fallback. The device UUID is persisted as a properties file under external storage,
 * with writes done later on timer threads and retried.
 */
package com.alivc.live.event.core;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class AliLiveInfoUtils {
    private static Context sAppContext;

    public static final String ALIVC_CONAN_VERSION = "2.0";
    public static final String DATA_DIRECTORY = "AliLiveData";

    /**
     * Keeps the application context rather than the given one, so a passed Activity is not held
     * statically; null is stored as null. The tracker is created if needed and given a first
     * update with the passed context.
     */
    public static void setSDKContext(Context context) {
        sAppContext = context != null ? context.getApplicationContext() : context;
        if (mCpuTracker == null) {
            mCpuTracker = new ProcessCpuTracker();
        }
        mCpuTracker.updateCpuUsages(context);
    }
    public static Context getSDKContext(){
        return sAppContext;
    }

    /**
     * Resolved once at class load; getDeviceUUID creates the directory on demand.
     */
    public static final File ALIVC_DATA_FILE = new File(Environment.getExternalStorageDirectory(), DATA_DIRECTORY);

    private static final String UUID_PROP = "UUID";
    private static final String UUID_FILE = "alilive_data.txt";
    private static String sDeviceUUID = null;

    /**
     * Synchronized so that concurrent first calls read or create a single id. The order is: cached
     * value, then the properties file, then a new random id. Any read failure, including a missing
     * file or directory, is ignored and falls through to generation. A generated id is 32 hex
     * characters, the UUID with its four dashes removed.
     */
    public static synchronized String getDeviceUUID() {
        if (!TextUtils.isEmpty(sDeviceUUID)) {
            return sDeviceUUID;
        }

        File targetIDFile = new File(ALIVC_DATA_FILE, UUID_FILE);
        try {
            boolean success = ALIVC_DATA_FILE.exists() || ALIVC_DATA_FILE.mkdir();

            if (success) {
                Properties props = new Properties();
                FileReader fileReader = new FileReader(targetIDFile);
                props.load(fileReader);
                fileReader.close();
                sDeviceUUID = props.getProperty(UUID_PROP);
            }
        } catch (Throwable e) {
        }

        if (TextUtils.isEmpty(sDeviceUUID)) {
            // Resets the attempt counter so a newly generated id gets a full set of write
            // attempts.
            sWriteUUIDCount = 0;
            sDeviceUUID = UUID.randomUUID().toString().replace("-", "");
            writeUUIDToFile(targetIDFile, sDeviceUUID);
        }

        return sDeviceUUID;
    }

    private static final int MAX_WRITE_COUNT = 10;
    private static int sWriteUUIDCount = 0;
    /**
     * Writes asynchronously: each attempt runs on its own Timer thread three seconds after it is
     * scheduled. An attempt that fails schedules another, and the counter stops this after the
     * tenth attempt. For example, counts 1 through 9 allow a retry and count 10 does not.
     */
    private static void writeUUIDToFile(final File uuidFile, final String uuidValue) {
        if(uuidFile == null || TextUtils.isEmpty(uuidValue)) {
           return;
        }

        final Timer timer = new Timer();
        final TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Cancelling first ends this Timer's thread once the task finishes; a retry uses a
                // fresh Timer.
                timer.cancel();
                boolean writeFileDone = false;
                try {
                    boolean success = uuidFile.exists() || uuidFile.createNewFile();
                    Properties props = new Properties();
                    props.setProperty(UUID_PROP,  uuidValue);

                    if(success) {
                        FileWriter fileWriter = new FileWriter(uuidFile);
                        try {
                            props.store(fileWriter, null);
                        } finally {
                            fileWriter.close();
                        }

                        writeFileDone = true;
                    }

                } catch (Throwable e) {
                }

                ++sWriteUUIDCount;
                if(!writeFileDone && sWriteUUIDCount < MAX_WRITE_COUNT) {
                    writeUUIDToFile(uuidFile, uuidValue);
                }
            }
        };

        timer.schedule(timerTask, 3000L);
    }

    /**
     * Returns pad when the screen size class is large or extra large. Otherwise it returns phone,
     * including when no context is set or reading the configuration throws.
     */
    public static String getTerminalType(){
        String deviceType = "phone";

        try {
            boolean isTablet = (sAppContext != null
                    && (sAppContext.getResources() != null)
                    && (sAppContext.getResources().getConfiguration() != null)
                    && ((sAppContext.getResources().getConfiguration().screenLayout
                            & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE));
            if (isTablet) {
                deviceType = "pad";
            }
        } catch (Throwable e) {
        }

        return deviceType;
    }

    private static String sSessionId = null;

    /**
     * Each call replaces the stored id with a new 32-character hex string.
     */
    public static String generateNewSessionId() {
        sSessionId = UUID.randomUUID().toString();
        sSessionId = sSessionId.replace("-", "");
        return sSessionId;
    }

    private static ProcessCpuTracker mCpuTracker;
    /**
     * Reuses one tracker across calls and refreshes it with the stored application context before
     * reading its percentage.
     */
    public static String getCPUUsageRatio(){
        if(mCpuTracker == null){
            mCpuTracker = new ProcessCpuTracker();
        }
        mCpuTracker.updateCpuUsages(getSDKContext());
        return String.valueOf(mCpuTracker.getMyPicCpuPercent());
    }

    /**
     * Reports system-wide RAM in use as a whole percent, truncated. For example, a total of 4000
     * MB with 1000 MB available gives 1 - 0.25 = 0.75, so "75". The result stays "0" with no
     * context, a zero total or any failure.
     */
    public static String getMemoryUsageRatio() {
        String memoryInfo = "0";
        if (sAppContext != null) {
            try {
                ActivityManager am = (ActivityManager) sAppContext.getSystemService(Context.ACTIVITY_SERVICE);
                if(am != null){
                    ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
                    am.getMemoryInfo(outInfo);

                    long totalMem = outInfo.totalMem;
                    long availMem = outInfo.availMem;

                    if(totalMem > 0){
                        float ratio = 1.0f - availMem * 1.0f / totalMem;
                        ratio *= 100;
                        memoryInfo = String.valueOf((int)ratio);
                    }
                }
            } catch (Throwable e) {
            }
        }

        return memoryInfo;
    }

    public static String getElectricUsageRatio() {
        String electricInfo = "0";
        if (sAppContext != null) {
            try {
                IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                // Passing a null receiver returns the last sticky battery intent without
                // registering anything, so nothing needs unregistering.
                Intent batteryStatus = sAppContext.registerReceiver(null, iFilter);

                int level = batteryStatus != null ? batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
                int scale = batteryStatus != null ? batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;

                // Level over scale as a truncated percent, e.g. level 45 of scale 100 gives "45".
                float batteryPct = level / (float) scale;
                float ratio = batteryPct * 100;
                electricInfo = String.valueOf((int)ratio);
            } catch (Throwable e) {
            }
        }

        return electricInfo;
    }

    /**
     * Reads the system property through reflection on a hidden class. If the lookup fails or
     * yields an empty string, the Build hardware name is used instead.
     */
    public static String getCPUInfo() {
        String info = "";
        try {
            final Class<?> c = Class.forName("android.os.SystemProperties");
            final Method method = c.getDeclaredMethod("get", String.class,
                    String.class);
            info = (String) method.invoke(null, "ro.board.platform", "");
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return info.equals("") ? android.os.Build.HARDWARE : info;
    }

    private static String sCpuProcessorInfo = null;
    /**
     * Caches only a non-empty result. When /proc/cpuinfo has no match, every call reads the file
     * again and may return null.
     */
    public static String getCPUProcessorInfo() {
        if(!TextUtils.isEmpty(sCpuProcessorInfo)) {
            return sCpuProcessorInfo;
        }

        requestCPUInfo();
        return sCpuProcessorInfo;
    }

    /**
     * Examines at most 29 lines: countLine becomes 1 on the first check, and the loop stops once
     * it reaches 30. Each line is split at the first colon followed by whitespace, and the limit
     * of 2 keeps any later colons in the value. The first line whose key contains Processor,
     * matched case-sensitively, wins. Any exception is ignored and leaves the field as it was.
     */
    private static void requestCPUInfo() {
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;

        try {
            fileReader = new FileReader("/proc/cpuinfo");
            bufferedReader = new BufferedReader(fileReader);

            int countLine = 0;
            String line = bufferedReader.readLine();
            int maxReadCount = 30;
            while (++countLine < maxReadCount) {
                String[] cpuInfo = line.split(":\\s+", 2);
                if(cpuInfo.length > 1) {
                    if(cpuInfo[0].contains("Processor")) {
                        sCpuProcessorInfo = cpuInfo[1];
                    }
                }

                if(!TextUtils.isEmpty(sCpuProcessorInfo)) {
                    break;
                }
                line = bufferedReader.readLine();
            }
        } catch (Exception e) {
        } finally {
            if(fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                }
            }
            if(bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
        }
    }


    public static String getGPUInfo() {
        return "";
    }

    /**
     * reqGlEsVersion packs the major version in the upper 16 bits and the minor version in the
     * lower 16 bits. Its hex form therefore reads, for example, "30002" for 3.2. A null result
     * means no context or a failed lookup.
     */
    public static String getOpenGLVersion() {
        String oglVersion = null;
        if (sAppContext != null) {
            try {
                ActivityManager am = (ActivityManager) sAppContext.getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    ConfigurationInfo info = am.getDeviceConfigurationInfo();
                    if (info != null) {
                        int version = Integer.parseInt(info.reqGlEsVersion + "");
                        oglVersion = Integer.toHexString(version);
                    }
                }
            } catch (Throwable e) {
            }
        }

        return oglVersion;
    }

    public static String getDeviceBrand(){
        return Build.BRAND;
    }

    public static String getDeviceManufacturer(){
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel(){
        return Build.MODEL;
    }
    public static String getOSVersion(){
        return Build.VERSION.RELEASE;
    }
    public static String getSDKVersion(){
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /**
     * Formats local time in the default time zone, down to the second. A new formatter is made on
     * each call, so concurrent callers never share a SimpleDateFormat, which is not thread-safe.
     */
    public static String getCurrentTimestamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        Date currentTime = new Date();
        return dateFormat.format(currentTime);
    }

    /**
     * Checks the permission for this process's own pid and uid; returns false when no context is
     * set.
     */
    public static boolean checkWriteFilePermission() {
        return   sAppContext != null && sAppContext.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Process
                .myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkNetworkPermission() {
        return   sAppContext != null && sAppContext.checkPermission(Manifest.permission.ACCESS_NETWORK_STATE, Process
                .myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
