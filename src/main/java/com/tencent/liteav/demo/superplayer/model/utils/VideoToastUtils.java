/*
 * Shows toasts through one shared Toast created from the application context on first use. That
 * first call records the default view, gravity and offsets, so the plain show methods can restore
 * them after videoShow or showNetChangeStyle has swapped in a custom layout and centred it. The
 * formatted helpers build a string from a resource, colour the inserted value and pass the result
 * to videoShow or showNetChangeStyle. On API 25 the toast's internal handler is wrapped once, so
 * exceptions raised while it handles messages are printed instead of propagating.
 */
package com.tencent.liteav.demo.superplayer.model.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_common.utils.Utils;
import com.tencent.liteav.demo.superplayer.R;

import java.lang.reflect.Field;

/**
 * @Description : 解决Toast失败问题
 */
public class VideoToastUtils {
    /**
     * Every method shares this toast, so a new call reconfigures and reshows the same toast rather
     * than adding another.
     */
    private static Toast mToast;
    private static View mDefaultView;
    private static int mDefaultGravity;
    private static int mDefaultXOffset;
    private static int mDefaultYOffset;
    private static Field mFieldTN;
    private static Field mFieldTNHandler;

    static {
        // Looks up the private Toast.mTN field and its mHandler field once. If either lookup
        // fails, the fields stay null; hook then fails inside its own catch and the toast stays
        // unwrapped.
        if (Build.VERSION.SDK_INT == 25) {// Android 7.1
            try {
                mFieldTN = Toast.class.getDeclaredField("mTN");
                mFieldTN.setAccessible(true);
                mFieldTNHandler = mFieldTN.getType().getDeclaredField("mHandler");
                mFieldTNHandler.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static Toast initToast(Context context) {
        if (mToast == null) {
            // The application context keeps the static toast from holding an Activity alive.
            mToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
            mDefaultView = mToast.getView();
            mDefaultGravity = mToast.getGravity();
            mDefaultXOffset = mToast.getXOffset();
            mDefaultYOffset = mToast.getYOffset();
            if (Build.VERSION.SDK_INT == 25) {
                hook(mToast);
            }
        }
        return mToast;
    }

    /**
     * 居中显示
     *
     * @param text 内容
     */
    public static void showInCenter(Context context, String text) {
        Toast toast = initToast(context);
        // Restores the default view first, because Toast.setText works only on the view made by
        // makeText; a custom layout left by videoShow would make it throw.
        toast.setView(mDefaultView);
        toast.setText(text);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * @param text 文本
     */
    public static void show(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int resId) {
        show(context, resId, Toast.LENGTH_SHORT);
    }


    public static void videoShow(Context context, SpannableString text) {
        Toast toast = initToast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Inflates a fresh layout on each call and puts it in place of the toast's view, so the
        // default text view stays detached until one of the show methods restores it.
        View view = LayoutInflater.from(context).inflate(R.layout.toast_savvy_video, null);
        TextView tvSavvyVideoToast = view.findViewById(R.id.tv_savvy_video_toast);
        tvSavvyVideoToast.setText(text);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    /**
     * 显示网络切换提示
     * @param sb
     */
    public static void showNetChangeStyle(String sb) {
        Toast toast = initToast(Utils.getApp());
        toast.setDuration(Toast.LENGTH_SHORT);
        View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.toast_savvy_video_net_change, null);
        TextView tvSavvyVideoToast = view.findViewById(R.id.tv_video_total_net);
        tvSavvyVideoToast.setText(sb);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    /**
     * 切换视频分辨率
     * @param definition
     */
    public static void showVideoChangeDefinition(String definition){
        String itemTitle = String.format(ResourcesHelper.getString(R.string.toast_savvy_video_definition_start_format), definition);
        SpannableString weStr = new SpannableString(itemTitle);
        // The coloured span runs from index 5 to 5 plus the definition length. It matches the
        // inserted value only while the format resource has exactly five characters before its
        // placeholder; e.g. a 2-character definition colours indexes 5 and 6.
        weStr.setSpan(new ForegroundColorSpan(ResourcesHelper.getColor(R.color.main_color)), 5, definition.length() + 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        VideoToastUtils.videoShow(Utils.getApp(), weStr);
    }

    /**
     * 切换视频分辨率错误
     * @param definition
     */
    public static void showChangeError(String definition){
        String itemTitle = String.format(ResourcesHelper.getString(R.string.toast_savvy_video_definition_err_format), definition);
        SpannableString weStr = new SpannableString(itemTitle);
        // Same scheme, with the value assumed to start at index 4 of the error format text.
        weStr.setSpan(new ForegroundColorSpan(ResourcesHelper.getColor(R.color.main_color)), 4, definition.length() + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        VideoToastUtils.videoShow(Utils.getApp(), weStr);
    }

    /**
     * 视频进度变化
     * @param finalTime
     */
    public static void showVideoChangeSeek(String finalTime){
        String itemTitle = String.format(ResourcesHelper.getString(R.string.toast_savvy_video_seek_format), finalTime);
        SpannableString weStr = new SpannableString(itemTitle);
        // The seek format text is likewise expected to place the time at index 4.
        weStr.setSpan(new ForegroundColorSpan(ResourcesHelper.getColor(R.color.main_color)), 4, finalTime.length() + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        VideoToastUtils.videoShow(Utils.getApp(),weStr);
    }

    /**
     * 网络状态变化
     * @param netStatus
     */
    public static void showNetChange(String netStatus){
        // Not coloured: the formatted text goes straight to the network-change layout.
        showNetChangeStyle(String.format(ResourcesHelper.getString(R.string.toast_savvy_video_net_change_format),netStatus));
    }



    public static void show(Context context, String text, int duration) {
        Toast toast = initToast(context);
        toast.setView(mDefaultView);
        // Resets gravity and offsets to the recorded defaults, undoing the centring that the other
        // methods apply.
        toast.setGravity(mDefaultGravity, mDefaultXOffset, mDefaultYOffset);
        toast.setDuration(duration);
        toast.setText(text);
        mToast.show();
    }

    public static void show(Context context, int resId, int duration) {
        Toast toast = initToast(context);
        toast.setView(mDefaultView);
        toast.setGravity(mDefaultGravity, mDefaultXOffset, mDefaultYOffset);
        toast.setDuration(duration);
        toast.setText(resId);
        mToast.show();
    }

    public static void show(Context context, String text, int gravity, int duration) {
        Toast toast = initToast(context);
        toast.setView(mDefaultView);
        toast.setDuration(duration);
        toast.setText(text);
        toast.setGravity(gravity, 0, 0);
        mToast.show();
    }


    /**
     * Puts a FiexHandler wrapping the original handler in place of the toast's internal handler; a
     * null field or any reflection error is printed and the toast keeps its original handler.
     */
    private static void hook(Toast toast) {
        try {
            Object tn = mFieldTN.get(toast);
            Handler preHandler = (Handler) mFieldTNHandler.get(tn);
            mFieldTNHandler.set(tn, new FiexHandler(preHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class FiexHandler extends Handler {
        private Handler impl;

        FiexHandler(Handler impl) {
            this.impl = impl;
        }

        /**
         * super.dispatchMessage reaches handleMessage below for ordinary messages, so the original
         * handler still does the work while any exception it throws is caught and printed.
         */
        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            impl.handleMessage(msg);//需要委托给原Handler执行
        }
    }


}
