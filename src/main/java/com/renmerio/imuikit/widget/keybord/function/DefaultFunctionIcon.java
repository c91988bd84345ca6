/*
 * Builds the item lists for the function panel. Each item carries a string resource id (R.string,
 * not a drawable), a title, an index and a selection flag. Every static builder passes the same
 * resource id as both the resource and the index, so index() tells which action an item stands
 * for. Each builder returns a new ArrayList whose insertion order is the display order, and picks
 * entries from its boolean flags and group type string. FunctionManger pages these lists eight to
 * a grid and hands the tapped item to its OnFunctionClickListener.
 */
package com.renmerio.imuikit.widget.keybord.function;

import com.renmerio.imuikit.R;

import java.util.ArrayList;
import java.util.List;

public class DefaultFunctionIcon implements FactoryFunctionBean {
    /**
     * The only constructor overwrites this initial value, so callers never see it.
     */
    private int drawable = R.string.msg_ic_album;
    private String title;
    private int index = 0;
    /**
     * No constructor or builder sets this flag; it starts false and changes only through
     * setSelect.
     */
    private boolean isSelect = false;

    /**
     * The builders pass one id twice, for example msg_ic_album as both drawable and index, so two
     * items built from the same id have the same index().
     */
    public DefaultFunctionIcon(int drawable, String title, int index) {
        this.drawable = drawable;
        this.title = title;
        this.index = index;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Returns the index given at construction; for items made by the builders below it equals
     * drawableStr().
     */
    @Override
    public int index() {
        return index;
    }

    /**
     * Returns the string resource id from the constructor, or the one set later by setDrawable.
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
     * 默认展示
     */
    public static List<DefaultFunctionIcon> getDefaultFunctionIcons() {
        // The list holds only the msg_ic_comwords item; FunctionManger falls back to it when it is
        // given a null list.
        List<DefaultFunctionIcon> beans = new ArrayList<>();
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_comwords, "常用语", R.string.msg_ic_comwords));
        return beans;
    }

    /**
     * Album, camera, position and file always come first. The im_voice_call_solid entry is
     * appended last only when sYYEnable is true, giving four or five items.
     */
    public static List<DefaultFunctionIcon> setCustomerDefaultFunctionIcons(boolean sYYEnable) {
        List<DefaultFunctionIcon> beans = new ArrayList<>();
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_album, "相册", R.string.msg_ic_album));
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_photograph, "拍照", R.string.msg_ic_photograph));
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_position, "位置", R.string.msg_ic_position));
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_file, "文件", R.string.msg_ic_file));
        if (sYYEnable) {
            beans.add(new DefaultFunctionIcon(R.string.im_voice_call_solid, "语音通话", R.string.im_voice_call_solid));
        }
        return beans;
    }

    /**
     * groupType must be non-null, because groupType.equals is called on it before any
     * null-tolerant check.
     */
    public static List<DefaultFunctionIcon> setQDSDefaultFunctionIcons(boolean isGroup, boolean isPlanner, boolean isOutside, String groupType) {
        List<DefaultFunctionIcon> beans = new ArrayList<>();
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_album, "相册", R.string.msg_ic_album));
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_photograph, "拍照", R.string.msg_ic_photograph));
        // For the four listed group types only album and camera are kept; every other type goes
        // into the else branch.
        if (groupType.equals("BAIDU_USER") || groupType.equals("TOUTIAO_USER") || groupType.equals("CRISPS_USER") || groupType.equals("WX_USER")) {
        } else {
            // Position is left out only when isOutside is true.
            if (!isOutside)
                beans.add(new DefaultFunctionIcon(R.string.msg_ic_position, "位置", R.string.msg_ic_position));
            beans.add(new DefaultFunctionIcon(R.string.msg_ic_file, "文件", R.string.msg_ic_file));
            // The card, interview and similar entries are added only for non-group chats whose
            // type is not PUBLIC_SERVICE.
            if (!isGroup && !groupType.equals("PUBLIC_SERVICE")) {
                // This branch adds its four fixed items whatever isPlanner is.
                if (isOutside) {//外部客户群
                    beans.add(new DefaultFunctionIcon(R.string.msg_ic_sendcard, "发送名片", R.string.msg_ic_sendcard));
                    beans.add(new DefaultFunctionIcon(R.string.msg_ic_productpush, "分享商品", R.string.msg_ic_productpush));
                    beans.add(new DefaultFunctionIcon(R.string.msg_ic_Interview, "邀约面谈", R.string.msg_ic_Interview));
                    beans.add(new DefaultFunctionIcon(R.string.msg_ic_business, "建立线索", R.string.msg_ic_business));
                } else {//客户群
                    // Example: isGroup false, isOutside false, isPlanner true and groupType "X"
                    // give album, camera, position, file, sendcard, Interview, business, tagging
                    // and productpush. That is nine items, so FunctionManger builds two pages.
                    if (isPlanner) {//策划
                        beans.add(new DefaultFunctionIcon(R.string.msg_ic_sendcard, "发送名片", R.string.msg_ic_sendcard));
                        beans.add(new DefaultFunctionIcon(R.string.msg_ic_Interview, "邀约面谈", R.string.msg_ic_Interview));
                        beans.add(new DefaultFunctionIcon(R.string.msg_ic_business, "建立线索", R.string.msg_ic_business));
                        beans.add(new DefaultFunctionIcon(R.string.msg_ic_tagging, "标注", R.string.msg_ic_tagging));
                    }
                    // Only VISITOR skips the product push entry here.
                    if (!"VISITOR".equals(groupType)) {
                        beans.add(new DefaultFunctionIcon(R.string.msg_ic_productpush, "分享商品", R.string.msg_ic_productpush));
                    }
                }
            }
        }
        return beans;
    }

    /**
     * Returns album, camera, position and file, in that order.
     */
    public static List<DefaultFunctionIcon> setQDBDefaultFunctionIcons(boolean isPlanner) {
        List<DefaultFunctionIcon> beans = new ArrayList<>();
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_album, "相册", R.string.msg_ic_album));
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_photograph, "拍照", R.string.msg_ic_photograph));
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_position, "位置", R.string.msg_ic_position));
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_file, "文件", R.string.msg_ic_file));
        return beans;
    }

    /**
     * Returns the common words entry, then the msg_ic_myorder entry.
     */
    public static List<DefaultFunctionIcon> setFastC(boolean sYYEnable) {
        List<DefaultFunctionIcon> beans = new ArrayList<>();
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_comwords, "常用语", R.string.msg_ic_comwords));
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_myorder, "我的订单", R.string.msg_ic_myorder));
        return beans;
    }

    /**
     * Returns an empty list. FunctionManger computes zero pages from it and builds no grid.
     */
    public static List<DefaultFunctionIcon> setFastOnline() {
        List<DefaultFunctionIcon> beans = new ArrayList<>();
        return beans;
    }

    /**
     * Returns change_over, then common words, with quick_quiz appended third only when presale is
     * true.
     */
    public static List<DefaultFunctionIcon> setFastOutsideGroup(boolean presale) {
        List<DefaultFunctionIcon> beans = new ArrayList<>();
        beans.add(new DefaultFunctionIcon(R.string.change_over, "转接", R.string.change_over));
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_comwords, "常用语", R.string.msg_ic_comwords));
        if (presale) {
            beans.add(new DefaultFunctionIcon(R.string.quick_quiz, "快速问答", R.string.quick_quiz));
        }
        return beans;
    }

    /**
     * The branches are tested in order, so isOutside overrides every other flag. The final else
     * catches group chats and PUBLIC_SERVICE, and every path ends with the common words entry.
     */
    public static List<DefaultFunctionIcon> setFastQDS(boolean isGroup, boolean isPlanner, boolean isOutside, String groupType) {
        List<DefaultFunctionIcon> beans = new ArrayList<>();
        if (isOutside) {
            beans.add(new DefaultFunctionIcon(R.string.msg_ic_pushorder, "推单", R.string.msg_ic_pushorder));
            beans.add(new DefaultFunctionIcon(R.string.msg_ic_comwords, "常用语", R.string.msg_ic_comwords));
        } else if (!isGroup && isPlanner) {
            beans.add(new DefaultFunctionIcon(R.string.msg_ic_pushorder, "推单", R.string.msg_ic_pushorder));
            beans.add(new DefaultFunctionIcon(R.string.msg_ic_callme, "要电话", R.string.msg_ic_callme));
            beans.add(new DefaultFunctionIcon(R.string.msg_ic_comwords, "常用语", R.string.msg_ic_comwords));
        } else if (!isGroup && !isPlanner && !groupType.equals("PUBLIC_SERVICE")) {//非策划
            if (!"VISITOR".equals(groupType)) {
                // This entry uses msg_ic_shareord, not the msg_ic_myorder id used by setFastC, so
                // the two have different index values despite the same title.
                beans.add(new DefaultFunctionIcon(R.string.msg_ic_shareord, "我的订单", R.string.msg_ic_shareord));
            }
            // A VISITOR chat gets only this common words entry from this branch.
            beans.add(new DefaultFunctionIcon(R.string.msg_ic_comwords, "常用语", R.string.msg_ic_comwords));
        } else {
            beans.add(new DefaultFunctionIcon(R.string.msg_ic_comwords, "常用语", R.string.msg_ic_comwords));
        }

        return beans;
    }

    public static List<DefaultFunctionIcon> setFastAnJia(boolean isPlanner) {
        List<DefaultFunctionIcon> beans = new ArrayList<>();
        // Returns two fixed entries: common words, then task.
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_comwords, "常用语", R.string.msg_ic_comwords));
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_task, "任务项", R.string.msg_ic_task));
        return beans;
    }

    public static List<DefaultFunctionIcon> setServiceDefaultFunctionIcons() {
        // Returns the same four entries as setQDBDefaultFunctionIcons, in a new list.
        List<DefaultFunctionIcon> beans = new ArrayList<>();
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_album, "相册", R.string.msg_ic_album));
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_photograph, "拍照", R.string.msg_ic_photograph));
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_position, "位置", R.string.msg_ic_position));
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_file, "文件", R.string.msg_ic_file));
        return beans;
    }

    //全售后策划群
    public static List<DefaultFunctionIcon> setFastQSBPlannerGroup(boolean isOfficer, boolean isPlanner, boolean isLeader) {
        // Each flag adds its own entry. All false gives an empty list; all true gives common
        // words, my order, then task.
        List<DefaultFunctionIcon> beans = new ArrayList<>();
        if (isOfficer) {
            beans.add(new DefaultFunctionIcon(R.string.msg_ic_comwords, "常用语", R.string.msg_ic_comwords));
        }
        if (isPlanner) {
            beans.add(new DefaultFunctionIcon(R.string.msg_ic_shareord, "我的订单", R.string.msg_ic_shareord));
        }
        if (isLeader) {
            beans.add(new DefaultFunctionIcon(R.string.msg_ic_task, "任务项", R.string.msg_ic_task));
        }
        return beans;
    }

    public static List<DefaultFunctionIcon> setFastQSBPlannerUser(boolean isOfficer, boolean isPlanner, boolean canPush) {
        // isPlanner adds two entries at separate positions. With every flag true the order is
        // pushorder, callme, comwords, invitation_to_evaluate.
        List<DefaultFunctionIcon> beans = new ArrayList<>();
        if (canPush) {
            beans.add(new DefaultFunctionIcon(R.string.msg_ic_pushorder, "推单", R.string.msg_ic_pushorder));
        }
        if (isPlanner) {
            beans.add(new DefaultFunctionIcon(R.string.msg_ic_callme, "要电话", R.string.msg_ic_callme));
        }
        if (isOfficer) {
            beans.add(new DefaultFunctionIcon(R.string.msg_ic_comwords, "常用语", R.string.msg_ic_comwords));
        }
        if (isPlanner) {
            beans.add(new DefaultFunctionIcon(R.string.invitation_to_evaluate, "邀请评价", R.string.invitation_to_evaluate));
        }
        return beans;
    }

    public static List<DefaultFunctionIcon> setQSBPlannerfaultFunctionIcons(String groupType, boolean isPlanner) {
        // Follows setQDSDefaultFunctionIcons, except that WECHAT_USER plays the part isOutside
        // plays there, and there is no isGroup or PUBLIC_SERVICE check.
        List<DefaultFunctionIcon> beans = new ArrayList<>();
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_album, "相册", R.string.msg_ic_album));
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_photograph, "拍照", R.string.msg_ic_photograph));
        if (groupType.equals("BAIDU_USER") || groupType.equals("TOUTIAO_USER") || groupType.equals("CRISPS_USER") || groupType.equals("WX_USER")) {
        } else {
            if (!groupType.equals("WECHAT_USER"))
                beans.add(new DefaultFunctionIcon(R.string.msg_ic_position, "位置", R.string.msg_ic_position));
            beans.add(new DefaultFunctionIcon(R.string.msg_ic_file, "文件", R.string.msg_ic_file));
            if (groupType.equals("WECHAT_USER")) {//外部客户群
                beans.add(new DefaultFunctionIcon(R.string.msg_ic_sendcard, "发送名片", R.string.msg_ic_sendcard));
                beans.add(new DefaultFunctionIcon(R.string.msg_ic_productpush, "分享商品", R.string.msg_ic_productpush));
                beans.add(new DefaultFunctionIcon(R.string.msg_ic_Interview, "邀约面谈", R.string.msg_ic_Interview));
                beans.add(new DefaultFunctionIcon(R.string.msg_ic_business, "建立线索", R.string.msg_ic_business));
            } else {//客户群
                // The planner extras also need groupType other than VISITOR, so a VISITOR planner
                // gets only album, camera, position and file.
                if (isPlanner && !"VISITOR".equals(groupType)) {//策划
                    beans.add(new DefaultFunctionIcon(R.string.msg_ic_sendcard, "发送名片", R.string.msg_ic_sendcard));
                    beans.add(new DefaultFunctionIcon(R.string.msg_ic_Interview, "邀约面谈", R.string.msg_ic_Interview));
                    beans.add(new DefaultFunctionIcon(R.string.msg_ic_business, "建立线索", R.string.msg_ic_business));
                    beans.add(new DefaultFunctionIcon(R.string.msg_ic_tagging, "标注", R.string.msg_ic_tagging));
                }
                if (!"VISITOR".equals(groupType)) {
                    beans.add(new DefaultFunctionIcon(R.string.msg_ic_productpush, "分享商品", R.string.msg_ic_productpush));
                }
            }
        }
        return beans;
    }

    public static List<DefaultFunctionIcon> setQSBPlannerGroupfaultFunctionIcons(boolean sYYEnable) {
        // Gives the same entries, in the same order, as setCustomerDefaultFunctionIcons.
        List<DefaultFunctionIcon> beans = new ArrayList<>();
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_album, "相册", R.string.msg_ic_album));
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_photograph, "拍照", R.string.msg_ic_photograph));
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_position, "位置", R.string.msg_ic_position));
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_file, "文件", R.string.msg_ic_file));
        if (sYYEnable) {
            beans.add(new DefaultFunctionIcon(R.string.im_voice_call_solid, "语音通话", R.string.im_voice_call_solid));
        }
        return beans;
    }

    public static List<DefaultFunctionIcon> setFastQSBDigest(boolean isOfficer, boolean canPush) {
        // canPush adds the task entry here; with both flags false the list is empty.
        List<DefaultFunctionIcon> beans = new ArrayList<>();
        if (isOfficer) {
            beans.add(new DefaultFunctionIcon(R.string.msg_ic_comwords, "常用语", R.string.msg_ic_comwords));
        }
        if (canPush) {
            beans.add(new DefaultFunctionIcon(R.string.msg_ic_task, "任务项", R.string.msg_ic_task));
        }
        return beans;
    }

    public static List<DefaultFunctionIcon> setQSBDigestfaultFunctionIcons(String groupType, boolean sYYEnable) {
        // The listed types keep only album and camera, and WECHAT_USER drops position. When
        // sYYEnable is true, voice call is appended last for every group type.
        List<DefaultFunctionIcon> beans = new ArrayList<>();
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_album, "相册", R.string.msg_ic_album));
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_photograph, "拍照", R.string.msg_ic_photograph));
        if (groupType.equals("BAIDU_USER") || groupType.equals("TOUTIAO_USER") || groupType.equals("CRISPS_USER") || groupType.equals("WX_USER")) {
        } else {
            if (!groupType.equals("WECHAT_USER"))
                beans.add(new DefaultFunctionIcon(R.string.msg_ic_position, "位置", R.string.msg_ic_position));
            beans.add(new DefaultFunctionIcon(R.string.msg_ic_file, "文件", R.string.msg_ic_file));
        }
        if (sYYEnable) {
            beans.add(new DefaultFunctionIcon(R.string.im_voice_call_solid, "语音通话", R.string.im_voice_call_solid));
        }
        return beans;
    }

    //全售后非策划群
    public static List<DefaultFunctionIcon> setFastQSBAllNo(String groupType) {
        List<DefaultFunctionIcon> beans = new ArrayList<>();
        // Gives an empty list for the four listed group types and the common words entry
        // otherwise; groupType must be non-null.
        if (groupType.equals("BAIDU_USER") || groupType.equals("TOUTIAO_USER") || groupType.equals("CRISPS_USER") || groupType.equals("WX_USER")) {
        } else {
            beans.add(new DefaultFunctionIcon(R.string.msg_ic_comwords, "常用语", R.string.msg_ic_comwords));
        }
        return beans;
    }

    public static List<DefaultFunctionIcon> setQSBAllNoDefaultFunctionIcons(String groupType, boolean sYYEnable) {
        // Uses the same logic as setQSBDigestfaultFunctionIcons, so the same arguments give the
        // same list.
        List<DefaultFunctionIcon> beans = new ArrayList<>();
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_album, "相册", R.string.msg_ic_album));
        beans.add(new DefaultFunctionIcon(R.string.msg_ic_photograph, "拍照", R.string.msg_ic_photograph));
        if (groupType.equals("BAIDU_USER") || groupType.equals("TOUTIAO_USER") || groupType.equals("CRISPS_USER") || groupType.equals("WX_USER")) {
        } else {
            if (!groupType.equals("WECHAT_USER"))
                beans.add(new DefaultFunctionIcon(R.string.msg_ic_position, "位置", R.string.msg_ic_position));
            beans.add(new DefaultFunctionIcon(R.string.msg_ic_file, "文件", R.string.msg_ic_file));
        }
        if (sYYEnable) {
            beans.add(new DefaultFunctionIcon(R.string.im_voice_call_solid, "语音通话", R.string.im_voice_call_solid));
        }
        return beans;
    }
}
