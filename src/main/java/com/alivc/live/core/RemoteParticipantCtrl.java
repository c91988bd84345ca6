/*
 * Keeps an in-memory list of remote publishers, each wrapping a PublisherInfo and the render views
 * assigned to it. Lookups by call id, stream label or pull URL are linear scans that return the
 * first match. Adding does not check for duplicates, so when a call id repeats, the earlier entry
 * wins every lookup. setRenderView matches its aliPullUrl argument against the call id.
 */
package com.alivc.live.core;

import android.text.TextUtils;

import com.alivc.live.AliLiveRenderView;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.alirtcInterface.PublisherInfo;

public class RemoteParticipantCtrl {

    private List<RemoteParticipantInfo> mRemoteParticipantInfoList;

    public RemoteParticipantCtrl() {
        mRemoteParticipantInfoList = new ArrayList<>();
    }


    /**
     * A null entry is ignored; any other entry is appended, even if its call id is already
     * present.
     */
    public void addRemoteParticipantInfo(RemoteParticipantInfo remoteParticipantInfo) {
        if (null == remoteParticipantInfo) {
            return;
        }
        mRemoteParticipantInfoList.add(remoteParticipantInfo);
    }

    /**
     * Only the first matching entry gets the view, and an unknown id changes nothing; aliPullUrl
     * must be non-null because equals is called on it.
     */
    public void setRenderView(String aliPullUrl, AliLiveRenderView aliLiveRenderView) {
        for (RemoteParticipantInfo participantInfo : mRemoteParticipantInfoList) {
            if (aliPullUrl.equals(participantInfo.getCallId())) {
                participantInfo.cameraSurfaceView = aliLiveRenderView;
                break;
            }
        }
    }



    /**
     * A null or empty id returns null at once. videoType is passed on, but the entry always
     * answers with its camera view.
     */
    public AliLiveRenderView getRenderView(String call_id, int videoType) {
        if (TextUtils.isEmpty(call_id)) {
            return null;
        }

        for (RemoteParticipantInfo participantInfo : mRemoteParticipantInfoList) {
            if (call_id.equals(participantInfo.getCallId())) {
                return participantInfo.getRenderView(videoType);
            }
        }
        return null;
    }

    /**
     * Collects each entry's call_id in insertion order, duplicates included.
     */
    public List<String> getAllPublisherUrl() {
        List<String> pullUrlList = new ArrayList<>();
        for (RemoteParticipantInfo participantInfo : mRemoteParticipantInfoList) {
            pullUrlList.add(participantInfo.publisherInfo.call_id);
        }
        return pullUrlList;
    }

    /**
     * These finders call equals on the stored field, so a null argument simply matches nothing;
     * every stored entry must have a non-null publisherInfo with non-null call_id, stream_label
     * and pull_url.
     */
    public RemoteParticipantInfo findByCallId(String call_id) {
        for (RemoteParticipantInfo participantInfo : mRemoteParticipantInfoList) {
            if (participantInfo.publisherInfo.call_id.equals(call_id)) {
                return participantInfo;
            }
        }
        return null;
    }

    public RemoteParticipantInfo findByStreamLabel(String streamLabel) {
        for (RemoteParticipantInfo participantInfo : mRemoteParticipantInfoList) {
            if (participantInfo.publisherInfo.stream_label.equals(streamLabel)) {
                return participantInfo;
            }
        }
        return null;
    }

    public RemoteParticipantInfo findByUrl(String pullUrl) {
        for (RemoteParticipantInfo participantInfo : mRemoteParticipantInfoList) {
            if (participantInfo.publisherInfo.pull_url.equals(pullUrl)) {
                return participantInfo;
            }
        }
        return null;
    }




    /**
     * Pairs a publisher with its render views; setRenderView fills cameraSurfaceView, and
     * getRenderView returns only that view.
     */
    public static class RemoteParticipantInfo {


        public RemoteParticipantInfo(PublisherInfo publisherInfo) {
            this.publisherInfo = publisherInfo;
        }

        public String getCallId() {
            if (null != publisherInfo) {
                return publisherInfo.call_id;
            }
            return null;
        }


        public PublisherInfo publisherInfo = null;

        public AliLiveRenderView cameraSurfaceView = null;

        public AliLiveRenderView screenSurfaceView = null;


        /**
         * Returns cameraSurfaceView for every videoType, null until setRenderView assigns it.
         */
        public AliLiveRenderView getRenderView(int videoType) {
            return cameraSurfaceView;
        }
    }
}
