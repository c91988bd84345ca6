package com.renmerio.immodeule.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.StatusCode;
import com.renmerio.immodeule.ImModuleRoute;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.ImBaseFragment;
import com.renmerio.immodeule.databinding.CpImSessionFragmentBinding;
import com.renmerio.immodeule.interfaces.OnIMMessageCountChangeListener;
import com.renmerio.immodeule.ui.activity.ImAddressBookActivity;
import com.renmerio.immodeule.ui.activity.SelectContactActivity;
import com.renmerio.immodeule.ui.viewmodel.SessionFragmentViewModel;
import com.renmerio.immodeule.util.ChipsHelper;

/**
 * The Messages tab: the conversations (and, outside the customer app, the notices) in a pager under a
 * title bar with the menu, and the unread total reported to the host.
 * Arguments: "padding_top" (status bar height), "needBackView" (1 shows the back icon).
 */
@Route(path = ImModuleRoute.CPS_SESSION_FRAGMENT)
public class SessionFragment extends ImBaseFragment<CpImSessionFragmentBinding, SessionFragmentViewModel> {

    private OnIMMessageCountChangeListener messageCountChangeListener;
    private SessionNormalFragment normalFragment;
    private SessionNoticeFragment noticeFragment;

    private final Observer<StatusCode> statusObserver = statusCode -> {
        if (binding == null) {
            return;
        }
        binding.netTips.setVisibility(statusCode == StatusCode.DISCONNECED || statusCode == StatusCode.CONNECTING ? View.VISIBLE : View.GONE);
    };

    public void setMessageCountChangeListener(OnIMMessageCountChangeListener listener) {
        this.messageCountChangeListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cp_im_session_fragment;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        binding.topBar.setPadding(0, arguments.getInt("padding_top", 0), 0, 0);
        binding.topTitle.ivBack.setVisibility(arguments.getInt("needBackView", 0) == 1 ? View.VISIBLE : View.GONE);
        binding.topTitle.ivBack.setOnClickListener(v -> requireActivity().finish());
        binding.topTitle.ivMenu.setOnClickListener(v -> new SessionMenuFragment().setOnMenuFragmentListener(this::clickMenu)
                .show(getChildFragmentManager(), "SessionMenuFragment"));
        binding.netTips.setVisibility(View.GONE);
        binding.noticeTips.setVisibility(View.GONE);
        binding.bigdatalayout.getRoot().setVisibility(View.GONE);
        binding.searchLayout.clickSearchView(v -> startActivity(new Intent(requireContext(), SelectContactActivity.class)));

        normalFragment = new SessionNormalFragment();
        normalFragment.setMessageChangeListener(this::notifyCount);
        boolean withNotices = !ChipsHelper.isSp();
        if (withNotices) {
            noticeFragment = new SessionNoticeFragment();
            noticeFragment.setMessageChangeListener(this::notifyCount);
        }
        binding.topTitle.tvNotice.setVisibility(withNotices ? View.VISIBLE : View.GONE);
        binding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? normalFragment : noticeFragment;
            }

            @Override
            public int getItemCount() {
                return withNotices ? 2 : 1;
            }
        });
        binding.topTitle.tvTitle.setOnClickListener(v -> binding.viewpager.setCurrentItem(0));
        binding.topTitle.tvNotice.setOnClickListener(v -> binding.viewpager.setCurrentItem(1));
        ChipsIM.getObserve().observeLoginStatus(statusObserver, true);
    }

    private void clickMenu(int id) {
        if (id == R.id.addressbook_group_ll) {
            startActivity(new Intent(requireContext(), ImAddressBookActivity.class));
        } else if (id == R.id.create_group_ll) {
            startActivity(new Intent(requireContext(), SelectContactActivity.class));
        } else if (id == R.id.clear_ll) {
            DggIMHttp.clearMsgUnread().subscribe(new ImBaseObserver<String>() {
                @Override
                public void onSuccess(String data) {
                    // the server then pushes the clear-unread event that empties the counts
                }

                @Override
                public void onError(String errorMsg) {
                }
            });
        }
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    /**
     * Adds up the unread messages of both lists and hands the total to the host (the tab's badge).
     */
    private void notifyCount() {
        int count = 0;
        if (normalFragment != null && normalFragment.sessionAdapter != null) {
            count += normalFragment.sessionAdapter.getUnreadNumberCount();
        }
        if (noticeFragment != null && noticeFragment.sessionAdapter != null) {
            count += noticeFragment.sessionAdapter.getUnreadNumberCount();
        }
        if (messageCountChangeListener != null) {
            messageCountChangeListener.onChange(count);
        }
    }

    @Override
    public void onDestroy() {
        ChipsIM.getObserve().observeLoginStatus(statusObserver, false);
        super.onDestroy();
    }
}
