/*
 * Shows a bottom dialog of log history split into tabbed pages, one page per LogType constant. The
 * tab strip and the ViewPager2 stay in step in both directions: a page change highlights its tab,
 * and a tab click moves the pager. The clear button fetches the activity-scoped
 * LogHistoryViewModel and clears the list that matches the current page index. LogPageAdapter
 * builds each page on demand as a LogFragment for one LogType.
 */
package com.mpaas.aar.demo.custom.vconsole;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.applog.tracker.Tracker;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mpaas.aar.demo.custom.R;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.ArrayList;

public class ConSoleDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        // Zero decor padding together with full width lets the content reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // The height is 75% of the screen, so a 2000 px screen gives 1500 px; the int cast
        // truncates any fraction.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(requireContext()) * 0.75);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.windowAnimations = R.style.dialog_fragment;
        window.setAttributes(layoutParams);
        // A ColorDrawable with no colour is transparent, so the default dialog frame is replaced
        // and only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable());
        // attachToRoot is false because the fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.v_console_dialog, container , false);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                dismiss();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        view.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // The ViewModel is scoped to the activity, so it is the same instance
                // ConsolePlugin writes entries into for that activity.
                LogHistoryViewModel logHistoryViewModel = new ViewModelProvider(requireActivity())
                        .get(LogHistoryViewModel.class);
                // Index 0 clears pages, 1 clears plugin calls and 2 clears interface requests, and
                // any other index clears nothing. These only line up with the pages as far as
                // LogType.values() lists its constants in that order, since that array builds the
                // tabs and pages below.
                switch (((ViewPager2) view.findViewById(R.id.viewpager)).getCurrentItem()) {
                    case 0:
                        logHistoryViewModel.clearPage();
                        break;
                    case 1:
                        logHistoryViewModel.clearPlugin();
                        break;
                    case 2:
                        logHistoryViewModel.clearInterface();
                        break;
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        // One array drives both the tab labels and the adapter, so tab i and page i always refer
        // to the same LogType.
        LogType[] list = LogType.values();
        ConsoleTabLayout tabLayout = view.findViewById(R.id.fl_tab);
        ArrayList<String> tabList = new ArrayList<>();
        for (LogType logType : list) {
            tabList.add(logType.getName());
        }
        tabLayout.setData(tabList);
        ViewPager2 viewPager = view.findViewById(R.id.viewpager);
        // The cast needs the dialog to be hosted in a FragmentActivity, and it ties the adapter's
        // fragments to that activity.
        viewPager.setAdapter(new LogPageAdapter(((FragmentActivity) getContext()), list));
        // setData has just reset the selection to -1, so this highlights the first tab without
        // trying to clear an earlier one.
        tabLayout.setSelect(0);
        viewPager.setCurrentItem(0);
        // Registered after the initial setCurrentItem(0), which is why the first tab was
        // highlighted by hand above.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                QAPMActionInstrumentation.onPageSelectedEnter(position, this);
                tabLayout.setSelect(position);
                QAPMActionInstrumentation.onPageSelectedExit();
            }
        });
        tabLayout.setOnItemClickListener(new ConsoleTabLayout.OnItemClickListener() {
            @Override
            public void onClick(int index) {
                // The page change will also fire onPageSelected with the same index, which only
                // repeats the highlight.
                viewPager.setCurrentItem(index);
                tabLayout.setSelect(index);
            }
        });
    }

    /**
     * Supplies one page per LogType, in array order.
     */
    private static class LogPageAdapter extends FragmentStateAdapter {
        private final LogType[] list;

        public LogPageAdapter(@NonNull FragmentActivity fragmentActivity, LogType[] list) {
            super(fragmentActivity);
            this.list = list;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // ViewPager2 asks only for positions below getItemCount, so the index always stays
            // inside list.
            return LogFragment.newInstance(list[position]);
        }

        @Override
        public int getItemCount() {
            return list.length;
        }
    }
}
