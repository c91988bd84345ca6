/*
 * Pages through a list of messages in a ViewPager2, building a video player page for video
 * messages and an image preview page for every other type. The list is kept by reference and its
 * size is read on each getItemCount call, so a caller that changes it must notify the adapter.
 */
package com.renmerio.immodeule.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.immodeule.ui.fragment.ImVideoPlayerFragment;
import com.renmerio.immodeule.ui.fragment.ImgPreviewFragment;

import java.util.List;

public class PreviewImageAdapter extends FragmentStateAdapter {
    private List<IMMessage> dggIMMessages;
    /**
     * Passed unchanged to every page fragment.
     */
    private boolean canLongClick = false;

    public PreviewImageAdapter(@NonNull FragmentActivity fragmentActivity, List<IMMessage> dggIMMessages, boolean canLongClick) {
        super(fragmentActivity);
        this.dggIMMessages = dggIMMessages;
        this.canLongClick = canLongClick;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (dggIMMessages.get(position).getMsgTypeEnum() == MsgTypeEnum.video) {
            return ImVideoPlayerFragment.newInstance(dggIMMessages.get(position), canLongClick);
        }
        return ImgPreviewFragment.newInstance(dggIMMessages.get(position), canLongClick);
    }

    @Override
    public int getItemCount() {
        return dggIMMessages.size();
    }
}
