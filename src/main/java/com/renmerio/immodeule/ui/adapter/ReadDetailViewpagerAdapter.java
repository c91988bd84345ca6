/*
 * Supplies two pages for a message's read receipt. Page 0 lists the contact's members whose ids
 * are in the message's read list, and page 1 lists the rest. The current user is left out of both
 * pages. Each createFragment call rebuilds its list from recentContact and imMessage.
 */
package com.renmerio.immodeule.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.immodeule.ui.fragment.ReadDetailViewFragment;

import java.util.ArrayList;

public class ReadDetailViewpagerAdapter extends FragmentStateAdapter {
    private IMMessage imMessage;
    private RecentContact recentContact;

    public ReadDetailViewpagerAdapter(@NonNull FragmentActivity fragmentActivity, RecentContact recentContact, IMMessage imMessage) {
        super(fragmentActivity);
        this.imMessage = imMessage;
        this.recentContact = recentContact;
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            ArrayList<IMUserInfo> imUserInfoList = new ArrayList<>();
            // Every member is compared with every read id, so a read id that appears twice adds
            // that member twice.
            for (IMUserInfo im : recentContact.getUserList()) {
                for (String id : imMessage.getReadList())
                    if (!TextUtils.equals(ChipsIMSDK.getUserId(), id)) {
                        if (TextUtils.equals(im.getImUserId(), id)) {
                            imUserInfoList.add(im);
                        }
                    }
            }
            return ReadDetailViewFragment.newInstance(imUserInfoList);
        } else {
            ArrayList<IMUserInfo> imUserInfoList = new ArrayList<>(recentContact.getUserList());
            // Walking from the end keeps the indexes still to be visited valid after a removal.
            for (int i = imUserInfoList.size() - 1; i >= 0; i--) {
                boolean removed = false;
                for (String id : imMessage.getReadList()) {
                    if (TextUtils.equals(ChipsIMSDK.getUserId(), imUserInfoList.get(i).getImUserId()) || TextUtils.equals(imUserInfoList.get(i).getImUserId(), id)) {
                        imUserInfoList.remove(imUserInfoList.get(i));
                        // index i no longer refers to this member once it is removed
                        removed = true;
                        break;
                    }
                }
                // When the read list is empty the inner loop never runs, so the current user is
                // removed here instead. For members [A, me, B] and read list [A], page 0 gets [A]
                // and page 1 gets [B].
                if (!removed && TextUtils.equals(ChipsIMSDK.getUserId(), imUserInfoList.get(i).getImUserId())) {
                    imUserInfoList.remove(imUserInfoList.get(i));
                }
            }
            return ReadDetailViewFragment.newInstance(imUserInfoList);
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
