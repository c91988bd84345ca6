/*
 * First screen of account closing. The user picks one of five fixed reasons. Clicking the chosen
 * one again clears it. The last item, "other", reveals a free-text box with a length counter.
 * Submit is enabled only while a reason is selected. Submitting builds the remark string and adds
 * VerificationFragment on top of this screen in the same container. The remark is passed to it as
 * the "remark" argument.
 */
package com.renmerio.module_individual.ui.logoff;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.lib_common.widget.listener.EditViewTextWatcher;
import com.renmerio.module_individual.databinding.FragmentSelectReasonBinding;

import java.util.Arrays;
import java.util.List;

public class SelectReasonFragment extends Fragment {

    private FragmentSelectReasonBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSelectReasonBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.detailBack.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.btnSubmit.setOnClickListener(this::onSubmit);

        // The last entry must stay the "other" option, because both the click handler and onSubmit
        // treat the final position as the free-text reason.
        List<String> data = Arrays.asList("安全/隐患顾虑","服务商品信息不准确","使用平台时遇到困难","这是多余的账号","其他");
        ReasonAdapter adapter = new ReasonAdapter(data);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((v, item, index) -> {
            //点击同一个选项取消选中
            String select = item.equals(adapter.getSelect()) ? null : item;
            adapter.setSelect(select);
            onSelectChange(adapter);
            //最后一项为其他，输入框
            if (adapter.getData().size() == (index + 1)) {
                if (select != null) {
                    binding.clInput.setVisibility(View.VISIBLE);
                } else {
                    binding.clInput.setVisibility(View.GONE);
                    binding.etReason.setText("");
                }
            } else {
                binding.clInput.setVisibility(View.GONE);
                binding.etReason.setText("");
            }
        });
        onSelectChange(adapter);

        binding.etReason.addTextChangedListener(new EditViewTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    binding.tvCount.setText("0/300");
                } else {
                    // Shows the current length against 300, for example "12/300" after twelve
                    // characters.
                    binding.tvCount.setText(s.length() + "/300");
                }
            }
        });

    }

    /**
     * With a selection the button is enabled. With null it is disabled, so submit cannot run with
     * nothing chosen.
     */
    private void onSelectChange(ReasonAdapter adapter) {
        String select = adapter.getSelect();
        if (select != null) {
            int index = adapter.getData().indexOf(select);
            if (index == adapter.getData().size()) {
                binding.btnSubmit.setEnabled(false);
            } else {
                binding.btnSubmit.setEnabled(true);
            }
        } else {
            binding.btnSubmit.setEnabled(false);
        }
    }

    private void onSubmit(View v) {
        RecyclerView.Adapter<?> adapter = binding.recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        ReasonAdapter adapter2 = (ReasonAdapter) adapter;
        String select = adapter2.getSelect();

        //如果选的是其他，拼接输入的原因
        int position = adapter2.getData().indexOf(adapter2.getSelect());
        if (position == adapter2.getData().size() - 1) {
            String etString = binding.etReason.getText().toString();
            if (!etString.isEmpty()) {
                select += " " + etString;
            }
        }

        Bundle bundle = new Bundle();
        bundle.putString("remark", select);

        // Adds the verification screen to the same container view that holds this fragment,
        // keeping this one underneath. The back stack entry lets back return here. It commits even
        // if the activity state has already been saved.
        getParentFragmentManager().beginTransaction()
                .add(((View) binding.getRoot().getParent()).getId(), VerificationFragment.class, bundle, "log_off_verification")
                .addToBackStack("log_off_verification")
                .commitAllowingStateLoss();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each override reports the fragment's visibility or lifecycle change to the analytics
        // tracker before calling the superclass.
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

}
