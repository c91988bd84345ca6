/*
 * Provides a lazily created single instance that shows demo single-choice and multi-choice alert
 * dialogs with toast feedback. It also parses docker card data into a bean and then a JSON object.
 * Each dialog method keeps the dialog it creates in a field so that the dialog's buttons can
 * dismiss it.
 */
package com.mpaas.aar.demo.custom.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.mpaas.aar.demo.custom.data.CardDataBean;

import net.altenex.dialog.DggAlertDialog;
import net.altenex.dialog.DggBottomSelectDialog;

public class MpaasDispatcher {

    /**
     * Because the field is volatile, the double-checked locking in getInstance sees a fully built
     * instance; the lock is taken only while the field is still null.
     */
    private static volatile MpaasDispatcher mInstance;

    public static MpaasDispatcher getInstance() {
        if (mInstance == null) {
            synchronized (MpaasDispatcher.class) {
                if (mInstance == null) {
                    mInstance = new MpaasDispatcher();
                }
            }
        }
        return mInstance;
    }
    private MpaasDispatcher() {
    }
    /**
     * Button listeners read these fields at click time, so each field refers to the dialog most
     * recently created by its show method.
     */
    private AlertDialog alertDialog2;
    private AlertDialog alertDialog3;
    public void showSingleAlertDialog(Activity activity, final String[] items) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("这是单选框");

        // The first item starts selected; each item tap is reported to Tracker and shows a toast
        // with that item's text.
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Tracker.onClick(dialog, which);
                Toast.makeText(activity, items[which], Toast.LENGTH_SHORT).show();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Tracker.onClick(dialog, which);
                alertDialog2.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Tracker.onClick(dialog, which);
                alertDialog2.dismiss();
            }
        });
        alertDialog2 = builder.create();
        alertDialog2.show();
    }
    public void showMutilAlertDialog(Activity activity, final String[] items) {
        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        builder.setTitle("这是多选框");

        // A null checked array starts with nothing selected. Item toggles show a select or
        // deselect toast and, unlike the buttons, are not reported to Tracker.
        builder.setMultiChoiceItems(items, null, new DialogInterface.OnMultiChoiceClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                if (isChecked){
                    Toast.makeText(activity, "选择"+items[which], Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(activity, "取消选择"+items[which], Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Tracker.onClick(dialog, which);
                alertDialog3.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Tracker.onClick(dialog, which);
                alertDialog3.dismiss();
            }
        });
        // The field is assigned before show, so it is set by the time any button can be clicked.
        alertDialog3 = builder.create();
        alertDialog3.show();
    }

    /**
     * 用来刷新docker 数据
     */
    public void refreshDockerData(String data) {
        // data must be JSON that parses to a non-null CardDataBean, since its param is read
        // without a check.
        CardDataBean cardDataBean = JSONObject.parseObject(data, CardDataBean.class);
        String param = cardDataBean.getParam();
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        // An empty or null param leaves jsonObject as the empty object. A param that is not valid
        // JSON prints the stack trace and also keeps the empty object.
        if (!TextUtils.isEmpty(param)) {
            try {
                jsonObject = new org.json.JSONObject(cardDataBean.getParam());

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    DggAlertDialog dggAlertDialog;
    DggBottomSelectDialog bottomSelectDialog;
    CpsLoadingDialog cpsLoadingDialog;


}
