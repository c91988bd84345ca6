/*
 * Registers the offline packages bundled under the assets folder "preset/" with Nebula and
 * installs them, reporting to an RxJava observer. loadOffline parses an appId and a version out of
 * each asset name and collects them in a map and an array. It passes the map to
 * MPNebula.updateApp, and that call's callback sets the persisted "mpaas_init" flag on the first
 * run and installs every listed app. The observer is switched onto the schedulers from
 * Transformer.switchSchedulers.
 */
package com.dalmevia.mpaas.utils;

import android.util.ArrayMap;

import com.renmerio.lib_common.utils.Utils;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.altenex.library.interceptor.Transformer;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.mpaas.nebula.adapter.api.MPNebulaOfflineInfo;
import com.mpaas.nebula.adapter.api.MpaasNebulaInstallCallback;
import com.mpaas.nebula.adapter.api.MpaasNebulaUpdateCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import java.util.Map;

import net.altenex.dggutil.LogUtils;

public class PresetOfflineKit {


    public void loadOffline(final Observer<Boolean> responseObserver) {
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            try {
                boolean booleanValue = isFrist();
                String[] fileNames = Utils.getApp().getResources().getAssets().list("preset/");
                MPNebulaOfflineInfo[] offlineInfo = new MPNebulaOfflineInfo[fileNames.length];
                // The map is keyed by appId, so two files for the same appId keep only the last
                // version, while offlineInfo still holds an entry for every file.
                Map<String, String> installedApp = new ArrayMap<>();
                for (int i = 0; i < fileNames.length; i++) {
                    String path = fileNames[i];
                    final String templatePath = path.replace("preset/", "");
                    // Names are parsed as appId_version.amr. For example, "app1_1.0.0.amr" gives
                    // appId "app1", and stripping "app1_" and ".amr" leaves version "1.0.0".
                    String appId = templatePath.split("_")[0];
                    String newVersion = templatePath.replace(appId + "_", "").replace(".amr", "");
                    LogUtils.e("预置离线包初始化:" + path + ":" + appId + ":" + newVersion);
                    installedApp.put(appId, newVersion);
                    offlineInfo[i] = new MPNebulaOfflineInfo(path, appId, newVersion);
                }
                // With no preset files the lambda completes early without emitting a value.
                if(installedApp.size()==0) {
                    emitter.onComplete();
                    return;
                }
                // The callback runs later, so installing waits for the update result but the
                // observer does not.
                MPNebula.updateApp(installedApp, new MpaasNebulaUpdateCallback() {
                    @Override
                    public void onResult(boolean success, boolean isLimit) {
                        super.onResult(success, isLimit);
                        LogUtils.e("预置离线包初始化: 更新 " + success, isLimit);

                        // The flag was read before the update. The first run, with "mpaas_init"
                        // still false, sets it; every run then installs the presets.
                        if (!booleanValue) {
                            setInit();
                        }
                        // Each file's entry is installed, including any repeated appId, and all of
                        // them share the same installCallback.
                        for (MPNebulaOfflineInfo info : offlineInfo) {
                            MPNebula.installApp(info.appId, installCallback);
                        }
                    }
                }, true);
                // true is emitted as soon as updateApp is called, before its result is known.
                emitter.onNext(true);
            } catch (Exception e) {
                // false is sent before the error. In RxJava 2 the onComplete that follows onError
                // is ignored by the create emitter.
                emitter.onNext(false);
                emitter.onError(e);
                LogUtils.e(e);
                e.printStackTrace();
            }
            emitter.onComplete();
        }).compose(Transformer.switchSchedulers()).subscribe(responseObserver);
    }

    /**
     * The callback is shared by every installApp call and only logs the result or the
     * already-installed version.
     */
    MpaasNebulaInstallCallback installCallback = new MpaasNebulaInstallCallback() {
        @Override
        public void onResult(boolean success, boolean isLimit) {
            super.onResult(success, isLimit);
            LogUtils.e("预置离线包初始化 安装" + success + "   " + isLimit);
        }


        @Override
        public void onAppHasInstalled(String appId, String version) {
            super.onAppHasInstalled(appId, version);
            LogUtils.e("预置离线包初始化 安装" + appId + "   " + version);
        }
    };

    /**
     * Returns the persisted flag, which is false until setInit has run once.
     */
    private Boolean isFrist() {
        return CpsMMKVHelper.getInstance().getMmkv().getBoolean("mpaas_init", false);
    }

    final void setInit() {
        CpsMMKVHelper.getInstance().getMmkv().putBoolean("mpaas_init", true);
    }

}
