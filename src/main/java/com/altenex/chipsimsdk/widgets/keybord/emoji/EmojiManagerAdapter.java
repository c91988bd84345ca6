/*
 * Binds selectable icon beans to a RecyclerView row layout, showing each bean's drawable and
 * putting its selected flag on the row root. Tapping an unselected row makes it the only selected
 * bean through selectManager, then passes the row's layout position to the registered listener.
 * Tapping the row that is already selected does nothing.
 */
package com.altenex.chipsimsdk.widgets.keybord.emoji;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.altenex.chipsimsdk.R;

import java.util.List;

/**
 * @description :表情管理adapter
 */
public class EmojiManagerAdapter extends BaseQuickAdapter<EmojiManagerBean, BaseViewHolder> {

    /**
     * Optional. When it is null, a tap still changes the selection but no one is told.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public EmojiManagerAdapter(List<EmojiManagerBean> data) {
        super(R.layout.item_manager_emoji, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EmojiManagerBean emojiManagerBean) {
        RelativeLayout vRoot = baseViewHolder.getView(R.id.rl_def);
        vRoot.setSelected(emojiManagerBean.isSelect());
        ImageView ivFace = baseViewHolder.getView(R.id.iv_face);
        ivFace.setImageResource(emojiManagerBean.getDrawable());
        vRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is updated before the listener runs, so the listener already sees the
                // new state.
                if (!emojiManagerBean.isSelect()) {
                    selectManager(baseViewHolder.getLayoutPosition());
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, baseViewHolder.getLayoutPosition());
                    }
                }

            }
        });
    }

    /**
     * 改变管理按钮的选中位置
     *
     * @param index
     */
    public void selectManager(int index) {
        // Every flag is cleared before the one at index is set, so exactly one bean stays
        // selected. An empty list is left as is and no refresh happens. notifyDataSetChanged
        // redraws every row because any row's flag may have changed.
        if (getData().size() > 0) {
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setSelect(false);
            }
            getData().get(index).setSelect(true);
            notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
