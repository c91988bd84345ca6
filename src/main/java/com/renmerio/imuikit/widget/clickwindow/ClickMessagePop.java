/*
 * Shared popup menu that opens above a tapped chat message and offers actions such as copy,
 * forward and withdraw. A caller first sets a chat type string with onChatType and a listener,
 * then calls initPopupWindow. initPopupWindow builds the entries from that type and the message's
 * status, and shows them in a horizontal list. A tap on an entry goes to the listener together
 * with the window. The single instance keeps the last type, listener, message and window between
 * calls, and dismiss uses the stored message to decide whether to close.
 */
package com.renmerio.imuikit.widget.clickwindow;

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
import com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.adapter.provider.PopMenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Only one instance exists, so settings from one call stay in place for the next call unless they
 * are set again.
 */
public class ClickMessagePop {

    private ClickMessagePop() {
    }

    /**
     * The instance is created once, when getInstance first loads this nested class; class
     * initialisation in the JVM runs only once.
     */
    private static class Holder {
        private static final ClickMessagePop instance = new ClickMessagePop();
    }

    public static ClickMessagePop getInstance() {
        return Holder.instance;
    }

    Context mContext;
    View mView;
    /**
     * Message the current popup was opened for; dismiss compares incoming messages against it.
     */
    IMMessage mIMessage;
    /**
     * Replaced by a new window on every initPopupWindow call; dismiss only reaches the latest one.
     */
    PopupWindow mWin;
    /**
     * Type strings that setFunctionIcon matches with equals, so the values passed to onChatType
     * must be exactly these strings.
     */
    public static final String TYPE_TEXT_FORM = "type_text_form";
    public static final String TYPE_TEXT_TO = "type_text_to";
    public static final String TYPE_WXTEXT_TO = "type_wxtext_to";
    public static final String TYPE_OTHER_TO = "type_other_to";
    public static final String TYPE_WXOTHER_TO = "type_wxother_to";
    public static final String TYPE_OTHER_FORM = "type_other_form";
    public static final String TYPE_VOICE_TO = "type_voice_to";
    public static final String TYPE_WXVOICE_TO = "type_wxvoice_to";
    public static final String TYPE_IM_TEMPLETE_TO = "type_im_templete_to";
    public static final String TYPE_VOICE_TO_O = "type_voice_to_o";
    public static final String TYPE_IM_TEMPLETE_TO_O = "type_im_templete_to_o";
    public static final String TYPE_IM_WXTEMPLETE_TO = "type_im_wxtemplete_to";
    public static final String TYPE_DAE = "type_dae";
    /**
     * Persists across calls on the shared instance until onChatType replaces it.
     */
    String type = TYPE_TEXT_FORM;
    private OnMessagePopListener onMessagePopListener;

    /**
     * Builds a new list each call by matching type against the constants in order. For example,
     * TYPE_TEXT_TO with a successful message gives copy, forward and withdraw, which is three
     * entries. TYPE_WXVOICE_TO, TYPE_VOICE_TO_O, TYPE_IM_TEMPLETE_TO_O, TYPE_IM_WXTEMPLETE_TO,
     * TYPE_DAE and any unknown string give an empty list.
     */
    private List<FunHandlerBean> setFunctionIcon(IMMessage message) {
        List<FunHandlerBean> list = new ArrayList<>();
        if (type.equals(TYPE_TEXT_FORM)) {
            list.add(new FunHandlerBean(R.string.command_ic_copy, "复制"));
            list.add(new FunHandlerBean(R.string.command_ic_forward, "转发"));
        } else if (type.equals(TYPE_TEXT_TO)) {
            list.add(new FunHandlerBean(R.string.command_ic_copy, "复制"));
            list.add(new FunHandlerBean(R.string.command_ic_forward, "转发"));
            // Withdraw is offered only when the message status equals the success value; other
            // statuses still get copy and forward.
            if (message.getMsgStatus() == MsgStatusEnum.success.getValue())
                list.add(new FunHandlerBean(R.string.command_ic_withdraw, "撤回"));
        } else if (type.equals(TYPE_WXTEXT_TO)) {
            list.add(new FunHandlerBean(R.string.command_ic_copy, "复制"));
            list.add(new FunHandlerBean(R.string.command_ic_forward, "转发"));
        } else if (type.equals(TYPE_OTHER_TO)) {
            list.add(new FunHandlerBean(R.string.command_ic_forward, "转发"));
            if (message.getMsgStatus() == MsgStatusEnum.success.getValue())
                list.add(new FunHandlerBean(R.string.command_ic_withdraw, "撤回"));
        } else if (type.equals(TYPE_WXOTHER_TO)) {
            list.add(new FunHandlerBean(R.string.command_ic_forward, "转发"));
        } else if (type.equals(TYPE_OTHER_FORM)) {
            list.add(new FunHandlerBean(R.string.command_ic_forward, "转发"));
        } else if (type.equals(TYPE_VOICE_TO)) {
            if (message.getMsgStatus() == MsgStatusEnum.success.getValue())
                list.add(new FunHandlerBean(R.string.command_ic_withdraw, "撤回"));
        } else if (type.equals(TYPE_WXVOICE_TO) || type.equals(TYPE_VOICE_TO_O)) {

        } else if (type.equals(TYPE_IM_TEMPLETE_TO)) {
            if (message.getMsgStatus() == MsgStatusEnum.success.getValue())
                list.add(new FunHandlerBean(R.string.command_ic_withdraw, "撤回"));
        } else if (type.equals(TYPE_IM_TEMPLETE_TO_O)) {
        }
        return list;
    }

