package com.renmerio.immodeule.groupTrtc;

import android.content.Context;
import android.content.Intent;

import com.renmerio.im.basesdk.ChipsIMSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts group calls: the group call screen (TrtcGroupAudioCallActivity) with the members, the kind of call,
 * the caller's role ("CALL" dials, "ADD" joins a running call) and the call message; an invitation that the
 * shared TRTCCalling rings (handleDialing) opens it as the invited side ("CALLED").
 */
public class TUICallingImpl {

    private static final String CALL_SCREEN = "com.renmerio.immodeule.ui.activity.groupphone.TrtcGroupAudioCallActivity";

    private static TUICallingImpl instance;

    private final Context context;

    /** Held here: TRTCCalling keeps its listeners weakly. */
    private final TRTCCallingDelegate invitedDelegate = new TRTCCallingDelegate() {
        @Override
        public void onInvited(String sponsor, List<String> userIdList, int callType, String groupId) {
            start(userIdList, groupId, callType == TRTCCalling.TYPE_VIDEO_CALL ? "VIDEO" : "AUDIO", "CALLED", "", sponsor);
        }
    };

    private TUICallingImpl(Context context) {
        this.context = context.getApplicationContext();
        TRTCCalling.sharedInstance(this.context).addDelegate(invitedDelegate);
    }

    public static synchronized TUICallingImpl sharedInstance(Context context) {
        if (instance == null) {
            instance = new TUICallingImpl(context);
        }
        return instance;
    }

    /**
     * @param userIDs     the members of the call
     * @param type        "AUDIO" or "VIDEO"
     * @param role        "CALL" or "ADD"
     * @param imMessageId the group call's message
     * @param roomId      not passed on: the call screen does not read it
     */
    public void call(List<String> userIDs, String groupId, String type, String role, String imMessageId, int roomId) {
        start(userIDs, groupId, type, role, imMessageId, ChipsIMSDK.getUserId());
    }

    private void start(List<String> userIDs, String groupId, String type, String role, String imMessageId, String sponsorID) {
        Intent intent = new Intent().setClassName(context, CALL_SCREEN);
        intent.putStringArrayListExtra("userIDs", new ArrayList<>(userIDs));
        intent.putExtra("type", type);
        intent.putExtra("role", role);
        intent.putExtra("imMessageId", imMessageId);
        intent.putExtra("sponsorID", sponsorID);
        intent.putExtra("groupId", groupId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
