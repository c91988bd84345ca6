/*
 * ViewHolder that caches findViewById results by view id in a SparseArray, so repeated binds of
 * the same item view skip the search. Each set* helper fetches a view through that cache and then
 * applies text, text size in dp, a parsed colour string or an image resource.
 */
package com.renmerio.basemodule.widgets.pagegrid;

import android.graphics.Color;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public class PageGridHolder extends RecyclerView.ViewHolder {
    SparseArray<View> mView;

    public PageGridHolder(View view, int count) {
        super(view);
        mView = new SparseArray<>(count);
    }

    public static PageGridHolder getBaseRecyclerHolder(View view, int count) {
        return new PageGridHolder(view, count);
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException at
     * the caller. An id that is not found caches null and is searched again on every call.
     */
    public <T extends View> T getView(int resId) {
        View view = mView.get(resId);
        if (view == null) {
            view = itemView.findViewById(resId);
            mView.put(resId, view);
        }
        return (T) view;
    }

    public void setText(int resId, String text) {
        TextView _text = getView(resId);
        _text.setText(text);
    }

    public void setTextSize(int resId, int textSize) {
        TextView _text = getView(resId);
        _text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    }

    public void setTextColor(int id, String color) {
        TextView _text = getView(id);
        _text.setTextColor(Color.parseColor(color));
    }

    public void setImageResource(int id, int resId) {
        AppCompatImageView _img = getView(id);
        _img.setImageResource(resId);
    }
}
