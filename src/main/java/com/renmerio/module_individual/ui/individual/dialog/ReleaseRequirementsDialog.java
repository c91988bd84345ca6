/*
 * A dialog where the user types a requirement and submits it. On submit, the text is saved in MMKV
 * under the user id plus "_KPosttDemand", and a mini-app page opens with pageType set. The dialog
 * closes only when the permission callback reports true. bindView reads the binding that
 * getRootView assigns, so getRootView must run first.
 */
package com.renmerio.module_individual.ui.individual.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.renmerio.base.CpsToastUtils;
import com.renmerio.base.dialog.BaseDialog;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.module_individual.databinding.IndividualFragmentDialogReleaseRequirementsBinding;
import com.renmerio.service.ChipsProviderFactory;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.altenex.dggutil.ScreenUtils;

public class ReleaseRequirementsDialog extends BaseDialog {

    private IndividualFragmentDialogReleaseRequirementsBinding binding;

    public ReleaseRequirementsDialog(Context context) {
        super(context);
    }

    @Override
    protected void initDialog() {
        super.initDialog();
        // Width is the screen width less 75dp, converted through AutoSizeUtils.
        getWindow().getAttributes().width = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getContext(), 75);

    }

    @Override
    protected void bindView() {

        binding.shadowSend.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                // An empty field shows a warning toast instead of sending. The length is not
                // trimmed, so spaces alone still count as input.
                if(binding.editRequirement.getText().length() > 0){
                    toSend(binding.editRequirement.getText().toString());
                }else{
                    CpsToastUtils.warning("请输入需求后，再提交");
                }
            }
        });

        binding.imageClose.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                dismissDialog();
            }
        });

        binding.editRequirement.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while there is text. INVISIBLE rather than GONE keeps
                // its space, so the field does not shift.
                if(s.length() > 0){
                    binding.imageEditClose.setVisibility(View.VISIBLE);
                }else{
                    binding.imageEditClose.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.imageEditClose.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                // Setting empty text fires onTextChanged, which hides the clear icon again.
                binding.editRequirement.setText("");
            }
        });

    }


    private void toSend(String requirement) {
        // Saved before the launch, under a key made of the user id and "_KPosttDemand".
        CpsMMKVHelper.with().putString(CpsUserHelper.getUserId()+"_KPosttDemand",requirement);
        Map map = new HashMap<>(2);
        map.put("pageType","KPosttDemand");
        ChipsProviderFactory.getMpaasProvider().startAppAndPermission("YOUR_MINI_APP_ID",
                map,"pages/index/perfect", permissionResult -> {
                    // When permission is refused, the dialog stays open with the text intact so
                    // the user can try again.
                    if(permissionResult) {
                        this.dismissDialog();
                    }
                });
    }

    @Override
    protected View getRootView() {
        binding = IndividualFragmentDialogReleaseRequirementsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
