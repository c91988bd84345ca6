/*
 * Shows a floating list of strong-reminder conversations at the top of the screen through
 * EasyFloat, with one lazily created instance holding the contact list. setDatas or setData fill
 * that list; showWindow then builds the window, if overlay permission is granted, and hands the
 * list to a new adapter, so data should be set before showing. Tapping an item updates that
 * group's reminder through the IM service, notifies the registered listener and opens a chat
 * screen. The remove icon dismisses the window and resets StrongNoticeHelper.isShowWindow, while
 * hideWindow and visibleWindow only toggle the inflated view.
 */
package com.renmerio.immodeule.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.adapter.StrongRemindAdapter;
import com.renmerio.immodeule.live.StrongNoticeHelper;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.lzf.easyfloat.permission.PermissionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.altenex.dggutil.BarUtils;

public class FloatWindowUtil {
    private RecyclerView dialogRecycle;
    private StrongRemindAdapter strongRemindAdapter;
    /**
     * Cleared and refilled in place by setDatas and setData; this is the list passed to the
     * adapter when the layout is built.
     */
    private List<RecentContact> mRecentContacts = new ArrayList<>();
    private Context mcontext;
    private View mView;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    private Point point = new Point();
    private Rect mDeleteRect = new Rect();
    private OnItemClickListener clickListener;

    private FloatWindowUtil() {
    }

    /**
     * Holder class idiom: the JVM initializes INSTANCE once, on the first getInstance call, even
     * when several threads call it.
     */
    private static class SingletonInstance {
        private static final FloatWindowUtil INSTANCE = new FloatWindowUtil();
    }

    public static FloatWindowUtil getInstance() {
        return SingletonInstance.INSTANCE;
    }

    public void setOnChildItemClick(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void showWindow(Context context) {
        // Without overlay permission the method returns before storing the context or building
        // anything.
        if (!PermissionUtils.checkPermission(context)) {
            return;
        }
        mcontext = context;
        EasyFloat.with(context)
                .setShowPattern(ShowPattern.FOREGROUND)
                .setImmersionStatusBar(true)
                .setSidePattern(SidePattern.RESULT_TOP)
                .setDragEnable(false)
                .setMatchParent(true, false)
                .setGravity(Gravity.TOP | Gravity.LEFT, 0, BarUtils.getStatusBarHeight())
                .setLayout(R.layout.notice_dialog_top_list, new OnInvokeView() {
                    @Override
                    public void invoke(View view) {
                        // The root view is kept so that hideWindow and visibleWindow can toggle it
                        // later.
                        mView = view;
                        dialogRecycle = view.findViewById(R.id.dialogRecycle);
                        ImageView ivRemove = view.findViewById(R.id.iv_remove);

                        ivRemove.setOnClickListener(v -> {
                            // Dismisses first, then asks the IM service to update every strong
                            // reminder at once.
                            dismissWindow();
                            ChipsIM.getService().updateAllStrongRemind();
                        });
                        strongRemindAdapter = new StrongRemindAdapter(mcontext, mRecentContacts, new StrongRemindAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(RecentContact item, int position) {
                                // The reminder update for this group is sent before anything else.
                                // The window closes only if the adapter already reports zero items
                                // at this point; with any items left it stays open.
                                ChipsIM.getService().updateStrongRemind(0, item.getGroupId());
                                if (strongRemindAdapter.getdata().size() <= 3) {
                                    if (strongRemindAdapter.getdata().size() == 0) {
                                        FloatWindowUtil.getInstance().dismissWindow();
                                    }
                                }
                                if (clickListener != null) {
                                    clickListener.itemCLick(position);
                                }
                                String groupId = item.getGroupId();
                                // Conversations with staff online open the service chat screen;
                                // all others open the normal chat screen. Both receive the group
                                // id.
                                if (item.isStaffOnline()) {
                                    ARouter.getInstance().build("/imModule/ChatServiceActivity")
                                            .withString("groupId", groupId)
                                            .navigation();
                                } else {
                                    ARouter.getInstance().build("/imModule/ChatImActivity")
                                            .withString("groupId", groupId)
                                            .navigation();
                                }
                            }

                            @Override
                            public void onDataSetChanged() {

                            }
                        });
                        dialogRecycle.setAdapter(strongRemindAdapter);
                    }
                })
                .show();
    }

    public void setDatas(List<RecentContact> recentContacts) {
        mRecentContacts.clear();
        mRecentContacts.addAll(recentContacts);
        // The incoming list is copied, so later changes to the caller's list do not reach this
        // one.
        sortList(mRecentContacts);
    }

    private static Comparator<RecentContact> comp = new Comparator<RecentContact>() {
        public int compare(RecentContact p1, @NonNull RecentContact p2) {
            // Sorts newest last message first. It returns the sign of the long difference rather
            // than casting it to int, so large time gaps cannot overflow. Example: p1 at 100 and
            // p2 at 200 give 100, which returns 1, so p2 sorts ahead. Both contacts need a last
            // message.
            long result = p2.getLastMsg().getCreateTime() - p1.getLastMsg().getCreateTime();
            if (result == 0) {
                return 0;
            } else if (result < 0) {
                return -1;
            } else {
                return 1;
            }
        }
    };

    private void sortList(List<RecentContact> sortList) {
        if (sortList.size() <= 0) {
            return;
        }
        Collections.sort(sortList, comp);
    }

    /**
     * Replaces the list with a single contact; no sorting is needed for one item.
     */
    public void setData(RecentContact data) {
        mRecentContacts.clear();
        mRecentContacts.add(data);
    }

    public void appendData(RecentContact data) {
        // The adapter exists only after showWindow's layout callback has run, so call this after
        // the window is shown.
        strongRemindAdapter.appendEntity(data);
    }


    private Animation getInAnimation() {
        return AnimationUtils.loadAnimation(mcontext, R.anim.pickerview_slide_out_bottom);
    }


    public void dismissWindow() {
        EasyFloat.dismiss();
        // Clears the shared StrongNoticeHelper flag together with the EasyFloat dismissal.
        StrongNoticeHelper.isShowWindow = false;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener(Context context) {
        mView.setOnClickListener((v) -> {
        });


    }

    private boolean isRemove(int x, int y) {
        return mDeleteRect.contains(x, y);
    }

    private void updateViewLayout() {
        if (mView != null && mLayoutParams != null) {
            mWindowManager.updateViewLayout(mView, mLayoutParams);
        }
    }

    /**
     * 隐藏浮窗
     */
    public void hideWindow() {
        // Only hides the view; unlike dismissWindow, the floating window and the flag are left in
        // place.
        if (mView != null) {
            mView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示浮窗
     */
    public void visibleWindow() {
        if (mView != null) {
            mView.setVisibility(View.VISIBLE);
        }
    }

    interface OnPermissionListener {
        void showPermissionDialog();
    }

    /**
     * Receives item taps with the adapter position of the tapped reminder.
     */
    public interface OnItemClickListener {

        void itemCLick(int position);

        void removeView();
    }
}