    public ClickMessagePop setOnMessagePopListener(OnMessagePopListener onMessagePopListener) {
        this.onMessagePopListener = onMessagePopListener;
        return this;
    }

    /**
     * Must be called before initPopupWindow, which reads type while it builds the menu.
     */
    public ClickMessagePop onChatType(String type) {
        this.type = type;
        return this;
    }

    /**
     * 隐藏弹窗
     *
     * @param message
     */
    public void dismiss(IMMessage message) {
        // Closes only a showing popup that was opened for the same message according to
        // isTheSameMsg; a call for any other message leaves it open.
        if (mWin != null && mWin.isShowing()) {
            if (mIMessage.isTheSameMsg(message)) {
                mWin.dismiss();
            }
        }
    }

    public void initPopupWindow(Context context, View v, IMMessage message) {
        mContext = context;
        mView = v;
        mIMessage = message;
        View view = View.inflate(context, R.layout.im_menu_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_menu);
        //获取每组图标的个数
        int imageNum;
        // The width allows at most four 60dp slots. Three entries give 180dp, and five entries are
        // still capped at 240dp.
        imageNum = Math.min(setFunctionIcon(message).size(), 4);
        int winWidth = DensityUtil.dip2px(context, 60 * imageNum);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // The adapter gets its own freshly built list; the click handler rebuilds it again to look
        // up the tapped position.
        PopMenuAdapter adapter = new PopMenuAdapter(setFunctionIcon(message));
        recyclerView.setAdapter(adapter);
        mWin = new PopupWindow(view);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //点击了菜单项
                if (onMessagePopListener != null) {
                    // The listener is read when the tap happens, so the one most recently set on
                    // the shared instance receives the entry.
                    onMessagePopListener.onPopupWindow(mWin, setFunctionIcon(message).get(position));
                }
            }
        });

        mWin.setWidth(winWidth);
        mWin.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background, outside touchability and focus are set together, so that taps outside the
        // window arrive as ACTION_OUTSIDE.
        mWin.setBackgroundDrawable(new ColorDrawable());
        mWin.setOutsideTouchable(true);
        mWin.setFocusable(true);
        mWin.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Outside taps are consumed and close the window; every other event returns false
                // and reaches the menu normally.
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    mWin.dismiss();
                    return true;
                }
                return false;
            }
        });
        // Screen coordinates of the anchor view, used because showAtLocation positions the window
        // in window space with NO_GRAVITY.
        int[] point = new int[2];
        v.getLocationOnScreen(point);

        // The context must be an Activity for this cast, and nothing is shown while it is
        // finishing. x centres the popup on the view: a view at 100 that is 400 wide with a 180
        // wide popup gives 100 + 110 = 210. y is 100dp above the view's top.
        if (!((Activity) context).isFinishing())
            mWin.showAtLocation(v, Gravity.NO_GRAVITY, point[0] + (v.getWidth() - winWidth) / 2, point[1] - DensityUtil.dip2px(context, 100));
    }

    /**
     * Receives the window as well as the entry, so the receiver can close the popup itself.
     */
    public interface OnMessagePopListener {
        void onPopupWindow(PopupWindow popupWindow, FunHandlerBean funHandlerBean);
    }
}
