package com.renmerio.im_module.widget.window;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.util.CurrentConversionManager;
import com.renmerio.im_module.ImModuleConfig;
import com.renmerio.im_module.R;
import com.renmerio.im_module.adapter.StrongRemindAdapter;
import com.renmerio.im_module.helper.StrongNoticeHelper;
import com.renmerio.im_module.ui.activity.ChipsIMClientChatActivity;
import com.renmerio.im_module.util.ImRecentContact;
import com.renmerio.im_module.widget.window.rom.RomUtils;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.lzf.easyfloat.permission.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.BarUtils;

public class WindowUtil {
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    private Point point = new Point();
    private Context mcontext;
    private Animation inAnim;
    private View mView;
    private Rect mDeleteRect = new Rect();
    private RecyclerView dialogRecycle;
    private StrongRemindAdapter strongRemindAdapter;
    private List<RecentContact> mRecentContacts = new ArrayList<>();
    private WindowUtil.OnItemClickListener clickListener;

    private WindowUtil() {
    }

    private static class SingletonInstance {
        private static final WindowUtil INSTANCE = new WindowUtil();
    }

    public static WindowUtil getInstance() {
        return SingletonInstance.INSTANCE;
    }

    public void showPermissionWindow(Context context, OnPermissionListener onPermissionListener) {
        boolean result = RomUtils.checkFloatWindowPermission(context);
        if (result) {
            showWindow(context);
        } else {
            onPermissionListener.showPermissionDialog();
        }

    }

    public void setOnChildItemClick(WindowUtil.OnItemClickListener onChildItemClick) {
        clickListener = onChildItemClick;
    }

    public void showWindow(Context context) {
        boolean result = PermissionUtils.checkPermission(context);
        if (!result) {
            return;
        }
        this.mcontext = context;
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
                        dialogRecycle = (RecyclerView) view.findViewById(R.id.dialogRecycle);
                        ImageView ivclose = (ImageView) view.findViewById(R.id.iv_remove);
                        ivclose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dismissWindow();
                                ChipsIM.getService().updateAllStrongRemind();
                            }
                        });
                        strongRemindAdapter = new StrongRemindAdapter(mcontext, mRecentContacts, new StrongRemindAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(RecentContact data, int position) {
                                ChipsIM.getService().updateStrongRemind(0, data.getGroupId(), data.getReceiveId());
                                if (strongRemindAdapter.getdata().size() <= 3) {
                                    if (strongRemindAdapter.getdata().size() == 0) {
                                        WindowUtil.getInstance().dismissWindow();
                                    }
                                }
                                if (clickListener != null) {
                                    clickListener.itemCLick(position);
                                }

                                CurrentConversionManager.with().saveRecentContact(data);
                                if (ImRecentContact.isStaffOnline(data)) {
                                    ARouter.getInstance()
                                            .build("/service_im/chat_service_activity")
                                            .withSerializable("session", data)
                                            .navigation();
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("session", data);
                                    Intent intent = new Intent(mcontext,
                                            ImModuleConfig.getInstance().getCls() == null ?
                                                    ChipsIMClientChatActivity.class :
                                                    ImModuleConfig.getInstance().getCls());
                                    intent.putExtras(bundle);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mcontext.startActivity(intent);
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

    public void setDatas(List<RecentContact> datas) {
        mRecentContacts.clear();
        mRecentContacts.addAll(datas);
    }

    public void setData(RecentContact data) {
        mRecentContacts.clear();
        mRecentContacts.add(data);
    }

    public void appendData(RecentContact data) {
        strongRemindAdapter.appendEntity(data);
    }

    interface OnPermissionListener {
        void showPermissionDialog();
    }

    private Animation getInAnimation() {
        int res = R.anim.pickerview_slide_out_bottom;
        return AnimationUtils.loadAnimation(mcontext, res);
    }

    /**
     * 结束Window
     */
    public void dismissWindow() {
        EasyFloat.dismiss();
        StrongNoticeHelper.isShowWindow = false;
    }

    private void initListener(final Context context) {
        mView.setOnClickListener(v -> {
        });
    }

    private boolean isRemove(int centerX, int centrY) {
        return mDeleteRect.contains(centerX, centrY);
    }

    /**
     * 更新View的位置或者改变View的形状
     */
    private void updateViewLayout() {
        if (mView != null && mLayoutParams != null) {
            mWindowManager.updateViewLayout(mView, mLayoutParams);
        }
    }

    /**
     * 隐藏悬浮窗
     */
    public void hideWindow() {
        if (mView != null) {
            mView.setVisibility(View.GONE);
        }
    }

    /**
     * 展示悬浮窗
     */
    public void visibleWindow() {
        if (mView != null) {
            mView.setVisibility(View.VISIBLE);
        }
    }

    public void showWindow1(Context context) {
        boolean result = PermissionUtils.checkPermission(context);
        if (!result) {
            return;
        }
        this.mcontext = context;
        this.inAnim = getInAnimation();
        if (mWindowManager == null && mView == null) {
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            mView = LayoutInflater.from(context).inflate(R.layout.notice_dialog_top_list, null);
            mWindowManager.getDefaultDisplay().getSize(point);
            initListener(context);
            mLayoutParams = new WindowManager.LayoutParams();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            mLayoutParams.format = PixelFormat.RGBA_8888;
            mLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            mLayoutParams.width = point.x;
            mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogRecycle = (RecyclerView) mView.findViewById(R.id.dialogRecycle);
            ImageView ivclose = (ImageView) mView.findViewById(R.id.iv_remove);
            ivclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissWindow();
                    ChipsIM.getService().updateAllStrongRemind();
                }
            });

            dialogRecycle.setOverScrollMode(View.OVER_SCROLL_NEVER);
            strongRemindAdapter = new StrongRemindAdapter(mcontext,
                    mRecentContacts, new StrongRemindAdapter.ItemClickListener() {
                @Override
                public void onItemClick(RecentContact data, int position) {
                    ChipsIM.getService().updateStrongRemind(0, data.getGroupId(), data.getReceiveId());
                    if (strongRemindAdapter.getdata().size() <= 3) {
                        if (strongRemindAdapter.getdata().size() == 0) {
                            WindowUtil.getInstance().dismissWindow();
                        }
                    }
                    if (clickListener != null) {
                        clickListener.itemCLick(position);
                    }

                    CurrentConversionManager.with().saveRecentContact(data);
                    if (ImRecentContact.isStaffOnline(data)) {
                        ARouter.getInstance()
                                .build("/service_im/chat_service_activity")
                                .withSerializable("session", data)
                                .navigation();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("session", data);
                        Intent intent = new Intent(mcontext,
                                ImModuleConfig.getInstance().getCls() == null ?
                                        ChipsIMClientChatActivity.class :
                                        ImModuleConfig.getInstance().getCls());
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mcontext.startActivity(intent);
                    }

                }

                @Override
                public void onDataSetChanged() {
                }
            });
            dialogRecycle.setAdapter(strongRemindAdapter);
            mWindowManager.addView(mView, mLayoutParams);
            mView.startAnimation(inAnim);
        }

    }

    public interface OnItemClickListener {
        void itemCLick(int position);

        void removeView();
    }

}
