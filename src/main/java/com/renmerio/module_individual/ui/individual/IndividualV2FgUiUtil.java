/*
 * Static helpers for the personal home fragment that show or hide the personal-auth and
 * enterprise-change prompts. Visibility is driven by flags kept in MMKV, which stay set across app
 * restarts. The helpers also fill the enterprise tools list and build the wallet routes. The show
 * methods consult the read helpers at the bottom, and the dismiss and hide methods write the flags
 * those helpers read.
 */
package com.renmerio.module_individual.ui.individual;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.LyPersonalHomeAuthPopupBinding;
import com.renmerio.module_individual.ui.adapter.QyUtilAdapter;
import com.renmerio.module_v2_home.ui.entity.NavItemBean;
import com.renmerio.module_individual.ui.invite.util.PersonalInviteConstants;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class IndividualV2FgUiUtil {

    /**
     * 展示个人认证提示弹窗
     **/
    public static void showPersonAuthDialog(HomeMineFragment fragment, FrameLayout fayout, IndividualV2ViewModel viewModel) {

        // A logged-out user, or a flag saying not to show the prompt, hides the container and
        // skips inflation.
        if (!CpsUserHelper.isLogin()) {
            fayout.setVisibility(View.GONE);
            return;
        }
        if (!isShowPersonalAuth()) {
            fayout.setVisibility(View.GONE);
            return;
        }
        // The tag is set to 0 and a fresh prompt view is inflated and added; its button asks the
        // view model to request the auth URL.
        fayout.setTag(0);
        fayout.setVisibility(View.VISIBLE);
        LyPersonalHomeAuthPopupBinding binding = LyPersonalHomeAuthPopupBinding.inflate(fragment.getLayoutInflater());
        binding.mLyCommitClueBtn.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                viewModel.startRequestAuthUrl(fragment.getContext());
            }
        });
        fayout.addView(binding.getRoot());
    }

    public static void dismissPersonAuthDialog(FrameLayout fayout) {
        fayout.setVisibility(View.GONE);
        // Storing 1 records that the user closed the prompt.
        writeShowPersonalAuth("1");
    }

    public static void loginOutCleanPersonAuthDialog(FrameLayout fayout) {
        // Logging out resets the flag to empty and drops the inflated prompt, so the next user
        // starts over.
        writeShowPersonalAuth("");
        fayout.removeAllViews();
        fayout.setVisibility(View.GONE);
    }

    /**
     * 展示企业认证变动弹窗
     **/
    public static boolean showEnterpriseChangePopupWindow(LinearLayout ly) {
        // isShowEnterpriseAuth returns false whatever is stored, so this hides the layout and
        // returns false.
        if (!isShowEnterpriseAuth()) {
            ly.setVisibility(View.GONE);
            return false;
        }
        ly.setVisibility(View.VISIBLE);
        return true;
    }

    public static void hideEnterpriseChangePopupWindow(CardView mCardLy,boolean isRemove) {
        // Removal stores an empty flag and clears the child views; a plain hide stores 1 and only
        // hides them.
        writeShowEnterpriseAuth(isRemove?"":"1");
        LinearLayout relLy = mCardLy.findViewById(R.id.mEnterpriseChangeWindowLy);
        if(relLy==null){
            return;
        }
        if(isRemove) {
            relLy.removeAllViews();
        }else{
            relLy.setVisibility(View.GONE);
        }
        relLy.setVisibility(View.GONE);
    }

    public static void showQyUtilInfo(LifecycleOwner lifecycleOwner, ViewGroup layout, RecyclerView navList, List<NavItemBean> list) {
        // The section is hidden when the list is null or empty, but the adapter is still updated
        // below.
        layout.setVisibility(list == null || list.size() == 0 ? View.GONE : View.VISIBLE);
        QyUtilAdapter adapter;
        // The first call creates and attaches the adapter, and later calls reuse the attached one,
        // which is assumed to be a QyUtilAdapter.
        if (navList.getAdapter() == null) {
            adapter = new QyUtilAdapter(lifecycleOwner);
            navList.setAdapter(adapter);
        } else {
            adapter = (QyUtilAdapter) navList.getAdapter();
        }
        // A null list is replaced by an empty one so the adapter is always given a list.
        adapter.setNewInstance(list == null ? new ArrayList<>() : list);
    }

    public static String getWalletUrl() {
        // Builds an H5 route to the collection page under the current base URL.
        return ARouterManager.getH5Router(CpsConstant.getBaseUrl() + "/my/collection", 1, true);
    }

    public static String getMyCollectUrl() {
        // Builds an mPaaS route for the wallet app id with an empty path.
        return ARouterManager.getMpaasRouter(PersonalInviteConstants.getWalletAppId(), "", true);
    }

    // The stored flag is read but the prompt is currently always suppressed
    private static boolean isShowPersonalAuth() {
        MMKV.defaultMMKV().decodeString("personal_auth_tag", "");
        return false;
    }

    private static void writeShowPersonalAuth(String msg) {
        MMKV.defaultMMKV().encode("personal_auth_tag", msg);
    }

    private static boolean isShowEnterpriseAuth() {
        MMKV.defaultMMKV().decodeString("enterprise_auth_tag", "");
        return false;
    }

    private static void writeShowEnterpriseAuth(String msg) {
        MMKV.defaultMMKV().encode("enterprise_auth_tag", msg);
    }
}
