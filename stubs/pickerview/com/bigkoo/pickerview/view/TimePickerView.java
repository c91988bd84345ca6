// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): a bottom sheet over the
// activity's content (or the given decor view) with the caller's top layout, or a cancel / title / confirm bar,
// above one wheel per shown field (year .. second); the wheels keep to the range and to the days of the month.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final Context context;
    private final FrameLayout root;
    private final LinearLayout content;
    private final WheelView[] wheels = new WheelView[6];
    private final RangeAdapter[] adapters = new RangeAdapter[6];
    private final Calendar start;
    private final Calendar end;
    private OnDismissListener onDismissListener;
    private boolean showing;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
        // With no range given, this stub spans 100 years either side of now. The library defaults
        // to the years 1900 to 2100.
        start = options.startDate != null ? (Calendar) options.startDate.clone() : yearsFromNow(-100);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : yearsFromNow(100);

        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setClickable(true);
        root.setOnClickListener(v -> dismiss());
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, content, false);
            content.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            content.addView(defaultTopBar());
        }

        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 6; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setCyclic(false);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setTextSize(options.textSizeContent);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setDividerColor(options.dividerColor);
            wheel.setAlphaGradient(options.isAlphaGradient);
            wheel.setLabel(options.labels[i]);
            wheel.setTextXOffset(options.textXOffsets[i]);
            wheel.setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
            final int field = i;
            wheel.setOnItemSelectedListener(index -> updateRanges(field + 1));
            adapters[i] = new RangeAdapter();
            wheel.setAdapter(adapters[i]);
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        content.addView(row);
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar yearsFromNow(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return calendar;
    }

    private View defaultTopBar() {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView cancel = barText("取消", padding);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(options.titleText, padding);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText("确定", padding);
        submit.setTextColor(0xFF057AFF);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        return bar;
    }

    private TextView barText(String text, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** Turns the wheels to this date (kept within the range). */
    public void setDate(Calendar date) {
        Calendar target = clampToRange((Calendar) date.clone());
        for (int i = 0; i < 6; i++) {
            updateRange(i, target);
            wheels[i].setCurrentItem(target.get(FIELDS[i]) - adapters[i].min);
        }
    }

    /** The field values the wheels show now. */
    private Calendar selected() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, valueOf(0));
        calendar.set(Calendar.MONTH, valueOf(1));
        int day = valueOf(2);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        calendar.set(Calendar.HOUR_OF_DAY, valueOf(3));
        calendar.set(Calendar.MINUTE, valueOf(4));
        calendar.set(Calendar.SECOND, valueOf(5));
        return calendar;
    }

    private int valueOf(int field) {
        return adapters[field].min + wheels[field].getCurrentItem();
    }

    /** After a wheel moves, the wheels after it get the values that are possible now. */
    private void updateRanges(int fromField) {
        Calendar current = clampToRange(selected());
        for (int i = fromField; i < 6; i++) {
            updateRange(i, current);
            wheels[i].setCurrentItem(current.get(FIELDS[i]) - adapters[i].min);
        }
    }

    private void updateRange(int field, Calendar at) {
        int min = at.getActualMinimum(FIELDS[field]);
        int max = at.getActualMaximum(FIELDS[field]);
        if (field == 0) {
            min = start.get(Calendar.YEAR);
            max = end.get(Calendar.YEAR);
        } else {
            if (sameUpTo(at, start, field)) {
                min = start.get(FIELDS[field]);
            }
            if (sameUpTo(at, end, field)) {
                max = end.get(FIELDS[field]);
            }
        }
        if (adapters[field].min != min || adapters[field].max != max) {
            adapters[field].min = min;
            adapters[field].max = max;
            adapters[field].monthField = field == 1;
            wheels[field].setAdapter(adapters[field]);
        }
    }

    /** Whether a and b agree in every field before this one. */
    private static boolean sameUpTo(Calendar a, Calendar b, int field) {
        for (int i = 0; i < field; i++) {
            if (a.get(FIELDS[i]) != b.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    private Calendar clampToRange(Calendar calendar) {
        if (calendar.before(start)) {
            return (Calendar) start.clone();
        }
        if (calendar.after(end)) {
            return (Calendar) end.clone();
        }
        return calendar;
    }

    /** Hands the wheels' date to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            Date date = clampToRange(selected()).getTime();
            // This stub passes the root view as v. The library passes the view given to
            // show(View), which this stub does not offer.
            options.timeSelectListener.onTimeSelect(date, root);
        }
    }

    public void show() {
        if (showing) {
            return;
        }
        ViewGroup decor = options.decorView;
        if (decor == null) {
            decor = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
        decor.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        content.startAnimation(AnimationUtils.loadAnimation(context, animRes("pickerview_slide_in_bottom")));
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        // This stub removes the picker at once. The library first plays a slide-out animation by
        // default and removes the picker when it ends.
        if (!showing) {
            return;
        }
        showing = false;
        ViewGroup parent = (ViewGroup) root.getParent();
        if (parent != null) {
            parent.removeView(root);
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    private int animRes(String name) {
        return context.getResources().getIdentifier(name, "anim", context.getPackageName());
    }

    /** The values min..max of one field (months shown from 1). */
    private static class RangeAdapter implements WheelAdapter<Integer> {
        int min;
        int max = -1;
        boolean monthField;

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + index + (monthField ? 1 : 0);
        }

        @Override
        public int indexOf(Integer o) {
            return o - min - (monthField ? 1 : 0);
        }
    }
}
