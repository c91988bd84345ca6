/*
 * Shows a centered, initially hidden error message over the player and restarts playback when
 * tapped. setErrorHint builds the message from a string resource plus the description code, then
 * lets a JSON entry from ConfigService replace it. The text is written now if the view is
 * inflated; otherwise it is kept in mErrorHint and applied in viewInflated. A tap anywhere on the
 * inflated layout calls onRestart on the listener set in initViews, which stops and replays the
 * player and reports the action, and then the hint is hidden.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.prompts;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.plugin.base.IPlayerPlugin;
import com.alipay.mobile.beevideo.R;
import com.alipay.mobile.framework.LauncherApplicationAgent;

/**
 * 播放器播放出错提示
 */
public class ErrorHintPlugin extends BaseUIPlugin {

    private static final String TAG = "ErrorHintView";
    private TextView tvErrHint;
    private String mErrorHint;

    public ErrorHintPlugin(Context context) {
        super(context);
    }

    public static ErrorHintPlugin createPlugin(Context context, UIConfig uiConfig, VideoConfig videoConfig, FrameLayout rootView) {
        ErrorHintPlugin errorHintPlugin = new ErrorHintPlugin(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        rootView.addView(errorHintPlugin, lp);
        errorHintPlugin.hideControl(false);
        return errorHintPlugin;
    }

    public ErrorHintPlugin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ErrorHintPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void viewInflated(Context context, View inflate) {
        tvErrHint = (TextView) findViewById(R.id.tv_error_hint);
        // The listener runs before hideControl, so the replay is started before the hint
        // disappears.
        inflate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOperListener) {
                    mOperListener.onRestart();
                }
                hideControl(false);
            }
        });
        initViews(this);

        // setErrorHint may have run before inflation; its stored text is applied here.
        if (null != mErrorHint) {
            tvErrHint.setText(mErrorHint);
        }
    }

    private void initViews(ErrorHintPlugin errorHintPlugin) {
        errorHintPlugin.setOperListener(new IPlayerPlugin.BaseOperListener() {
            @Override
            public void onRestart() {
                // Stops the player before calling play, then reports action_error_replay with TRUE
                // to the player listener if one is set.
                mPlayer.realStop(false);
                mPlayer.play();
                if (null != mPlayerListener) {
                    mPlayerListener.playerToolbarAction("action_error_replay", Boolean.TRUE);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_player_err_hint;
    }

    public void setErrorHint(int errorCode, int errDesc){
        LogUtils.b(TAG, "setErrorHint, code=" + errorCode + ", code_desc=" + errDesc);
        // Only errorCode -10000 selects the network-error string; any other code gets the generic
        // one. Example: code 5 with desc 3 gives the generic string followed by "(3)".
        int resId = errorCode == -10000 ?
                R.string.str_failed_network_error : R.string.str_failed_other_reason;
        mErrorHint = mContext.getResources().getString(resId);
        mErrorHint = mErrorHint + "(" + errDesc + ")";

        //获取config配置覆盖上面的赋值
        ConfigService service = (ConfigService)LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(ConfigService.class.getName());
        if (null != service) {
            String config = service.getConfig("BeeHive_VideoErrorInfo");
            LogUtils.e(TAG, "setErrorHint, config=" + config);
            if (!TextUtils.isEmpty(config)) {
                String hint = parseErrorJson(config, errorCode, errDesc, mErrorHint);
                mErrorHint = hint;
                LogUtils.b(TAG, "setErrorHint, after parse from config service, mErrorHint=" + mErrorHint);
            }
        }

        // Writes to the view only after inflation, since tvErrHint is null before it.
        if (mInflated) {
            tvErrHint.setText(mErrorHint);
        }
    }

    private String parseErrorJson(String config, int errorCode, int errDesc, String defaultMsg) {
        /**
         * {"err":[
         {"c":"com.ta.android.utils.NativeUtils.FileNotFoundErrorCode|-404","m":"视频太火啦，过一会儿再来看吧哈"},
         {"c":"com.ta.android.utils.NativeUtils.FileNotFoundErrorCode|-404|1","m":"视频太火啦，过一会儿再来看吧哈"}
         ]}
         */
        String retMsg = defaultMsg;
        // Walks the err array in order and returns the m of the first item whose c, split on '|',
        // has a second segment containing the error code as text. This is a substring test, not
        // equality: segment "-404" matches code -404, and any third segment is ignored. Items that
        // are not objects, lack c, or have an empty m are skipped. If m contains %d it is
        // formatted with errDesc, so "wait (%d)" with 3 gives "wait (3)". Parse errors are logged
        // and the default message is returned.
        try {
            JSONObject jsonObject = JSON.parseObject(config);
            if (null != jsonObject) {
                JSONArray errArr = jsonObject.getJSONArray("err");
                if (null != errArr && errArr.size() > 0) {
                    for (Object item : errArr) {
                        if (null == item
                                || !(item instanceof JSONObject)) {
                            continue;
                        }
                        JSONObject itemObj = (JSONObject) item;
                        String c = itemObj.getString("c");
                        String m = itemObj.getString("m");
                        if (TextUtils.isEmpty(c)) {
                            continue;
                        }
                        String[] split = c.split("\\|");
                        if (null != split && split.length >= 2) {
                            String num = split[1];
                            if (!TextUtils.isEmpty(num)
                                    && num.contains(String.valueOf(errorCode))
                                    && !TextUtils.isEmpty(m)) {
                                retMsg = m;
                                if (m.contains("%d")) {
                                    retMsg = String.format(m, errDesc);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.a(TAG, e);
        }
        return retMsg;
    }
}
