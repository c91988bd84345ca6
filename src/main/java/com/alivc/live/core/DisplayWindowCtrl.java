/*
 * Builds SophonEngine renderer configurations and uses them to add, update or remove local and
 * remote display windows. Local windows take their render mode and mirroring from an
 * AliLiveConfig. Remote windows take them from explicit arguments, or default to automatic mode
 * with no mirroring. Local windows are addressed by the converted video track type, and remote
 * windows by call id plus video source type, so a removal must pass the same identifiers that were
 * used to add the window.
 */
package com.alivc.live.core;

import android.view.SurfaceView;

import com.alivc.live.AliLiveConfig;
import com.alivc.live.AliLiveConstants;
import com.alivc.live.AliLiveRenderView;
import com.alivc.live.utils.LiveRtcConvertor;

import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE;
import org.webrtc.alirtcInterface.SophonEngine;

/**
 * 渲染view控制器
 */
public class DisplayWindowCtrl {


    private SophonEngine mSophonEngine = null;


    public DisplayWindowCtrl(SophonEngine sophonEngine) {
        mSophonEngine = sophonEngine;
    }


    public void addLocal(AliLiveConstants.AliLiveVideoSourceType videoSourceType, SurfaceView surfaceView, AliLiveConfig aliLiveConfig) {
        if (mSophonEngine == null) {
            return;
        }
        // Width and height are read from the view at call time, so a view that has not been laid
        // out yet reports zero for both.
        SophonEngine.AliRendererConfig aliRendererConfig = getAliRendererConfig(surfaceView, aliLiveConfig);

        mSophonEngine.addLocalDisplayWindow(LiveRtcConvertor.convertVideoTrackType(videoSourceType), aliRendererConfig);

    }

    private SophonEngine.AliRendererConfig getAliRendererConfig(SurfaceView surfaceView, AliLiveConfig aliLiveConfig) {
        SophonEngine.AliRendererConfig aliRendererConfig = new SophonEngine.AliRendererConfig();
        aliRendererConfig.displayView = surfaceView;

        // With a null view, width and height are left unset here and only the view field is null.
        if (aliRendererConfig.displayView != null) {
            aliRendererConfig.width = aliRendererConfig.displayView.getWidth();
            aliRendererConfig.height = aliRendererConfig.displayView.getHeight();
        }

        ALI_RTC_INTERFACE.AliDisplayMode renderMode = LiveRtcConvertor.convertRenderMode(aliLiveConfig.videoRenderMode);

        // The engine receives the ordinal, so reordering the AliDisplayMode constants changes
        // the mode it gets.
        aliRendererConfig.displayMode = renderMode.ordinal();
        // Mirroring is chosen by shouldFlip from the configured mirror mode and, in front-only
        // mode, from the camera position.
        aliRendererConfig.flip = shouldFlip(aliLiveConfig);
        aliRendererConfig.sharedContext = 0;
        return aliRendererConfig;
    }


    /**
     * Rebuilds the full config from the view and settings rather than changing single fields, so
     * mode and mirror changes in aliLiveConfig also take effect; no track type is passed to the
     * engine.
     */
    public void updateLocal(SurfaceView surfaceView, AliLiveConfig aliLiveConfig) {
        SophonEngine.AliRendererConfig aliRendererConfig = getAliRendererConfig(surfaceView, aliLiveConfig);
        mSophonEngine.updateDisplayWindow(aliRendererConfig);
    }

    public void removeLocal(AliLiveConstants.AliLiveVideoSourceType videoSourceType) {
        if (mSophonEngine == null) {
            return;
        }

        mSophonEngine.removeLocalDisplayWindow(LiveRtcConvertor.convertVideoTrackType(videoSourceType));
    }


    /**
     * Remote windows added through this overload always use automatic render mode and no
     * mirroring.
     */
    public void addRemote(String key, AliLiveRenderView aliLiveRenderView, ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type remoteVideoType) {
        this.addRemote(key, aliLiveRenderView, remoteVideoType, AliLiveConstants.AliLiveRenderMode.AliLiveRenderModeAuto, false);
    }


    public void addRemote(String callId, AliLiveRenderView aliLiveRenderView, ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type remoteVideoType, AliLiveConstants.AliLiveRenderMode mode, boolean mirror) {

        SophonEngine.AliRendererConfig aliRendererConfig = new SophonEngine.AliRendererConfig();

        // With a null render view the config is still sent to the engine, just without a view or
        // size.
        if (aliLiveRenderView != null) {
            aliRendererConfig.displayView = aliLiveRenderView;
            aliRendererConfig.width = aliLiveRenderView.getWidth();
            aliRendererConfig.height = aliLiveRenderView.getHeight();
        }
        aliRendererConfig.displayMode = LiveRtcConvertor.convertRenderMode(mode).ordinal();
        aliRendererConfig.flip = mirror;
        aliRendererConfig.sharedContext = 0;

        // Without an engine the config is built and then dropped, and nothing is reported to the
        // caller.
        if (mSophonEngine != null)
            mSophonEngine.addRemoteDisplayWindow(callId, remoteVideoType, aliRendererConfig);

    }

    public void updateRemote() {

    }


    public void removeRemote(String callId, ALI_RTC_INTERFACE.AliRTCSdk_VideSource_Type remoteVideoType) {
        if (mSophonEngine == null) {
            return;
        }

        mSophonEngine.removeRemoteDisplayWindow(callId, remoteVideoType);
    }


    /**
     * Example: AllEnabled gives true, a null mode counts as OnlyFront, OnlyFront gives true only
     * for a front camera, and any other mode gives false.
     */
    private boolean shouldFlip(AliLiveConfig aliLiveConfig) {
        AliLiveConstants.AliLiveRenderMirrorMode mirrorMode = aliLiveConfig.pushMirror;
        if (mirrorMode == null) {
            mirrorMode = AliLiveConstants.AliLiveRenderMirrorMode.AliLiveRenderMirrorModeOnlyFront;
        }

        switch (mirrorMode) {
            case AliLiveRenderMirrorModeAllEnabled:
                return true;
            case AliLiveRenderMirrorModeOnlyFront:
                // The engine's current capture type is checked before the configured position, so
                // the camera the engine is actually using decides the result whenever it reports a
                // valid position.
                AliLiveConstants.AliLiveCameraPosition aliLiveCameraPosition = LiveRtcConvertor.convertCaptureType(mSophonEngine.getCaptureType());
                // fall back to the configured camera when the engine reports no capture position
                if (aliLiveCameraPosition == AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionInvalid) {
                    aliLiveCameraPosition = aliLiveConfig.cameraPosition;
                }
                return aliLiveCameraPosition == AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionFront;
            default:
                return false;
        }
    }
}
