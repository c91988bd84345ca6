/*
 * Reports telemetry for a live-streaming engine. Each event, plus a hardware sample repeated every
 * ten seconds, becomes a parameter map that is sent on its own background thread. Each send builds
 * a LogParams with an anonymous subclass of the inner callback. The subclass supplies the topic
 * and its parameters, while the base class reads the publish URL, publishing state, beauty mode
 * and extra config from the engine. The session id is fixed for each reporter, while refreshPushId
 * can replace the push id. Constructing the reporter starts the ten-second loop, and destory stops
 * it.
 */
package com.alivc.live.event;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alivc.live.AliLiveBeautyManager;
import com.alivc.live.AliLiveEngine;
import com.alivc.live.event.core.LogParams;
import com.alivc.live.event.core.LogSender;
import com.alivc.live.event.core.ProcessCpuTracker;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class LiveEventReporter {
    private Context mContext = null;

    private String mSessionId = null;
    private String mPushId = null;
    private AliLiveEngine mLiveEngine = null;

    /**
     * Must run on a thread that has a Looper, because the timer Handler field is created with the
     * no-argument constructor during instance initialization, before this body runs. The first
     * hardware sample is sent here, and sending it also schedules the next one.
     */
    public LiveEventReporter(Context context, AliLiveEngine liveEngine) {
        mContext = context;
        mLiveEngine = liveEngine;
        mSessionId = UUID.randomUUID().toString();
        mPushId = UUID.randomUUID().toString();
        // Field initializers, including the null one for this field, run before the constructor
        // body. This assignment therefore survives and is in place before sendHardwareInfo uses
        // it.
        processCpuTracker = new ProcessCpuTracker();
        sendHardwareInfo();
    }

    /**
     * Supplies the fields shared by every report. They are read at the moment getLogPublicParams
     * runs, so each report reflects the engine's current URL, publishing flag and beauty setting.
     * The topic methods return null here and are overridden for each send.
     */
    private class BaseParamGetCallback implements LogParams.OnParamGetCallback {
        @Override
        public String getPushUrl() {
            return mLiveEngine.getPublishUrl();
        }

        @Override
        public String getSessionId() {
            return mSessionId;
        }

        @Override
        public String getPushId() {
            return mPushId;
        }

        @Override
        public boolean isPush() {
            return mLiveEngine.isPublishing();
        }

        @Override
        public String beautyOpen() {
            AliLiveBeautyManager.EnableType enableType = mLiveEngine.getBeautyManager().getEnableType();
            // Only the Basic type reports Basic; Off and any other type both report Off.
            if (enableType == AliLiveBeautyManager.EnableType.Off) {
                return "Off";
            } else if (enableType == AliLiveBeautyManager.EnableType.Basic) {
                return "Basic";
            } else {
                return "Off";
            }
        }

        @Override
        public String getModule() {
            return "AliLiveSDK";
        }

        @Override
        public String getTopic() {
            return null;
        }

        @Override
        public Map<String, String> getTopicParam() {
            return null;
        }

        @Override
        public Map<String, String> getExtraParam() {
            return getExtraParamImpl();
        }
    }

    /**
     * Wraps the engine config's extra string under the single key extra. It returns null when the
     * string is null or empty, so that LogParams adds nothing.
     */
    private Map<String, String> getExtraParamImpl() {
        String extraJson = mLiveEngine.getAliLiveConfig().extra;
        if(extraJson!=null && !extraJson.isEmpty()){
            Map<String, String> extraParam = new HashMap<>();
            extraParam.put("extra", extraJson);
            return extraParam;
        }
        return null;
    }

    private ProcessCpuTracker processCpuTracker = null;

    /**
     * Drives the hardware loop: each WHAT_10SEC message sends a sample, and sendHardwareInfo
     * itself posts the next message.
     */
    private Handler timer = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == WHAT_10SEC) {
                sendHardwareInfo();
            }
        }
    };

    private int WHAT_10SEC = 1000;

    /**
     * The topic param map is built inside getTopicParam. The CPU tracker update and memory read
     * therefore happen when sendAsync calls getLogPublicParams on the calling thread, not on the
     * sender thread.
     */
    private void sendHardwareInfo() {
        LogParams params = new LogParams(mContext, new BaseParamGetCallback() {
            @Override
            public String getTopic() {
                return Topic.event.getValue();
            }

            @Override
            public Map<String, String> getTopicParam() {
                Map<String, String> topicParam = new HashMap<>();
                topicParam.put("value", "hardwareInfo");

                processCpuTracker.updateCpuUsages(mContext);
                topicParam.put("cpu", "" + processCpuTracker.getMyPicCpuPercent());

                // totalMemory is the heap the runtime currently holds, in bytes. Dividing by
                // 1024*1024 gives megabytes, e.g. 50331648 bytes becomes 48.0.
                long usedMemory = Runtime.getRuntime().totalMemory();
                float rate = (float) (usedMemory * 1.0 / (1024 * 1024));
                topicParam.put("mem", "" + rate);

                return topicParam;
            }
        });

        sendAsync(params);
        // Clearing pending messages first keeps at most one queued sample, so there is only ever a
        // single ten-second loop.
        timer.removeMessages(WHAT_10SEC);
        timer.sendEmptyMessageDelayed(WHAT_10SEC, 10 * 1000);
    }

    /**
     * Removes the pending sample, which ends the loop because only a delivered message schedules
     * the next one. Reports already handed to sender threads still go out.
     */
    public void destory() {
        timer.removeMessages(WHAT_10SEC);
    }

    /**
     * The session id stays fixed; only later reports carry the new push id.
     */
    public void refreshPushId() {
        mPushId = UUID.randomUUID().toString();
    }

    /**
     * The caller's param entries are added after value, so a key named value in param replaces the
     * action. Keys that LogParams sets later, such as topic or sesid, override both.
     */
    public void sendEvent(final Topic topic, final String action, final Map<String, String> param) {

        LogParams params = new LogParams(mContext, new BaseParamGetCallback() {
            @Override
            public String getTopic() {
                return topic.getValue();
            }

            @Override
            public Map<String, String> getTopicParam() {
                Map<String, String> topicParam = new HashMap<>();
                topicParam.put("value", action);

                if (param != null && !param.isEmpty()) {
                    topicParam.putAll(param);
                }
                return topicParam;
            }

            @Override
            public Map<String, String> getExtraParam() {
                return getExtraParamImpl();
            }
        });

        sendAsync(params);
    }

    /**
     * Builds the map on the caller's thread, then starts one new thread per report for the
     * blocking HTTP send, so callers never wait on the network.
     */
    private void sendAsync(LogParams params) {
        final Map<String, String> commonParams = params.getLogPublicParams();

        new Thread(new Runnable() {
            @Override public void run() {
                LogSender.sendActually("alilive-log", commonParams);
            }
        }).start();
    }

    public enum Topic {
        action("action"),
        event("event"),
        error("error"),
        alirtc("alirtc"),
        rtmpReport("rtmpReport");

        private String mValue;

        Topic(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }
}
