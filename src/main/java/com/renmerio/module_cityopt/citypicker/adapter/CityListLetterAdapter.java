/*
 * Shows an alphabetical city list in a RecyclerView, with one header row in front when the history
 * list is not empty. The header holds the current city's name and a nested grid of history cities
 * served by a GridListHistoryAdapter. Later rows map to mData shifted by one. Taps on list rows go
 * to OnItemCityListClickListener, and taps in the grid go to the ChooseListener set with
 * setInnerListener. scrollToSection can move the list only after setLayoutManager has been called,
 * and setList swaps both lists and redraws everything.
 */
package com.renmerio.module_cityopt.citypicker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.module_cityopt.R;

import java.util.List;

public class CityListLetterAdapter extends RecyclerView.Adapter<CityListLetterAdapter.BaseViewHolder> {

    private Context mContext;

    /**
     * View type of the header row; every other row uses RecyclerView.Adapter's default type, which
     * is 0.
     */
    private int VIEW_TYPE_His = 10;

    private List<CityBean> mHistoryData;

    private List<CityBean> mData;

    /**
     * Column count of the history grid. It is static, so a change affects every HistoryViewHolder
     * created afterwards.
     */
    public static int SPAN_COUNT = 3;

    /**
     * Its name is shown in the header, so it must be non-null whenever the history list is not
     * empty.
     */
    private CityBean currentCity;

    private ChooseListener mInnerListener;

    private OnItemCityListClickListener mOnItemClickListener;

    private LinearLayoutManager mLayoutManager;

    public interface OnItemCityListClickListener {
        void onItemCityListClick(int position, CityBean cityBean);
    }

    public CityListLetterAdapter(Context context, List<CityBean> data, List<CityBean> mHistoryData, CityBean currentCity) {
        this.mData = data;
        mContext = context;
        this.mHistoryData = mHistoryData;
        this.currentCity = currentCity;
    }

    public void setLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
    }

    /**
     * 滚动至指定的分组位置
     */
    @SuppressWarnings("ConstantConditions")
    public void scrollToSection(String sectionName) {
        if (mData == null) return;
        if (mData.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(sectionName)) {
            return;
        }
        for (int i = 0, size = mData.size(); i < size; i++) {
            if (TextUtils.equals(
                    sectionName.substring(0, 1),
                    mData.get(i).getSection().substring(0, 1))) {
                if (mLayoutManager != null) {
                    // Adds one for the header row: when history exists, a match at data index 3
                    // scrolls to adapter position 4. Only the first character of each section is
                    // compared, and the first match wins.
                    mLayoutManager.scrollToPositionWithOffset(mHistoryData.size() > 0 ? i + 1 : i, 0);
                    return;
                }
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_TYPE_His) {
            view = LayoutInflater.from(mContext).inflate(R.layout.cp_list_item_hot_layout, parent, false);
            return new HistoryViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.cp_list_item_default_layout, parent, false);
            return new DefaultViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof DefaultViewHolder) {
            CityBean city;
            // the history header occupies position 0 when present
            if (mHistoryData.size() > 0) {
                city = mData.get(position - 1);
            } else {
                city = mData.get(position);
            }
            ((DefaultViewHolder) holder).name.setText(city.getName());
            CityBean finalCity = city;
            // The click reports the adapter position, which includes the header offset, together
            // with the mapped city.
            int finalPosition = position;
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemCityListClick(finalPosition, finalCity);
                }
            });
        }
        if (holder instanceof HistoryViewHolder) {
            // A new grid adapter is built on each bind and takes whatever inner listener is set at
            // that moment. setInnerListener therefore has to be called before the header is bound
            // to affect it.
            GridListHistoryAdapter adapter = new GridListHistoryAdapter(mContext, mHistoryData);
            adapter.setInnerListener(mInnerListener);
            ((HistoryViewHolder) holder).mRecyclerView.setAdapter(adapter);
            ((HistoryViewHolder) holder).currentChooseCityTxt.setText(currentCity.getName());
        }
    }

    public void setList(List<CityBean> mData, List<CityBean> mHistoryData) {
        this.mData = mData;
        this.mHistoryData = mHistoryData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // mHistoryData must not be null here or in the other methods that read its size; an empty
        // list simply removes the header.
        if (mHistoryData.size() > 0) {
            return mData.size() + 1;
        }
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && mHistoryData.size() > 0) {
            return VIEW_TYPE_His;
        }
        return super.getItemViewType(position);
    }

    public void setInnerListener(ChooseListener listener) {
        mInnerListener = listener;
    }

    public static class DefaultViewHolder extends BaseViewHolder {
        TextView name;
        RelativeLayout item;
        ImageView ivimage;

        DefaultViewHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.cp_list_item_name);
            this.ivimage = view.findViewById(R.id.ivimage);
        }
    }

    public static class HistoryViewHolder extends BaseViewHolder {
        RecyclerView mRecyclerView;
        TextView currentChooseCityTxt;

        HistoryViewHolder(View view) {
            super(view);
            mRecyclerView = view.findViewById(R.id.cp_hot_list);
            currentChooseCityTxt = view.findViewById(R.id.currentChooseCityTxt);
            GridLayoutManager manager = new GridLayoutManager(view.getContext(), SPAN_COUNT, GridLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(manager);
        }
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View view) {
            super(view);
        }
    }

    public void setOnItemCityListClickListener(OnItemCityListClickListener listener) {
        mOnItemClickListener = listener;
    }


}
