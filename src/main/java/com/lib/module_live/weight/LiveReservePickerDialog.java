/*
 * Builds a full-screen popup with year, month and day wheels, plus a fourth, non-scrolling wheel
 * of labels marking today, tomorrow and the day after. The constructor does all setup from the top
 * activity and fills the wheels around the current date. Item listeners then keep currentYear,
 * currentMonth, currentDay, currentLabel and currentDayIndex in step, rebuilding the day and label
 * lists whenever the year or month changes the month's length. Confirm hands the selection, with
 * unit suffixes stripped, to the listener, and initPickerSetDate sends the same values on demand.
 */
package com.lib.module_live.weight;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.renmerio.lib_common.utils.StringUtil;
import com.lib.module_live.R;
import com.lib.module_live.databinding.DialogPickerViewBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import net.altenex.dggutil.ActivityUtils;

public class LiveReservePickerDialog {
    private PopupWindow pickerDialog;
    private DialogPickerViewBinding pickerViewBinding;

    private LivePickerConfirmListener confirmListener;
    /**
     * Values keep their display suffixes (年, 月, 日). currentLabel is the label wheel's text for the
     * chosen day and may be an empty string.
     */
    private String currentYear, currentMonth, currentDay, currentLabel;
    /**
     * A prefix of the 31 day names whose length is the selected month's day count.
     */
    private String[] selectOptionDay;
    /**
     * Read once at construction. Every today/tomorrow comparison uses this instant, so labels do
     * not move if the popup outlives the day.
     */
    private Calendar calendar;
    /**
     * Index of the chosen day, shared by the day wheel and the label wheel, which are kept on the
     * same position.
     */
    private int currentDayIndex = 0;

    public static LiveReservePickerDialog createDialog() {
        return new LiveReservePickerDialog();
    }

    public LiveReservePickerDialog() {
        createPickedViewDialog();
    }

