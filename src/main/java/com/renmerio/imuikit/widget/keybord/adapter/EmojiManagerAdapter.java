/*
 * Shows emoji-category icons in a list where exactly one row is marked selected once a tap has
 * happened. convert copies each bean's select flag onto rl_def's selected state and sets the icon.
 * Tapping an unselected row calls selectManager, which moves the flag and redraws, and then
 * reports the tap to the optional listener. Tapping the row that is already selected does nothing.
 */
package com.renmerio.imuikit.widget.keybord.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.bean.EmojiManagerBean;

import java.util.List;

public class EmojiManagerAdapter extends BaseQuickAdapter<EmojiManagerBean, BaseViewHolder> {

    /**
     * Optional; while it is null, a tap still changes the selection but nobody is told.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }

    public EmojiManagerAdapter(List<EmojiManagerBean> datas) {
        super(R.layout.ui_item_manager_emoji, datas);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EmojiManagerBean emojiManagerBean) {
        RelativeLayout rlDef = (RelativeLayout) baseViewHolder.getView(R.id.rl_def);
        rlDef.setSelected(emojiManagerBean.isSelect());
        ImageView ivFace = (ImageView) baseViewHolder.getView(R.id.iv_face);
        ivFace.setImageResource(emojiManagerBean.getDrawable());

        rlDef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!emojiManagerBean.isSelect()) {
                    // The position is read when the tap happens, not captured at bind time, so it
                    // matches the row's current place in the layout.
                    selectManager(baseViewHolder.getLayoutPosition());
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, baseViewHolder.getLayoutPosition());
                    }
                }
            }
        });

    }

    /**
     * Clears every flag and then sets the one at position. An empty list is left untouched, and a
     * position outside 0 to size-1 makes List.get throw IndexOutOfBoundsException.
     */
    public void selectManager(int position){
        if (getData().size() > 0){
            for (int i = 0; i < getData().size(); i++){
                getData().get(i).setSelect(false);
            }

            getData().get(position).setSelect(true);
            // The whole list is refreshed because the row that was selected before may be anywhere
            // in it.
            notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
