/*
 * Builds the entries of the chat function panel: each DefaultFunctionIcon holds a string resource
 * id, a display title and an index, read back through the FactoryFunctionBean accessors. The
 * static builders each return a new ArrayList for one panel variant, picking entries from their
 * boolean flags. FunctionManger falls back to the full getDefaultFunctionIcons list when it is
 * given no list. Every built-in entry passes the same resource id as both drawable and index, so
 * index() tells which function was tapped.
 */
package com.altenex.chipsimsdk.widgets.keybord.function;

import com.altenex.chipsimsdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Title and drawable can be changed after construction through the setters, while index has no
 * setter and keeps its constructor value.
 */
public class DefaultFunctionIcon implements FactoryFunctionBean{


    private  int drawable = R.string.msg_ic_album;
    private String title;
    private int index = 0;

    public DefaultFunctionIcon(int drawable,String title,int index){
        this.drawable = drawable;
        this.title = title;
        this.index = index;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    /**
     * Returns the constructor value; for every entry built in this class it equals drawableStr().
     */
    @Override
    public int index() {
        return index;
    }

    /**
     * The value is an R.string resource id, not a drawable resource id.
     */
    @Override
    public int drawableStr() {
        return drawable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String title() {
        return title;
    }

    /**
     * Full list of 19 entries in display order. With eight per page, FunctionManger splits it into
     * three pages (19 / 8 = 2 remainder 3, so 3 pages).
     */
    public static List<DefaultFunctionIcon> getDefaultFunctionIcons() {
        List<DefaultFunctionIcon> defaultFunctionIcons = new ArrayList<>();
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_album,"相册",R.string.msg_ic_album));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_photograph,"拍照",R.string.msg_ic_photograph));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_file,"文件",R.string.msg_ic_file));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_position,"位置",R.string.msg_ic_position));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_comwords,"常用语",R.string.msg_ic_comwords));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_shareord,"分享订单",R.string.msg_ic_shareord));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_makecall,"拨打电话",R.string.msg_ic_makecall));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_myorder,"我的订单",R.string.msg_ic_myorder));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_pushorder,"推单",R.string.msg_ic_pushorder));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_sendcard,"发送名片",R.string.msg_ic_sendcard));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_callme,"要电话",R.string.msg_ic_callme));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_production,"生产单",R.string.msg_ic_production));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_sharecards,"分享名片",R.string.msg_ic_sharecards));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_Interview,"面谈邀请",R.string.msg_ic_Interview));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_business,"建立商机",R.string.msg_ic_business));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_tagging,"标注",R.string.msg_ic_tagging));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_sharepro,"分享生产单",R.string.msg_ic_sharepro));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_task,"任务",R.string.msg_ic_task));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_productpush,"产品推送",R.string.msg_ic_productpush));
        return  defaultFunctionIcons;
    }

    /**
     * Returns the album, photograph and position entries in that order.
     */
    public static List<DefaultFunctionIcon> setCustomerDefaultFunctionIcons(boolean isGroup) {
        List<DefaultFunctionIcon> defaultFunctionIcons = new ArrayList<>();
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_album,"相册",R.string.msg_ic_album));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_photograph,"拍照",R.string.msg_ic_photograph));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_position,"位置",R.string.msg_ic_position));
        return  defaultFunctionIcons;
    }

    public static List<DefaultFunctionIcon> setQDSDefaultFunctionIcons(boolean isManger,boolean isEinterprise) {
        List<DefaultFunctionIcon> defaultFunctionIcons = new ArrayList<>();
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_album,"相册",R.string.msg_ic_album));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_photograph,"拍照",R.string.msg_ic_photograph));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_position,"位置",R.string.msg_ic_position));
        // Only a non-manager enterprise user gets the four extra entries, for seven in all, which
        // still fits one page of eight. Every other flag pair yields just the three entries above.
        if (!isManger && isEinterprise){
            defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_sendcard,"发送名片",R.string.msg_ic_sendcard));
            // Uses the same resource id as the Interview entry in getDefaultFunctionIcons but a
            // different title, so code matching on index treats both as one function.
            defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_Interview,"邀约面谈",R.string.msg_ic_Interview));
            defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_business,"建立商机",R.string.msg_ic_business));
            defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_tagging,"标注",R.string.msg_ic_tagging));
        }
        return  defaultFunctionIcons;
    }

    /**
     * Returns the same three entries as the customer list: album, photograph and position.
     */
    public static List<DefaultFunctionIcon> setQDBDefaultFunctionIcons(boolean isManger) {
        List<DefaultFunctionIcon> defaultFunctionIcons = new ArrayList<>();
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_album,"相册",R.string.msg_ic_album));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_photograph,"拍照",R.string.msg_ic_photograph));
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_position,"位置",R.string.msg_ic_position));
        return  defaultFunctionIcons;
    }

    /**
     * One-entry shortcut list holding only the my-order function.
     */
    public static List<DefaultFunctionIcon> setFastC(boolean isManger) {
        List<DefaultFunctionIcon> defaultFunctionIcons = new ArrayList<>();
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_myorder,"我的订单",R.string.msg_ic_myorder));
        return  defaultFunctionIcons;
    }
    /**
     * Same single my-order entry as setFastC, but built without a flag.
     */
    public static List<DefaultFunctionIcon> setFastOnline(){
        List<DefaultFunctionIcon> defaultFunctionIcons = new ArrayList<>();
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_myorder,"我的订单",R.string.msg_ic_myorder));
        return  defaultFunctionIcons;
    }

    /**
     * Shortcut list chosen from two flags; the common-words entry comes last in every branch.
     */
    public static List<DefaultFunctionIcon> setFastQDS(boolean isManger,boolean isEinterprise) {
        List<DefaultFunctionIcon> defaultFunctionIcons = new ArrayList<>();
       // Non-manager enterprise user: push order, call request, then common words.
       if (!isManger && isEinterprise){
            defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_pushorder,"推单",R.string.msg_ic_pushorder));
            defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_callme,"要电话",R.string.msg_ic_callme));
            defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_comwords,"常用语",R.string.msg_ic_comwords));
        }else if (!isManger && !isEinterprise){
            defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_myorder,"我的订单",R.string.msg_ic_myorder));
            defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_comwords,"常用语",R.string.msg_ic_comwords));
       }else {
           defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_comwords,"常用语",R.string.msg_ic_comwords));
       }
        return  defaultFunctionIcons;
    }
    public static List<DefaultFunctionIcon> setFastAnJia(boolean isManger) {
        List<DefaultFunctionIcon> defaultFunctionIcons = new ArrayList<>();
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_comwords,"常用语",R.string.msg_ic_comwords));
        // Shares the task id with the default list but carries a different title.
        defaultFunctionIcons.add(new DefaultFunctionIcon(R.string.msg_ic_task,"任务项",R.string.msg_ic_task));
        return  defaultFunctionIcons;
    }
}