    private void createPickedViewDialog() {
        // Inflates with the top activity as context, so the dialog should be created while an
        // activity is showing.
        pickerViewBinding = DataBindingUtil.inflate(LayoutInflater.from(ActivityUtils.getTopActivity()), R.layout.dialog_picker_view, null, false);
        pickerDialog = new PopupWindow(pickerViewBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //设置显示动画
        pickerDialog.setAnimationStyle(R.style.popWindow_AnimBottom);
        //设置PopupWindow占满全屏
        pickerDialog.setClippingEnabled(false);
        pickerDialog.setOutsideTouchable(false);
        pickerDialog.setFocusable(false);
        // Cancel closes without notifying the listener.
        pickerViewBinding.pickerCancer.setOnClickListener(v -> {
            pickerDialog.dismiss();
            setAlpha(1.0f);
        });
        // Suffixes are stripped before delivery, e.g. "12日" becomes "12".
        pickerViewBinding.pickerConfirm.setOnClickListener(v -> {
            if (confirmListener != null)
                confirmListener.onPickerConfirm(currentYear.replace("年", ""), currentMonth.replace("月", ""), currentDay.replace("日", ""), currentLabel);
            pickerDialog.dismiss();
            setAlpha(1.0f);
        });
        pickerViewBinding.pickerYear.setGravity(Gravity.CENTER);
        pickerViewBinding.pickerYear.setTextSize(16f);
        pickerViewBinding.pickerYear.setTextColorCenter(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_222));
        pickerViewBinding.pickerYear.setTextColorOut(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_555));
        pickerViewBinding.pickerYear.setCyclic(false);
        pickerViewBinding.pickerYear.setDividerColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.white));
        pickerViewBinding.pickerYear.setItemsVisibleCount(6);

        pickerViewBinding.pickerMonth.setGravity(Gravity.CENTER);
        pickerViewBinding.pickerMonth.setTextSize(16f);
        pickerViewBinding.pickerMonth.setCyclic(false);
        pickerViewBinding.pickerMonth.setTextColorCenter(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_222));
        pickerViewBinding.pickerMonth.setTextColorOut(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_555));
        pickerViewBinding.pickerMonth.setDividerColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.white));
        pickerViewBinding.pickerMonth.setItemsVisibleCount(6);

        pickerViewBinding.pickerDay.setGravity(Gravity.CENTER);
        pickerViewBinding.pickerDay.setTextSize(16f);
        pickerViewBinding.pickerDay.setCyclic(false);
        pickerViewBinding.pickerDay.setTextColorCenter(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_222));
        pickerViewBinding.pickerDay.setTextColorOut(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_555));
        pickerViewBinding.pickerDay.setDividerColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.white));
        pickerViewBinding.pickerDay.setItemsVisibleCount(6);

        pickerViewBinding.pickerOther.setGravity(Gravity.CENTER);
        pickerViewBinding.pickerOther.setTextColorCenter(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_4974));
        pickerViewBinding.pickerOther.setTextColorOut(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_555));
        pickerViewBinding.pickerOther.setTextSize(16f);
        // The label wheel cannot be scrolled by the user; it only follows the day wheel through
        // setCurrentItem.
        pickerViewBinding.pickerOther.setCanScroll(false);
        pickerViewBinding.pickerOther.setCyclic(false);
        pickerViewBinding.pickerOther.setDividerColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.white));
        pickerViewBinding.pickerOther.setItemsVisibleCount(6);

        calendar = Calendar.getInstance();
        // Ten years starting five before the current one, so the current year lands at index 5.
        String[] options_year = new String[10]; // 初始化需要展示的年份
        int startYear = calendar.get(Calendar.YEAR) - 5;
        for (int i = 0; i < options_year.length; i++) {
            options_year[i] = (startYear + i) + "年";
        }
        String[] options_month = {"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"}; // 初始化月份
        String[] options_day = {"1日", "2日", "3日", "4日", "5日", "6日", "7日", "8日", "9日", "10日", "11日", "12日", "13日", "14日", "15日", "16日", "17日", "18日", "19日", "20日", "21日", "22日", "23日", "24日", "25日", "26日", "27日", "28日", "29日", "30日", "31日"}; // 初始化日数

        for (int i = 0; i < options_year.length; i++) {
            // The loop stops at the first entry containing the current year, which is index 5.
            if (options_year[i].contains(StringUtil.buildString(calendar.get(Calendar.YEAR)))) {
                pickerViewBinding.pickerYear.setCurrentItem(i);
                currentYear = options_year[i];
                break;
            }
        }

        for (int i = 0; i < options_month.length; i++) {
            // Calendar months run 0-11, so 1 is added to match the 1月..12月 names.
            if (options_month[i].equals(StringUtil.buildString(calendar.get(Calendar.MONTH) + 1) + "月")) {
                pickerViewBinding.pickerMonth.setCurrentItem(i);
                currentMonth = options_month[i];
                break;
            }
        }

        int daysOfMonth = getDaysCountOfMonth(Integer.parseInt(currentYear.replace("年", "")), Integer.parseInt(currentMonth.replace("月", "")));
        // Truncates the 31 names to the month's length, e.g. 30 keeps 1日..30日.
        selectOptionDay = Arrays.copyOf(options_day, daysOfMonth, String[].class);
        List<String> dayList = new ArrayList<>();

        // One label per day: today's entry gets 今天 and becomes the selection, the next two get 明天
        // and 后天, and the rest get "". The comparisons are by number within this month, so on the
        // month's last day no 明天 appears here. Year and month are the current ones at this point,
        // so today is always found and currentDay is set.
        for (int i = 0; i < selectOptionDay.length; i++) {
            if (selectOptionDay[i].equals(StringUtil.buildString(calendar.get(Calendar.DAY_OF_MONTH)) + "日") && currentYear.contains(StringUtil.buildString(calendar.get(Calendar.YEAR))) && currentMonth.equals(StringUtil.buildString(calendar.get(Calendar.MONTH) + 1) + "月")) {
                dayList.add("今天");
                pickerViewBinding.pickerDay.setCurrentItem(i);
                pickerViewBinding.pickerOther.setCurrentItem(i);
                currentDay = options_day[i];
                currentLabel = "今天";
                currentDayIndex = i;
            } else if (selectOptionDay[i].equals(StringUtil.buildString(calendar.get(Calendar.DAY_OF_MONTH) + 1) + "日") && currentYear.contains(StringUtil.buildString(calendar.get(Calendar.YEAR))) && currentMonth.equals(StringUtil.buildString(calendar.get(Calendar.MONTH) + 1) + "月")) {
                dayList.add("明天");
            } else if (selectOptionDay[i].equals(StringUtil.buildString(calendar.get(Calendar.DAY_OF_MONTH) + 2) + "日") && currentYear.contains(StringUtil.buildString(calendar.get(Calendar.YEAR))) && currentMonth.equals(StringUtil.buildString(calendar.get(Calendar.MONTH) + 1) + "月")) {
                dayList.add("后天");
            } else {
                dayList.add("");
            }
        }

        pickerViewBinding.pickerYear.setAdapter(WheelStringAdapter.createAdapter(Arrays.asList(options_year)));
        pickerViewBinding.pickerMonth.setAdapter(WheelStringAdapter.createAdapter(Arrays.asList(options_month)));
        pickerViewBinding.pickerDay.setAdapter(WheelStringAdapter.createAdapter(Arrays.asList(selectOptionDay)));
        pickerViewBinding.pickerOther.setAdapter(WheelStringAdapter.createAdapter(dayList));

        if (confirmListener != null)
            confirmListener.onPickerConfirm(currentYear.replace("年", ""), currentMonth.replace("月", ""), currentDay.replace("日", ""), currentLabel);
        // A new year can shorten the month, e.g. the 29th of month 2 in a non-leap year. If
        // currentDayIndex 28 no longer fits 28 days, it is clamped to 27 (28日). Then the day and
        // label lists are rebuilt and the label is reread at the kept index.
        pickerViewBinding.pickerYear.setOnItemSelectedListener(position -> {
            currentYear = options_year[position];
            selectOptionDay = Arrays.copyOf(options_day, getDaysCountOfMonth(Integer.parseInt(currentYear.replace("年", "")), Integer.parseInt(currentMonth.replace("月", ""))), String[].class);
            if (currentDayIndex >= selectOptionDay.length) {
                pickerViewBinding.pickerDay.setCurrentItem(selectOptionDay.length - 1);
                currentDay = selectOptionDay[selectOptionDay.length - 1];
                currentLabel = ((WheelStringAdapter) pickerViewBinding.pickerOther.getAdapter()).getList().get(selectOptionDay.length - 1);
                currentDayIndex = selectOptionDay.length - 1;
                pickerViewBinding.pickerOther.setCurrentItem(currentDayIndex);
            }
            pickerViewBinding.pickerDay.setAdapter(WheelStringAdapter.createAdapter(Arrays.asList(selectOptionDay)));
            setOptionDay();
            currentLabel = ((WheelStringAdapter) pickerViewBinding.pickerOther.getAdapter()).getList().get(currentDayIndex);
        });

        // Same clamping as the year wheel. Moving from 31日 of month 1 to month 4 gives index 30 >=
        // 30, which clamps to 29 (30日).
        pickerViewBinding.pickerMonth.setOnItemSelectedListener(position -> {
            currentMonth = options_month[position];
            selectOptionDay = Arrays.copyOf(options_day, getDaysCountOfMonth(Integer.parseInt(currentYear.replace("年", "")), Integer.parseInt(currentMonth.replace("月", ""))), String[].class);
            if (currentDayIndex >= selectOptionDay.length) {
                pickerViewBinding.pickerDay.setCurrentItem(selectOptionDay.length - 1);
                currentDay = selectOptionDay[selectOptionDay.length - 1];
                currentLabel = ((WheelStringAdapter) pickerViewBinding.pickerOther.getAdapter()).getList().get(selectOptionDay.length - 1);
                currentDayIndex = selectOptionDay.length - 1;
                pickerViewBinding.pickerOther.setCurrentItem(currentDayIndex);
            }
            pickerViewBinding.pickerDay.setAdapter(WheelStringAdapter.createAdapter(Arrays.asList(selectOptionDay)));
            setOptionDay();
            currentLabel = ((WheelStringAdapter) pickerViewBinding.pickerOther.getAdapter()).getList().get(currentDayIndex);
        });
        // The day wheel drives the label wheel, so both stay on one index.
        pickerViewBinding.pickerDay.setOnItemSelectedListener(index -> {
            currentDayIndex = index;
            pickerViewBinding.pickerOther.setCurrentItem(index);
            currentDay = selectOptionDay[index];
            currentLabel = ((WheelStringAdapter) pickerViewBinding.pickerOther.getAdapter()).getList().get(index);
        });
        pickerViewBinding.pickerOther.setOnItemSelectedListener(position -> currentLabel = dayList.get(position));
    }

    /**
     * Rebuilds the label wheel from selectOptionDay. Labels appear only when currentYear and
     * currentMonth are the construction-time ones. It also sets currentLabel to 今天 when today is
     * listed, and both item listeners then overwrite that with the label at currentDayIndex.
     */
    private void setOptionDay() {
        List<String> dayList = new ArrayList<>();
        for (int i = 0; i < selectOptionDay.length; i++) {
            if (selectOptionDay[i].equals(StringUtil.buildString(calendar.get(Calendar.DAY_OF_MONTH)) + "日") && currentYear.contains(StringUtil.buildString(calendar.get(Calendar.YEAR))) && currentMonth.equals(StringUtil.buildString(calendar.get(Calendar.MONTH) + 1) + "月")) {
                dayList.add("今天");
                currentLabel = "今天";
            } else if (selectOptionDay[i].equals(StringUtil.buildString(calendar.get(Calendar.DAY_OF_MONTH) + 1) + "日") && currentYear.contains(StringUtil.buildString(calendar.get(Calendar.YEAR))) && currentMonth.equals(StringUtil.buildString(calendar.get(Calendar.MONTH) + 1) + "月")) {
                dayList.add("明天");
            } else if (selectOptionDay[i].equals(StringUtil.buildString(calendar.get(Calendar.DAY_OF_MONTH) + 2) + "日") && currentYear.contains(StringUtil.buildString(calendar.get(Calendar.YEAR))) && currentMonth.equals(StringUtil.buildString(calendar.get(Calendar.MONTH) + 1) + "月")) {
                dayList.add("后天");
            } else {
                dayList.add("");
            }
        }
        pickerViewBinding.pickerOther.setAdapter(WheelStringAdapter.createAdapter(dayList));
    }

    /**
     * Month is 1-12. Setting day 1 before the month keeps a later day from rolling over into the
     * next month.
     */
    public int getDaysCountOfMonth(int year, int month) {
        Calendar monthCalendar = Calendar.getInstance();
        monthCalendar.set(Calendar.YEAR, year);
        // 先置为1号，避免当前日期超出目标月份天数时滚到下个月
        monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        //注意,Calender对象中月是0-11的
        monthCalendar.set(Calendar.MONTH, month - 1);
        // getActualMaximum follows leap years: month 2 gives 29 in a leap year and 28 otherwise.
        return monthCalendar.getActualMaximum(Calendar.DATE);
    }

    /**
     * Sends the current selection without showing the popup. This is how a listener set after
     * construction learns the initial date.
     */
    public void initPickerSetDate() {
        if (confirmListener != null)
            confirmListener.onPickerConfirm(currentYear.replace("年", ""), currentMonth.replace("月", ""), currentDay.replace("日", ""), currentLabel);
    }

    public void show(View contentView) {
        // With MATCH_PARENT size and clipping off, the popup covers the screen regardless of the
        // anchor.
        pickerDialog.showAsDropDown(contentView);
        setAlpha(.4f);
    }

    public void setAlpha(float alpha) {
    }

    /**
     * False before setup or after dismissal.
     */
    public boolean isShow() {
        if (pickerDialog == null)
            return false;
        return pickerDialog.isShowing();
    }

    public void dismissDialog() {
        if (pickerDialog == null)
            return;
        pickerDialog.dismiss();
    }

    /**
     * Holds a single listener and replaces any earlier one; confirm and initPickerSetDate send
     * nothing without it.
     */
    public void setConfirmListener(LivePickerConfirmListener mConfirmListener) {
        this.confirmListener = mConfirmListener;
    }
}
