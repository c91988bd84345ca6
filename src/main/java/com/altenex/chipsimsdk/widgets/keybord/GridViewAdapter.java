/*
 * Adapts one page of emojis for a GridView in the emoji panel. The constructor copies that page's
 * slice of the full list, pads short pages with blank entries and ends with a delete cell; getView
 * binds each cell's image and listeners. Taps reach OnEmojiClickListener, and holding the delete
 * cell also reaches onDelete through ClickHelper.
 */
package com.altenex.chipsimsdk.widgets.keybord;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.altenex.chipsimsdk.R;
import com.renmerio.imuikit.widget.keybord.emoji.ClickCallBack;
import com.renmerio.imuikit.widget.keybord.emoji.ClickHelper;
import com.renmerio.imuikit.bean.EmojiBean;
import com.altenex.chipsimsdk.widgets.keybord.emoji.EmojiHelper;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter extends BaseAdapter {

    private List<EmojiBean> dataList = new ArrayList<>();
    private OnEmojiClickListener listener;

    /**
     * Copies the indices page * n through page * n + n - 1 that exist in datas, where n is
     * EmojiHelper.item_grid_num. Pages with fewer than 6 emojis are padded to 6 with blank beans
     * of resource 0, then the delete bean is appended, so 4 emojis give 4 + 2 blanks + delete = 7
     * cells.
     */
    public GridViewAdapter(List<EmojiBean> datas, int page) {
        for (int i = page * EmojiHelper.item_grid_num; i < EmojiHelper.item_grid_num + (page * EmojiHelper.item_grid_num); i++) {
            if (i < datas.size() && i < EmojiHelper.item_grid_num + (page * EmojiHelper.item_grid_num)) {
                dataList.add(datas.get(i));
            }
        }
        int num = 6 - dataList.size();
        for (int k = 0; k < num; k++) {
            dataList.add(new EmojiBean("",
                    "", 0));
        }
        dataList.add(new EmojiBean("delect", "delect", R.mipmap.btn_clean));
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder mHolder;
        // Reuses the ViewHolder kept in a recycled cell's tag instead of inflating again.
        if (view == null) {
            mHolder = new ViewHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gridview, viewGroup, false);
            mHolder.iv_img = view.findViewById(R.id.iv_img);
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }
        final EmojiBean bean = dataList.get(i);
        if (bean != null) {
            // Blank padding cells have resource 0 and get no image set here.
            if (bean.getFile() != 0) {
                mHolder.iv_img.setImageResource(bean.getFile());
            }
            fastClick(mHolder, bean);
            nomaClick(mHolder, bean);
        }
        return view;
    }

    /**
     * A tap on the delete cell calls onDelete, and a tap on any cell with a non-zero resource
     * calls onClick with its bean; blank cells ignore taps.
     */
    private void nomaClick(ViewHolder mHolder, EmojiBean bean) {
        mHolder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getFile() == R.mipmap.btn_clean) {
                    //删除事件
                    if (listener != null)
                        listener.onDelete();
                } else if (bean.getFile() != 0) {
                    //点击回调事件
                    if (listener != null)
                        listener.onClick(bean);
                }
            }
        });
    }

    /**
     * Starts ClickHelper on press and cancels it on release or cancel. It returns false, so the
     * tap still reaches the click listener set in nomaClick.
     */
    private void fastClick(ViewHolder mHolder, EmojiBean bean) {
        mHolder.iv_img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        clickDown(bean);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        clickUp();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * The ClickHelper callback acts only for the delete cell, so holding an emoji does nothing
     * beyond its normal tap.
     */
    private void clickDown(EmojiBean bean) {
        ClickHelper.with().startClick(new ClickCallBack() {
            @Override
            public void onClickCallBack() {
                if (bean == null) return;
                if (bean.getFile() == R.mipmap.btn_clean) {
                    //删除事件
                    if (listener != null)
                        listener.onDelete();
                }
            }
        });
    }

    private void clickUp() {
        ClickHelper.with().cancel();
    }

    private class ViewHolder {
        private ImageView iv_img;
    }

    public void setEmojiClickListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    public interface OnEmojiClickListener {
        void onClick(EmojiBean bean);

        void onDelete();
    }
}
