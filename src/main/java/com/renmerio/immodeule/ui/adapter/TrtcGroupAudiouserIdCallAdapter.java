package com.renmerio.immodeule.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The tiles of a group voice call, one per member id: avatar and name, a loading mark while the member has not
 * joined yet, the mute mark and a speaking mark while the member's volume is up. The adapter works on the list it
 * is given (the call view's member list).
 */
public class TrtcGroupAudiouserIdCallAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /** TRTC volumes run 0 to 100; above this the member counts as speaking. */
    private static final int SPEAKING_VOLUME = 10;

    private final Map<String, TileState> states = new HashMap<>();
    private final Map<String, IMUserInfo> userInfos = new HashMap<>();

    public TrtcGroupAudiouserIdCallAdapter(List<String> userIds) {
        super(R.layout.im_item_group_audiocall_user, userIds);
    }

    /** A new member's tile starts loading, unmuted and silent. */
    public void initData(String userId) {
        states.put(userId, new TileState());
    }

    private TileState state(String userId) {
        TileState state = states.get(userId);
        if (state == null) {
            state = new TileState();
            states.put(userId, state);
        }
        return state;
    }

    private void refresh(String userId) {
        int position = getItemPosition(userId);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public void showLoding(String userId, boolean loading) {
        state(userId).loading = loading;
        refresh(userId);
    }

    public void setMuteAudio(String userId, boolean mute) {
        state(userId).mute = mute;
        refresh(userId);
    }

    public void setvol(String userId, int volume) {
        TileState state = state(userId);
        boolean speaking = volume > SPEAKING_VOLUME;
        if (state.speaking != speaking) {
            state.speaking = speaking;
            refresh(userId);
        }
    }

    public void deleteUser(String userId) {
        int position = getItemPosition(userId);
        if (position >= 0) {
            removeAt(position);
        }
        states.remove(userId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String userId) {
        TileState state = state(userId);
        holder.setGone(R.id.pb_loading, !state.loading);
        holder.setGone(R.id.tv_mute, !state.mute);
        holder.getView(R.id.v_volume).setVisibility(state.speaking ? View.VISIBLE : View.INVISIBLE);
        IMUserInfo info = userInfos.get(userId);
        if (info == null) {
            holder.setText(R.id.tv_name, "");
            loadUserInfo(userId);
            return;
        }
        holder.setText(R.id.tv_name, info.getShowName());
        IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), info.getUserIcon(), info.getShowName(),
                (ImageView) holder.getView(R.id.img_header), info.getUserType());
    }

    /** Each member's name and avatar are asked for once. */
    private void loadUserInfo(String userId) {
        if (userInfos.containsKey(userId)) {
            return;
        }
        userInfos.put(userId, null);
        DggIMHttp.queryUserInfo(userId).subscribe(new ImBaseObserver<IMUserInfo>() {
            @Override
            public void onSuccess(IMUserInfo imUserInfo) {
                if (imUserInfo != null) {
                    userInfos.put(userId, imUserInfo);
                    refresh(userId);
                }
            }

            @Override
            public void onError(String errorMsg) {
                userInfos.remove(userId);
            }
        });
    }

    private static class TileState {
        boolean loading = true;
        boolean mute;
        boolean speaking;
    }
}
