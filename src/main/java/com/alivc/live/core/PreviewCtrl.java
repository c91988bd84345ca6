/*
 * Manages the local camera preview: it registers one render view with the display window
 * controller as the large camera source, then opens or closes the camera through the Sophon
 * engine. Every display call gets a config copied from the shared live config, with the locally
 * stored render and mirror modes written into the copy, so mode changes never alter the shared
 * config. startPreview sets the view that setPreviewMode and updatePreview later refresh.
 * stopPreview removes the view from the display and closes the camera but keeps the view
 * reference.
 */
package com.alivc.live.core;

import android.content.Context;

import com.alivc.live.AliLiveConfig;
import com.alivc.live.AliLiveConstants;
import com.alivc.live.AliLiveError;
import com.alivc.live.AliLiveRenderView;
import com.alivc.live.utils.LiveRtcConvertor;

import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE;
import org.webrtc.alirtcInterface.SophonEngine;

public class PreviewCtrl {

    private LiveContext mLiveContext = null;
    private SophonEngine mSophonEngineInstance = null;
    private DisplayWindowCtrl mDisplayWindowCtrl = null;
    private AliLiveRenderView mPreviewSurfaceView = null;
    private Context mContext;

    /**
     * These defaults go into every preview config until setPreviewMode replaces them; they live
     * here instead of in mLiveContext.
     */
    private AliLiveConstants.AliLiveRenderMode mRenderMode = AliLiveConstants.AliLiveRenderMode.AliLiveRenderModeAuto;
    private AliLiveConstants.AliLiveRenderMirrorMode mMirrorMode = AliLiveConstants.AliLiveRenderMirrorMode.AliLiveRenderMirrorModeOnlyFront;


    public PreviewCtrl(Context context, SophonEngine mSophonEngineInstance, LiveContext liveContext, DisplayWindowCtrl displayWindowCtrl) {
        this.mContext = context;
        this.mLiveContext = liveContext;
        this.mDisplayWindowCtrl = displayWindowCtrl;
        this.mSophonEngineInstance = mSophonEngineInstance;
    }


    public AliLiveError startPreview(AliLiveRenderView surfaceView) {
        if (null == surfaceView) {
            return AliLiveError.ViewIsNull;
        }

        // A different view first has the old one detached from the large camera slot, so only one
        // local preview is registered; passing the same view again skips removal and just re-adds
        // it below.
        if (null == mPreviewSurfaceView) {
            mPreviewSurfaceView = surfaceView;
        } else if (mPreviewSurfaceView != surfaceView) {
            mDisplayWindowCtrl.removeLocal(AliLiveConstants.AliLiveVideoSourceType.AliLiveVideoTypeCameraLarge);
            mPreviewSurfaceView = surfaceView;
        }

        AliLiveConfig liveConfig = getPreivewConfig();
        if (null != mPreviewSurfaceView) {
            mDisplayWindowCtrl.addLocal(AliLiveConstants.AliLiveVideoSourceType.AliLiveVideoTypeCameraLarge, mPreviewSurfaceView, liveConfig);
        }

        // 开始预览
        openCamera(liveConfig);

        // Null means success; ViewIsNull is the only error value this method returns.
        return null;
    }


    /**
     * The preferred size comes from the push profile and is raised to at least 720x1280 when
     * high-definition preview is on, e.g. a 540x960 profile requests 720x1280, while 1080x1920
     * stays unchanged.
     */
    private void openCamera(AliLiveConfig liveConfig) {
        ALI_RTC_INTERFACE.AliCameraConfig cameraConfig = new ALI_RTC_INTERFACE.AliCameraConfig();

        cameraConfig.preferWidth = liveConfig.videoPushProfile.getWidth();
        cameraConfig.preferHeight = liveConfig.videoPushProfile.getHeight();

        if (liveConfig.enableHighDefPreview) {
            cameraConfig.preferWidth = Math.max(cameraConfig.preferWidth, 720);
            cameraConfig.preferHeight = Math.max(cameraConfig.preferHeight, 1280);
        }

        cameraConfig.video_source = LiveRtcConvertor.convertCameraPosition(liveConfig.cameraPosition).getCaptureType();
        cameraConfig.autoFocus = liveConfig.autoFocus;
        cameraConfig.flash = liveConfig.flash;
        cameraConfig.sharedContext = 0L;
        cameraConfig.context = mContext;
        cameraConfig.preferFps = liveConfig.videoFPS;


        // With no engine the view is still registered, but no camera is opened.
        if (null != mSophonEngineInstance) {
            mSophonEngineInstance.enableHighDefinitionPreview(liveConfig.enableHighDefPreview);
            mSophonEngineInstance.openCamera(cameraConfig);
        }
    }



    /**
     * The modes are stored even when no view exists yet, so a later startPreview picks them up;
     * with a view present the display is refreshed at once. Always returns null.
     */
    public AliLiveError setPreviewMode(AliLiveConstants.AliLiveRenderMode renderMode, AliLiveConstants.AliLiveRenderMirrorMode renderMirrorMode) {
        // 记录参数
        mRenderMode = renderMode;
        mMirrorMode = renderMirrorMode;

        // 更新显示
        if (null != mPreviewSurfaceView) {
            AliLiveConfig liveConfig = getPreivewConfig();
            mDisplayWindowCtrl.updateLocal(mPreviewSurfaceView, liveConfig);
        }

        return null;
    }



    /**
     * A fresh copy is built on every call, so preview overrides of videoRenderMode and pushMirror
     * never reach mLiveContext.mLiveConfig, and later edits to the shared config are picked up.
     */
    private AliLiveConfig getPreivewConfig() {
        AliLiveConfig previewConfig = mLiveContext.mLiveConfig.copy();
        previewConfig.videoRenderMode = mRenderMode;
        previewConfig.pushMirror = mMirrorMode;
        return previewConfig;
    }

    /**
     * mPreviewSurfaceView is kept, so a later startPreview with the same view goes straight to
     * addLocal without a removal.
     */
    public AliLiveError stopPreview() {
        // 关闭本地界面
        mDisplayWindowCtrl.removeLocal(AliLiveConstants.AliLiveVideoSourceType.AliLiveVideoTypeCameraLarge);
        // 停止本地摄像头
        if (null != mSophonEngineInstance) {
            mSophonEngineInstance.closeCamera();
        }

        return null;
    }


    /**
     * The shared config is read again here, so changes made to it since startPreview reach the
     * registered view.
     */
    public void updatePreview() {
        mDisplayWindowCtrl.updateLocal(mPreviewSurfaceView, getPreivewConfig());
    }
}
