/*
 * Supplies the QDB variant of the chat screen header: it names the header layout, builds a
 * ChatImViewModel on the SDK application, loads the QDB keyboard and fast-reply icon sets, fills
 * the title and decides whether the call button shows. setTitle is the only method here that
 * stores the contact, and both the call button's listener and doCallClick later read that stored
 * contact.
 */
package com.renmerio.immodeule.app.qdb;

import android.text.TextUtils;
import android.view.View;

import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.app.BaseImFactory;
import com.renmerio.immodeule.call.CpsCallPhoneHelper;
import com.renmerio.immodeule.databinding.QdbHeaderLayoutBinding;
import com.renmerio.immodeule.ui.viewmodel.ChatImViewModel;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.widget.keybord.CpsKeyBordConfig;
import com.renmerio.imuikit.widget.keybord.function.DefaultFunctionIcon;

public class QdbImFactoryImp extends BaseImFactory<QdbHeaderLayoutBinding, ChatImViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.qdb_header_layout;
    }

    @Override
    protected ChatImViewModel createViewModel() {
        return new ChatImViewModel(ChipsIMSDK.getApplication());
    }

    @Override
    public void setKeyBordConfig(RecentContact recentContact) {
        // Every QDB conversation gets both keyboard panels built with the group-type-3 flag set to
        // true, whatever the contact's actual group type is.
        setKeyBord(true);
    }

    private void setKeyBord(boolean isGroupType3){
        CpsKeyBordConfig.setKeyBordData(DefaultFunctionIcon.setQDBDefaultFunctionIcons(isGroupType3));
        CpsKeyBordConfig.setFastKeyBordData(DefaultFunctionIcon.setFastAnJia(isGroupType3));
    }

    @Override
    public void headUi(View itemView) {
        // The view model is attached to the data-bound layout first, then the call button gets its
        // click listener.
        binding.setModel(viewModel);
        doClick();
    }

    private void doClick() {
        binding.flRightCall.setOnClickListener(v -> {
            //联系客服电话
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // The view model hands back a type: 0 is a temporary phone call to the first other
                // participant's IM user id, and any other value is passed on as the voice-call
                // type.
                viewModel.clickCallPhone(recentContact, context, type -> {
                    if (type == 0){
                        //临时电话
                        if (recentContact != null && !CommonUtils.isEmpty(recentContact.userInfoOther())) {
                            CpsCallPhoneHelper.callPhone(recentContact.userInfoOther().get(0).getImUserId());
                        }
                    }else{
                        if (CpsCallPhoneHelper.isCanCall(context)){
                            CpsCallPhoneHelper.callPhoneVoice(recentContact, context, type);
                        }
                    }

                });
            }
        });

    }

    @Override
    public void setTitle(RecentContact data) {
        this.recentContact = data;
        String showName = data.showName();
        // A null or an empty display name both become an empty title.
        binding.tvCenterTitle.setText(TextUtils.isEmpty(showName) ? "" : showName);

        // 联系客服显示语音电话和临时电话
        if (data.getGroupType() == 2 && data.canReply()) {
            if (data.userInfo().isC()) {
                if (ChipsIMSDK.getUserInfo().getImRole().getRole() == 0 ||
                        ChipsIMSDK.getUserInfo().getImRole().getRole() == 2) {
                    binding.flRightCall.setVisibility(View.VISIBLE);
                } else {
                    binding.flRightCall.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.flRightCall.setVisibility(View.VISIBLE);
            }
        } else {
            binding.flRightCall.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void doCallClick(int type) {
        // This is the same permission gate as the listener path: the voice call starts only if
        // isCanCall returns true for this context.
        if (CpsCallPhoneHelper.isCanCall(context)){
            CpsCallPhoneHelper.callPhoneVoice(recentContact, context, type);
        }
    }

    private void callPhoneVoice(int type) {
    }

    @Override
    public void register(boolean isRegister) {

    }


}
