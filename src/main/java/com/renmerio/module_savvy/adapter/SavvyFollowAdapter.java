/*
 * Feeds the follow screen with three kinds of rows: an empty placeholder (type -1), a header with
 * a horizontal strip of followed users (type 1), and posts (type 7). Each time the header row is
 * bound, it builds a nested SavvyFollowHeadAdapter and forwards that strip's clicks to the
 * FollowClickListener set by the host. Each post row fills the avatar, names, title, text and
 * image, plus two bottom action labels whose icon and wording depend on the post's type field.
 * showEmptyAll, showEmpty and removeEmpty manage the placeholder inside the shared data list, and
 * showEmptyAll also clears every other row.
 */
package com.renmerio.module_savvy.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.basemodule.gilde.GlideUtil;
import com.renmerio.lib_common.adapter.CommonBindingAdapters;
import com.renmerio.lib_common.adapter.DesignBaseMultiItemQuickAdapter;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.module_savvy.R;
import com.renmerio.module_savvy.entity.local.FollowAdd;
import com.renmerio.module_savvy.entity.local.FollowDefault;
import com.renmerio.module_savvy.entity.local.FollowEmpty;
import com.renmerio.module_savvy.entity.local.FollowHeadEntity;
import com.renmerio.module_savvy.entity.server.FollowDynamicEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.LogUtils;

import org.jetbrains.annotations.NotNull;

