/*
 * A popup that slides in from the top, lists the members carried in a group-call message, and on
 * confirm joins that group audio call after asking for microphone and phone-state permissions. The
 * binding is assigned in onViewCreated, and setData reads it, so setData must come after the
 * content view exists. Cancel only dismisses; confirm starts the permission request and dismisses
 * at once, so the permission callbacks run after the popup has closed. A refused permission leads
 * to a dialog that can open the app's system settings page.
 */
package com.renmerio.immodeule.app.qsb;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.sdk.msg.message.GroupPhoneMessage;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.databinding.CpImGroupphonePopLayoutBinding;
import com.renmerio.immodeule.groupTrtc.TUICallingImpl;
import com.renmerio.immodeule.ui.adapter.GroupIntoPopAdapter;
import com.renmerio.immodeule.ui.adapter.GroupPhoneHorizontalSpacingItemDecoration;
import com.renmerio.cpsmap.utils.PermissionManager;
import com.renmerio.imuikit.utils.VideoStatusHelper;
import com.hjq.permissions.OnPermission;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class ChooseAddGroupPhoenPop extends BasePopupWindow {
    /**
     * Null until onViewCreated runs; initData dereferences it.
     */
    CpImGroupphonePopLayoutBinding binding;
    private Context context;
    private GroupIntoPopAdapter groupIntoPopAdapter;
    private IMMessage imMessage;
    private ArrayList<IMUserInfo> userInfos = new ArrayList<>();

    public ChooseAddGroupPhoenPop(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.cp_im_groupphone_pop_layout);
    }

    /**
     * Each call rebuilds the adapter and listeners from the given message, so calling it again
     * replaces the shown members.
     */
    public void setData(IMMessage imMessage) {
        this.imMessage = imMessage;
        initData();
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding = CpImGroupphonePopLayoutBinding.bind(contentView);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().from(Direction.TOP))
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().to(Direction.TOP))
                .toDismiss();
    }


    private void initData() {
        groupIntoPopAdapter = new GroupIntoPopAdapter();

        binding.rvPerson.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvPerson.setAdapter(groupIntoPopAdapter);
        // Repeated setData calls reuse the same RecyclerView, so this guard keeps the 8dp spacing
        // from being added again and doubling the gaps.
        if (binding.rvPerson.getItemDecorationCount() < 1) {
            binding.rvPerson.addItemDecoration(new GroupPhoneHorizontalSpacingItemDecoration(DensityUtil.dip2px(getContext(), 8)));
        }

        // The member list shown comes from parsing the message's content, not from any separate
        // group lookup.
        GroupPhoneMessage groupPhoneMessage = GroupPhoneMessage.buildMessage(imMessage.getContent());
        groupIntoPopAdapter.setList(groupPhoneMessage.getMembers());

        binding.tvCancle.setOnClickListener(v -> dismiss());
        binding.tvSure.setOnClickListener(v -> {
            //开启一个语音通话
            startCallSomeone();
            // Dismissal does not wait for the permission result; the callbacks still use this
            // popup's context and imMessage fields.
            dismiss();
        });
    }

    private void startCallSomeone() {
        //筛选，获取当前自己的id
        PermissionManager.requestPermission((FragmentActivity) context,
                new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // Only when every requested permission is granted is the call placed;
                        // partial grants fall to the else branch.
                        if (isAll) {
                            // The contains check keeps the current user from appearing twice, for
                            // example when the message's member list already includes them.
                            List userIds = groupIntoPopAdapter.getData();
                            if (!userIds.contains(ChipsIMSDK.getUserId())) {
                                userIds.add(ChipsIMSDK.getUserId());
                            }
                            TUICallingImpl.sharedInstance(context).call(userIds, imMessage.getGroupId(), "AUDIO", "ADD", imMessage.getMsgId(), 1);
                        } else {
                            // With a partial grant the living state is reset and the user is asked
                            // to enable the microphone, and no call is made.
                            VideoStatusHelper.with().setLiving(false, 1, "");
                            CpsToastUtils.showNormal("请先打开麦克风权限");
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // The prompt names the microphone only when RECORD_AUDIO is among the
                        // denied permissions; if only READ_PHONE_STATE was refused, the text has
                        // just the opening and the settings hint.
                        StringBuilder stringBuilder = new StringBuilder("您未授权打开");
                        if (denied.contains(Manifest.permission.RECORD_AUDIO)) {
                            stringBuilder.append("麦克风权限,");
                        }
                        stringBuilder.append("请在设置中打开,以免影响您的体验！");
                        //缺少权限
                        WarmDialog.init(context, stringBuilder.toString(), new WarmDialog.CancelClickListener() {
                            @Override
                            public void cancelClick(WarmDialog dialog) {
                                dialog.dismiss();
                            }
                        }, new WarmDialog.ConfirmClickListener() {
                            @Override
                            public void confirmClick(WarmDialog dialog) {
                                //跳转到应用详情去修改
                                Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent1.setData(Uri.fromParts("package", context.getPackageName(), (String) null));
                                context.startActivity(intent1);
                                dialog.dismiss();
                            }
                        }).show();
                    }
                }, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
    }
}
