/*
 * Backs one grid page of the emoji keyboard. The constructor copies one page-sized slice of the
 * emoji list, pads short pages with blank cells and ends the page with a delete cell. getView
 * shows each cell's icon and attaches two handlers per cell. A touch handler fires deletes on
 * press and movement over the delete cell, and a click handler reports emoji picks and single
 * deletes to the registered listener.
 */
package com.renmerio.imuikit.widget.keybord.emoji;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.renmerio.imuikit.R;
import com.renmerio.imuikit.bean.EmojiBean;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter extends BaseAdapter {

    private List<EmojiBean> dataList = new ArrayList<>();

    private OnEmojiClickListener listener;

    private final int DURATION = 200;

    /**
     * Time of the last touch-fired delete, one value shared by every cell of this adapter. It
     * starts at 0, so the first press always passes the gap check.
     */
    private long lastOptTime;

    public GridViewAdapter(List<EmojiBean> list, int pageNo) {

        // Page pageNo covers indices from pageNo times item_grid_num up to, but not including, the
        // next multiple. The loop stops at the list end, so the last page may be short and a page
        // past the end gets no beans.
        int start = pageNo * CpsEmojiLayout.item_grid_num;
        int end = start + CpsEmojiLayout.item_grid_num;

        for (int i = start; i < list.size(); i++) {
            if (i < end) {
                dataList.add(list.get(i));
            }
        }

        // Blank cells are added only when the slice holds fewer than six beans. For example, a
        // slice of 4 gets 2 blanks and then the delete cell, for 7 cells. A slice of 6 or more
        // gets no blanks, since the count is zero or negative.
        int lineSpaceNum = 6 - dataList.size();
        for (int i = 0; i < lineSpaceNum; i++) {
            dataList.add(new EmojiBean("", "", 0));//填充空位
        }
        // The delete cell is always last, and it is recognised later only by its
        // R.mipmap.btn_clean resource id, not by its text.
        dataList.add(new EmojiBean("delect", "delect", R.mipmap.btn_clean));


    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_item_gridview, parent, false);
            viewHolder.iv_img = convertView.findViewById(R.id.iv_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        EmojiBean bean = dataList.get(position);
        if (bean != null) {
            // Blank cells carry resource id 0 and are skipped here, so no new image is set on
            // them.
            if (0 != bean.getFile()) {
                viewHolder.iv_img.setImageResource(bean.getFile());
            }
            fastClick(viewHolder, bean);
            nomaClick(viewHolder, bean);
        }

        return convertView;
    }

    private void nomaClick(ViewHolder viewHolder, EmojiBean bean) {
        viewHolder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A delete tap arrives here only when the touch handler returned false for its
                // press. That happens within DURATION ms of the previous touch-fired delete or
                // when no listener is set.
                if (bean.getFile() == R.mipmap.btn_clean) {
                    if (listener != null) {
                        listener.onDelete();
                    }
                } else {
                    if (0 != bean.getFile()) {
                        if (listener != null) {
                            listener.onClick(bean);
                        }
                    }
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void fastClick(ViewHolder viewHolder, EmojiBean bean) {
        viewHolder.iv_img.setOnTouchListener((v, event) -> {
            // Returning true on the press consumes the gesture, so the click handler does not also
            // delete. Each DOWN or MOVE event arriving more than DURATION ms after the last delete
            // fires another delete.
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                if (bean != null) {
                    if (bean.getFile() == R.mipmap.btn_clean) {
                        if (listener != null && (System.currentTimeMillis() - lastOptTime > DURATION)) {
                            lastOptTime = System.currentTimeMillis();
                            listener.onDelete();
                            return true;
                        }
                    }
                }
            }
            return false;
        });
    }

    public interface OnEmojiClickListener {
        void onClick(EmojiBean bean);

        void onDelete();
    }

    public void setEmojiClickListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    private static class ViewHolder {
        private ImageView iv_img;
    }
}
