package txVideo.utils;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * 来电监听：响铃、通话中、挂断时通知播放器（静音与恢复）。
 */
public class TelephonyUtil {

    private static final TelephonyUtil INSTANCE = new TelephonyUtil();

    private OnTelephoneListener mOnTelephoneListener;

    private final PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            OnTelephoneListener listener = mOnTelephoneListener;
            if (listener == null) {
                return;
            }
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    listener.onRinging();
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    listener.onOffhook();
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    listener.onIdle();
                    break;
                default:
                    break;
            }
        }
    };

    public static TelephonyUtil getInstance() {
        return INSTANCE;
    }

    private TelephonyUtil() {
    }

    public void setOnTelephoneListener(OnTelephoneListener listener) {
        mOnTelephoneListener = listener;
    }

    public void initPhoneListener(Context context) {
        listen(context, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void uninitPhoneListener(Context context) {
        listen(context, PhoneStateListener.LISTEN_NONE);
    }

    private void listen(Context context, int events) {
        TelephonyManager manager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            manager.listen(mPhoneStateListener, events);
        } catch (SecurityException e) {
            // 没有电话状态权限时不监听来电
        }
    }

    public interface OnTelephoneListener {
        void onRinging();

        void onOffhook();

        void onIdle();
    }
}
