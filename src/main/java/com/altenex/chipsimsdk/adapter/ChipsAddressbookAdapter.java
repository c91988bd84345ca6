/*
 * Plain RecyclerView adapter that shows recent contacts as address-book rows inflated from
 * im_item_addressbook. onBindViewHolder fills the name from ConversationUtil.getName, loads the
 * avatar with that same name, and shows a character badge only for group type 2 contacts that
 * carry user info. A row click is forwarded with its position and contact to the listener stored
 * by setOnItemAdressbookListClickListener. That listener must be set before any row is clicked.
 */
package com.altenex.chipsimsdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.utils.ConversationUtil;
import com.altenex.chipsimsdk.utils.IMHeaderGlideUtil;
import com.renmerio.immodeule.ui.view.CharacterTextView;

import java.util.List;

public class ChipsAddressbookAdapter extends RecyclerView.Adapter<ChipsAddressbookAdapter.ViewHolder> {
    /**
     * Holds the list reference passed to the constructor, not a copy. Later changes to that list
     * appear only after the adapter is notified of them.
     */
    private List<RecentContact> mDatas;
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemAdressbookListClickListener mOnItemClickListener;

    public ChipsAddressbookAdapter(Context context, List<RecentContact> list) {
        this.mContext = context;
        this.mDatas = list;
        this.mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.im_item_addressbook, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The click handler keeps the position and contact captured here at bind time.
        final RecentContact content = mDatas.get(position);
        String name = ConversationUtil.getName(content);
        holder.tvName.setText(name);
        IMHeaderGlideUtil.loadSessionP2PIcon(mContext, content.getUserIcon(), name, holder.ivHeader);
        // Anything other than group type 2 with non-null userInfo sets the badge to GONE. This
        // also hides a badge left visible by the item previously bound to a recycled holder.
        if (content.getGroupType()== 2 && content.userInfo() != null) {
            holder.tvCharacter.setVisibility(View.VISIBLE);
            holder.tvCharacter.setCharacter(holder.itemView.getContext(), content.userInfo().getUserType(), content.canReply());
        } else {
            holder.tvCharacter.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so clicking a row before a listener is set fails.
                mOnItemClickListener.onItemAdressbookListClick(position, content);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return mDatas != null ? mDatas.size() : 0;
    }

    public void setOnItemAdressbookListClickListener(OnItemAdressbookListClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemAdressbookListClickListener {
        void onItemAdressbookListClick(int position, RecentContact recentContact);
    }

    /**
     * Looks up the three row views once when the holder is created, so binds reuse them without
     * calling findViewById again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        CharacterTextView tvCharacter;
        ImageView ivHeader;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvCharacter = (CharacterTextView) itemView.findViewById(R.id.tv_character);
            ivHeader = (ImageView) itemView.findViewById(R.id.iv_header);
        }
    }
}
