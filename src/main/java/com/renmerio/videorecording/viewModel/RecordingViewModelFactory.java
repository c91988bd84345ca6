/*
 * An eagerly created singleton, so getInstance needs no locking. The config and permission models
 * are built once and live as long as this instance.
 */
package com.renmerio.videorecording.viewModel;

/**
 * 拍摄模块共用的数据：宿主的配置、权限与本次发布的数据；clear 只清本次发布的数据，宿主的配置保留
 */
public class RecordingViewModelFactory {

    private static final RecordingViewModelFactory INSTANCE = new RecordingViewModelFactory();

    private final ConfigViewModel configViewModel = new ConfigViewModel();
    private final PermissionViewModel permissionViewModel = new PermissionViewModel();
    private VideoPublishViewModel videoPublishViewModel;

    public static RecordingViewModelFactory getInstance() {
        return INSTANCE;
    }

    public ConfigViewModel getConfigViewModel() {
        return configViewModel;
    }

    public PermissionViewModel getPermissionViewModel() {
        return permissionViewModel;
    }

    /**
     * Built lazily under the same lock that clear uses. After clear, the next call returns a new
     * instance, and callers still holding the old reference keep using it.
     */
    public synchronized VideoPublishViewModel getVideoPublishViewModel() {
        if (videoPublishViewModel == null) {
            videoPublishViewModel = new VideoPublishViewModel();
        }
        return videoPublishViewModel;
    }

    public synchronized void clear() {
        videoPublishViewModel = null;
    }
}
