/*
 * Keeps five persisted booleans, one per permission kind (audio, album, camera, voice, video);
 * each getter reads its key with a default of true, and its paired save method writes it.
 */
package com.renmerio.imuikit.utils;

import com.renmerio.im.basesdk.database.MmkvHelper;
import com.tencent.mmkv.MMKV;

/**
 * 权限使用说明是否还要展示：默认 true，申请过一次后存 false
 */
public class MmkvUtils {

    /**
     * Created eagerly, so getInstance needs no locking.
     */
    private static final MmkvUtils INSTANCE = new MmkvUtils();

    public static MmkvUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on every call rather than held in a field, so each read and write goes to whatever
     * instance MmkvHelper holds at that moment.
     */
    private MMKV mmkv() {
        return MmkvHelper.getInstance().getMmkv();
    }

    public void saveImAudioPermission(boolean save) {
        mmkv().encode("ImAudioPermissionIsSave", save);
    }

    public boolean getSaveImAudioPermission() {
        // Reads true until the key has been written, so a fresh install reads true.
        return mmkv().getBoolean("ImAudioPermissionIsSave", true);
    }

    public void saveImAlbumPermission(boolean save) {
        mmkv().encode("ImAlbumPermissionIsSave", save);
    }

    public boolean getSaveImAlbumPermission() {
        return mmkv().getBoolean("ImAlbumPermissionIsSave", true);
    }

    public void saveImCameraPermission(boolean save) {
        mmkv().encode("ImCameraPermissionIsSave", save);
    }

    public boolean getSaveImCameraPermission() {
        return mmkv().getBoolean("ImCameraPermissionIsSave", true);
    }

    public void saveImVoicePermission(boolean save) {
        mmkv().encode("ImVoicePermissionIsSave", save);
    }

    public boolean getSaveImVoicePermission() {
        return mmkv().getBoolean("ImVoicePermissionIsSave", true);
    }

    public void saveImVideoPermission(boolean save) {
        mmkv().encode("ImVideoPermissionIsSave", save);
    }

    public boolean getSaveImVideoPermission() {
        return mmkv().getBoolean("ImVideoPermissionIsSave", true);
    }
}