public class SavvyFollowAdapter extends DesignBaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Receives add and user clicks from the header strip. The click handler calls it without a
     * null check, so the host must set it before the strip can be tapped.
     */
    FollowClickListener followClickListener;

    public SavvyFollowAdapter() {
        addItemType(-1, R.layout.base_layout_empty);
        addItemType(1, R.layout.item_follow_head);
        addItemType(7, R.layout.item_savvy_default);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        // The placeholder's flag picks the message. When true (from showEmpty), it shows "no data
        // yet" and hides the button. When false (from showEmptyAll), it shows "the follow list is
        // empty" with a visible "go follow" button.
        if (holder.getItemViewType() == -1) {
            TextView emptyTxt = holder.getView(R.id.emptyTxt);
            TextView emptyLoad = holder.getView(R.id.emptyLoad);
            holder.setImageResource(R.id.emptyImage, R.mipmap.icon_savvy_empty);
            FollowEmpty empty = (FollowEmpty) multiItemEntity;
            if (empty.isHaveHead()) {
                emptyTxt.setText("暂无数据");
                emptyLoad.setText("重新加载");
                emptyLoad.setVisibility(View.GONE);
            } else {
                emptyTxt.setText("关注列表空空如也～");
                emptyLoad.setVisibility(View.VISIBLE);
                emptyLoad.setText("前往关注");
            }
        } else if (holder.getItemViewType() == 1) {
            FollowHeadEntity followHeadEntity = (FollowHeadEntity) multiItemEntity;
            RecyclerView recyclerUser = holder.getView(R.id.recycler_user);
            // A new layout manager and a new adapter replace the strip's old ones on every bind of
            // the header row.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerUser.getContext());
            LinearLayout ll_add = holder.getView(R.id.ll_add);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerUser.setLayoutManager(linearLayoutManager);
            SavvyFollowHeadAdapter headAdapter = new SavvyFollowHeadAdapter();
            recyclerUser.setAdapter(headAdapter);
            // The defaults are copied, so appending the FollowAdd tile below leaves the entity's
            // own list unchanged. A null list is passed through as null.
            headAdapter.setNewInstance(followHeadEntity.getDefaults() == null ? null : new ArrayList<>(followHeadEntity.getDefaults()));
            // With five or more users, the separate ll_add view is shown and no tile is appended.
            // With fewer, for example three users, ll_add is hidden and a FollowAdd tile becomes
            // the fourth item in the strip.
            if (headAdapter.getData().size() >= 5) {
                ll_add.setVisibility(View.VISIBLE);
            } else {
                ll_add.setVisibility(View.GONE);
                headAdapter.addData(new FollowAdd());
            }
            headAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    MultiItemEntity multiItemEntity1 = headAdapter.getData().get(position);
                    // Type 5 is the add tile registered in SavvyFollowHeadAdapter. Any other item
                    // in the strip came from the header's defaults, so it is cast to
                    // FollowDefault.
                    if (multiItemEntity1.getItemType() == 5){
                        followClickListener.onAdd();
                    }else {
                        FollowDefault followDefault = (FollowDefault) headAdapter.getData().get(position);
                        followClickListener.onClickListener(followDefault);
                    }
                }
            });
        } else if (holder.getItemViewType() == 7) {
            FollowDynamicEntity multiItemEntity1 = (FollowDynamicEntity) multiItemEntity;
            // Serialises the whole entity to JSON and writes it to the error log on every bind.
            LogUtils.e(new Gson().toJson(multiItemEntity1));
            TextView tv_bottom_1 = (TextView) holder.getView(R.id.tv_bottom_1);
            TextView tv_bottom_2 = (TextView) holder.getView(R.id.tv_bottom_2);
            // Both bottom labels go through the same method, which tells them apart by view id.
            setTextViewByInfo(tv_bottom_1, multiItemEntity1.getType(), multiItemEntity1);
            setTextViewByInfo(tv_bottom_2, multiItemEntity1.getType(), multiItemEntity1);
            ImageView image_head = holder.getView(R.id.image_head);
            GlideUtil.getInstance().withCircleCrop(image_head, image_head.getContext(), multiItemEntity1.getAvatar(), com.renmerio.lib_common.R.mipmap.img_avater_default);
            holder.setText(R.id.tv_user_name, multiItemEntity1.getUserName());
            holder.setText(R.id.tv_user_add_info, multiItemEntity1.getShowInfo());
            holder.setText(R.id.tv_title, multiItemEntity1.getTitle());
            holder.setText(R.id.tv_content, multiItemEntity1.getContentText());
            ImageView image_content = holder.getView(R.id.image_content);
            // The image view is hidden when the URL is blank. The whole lin_content block is
            // hidden only when the text is blank as well.
            boolean goneImage = goneImage(multiItemEntity1.getContentImageUrl());
            boolean isGone = isGone(multiItemEntity1.getContentImageUrl(), multiItemEntity1.getContentText());
            CommonBindingAdapters.imageSavvyItemStyle(image_content, multiItemEntity1.getContentImageUrl());
            holder.setGone(R.id.lin_content, isGone);
            holder.setGone(R.id.image_content, goneImage);
        }
    }

    private boolean isGone(String image, String text) {
        return goneImage(image) && (text == null || text.isEmpty() || text.equals(""));
    }

    private boolean goneImage(String image) {
        return image == null || image.isEmpty() || image.equals("");
    }

    /**
     * Post type 1 gives an "invite" label and a "write answer" label. Any other type shows the
     * applaud count and the remark count, and a zero count shows the word instead. For example,
     * applaudCount 0 shows "agree", while 12 shows "12".
     */
    private void setTextViewByInfo(TextView textView, int showType, FollowDynamicEntity entity) {
        if (textView.getId() == R.id.tv_bottom_1) {
            //赞 or 邀请
            Drawable drawableLeft = textView.getResources().getDrawable(showType == 1
                    ? R.drawable.ic_invitation_18_c9 : (entity.getIsApplaudFlag() == 1 ? R.drawable.ic_agree_with_18_main_all : R.drawable.ic_agree_with_18_c9));
            // setCompoundDrawables draws the drawable only within bounds already set on it, so
            // they are sized here to its minimum width and height.
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            textView.setCompoundDrawables(drawableLeft, null, null, null);
            if (showType == 1) {
                textView.setText("邀请");
            } else {
                // An applaud flag of 1 marks the label as selected and colours it with the main
                // colour. Any other flag gives an unselected grey label.
                textView.setSelected(entity.getIsApplaudFlag() == 1);
                if (entity.getIsApplaudFlag() == 1) {
                    textView.setTextColor(ResourcesHelper.getColor(R.color.savvy_main_color));
                } else {
                    textView.setTextColor(ResourcesHelper.getColor(R.color.color_999999));
                }
                textView.setText(entity.getApplaudCount() == 0
                        ? "赞同" : entity.getApplaudCount() + "");
            }
        } else {
            Drawable drawableLeft = textView.getResources().getDrawable(showType == 1
                    ? R.drawable.ic_input_18_c9_follow : R.drawable.ic_comment_18_c9);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            textView.setCompoundDrawables(drawableLeft, null, null, null);
            textView.setText(showType == 1 ? "写回答" : "评论");
            //评论 or 写回答
            if (showType == 1) {
                textView.setText("写回答");
            } else {
                textView.setText(entity.getRemarkCount() == 0
                        ? "评论" : entity.getRemarkCount() + "");
            }
        }
    }


    public void setFollowClickListener(FollowClickListener followClickListener) {
        this.followClickListener = followClickListener;
    }

    public interface FollowClickListener {
        void onAdd();

        void onClickListener(FollowDefault followDefault);
    }

    /**
     * Leaves a single FollowEmpty(false) as the only row, with the header and posts removed, and
     * then redraws the whole list.
     */
    public void showEmptyAll() {
        List<MultiItemEntity> multiItemEntities = getData();
        multiItemEntities.clear();
        multiItemEntities.add(new FollowEmpty(false));
        notifyDataSetChanged();
    }

    /**
     * Appends a FollowEmpty(true) only if no placeholder is already present, so repeated calls add
     * at most one. The notification is left to addData.
     */
    public void showEmpty() {
        List<MultiItemEntity> multiItemEntities = getData();
        for (MultiItemEntity multiItemEntity : multiItemEntities) {
            if (multiItemEntity instanceof FollowEmpty) {
                return;
            }
        }
        addData(new FollowEmpty(true));
    }

    /**
     * Placeholders are collected first and removed in a second loop, because removing them inside
     * the for-each over the same list would throw ConcurrentModificationException. The list is
     * changed here without any notify call.
     */
    public void removeEmpty() {
        List<MultiItemEntity> multiItemEntities = getData();
        List<MultiItemEntity> followEmpties = new ArrayList<>();
        for (MultiItemEntity multiItemEntity : multiItemEntities) {
            if (multiItemEntity instanceof FollowEmpty) {
                followEmpties.add(multiItemEntity);
            }
        }

        for (MultiItemEntity followEmpty : followEmpties) {
            getData().remove(followEmpty);
        }
    }
}
