/*
 * A price filter panel: a three-column grid of preset price ranges above min and max input boxes.
 * Tapping a preset stores its index in selectPosition and redraws the grid. Index 0 or -1 counts
 * as "no preset", and in that case the getters fall back to the numbers typed in. The constructor
 * inflates the layout and creates the adapter, and every public method depends on that having
 * happened.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renmerio.basemodule.utils.StringUtils;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.BR;
import com.renmerio.lib_common.R;
import com.renmerio.lib_common.adapter.DesignBindingAdapter;
import com.renmerio.lib_common.bean.LocalSiftBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.LogUtils;

public class ScreenPriceView extends LinearLayout {

    private EditText edit_price_min, edit_price_max;

    private DesignBindingAdapter<LocalSiftBean> pricesAdapter;
    /**
     * Index 0 is also what reSet restores. Because convert marks position 0 as selected, the first
     * grid item still appears chosen even though it counts as no preset.
     */
    int selectPosition = 0;
    List<LocalSiftBean> siftBeans = new ArrayList<>();

    /**
     * The adapter receives this same list instance, so the field and the adapter's data stay
     * shared.
     */
    public void setSiftBeans(List<LocalSiftBean> siftBeans) {
        this.siftBeans = siftBeans;
        LogUtils.e(selectPosition);
        pricesAdapter.setNewInstance(siftBeans);
    }

    public ScreenPriceView(Context context) {
        this(context, null);
    }

    public ScreenPriceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void setMax(String max) {
        edit_price_max.setText(max);
    }

    public void serMin(String min) {
        edit_price_min.setText(min);
    }


    public ScreenPriceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addChild();
    }


    private void addChild() {
        inflate(getContext(), R.layout.screen_price, this);
        RecyclerView recyclerPrice = findViewById(R.id.recycler_price);
        edit_price_min = findViewById(R.id.edit_price_min);
        edit_price_max = findViewById(R.id.edit_price_max);

        recyclerPrice.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Selection state lives only in selectPosition. Each bound item is marked selected when
        // its adapter position equals it.
        recyclerPrice.setAdapter(pricesAdapter = new DesignBindingAdapter<LocalSiftBean>(R.layout.item_screen_price, BR.siftBean) {
            @Override
            protected void convert(@NotNull BaseDataBindingHolder helper, LocalSiftBean item) {
                super.convert(helper, item);
                helper.itemView.setSelected(selectPosition == helper.getAdapterPosition());
            }
        });
        // A full refresh lets both the previously selected item and the newly selected item
        // redraw.
        pricesAdapter.setOnItemClickListener((adapter, view, i) -> {
            selectPosition = i;
            pricesAdapter.notifyDataSetChanged();
        });
        // Running reSet here starts the panel with empty boxes and position 0.
        reSet();
    }


    public void reSet() {
        LogUtils.e("重置呢");
        selectPosition = 0;
        edit_price_min.setText("");
        edit_price_max.setText("");
        pricesAdapter.notifyDataSetChanged();
    }


    /**
     * Returns true at once when a preset other than position 0 is chosen. Note that max holds the
     * min box text and min holds the max box text, and the checks below use those names.
     */
    public boolean canCallBack() {
        String max = edit_price_min.getText().toString();
        String min = edit_price_max.getText().toString();
        boolean matchMax = StringUtils.isNumeric(max);
        boolean matchMin = StringUtils.isNumeric(min);

        if (siftBeans.size() > 0 && selectPosition != 0 && selectPosition != -1) {
            return true;
        }
        // The block is skipped, and true is returned, when both boxes are empty or when the min
        // box is empty and the max box text is numeric.
        if (!(max.isEmpty() && min.isEmpty()) && !(max.isEmpty() && matchMin)) {
            // An empty min box with non-numeric max box text shows a warning toast and rejects the
            // input.
            if (max.isEmpty() && !matchMin) {
                CpsToastUtils.showWarning("最大值转换异常，请输入正确的格式");
                return false;
            }

            if (min.isEmpty() && matchMax) {
                return true;
            }


            if (min.isEmpty() && !matchMin) {
                CpsToastUtils.showWarning("最小值转换异常，请输入正确的格式");
                return false;
            }


        }
        return true;
    }

    public String getEditMax() {
        String max = edit_price_max.getText().toString();
        // An empty box is reported as "0".
        return TextUtils.isEmpty(max) ? "0" : max;
    }

    public String getEditMin() {
        String min = edit_price_min.getText().toString();
        return TextUtils.isEmpty(min) ? "0" : min;
    }

    /**
     * @return 获取价格区间
     */
    public String getPrice(int max, int min) {
        // With a preset chosen, its id is returned and the arguments are ignored.
        if (siftBeans.size() > 0 && (selectPosition != 0 && selectPosition != -1)) {
            return siftBeans.get(selectPosition).getId();
        } else {
            // Typed values are scaled by 100 and ordered. Example: max 20 and min 50 give
            // "2000-5000". Equal values give "" when zero, and "500-500" for 5.
            Integer maxDg = max * 100;
            Integer minDg = min * 100;

            if (maxDg.equals(minDg)) {
                return minDg == 0 ? "" : minDg + "-" + maxDg;
            }
            return Math.min(minDg, maxDg) + "-" + Math.max(minDg, maxDg);
        }
    }


    /**
     * Same rule as getPrice but without scaling. Two zeros yield the unrestricted label, and
     * equals compares the Integer values.
     */
    public String getShow(Integer max, Integer min) {
        if (siftBeans.size() > 0 && (selectPosition != 0 && selectPosition != -1)) {
            return siftBeans.get(selectPosition).getName();
        } else {
            if (max.equals(min)) {
                return min == 0 ? "不限" : min + "-" + max;
            }
            return Math.min(min, max) + "-" + Math.max(min, max);
        }

    }


    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Returns "" when a preset is chosen or both values are 0, otherwise the larger value.
     * Example: (10, 30) gives "30".
     */
    public String getMax(Integer min, Integer max) {
        if (siftBeans.size() > 0 && (selectPosition != 0 && selectPosition != -1)) {
            return "";
        } else {
            if (min.equals(max)) {
                return min == 0 ? "" : String.valueOf(min);
            }
        }
        return String.valueOf(Math.max(min, max));
    }


    /**
     * The mirror of getMax, returning the smaller value. Example: (10, 30) gives "10".
     */
    public String getMin(Integer min, Integer max) {
        if (siftBeans.size() > 0 && (selectPosition != 0 && selectPosition != -1)) {
            return "";
        } else {
            if (min.equals(max)) {
                return min == 0 ? "" : String.valueOf(min);
            }
        }
        return String.valueOf(Math.min(min, max));
    }
}
