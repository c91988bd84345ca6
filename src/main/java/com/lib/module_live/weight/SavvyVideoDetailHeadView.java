/*
 * Inflates a fixed header layout into this frame and fills it from one video detail entity: author
 * avatar and nickname, title, a play-count and update-time line, the comment count and the follow
 * state. Callers get the follow and share controls through the getters to attach their own
 * listeners, then call updateInfo once data arrives. updateRemarkNumber and
 * updateFollowStatusSuccess can be called again later to refresh just those parts.
 */
package com.lib.module_live.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmerio.lib_common.adapter.CommonBindingAdapters;
import com.renmerio.lib_common.bean.UserInfoVoBean;
import com.lib.module_live.R;
import com.lib.module_live.entity.SavvyVideoDetailEntity;

public class SavvyVideoDetailHeadView extends FrameLayout {

    public SavvyVideoDetailHeadView(Context context) {
        this(context, null);
    }

    public SavvyVideoDetailHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SavvyVideoDetailHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated layout to this view, so every findViewById below searches that
        // layout.
        LayoutInflater.from(context).inflate(R.layout.view_detail_head_layout_savvy, this, true);
    }

    public TextView getFollowBtn() {
        return findViewById(R.id.ac_video_detail_follow_btn);
    }

    public LinearLayout getShareBtn() {
        return findViewById(R.id.ac_video_detail_share);
    }

    public void updateInfo(SavvyVideoDetailEntity info) {
        //视频博主信息更新
        UserInfoVoBean userInfoVo = info.getUserInfoVo();
        // Without author info, the avatar and name keep whatever they showed before, and the rest
        // of the header is still filled.
        if (userInfoVo != null) {
            CommonBindingAdapters.loadCircleImage((ImageView) findViewById(R.id.ac_video_detail_head_img_view),
                    userInfoVo.getAvatar());
            TextView tvName = findViewById(R.id.ac_video_detail_personal_name_tv);
            tvName.setText(userInfoVo.getNickName());
        }
        //视频标题
        TextView tvTitle = findViewById(R.id.ac_video_detail_title);
        tvTitle.setText(info.getVideoName());

        //视频播放数量显示
        //显示真实播放量和后端维护的播放基础量, 两者取最大值,而不是两者相加。
        int viewCount = (int) info.getTotalViewCount();
        // Takes the largest of the three counts, not their sum: total 120, real 80 and base 500
        // gives 500.
        viewCount = Math.max(info.getViewCount(), Math.max(viewCount, info.getViewBase()));
        StringBuilder sb = new StringBuilder();
        // With a count of zero or less the line is set to an empty string, so the update time is
        // not shown either.
        if (viewCount > 0) {
            sb.append(info.getNumberTxt(viewCount)).append(getContext().getString(R.string.video_detail_play_number_label))
                    .append(getContext().getString(R.string.video_detail_play_and_push_split))
                    .append(getContext().getString(R.string.video_detail_create_label))
                    .append(info.getUpdateTime());
        }

        TextView tvViewCount = findViewById(R.id.ac_video_detail_comment_number_title);
        tvViewCount.setText(sb.toString());

        updateRemarkNumber(info);

        //判断是否已关注
        boolean followed = (info.getWhetherAttention() == 1);
        // Only switches to the followed look; a value other than 1 does not bring the follow
        // button back.
        if (followed) {
            updateFollowStatusSuccess();
        }
    }

    public void updateRemarkNumber(SavvyVideoDetailEntity info) {
        StringBuilder sb = new StringBuilder();
        //评论
        sb.append(getContext().getString(R.string.video_detail_comment_num_label_txt))
                .append("  ")
                .append(info.getNumberTxt(info.getRemarkCount()));

        TextView tvNumber = findViewById(R.id.ac_video_detail_comment_number_title_tv);
        tvNumber.setText(sb.toString());
    }

    /**
     * Hides the follow button and replaces the author label with the success hint; nothing in this
     * view shows the button again.
     */
    public void updateFollowStatusSuccess() {
        findViewById(R.id.ac_video_detail_follow_btn).setVisibility(View.GONE);
        TextView tag = findViewById(R.id.ac_video_detail_personal_label_tv);
        tag.setText(getContext().getString(R.string.view_details_head_follow_success_hint));
    }
}
