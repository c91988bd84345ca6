/*
 * Tracks message TextViews by integer position and checks each message's age once a second. Once a
 * message is REVOKE_TIME seconds past its modify time, its text is replaced, its click becomes a
 * no-op and its entry is dropped. A single CountDownTimer drives the checks. The timer stops
 * itself when the map is empty and restarts after its two-hour run if entries remain. The map and
 * timer are shared through the instance returned by with().
 */
package com.altenex.chipsimsdk.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.altenex.chipsimsdk.bean.RevokeBackBean;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RevokeMessageHelper {

    /**
     * Keyed by position, so registering the same position again replaces the earlier bean.
     */
    private HashMap<Integer, RevokeBackBean> messageHashMap;
    private CountDownTimer countDownTimer;
    private static RevokeMessageHelper instance;
    //多少秒
    public static final int REVOKE_TIME = 120;

    /**
     * The constructor is public, so instances created directly have their own map and timer,
     * separate from the one returned by with().
     */
    public RevokeMessageHelper() {
        if (messageHashMap == null) {
            messageHashMap = new HashMap<>();
        }
    }

    public static RevokeMessageHelper with() {
        if (instance == null) {
            instance = new RevokeMessageHelper();
        }
        return instance;
    }

    /**
     * Registering a message starts the timer only if none is running; a running timer picks up the
     * new entry on its next tick.
     */
    public void initMessage(int position, RevokeBackBean revokeBackBean) {
        messageHashMap.put(position, revokeBackBean);
        timer();
    }

    private void timer() {
        IMLogUtil.e("millisUntilFinished:" + "+1");
        if (countDownTimer == null) {
            // The timer runs for 60*60*2*1000 = 7,200,000 ms (two hours) and ticks every 1000 ms.
            countDownTimer = new CountDownTimer(60 * 60 * 2 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    IMLogUtil.e("millisUntilFinished:" + "+2");
                    if (!messageHashMap.isEmpty()) {
                        call();
                    } else {
                        // Nulling the timer after cancel lets the next initMessage create a fresh
                        // timer instead of reusing a stopped one.
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }

                @Override
                public void onFinish() {
                    countDownTimer = null;
                    if (!messageHashMap.isEmpty()) {
                        // Restarts a new two-hour run when the current one ends while entries are
                        // still waiting.
                        timer();
                    }
                }
            }.start();
        }
    }

    private void call() {
        Iterator<Map.Entry<Integer, RevokeBackBean>> iterator = messageHashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, RevokeBackBean> next = iterator.next();
            RevokeBackBean value = next.getValue();
            // Entries with a null bean, message or view are skipped without removal, so they stay
            // in the map and keep the timer ticking.
            if (value == null) {
                continue;
            }
            if (value.getDggIMMessage() == null) {
                continue;
            }
            IMMessage dggImmessage = value.getDggIMMessage();
            TextView view = value.getView();
            if (view == null) {
                continue;
            }
            //获取当前时间
            Date date = new Date();
            //获取当前时间，转化为long类型
            long time = date.getTime();
            // The modify time is treated as epoch milliseconds, like Date.getTime(), and integer
            // division gives whole seconds. For example, a 125,400 ms difference becomes 125,
            // which is at least 120, so the message is switched over.
            long millisUntilFinished = ((time - dggImmessage.getModifyTime()) / 1000);
            IMLogUtil.e("millisUntilFinished:" + millisUntilFinished);
            if (millisUntilFinished >= REVOKE_TIME) {
                IMLogUtil.e("millisUntilFinished:" + REVOKE_TIME);
                // Sets the text "You recalled a message" and replaces the click with an empty
                // handler, so earlier actions on the view stop responding.
                view.setText("您撤回了一条消息");
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                // Removing through the iterator is required while walking the entry set; calling
                // messageHashMap.remove here would throw ConcurrentModificationException.
                iterator.remove();
            }
        }
    }
}
