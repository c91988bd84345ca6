/*
 * Shows a menu dialog whose items report their view id to an OnMenuFragmentListener and then close
 * the menu. initView shows one of two item groups depending on ChipsHelper.isSp(). The background
 * view, the back key and outside touches close the menu without any callback.
 */
package com.renmerio.immodeule.ui.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renmerio.cpsui.base.window.BaseDialogFragment;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.databinding.CpImMenuFragmentViewBinding;
import com.renmerio.immodeule.util.ChipsHelper;

public class SessionMenuFragment extends BaseDialogFragment {
    private CpImMenuFragmentViewBinding binding;

    @Override
    protected int setLayoutId() {
        return R.layout.cp_im_menu_fragment_view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        binding = DataBindingUtil.bind(view);
        // Exactly one of the two groups is visible, and only ChipsHelper.isSp() decides which.
        if (ChipsHelper.isSp()) {
            binding.grouoQdsview.setVisibility(View.GONE);
            binding.grouoSpview.setVisibility(View.VISIBLE);
        } else {
            binding.grouoQdsview.setVisibility(View.VISIBLE);
            binding.grouoSpview.setVisibility(View.GONE);
        }

        // Each item passes its own layout id, so the listener tells items apart by comparing R.id
        // values.
        binding.createGroupLl.setOnClickListener(v -> doListener(R.id.create_group_ll));
        binding.addressbookGroupLl.setOnClickListener(v -> doListener(R.id.addressbook_group_ll));
        binding.settingGroupLl.setOnClickListener(v -> doListener(R.id.setting_group_ll));
        binding.settingInformationLl.setOnClickListener(v -> doListener(R.id.setting_information_ll));
        binding.clearLl.setOnClickListener(v -> doListener(R.id.clear_ll));
        binding.llViewBg.setOnClickListener(v -> dismiss());
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);

    }


    private OnMenuFragmentListener onMenuFragmentListener;

    public SessionMenuFragment setOnMenuFragmentListener(OnMenuFragmentListener onMenuFragmentListener) {
        this.onMenuFragmentListener = onMenuFragmentListener;
        return this;
    }

    private void doListener(int id) {
        // A rapid repeat tap returns before dismissing. Otherwise the menu closes even when no
        // listener is set.
        if (NoDoubleClickUtils.isDoubleClick()) return;
        if (onMenuFragmentListener != null) {
            onMenuFragmentListener.clickMenu(id);
        }
        dismiss();
    }

    public interface OnMenuFragmentListener {
        /**
         * Receives the R.id of the tapped item.
         */
        void clickMenu(int id);
    }
}
