/*
 * Shows a horizontal popup menu of message actions above a tapped chat message view, with the
 * actions picked by a message-type string. A single lazily created instance is shared, so the type
 * and listener set through the chained onChatType and setOnMessagePopListener calls persist and
 * must be set before initPopupWindow builds the menu. Item clicks go to the listener along with
 * the window.
 */
package com.altenex.chipsimsdk.widgets.message;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.altenex.chipsimsdk.R;

import java.util.ArrayList;
import java.util.List;
import com.renmerio.imuikit.widget.clickwindow.FunHandlerBean;

public class ClickMessagePop {

    /**
     * The nested holder is initialized on the first getInstance call, so the instance is created
     * lazily and, by JVM class-init rules, only once.
     */
    private static class Holder {
        private static final ClickMessagePop instance = new ClickMessagePop();
    }

    private ClickMessagePop() {
    }

    public static ClickMessagePop getInstance() {
        return Holder.instance;
    }

    /**
     * Holds the window from the latest initPopupWindow call and stays null before the first one.
     */
    PopupWindow mWin;

    public static final String TYPE_DAE = "type_dae";//日期
    public static final String TYPE_TEXT_TO = "type_text_to";//自己发送的消息框
    public static final String TYPE_TEXT_FORM = "type_text_form";//别人发送的消息框
    public static final String TYPE_OTHER_TO = "type_other_to";//文件、图片等发送的消息框
    public static final String TYPE_OTHER_FORM = "type_other_form";//别人发送的文件、图片等消息框
    public static final String TYPE_VOICE_TO = "type_voice_to";//语音消息框
    /**
     * No branch of setFunctionIcon adds items for this type, so it yields an empty menu.
     */
    public static final String TYPE_VOICE_TO_O = "type_voice_to_o";
    String type = TYPE_TEXT_FORM;

    /**
     * Builds a new list on each call, in a fixed order that item positions index into. For
     * example, TYPE_TEXT_TO gives copy, forward, withdraw (three items), while TYPE_DAE or any
     * unmatched string gives an empty list.
     */
    @SuppressLint("CheckResult")
    private List<FunHandlerBean> setFunctionIcon() {
        List<FunHandlerBean> arr = new ArrayList<>();
        //只有文字
        if (type.equals(TYPE_TEXT_FORM)) {
            arr.add(new FunHandlerBean(R.string.command_ic_copy, "复制"));
            arr.add(new FunHandlerBean(R.string.command_ic_forward, "转发"));
        } else if (type.equals(TYPE_TEXT_TO)) {//只有文字
            arr.add(new FunHandlerBean(R.string.command_ic_copy, "复制"));
            arr.add(new FunHandlerBean(R.string.command_ic_forward, "转发"));
            arr.add(new FunHandlerBean(R.string.command_ic_withdraw, "撤回"));

        } else if (type.equals(TYPE_OTHER_TO)) {//有图片文件等
            arr.add(new FunHandlerBean(R.string.command_ic_forward, "转发"));
            arr.add(new FunHandlerBean(R.string.command_ic_withdraw, "撤回"));
        } else if (type.equals(TYPE_OTHER_FORM)) {//有图片文件等
            arr.add(new FunHandlerBean(R.string.command_ic_forward, "转发"));
        } else if (type.equals(TYPE_VOICE_TO)) {
            arr.add(new FunHandlerBean(R.string.command_ic_withdraw, "撤回"));
        } else if (type.equals(TYPE_VOICE_TO_O)) {//没有可用的菜单项

        }
        return arr;
    }

    public ClickMessagePop setOnMessagePopListener(OnMessagePopListener onMessagePopListener) {
        this.onMessagePopListener = onMessagePopListener;
        return this;
    }

    public ClickMessagePop onChatType(String type) {
        this.type = type;
        return this;
    }

    private OnMessagePopListener onMessagePopListener;

    public interface OnMessagePopListener {
        void onPopupWindow(PopupWindow win, FunHandlerBean bean);
    }

    Context mContext;
    IMMessage mIMessage;
    View mView;

    /**
     * Closes the window only while it is showing and only when the given message matches the one
     * it was built for. mIMessage is always set whenever mWin is non-null.
     */
    public void dismiss(IMMessage message) {
        if (mWin != null && mWin.isShowing()) {
            if (mIMessage.isTheSameMsg(message)) {
                mWin.dismiss();
            }
        }
    }

    public void initPopupWindow(Context context, View tvText, IMMessage message) {
        this.mContext = context;
        this.mView = tvText;
        this.mIMessage = message;
        View view = View.inflate(context, R.layout.im_menu_layout, null);
        RecyclerView rvMenu = view.findViewById(R.id.rv_menu);

        List<FunHandlerBean> beans = setFunctionIcon();
        // Caps the width at four items: five actions give 4 × 60 = 240 dp, two give 120 dp, and an
        // empty list gives zero.
        int rvNum = beans.size() >= 4 ? 4 : beans.size();
        int width = DensityUtil.dip2px(context, rvNum * 60);

        rvMenu.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        PopMenuAdapter popMenuAdapter = new PopMenuAdapter(beans);
        rvMenu.setAdapter(popMenuAdapter);
        mWin = new PopupWindow(view);
        popMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (onMessagePopListener != null) {
                    // Looks the item up by rebuilding the list from the current type, so the
                    // position matches the shown entry only while the type is unchanged since the
                    // menu was built.
                    onMessagePopListener.onPopupWindow(mWin, setFunctionIcon().get(position));
                }
            }
        });

        mWin.setWidth(width);
        mWin.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWin.setBackgroundDrawable(new ColorDrawable());
        mWin.setOutsideTouchable(true);
        mWin.setFocusable(true);
        mWin.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Because outside touch is enabled, a touch beyond the window arrives as
                // ACTION_OUTSIDE. That touch is consumed and closes the menu, while other events
                // pass through.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    mWin.dismiss();
                    return true;
                }
                return false;
            }
        });
        int[] location = new int[2];
        tvText.getLocationOnScreen(location);
        // The cast requires the context to be an Activity. Nothing is shown once that Activity is
        // finishing.
        if (!((Activity) context).isFinishing()) {
            // Centers the menu over the view and lifts it 100 dp above the view's top. For
            // example, a view at x = 100 that is 500 px wide, with a 240 px menu, gives x = 100 +
            // (500 − 240) / 2 = 230.
            mWin.showAtLocation(tvText, Gravity.NO_GRAVITY, location[0] + (tvText.getWidth() - width) / 2, location[1] - DensityUtil.dip2px(context, 100f));
        }
    }
}
