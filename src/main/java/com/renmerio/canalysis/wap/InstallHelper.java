package com.renmerio.canalysis.wap;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.renmerio.canalysis.utils.ComParameterUtils;
import com.google.gson.Gson;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;

/**
 * 首次安装打开：取剪贴板内容、本机 ip 和设备指纹，存为安装参数（供 get_params 匹配安装来源），再回调给调用方
 */
public class InstallHelper {

    private static volatile InstallHelper instance;

    private InstallHelper() {
    }

    public static InstallHelper getInstance() {
        if (instance == null) {
            synchronized (InstallHelper.class) {
                if (instance == null) {
                    instance = new InstallHelper();
                }
            }
        }
        return instance;
    }

    public void init(Activity activity, CallBackForAndroid callBack) {
        String clipboard = getClipboard(activity);
        String ip = getIp();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        String fingerprint = md5(Build.BRAND + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE + "|"
                + metrics.widthPixels + "x" + metrics.heightPixels);
        String fingerprintWithIp = md5(fingerprint + "|" + ip);
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", clipboard);
        params.put("ip", ip);
        params.put("fingerprint", fingerprint);
        params.put("ipFingerprint", fingerprintWithIp);
        ComParameterUtils.saveInstallParams(new Gson().toJson(params));
        if (callBack != null) {
            callBack.result(clipboard, ip, fingerprint, fingerprintWithIp);
        }
    }

    private String getClipboard(Context context) {
        try {
            ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = manager == null ? null : manager.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
                return clip.getItemAt(0).getText().toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    private String getIp() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
