/*
 * Binds the header of a video detail screen from a SavvyVideoDetailEntity: author avatar and
 * nickname, video title, a view-count and creation-time line, the comment count and the follow
 * state. The three-argument constructor inflates the layout into this FrameLayout once, and every
 * later method finds its child views by id. The update methods therefore work only after
 * construction. updateInfo does the full bind and calls updateRemarkNumber and
 * updateFollowStatusSuccess for its last two parts.
 */
package com.renmerio.savvy.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.lib_common.adapter.CommonBindingAdapters;
import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.local.SavvyVideoDetailEntity;
import com.renmerio.savvy.entity.local.VideoDetailUserInfoVo;

public class SavvyVideoDetailHeadView extends FrameLayout {
    public SavvyVideoDetailHeadView(@NonNull Context context) {
        this(context, null);
    }

    public SavvyVideoDetailHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Chains to the three-argument constructor, which does the inflation, passing -1 as the
        // default style attribute.
        this(context, attrs, -1);
    }

    public SavvyVideoDetailHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated views become children of this view and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.view_detail_head_layout_savvy, this, true);
    }

    public TextView getFollowBtn(){
        return  findViewById(R.id.ac_video_detail_follow_btn);
    }
    public LinearLayout getShareBtn(){
        return  findViewById(R.id.ac_video_detail_share);
    }

    /**
     * 初始化绑定数据
     */
    public void updateInfo(final SavvyVideoDetailEntity bean){
        // Avatar and nickname are bound only when user info is present; otherwise those views keep
        // what they showed before.
        VideoDetailUserInfoVo mUserBean = bean.getUserInfoVo();
        if(mUserBean != null){
            CommonBindingAdapters.loadCircleImage((ImageView) findViewById(R.id.ac_video_detail_head_img_view),mUserBean.getAvatar());
            ((TextView)findViewById(R.id.ac_video_detail_personal_name_tv)).setText(mUserBean.getNickName());
        }
        ((TextView)findViewById(R.id.ac_video_detail_title)).setText(bean.getVideoName());

        int mTotalViewCount = bean.getTotalViewCount();
        int mViewCount = bean.getViewCount();
        int mViewBase = bean.getViewBase();
        // Shows the largest of the three counters; for example view 120, total 80 and base 300
        // give 300.
        int viewNum = Math.max(mViewCount ,Math.max(mTotalViewCount,mViewBase));
        StringBuilder bufferData = new StringBuilder();
        // When all three counts are zero or less the line is set to an empty string, so the
        // creation time is hidden as well.
        if(viewNum > 0){
            bufferData.append(bean.getNumberTxt(viewNum));
            bufferData.append(getContext().getString(R.string.video_detail_play_number_label));
            bufferData.append(getContext().getString(R.string.video_detail_play_and_push_split));
            bufferData.append(getContext().getString(R.string.video_detail_create_label));
            bufferData.append(bean.getCreateTime());
        }
        ((TextView)findViewById(R.id.ac_video_detail_comment_number_title)).setText(bufferData.toString());
        updateRemarkNumber(bean);
        // Only the value 1 switches to the followed state; any other value leaves the follow
        // button as it was, and nothing here makes it visible again.
        if(bean.getWhetherAttention() == 1){
            updateFollowStatusSuccess();
        }
    }

    /**
     * 刷新评论数量
     */
    public void updateRemarkNumber(final SavvyVideoDetailEntity bean){
        // Label, two spaces, then the remark count as formatted by getNumberTxt; callable on its
        // own when only the comment count changes.
        String commentNumTxt = getContext().getString(R.string.video_detail_comment_num_label_txt)+"  "+bean.getNumberTxt(bean.getRemarkCount());
        ((TextView)findViewById(R.id.ac_video_detail_comment_number_title_tv)).setText(commentNumTxt);
    }

    /**
     * 关注成功后更新视图
     */
    public void updateFollowStatusSuccess(){
        // Hides the follow button and swaps the personal label for the success hint; no method
        // here reverses this.
        findViewById(R.id.ac_video_detail_follow_btn).setVisibility(GONE);
        ((TextView)findViewById(R.id.ac_video_detail_personal_label_tv)).setText(getContext().getString(R.string.view_details_head_follow_success_hint));
    }

}
