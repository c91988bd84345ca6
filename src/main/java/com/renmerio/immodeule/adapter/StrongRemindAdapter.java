/*
 * Shows RecentContact entries in notice_item_top_dialog rows, each with the target as title and a
 * header icon. The adapter works on its own list. The constructor copies the given data into it.
 * appendEntity adds a contact whose group id is not yet listed and re-sorts newest first. clear
 * empties the list. Tapping a row removes that contact, reports it and its bound position to
 * ItemClickListener, and rebinds every row.
 */
package com.renmerio.immodeule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StrongRemindAdapter extends RecyclerView.Adapter<StrongRemindAdapter.MyViewHolder> {
    private ItemClickListener mItemClickListener;
    private Context mContext;
    /**
     * This copy belongs to the adapter, so later changes to the list passed to the constructor are
     * not seen here.
     */
    private List<RecentContact> recentContacts = new ArrayList<>();

    private LayoutInflater inflater;
    /**
     * Sorts newest first by lastRecentTime(). With left at 100 and right at 200, the difference is
     * 100, so 1 is returned and left goes after right. Returning only the sign, instead of casting
     * the long difference to int, keeps a large gap from truncating to the wrong sign.
     */
    private static Comparator<RecentContact> comp = (left, right) -> {
        long diff = right.lastRecentTime() - left.lastRecentTime();
        if (diff == 0) {
            return 0;
        }
        return diff < 0 ? -1 : 1;
    };


    public StrongRemindAdapter(Context context, List<RecentContact> data, ItemClickListener itemClickListener) {
        this.mContext = context;
        mItemClickListener = itemClickListener;
        // addAll throws NullPointerException if data is null.
        recentContacts.addAll(data);
        // 创建布局加载器
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return recentContacts.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so an item's id shifts when a contact before it is
        // removed.
        return position;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row keep its XML layout params while
        // RecyclerView attaches it.
        View view = inflater.inflate(R.layout.notice_item_top_dialog, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView dialogTitle;
        private ImageView ivHeader;
        private ViewGroup contentview;

        public MyViewHolder(View itemView) {
            super(itemView);
            dialogTitle = (TextView) itemView.findViewById(R.id.dialogTitle);
            ivHeader = (ImageView) itemView.findViewById(R.id.iv_header);
            contentview = (ViewGroup) itemView.findViewById(R.id.contentview);

        }

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final RecentContact entity = recentContacts.get(position);
        if (entity != null) {
            String title = entity.getTarget();
            holder.dialogTitle.setText(title);
            // Group type 5 takes the icon from userInfo(). Other types, and a contact without another
            // participant, use the contact's own icon. The user type is the first userInfoOther()
            // entry's, or empty when that list is empty.
            String userType = entity.userInfoOther().isEmpty() ? "" : entity.userInfoOther().get(0).getImUserType();
            if (entity.getGroupType() == 5 && !entity.userInfoOther().isEmpty()) {
                IMHeaderGlideUtil.loadSessionP2PIcon(mContext, entity.userInfo().getUserIcon(), title, holder.ivHeader, userType);
            } else {
                IMHeaderGlideUtil.loadSessionP2PIcon(mContext, entity.getIcon(), title, holder.ivHeader, userType);
            }
            holder.contentview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The QAPM enter and exit calls bracket the handler body, and Tracker.onClick
                    // records the tap. New click logic belongs between enter and exit.
                    QAPMActionInstrumentation.onClickEventEnter(v, this);
                    Tracker.onClick(v);
                    if (mItemClickListener != null) {
                        // The contact is removed before the callback, so the listener already sees
                        // the list without it. position is the index captured at bind time.
                        // notifyDataSetChanged rebinds every row so each one captures its new
                        // index. For example, tapping row 2 of 5 leaves 4 rows, and the former row
                        // 3 rebinds as row 2. If no listener is set, a tap changes nothing.
                        recentContacts.remove(position);
                        mItemClickListener.onItemClick(entity, position);
                        notifyDataSetChanged();
                    }
                    QAPMActionInstrumentation.onClickEventExit();
                }
            });
        }
    }


    /**
     * onItemClick receives the removed contact and the index it had before removal.
     */
    public interface ItemClickListener {
        void onItemClick(RecentContact entity, int position);

        void onDataSetChanged();
    }


    private void sort(ArrayList<RecentContact> items) {
        if (items != null && items.size() >= 1) {
            Collections.sort(items, new Comparator<RecentContact>() {
                @Override
                public int compare(RecentContact o1, RecentContact o2) {
                    return 1;
                }
            });
        }
    }

    public void setEntityList(List<RecentContact> entity) {
        clear();
    }

    /**
     * 添加元素
     *
     * @param entity
     */
    public void appendEntity(RecentContact entity) {
        if (entity != null) {
            if (recentContacts == null) {
                recentContacts = new ArrayList<>();
            }
            // Duplicates are judged by group id alone, using a linear scan. A contact whose group
            // id is already listed is dropped even if its other data differs, and no refresh
            // follows.
            boolean isExist = false;
            for (int i = 0; i < recentContacts.size(); i++) {
                RecentContact data = recentContacts.get(i);
                if (entity.getGroupId().equals(data.getGroupId())) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                recentContacts.add(entity);
                sortList(recentContacts);
                notifyDataSetChanged();
            }
        }
    }

    private void sortList(List<RecentContact> data) {
        if (data.size() == 0) {
            return;
        }
        Collections.sort(data, comp);
    }

    /**
     * Returns the live internal list, not a copy, and changes made through it trigger no refresh.
     */
    public List<RecentContact> getdata() {
        return recentContacts;
    }

    /**
     * 清除数据
     */
    public void clear() {
        if (recentContacts != null) {
            recentContacts.clear();
        } else {
            recentContacts = new ArrayList<>();
        }
        notifyDataSetChanged();
    }
}
