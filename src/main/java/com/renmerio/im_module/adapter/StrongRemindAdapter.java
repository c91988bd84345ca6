/*
 * Shows recent contacts in a RecyclerView dialog list, each row with a name and avatar derived
 * through ConversationUtil. The adapter keeps its own list: the constructor copies the given
 * contacts, appendEntity adds new ones deduplicated by receive id and re-sorts them with the
 * shared comparator, and a row tap removes that contact before telling the listener. Callers read
 * the live list through getdata and empty it through clear or setEntityList.
 */
package com.renmerio.im_module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im_module.R;
import com.altenex.chipsimsdk.utils.ConversationUtil;
import com.altenex.chipsimsdk.utils.IMHeaderGlideUtil;
import com.altenex.chipsimsdk.widgets.image.NiceImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StrongRemindAdapter extends RecyclerView.Adapter<StrongRemindAdapter.MyViewHolder> {

    private List<RecentContact> recentContacts         = new ArrayList<>();
    private LayoutInflater      inflater;
    private Context             mContext;
    private ItemClickListener   mItemClickListener;
    /**
     * Orders contacts newest first, except when group orders differ and at least one is zero or
     * negative; then the higher group order comes first. Example: group orders 0 and 3 give
     * orderTime 3, so o1 goes after o2. With equal group orders and last message times 100 and
     * 200, time is 100, so the 200 contact leads. Two positive but different group orders fall
     * through to the message-time comparison.
     */
    private static Comparator<RecentContact> comp = new Comparator<RecentContact>() {
        public int compare(RecentContact o1, RecentContact o2) {
            long orderTime = o2.getGroupOrder() - o1.getGroupOrder();
            long time = o2.getLastMsgTime() - o1.getLastMsgTime();
            int returnVal;
            if (orderTime != 0 && (o1.getGroupOrder() <= 0 || o2.getGroupOrder() <= 0)) {
                returnVal = orderTime >= 0 ? 1 : -1;
                return returnVal;
            } else {
                if (time == 0) {
                    returnVal = 0;
                } else if (time < 0) {
                    returnVal = -1;
                } else {
                    returnVal = 1;
                }
                return returnVal;
            }
        }
    };

    public interface ItemClickListener {

        void onItemClick(RecentContact entity, int position);

        void onDataSetChanged();
    }

    /**
     * The given contacts are added to the adapter's own list, so later adds or removes on the
     * caller's list do not reach the adapter.
     */
    public StrongRemindAdapter(Context context, List<RecentContact> recentContactList, ItemClickListener listener) {
        mContext = context;
        mItemClickListener = listener;
        recentContacts.addAll(recentContactList);
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return recentContacts.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so an id follows the position rather than the contact.
        return position;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        RecentContact entity = recentContacts.get(position);
        if (entity != null) {
            String showName = ConversationUtil.getName(entity);
            holder.dialogTitle.setText(showName);
            IMHeaderGlideUtil.loadSessionP2PIcon(mContext, ConversationUtil.getShowIcon(entity), showName, holder.ivHeader);

            // A tap removes the row at the position captured when this row was bound, hands the
            // contact and that position to the listener, then redraws the whole list. Nothing
            // happens when no listener is set.
            holder.contentview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null) {
                        recentContacts.remove(position);
                        mItemClickListener.onItemClick(entity, position);
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView       dialogTitle;
        private NiceImageView  ivHeader;
        private ViewGroup      contentview;

        public MyViewHolder(View itemView) {
            super(itemView);
            dialogTitle = (TextView) itemView.findViewById(R.id.dialogTitle);
            ivHeader = (NiceImageView) itemView.findViewById(R.id.iv_header);
            contentview = (ViewGroup) itemView.findViewById(R.id.contentview);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.notice_item_top_dialog, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    private void sort(ArrayList<RecentContact> entityList) {
        if (entityList == null || entityList.size() < 1) {
            return;
        }
        Collections.sort(entityList, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact order1, RecentContact order2) {
                return 1;
            }
        });
    }

    public void setEntityList(List<RecentContact> wrappers) {
        clear();
    }


    public void appendEntity(RecentContact wrapper) {
        if (wrapper != null) {
            if (recentContacts == null) {
                recentContacts = new ArrayList<>();
            }
            boolean isContains = false;
            // A contact whose receive id already appears is ignored. The match calls equals on the
            // new contact's id, so that id must be non-null.
            for (int i = 0; i < recentContacts.size(); i++) {
                RecentContact recentContact = recentContacts.get(i);
                if (wrapper.getReceiveId().equals(recentContact.getReceiveId())) {
                    isContains = true;
                    break;
                }
            }
            if (!isContains) {
                recentContacts.add(wrapper);
                sortList(recentContacts);
                notifyDataSetChanged();
            }
        }
    }

    private void sortList(List<RecentContact> list) {
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, comp);
    }

    public List<RecentContact> getdata(){
        return recentContacts;
    }

    /**
     * The list is emptied in place, so a reference taken earlier from getdata sees the change too.
     */
    public void clear() {
        if (recentContacts != null){
            recentContacts.clear();
        }else {
            recentContacts = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

}
