/*
 * Drives the account log-off verification screen. It shows the user's phone number grouped 3-4-4,
 * requests an SMS code, limits the code field to 4 characters and submits the log-off request with
 * the "remark" argument and the typed code. LogOffViewModel reports back through three LiveData
 * streams: one for the loading dialog, one that starts a 60-second resend countdown on the nested
 * TimeRun, and one that navigates to the main screen after a successful log-off. The countdown
 * value is kept in the view model's countDown field. onDestroyView stops the timer and dismisses
 * the dialog. AutoSeparateTextWatcher is a nested grouping watcher, and this screen calls only its
 * static handleTextStr.
 */
package com.renmerio.module_individual.ui.logoff;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.FragmentLogoffVerificationBinding;
import com.renmerio.module_individual.ui.MyRouterPaths;

import net.altenex.dggrouter.DGGRouter;

public class VerificationFragment extends Fragment {

    /**
     * Assigned in onCreateView; the listeners, the text watcher and the countdown all reach the
     * views through it.
     */
    private FragmentLogoffVerificationBinding binding;
    /**
     * Created on the first successful SMS send and reused for later sends.
     */
    private TimeRun timeRun;
    private LogOffViewModel viewModel;
    /**
     * At most one dialog is held at a time; applyLoading dismisses the old one before replacing or
     * clearing it.
     */
    private CpsLoadingDialog loadingDialog;
    /**
     * Time of the last "4 digits" warning, used so the warning appears at most once every 3
     * seconds.
     */
    private long lastToastTime = 0L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so it exists before the view and its LiveData are observed.
        viewModel = new ViewModelProvider(this).get(LogOffViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLogoffVerificationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Example: "12345678901" becomes "123 4567 8901". Separators are added after 3 and 8
        // grouped characters, and never after the last source character.
        binding.etPhone.setText(AutoSeparateTextWatcher.handleTextStr(CpsUserHelper.getPhone(), new int[]{3, 4, 4}, ' '));
        binding.tvGetCheck.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                // The result comes back through sendSmsLive into onSendSms.
                viewModel.sendSms();
            }
        });
        binding.detailBack.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.tvCancel.setOnClickListener(v -> requireActivity().finish());

        binding.ivCheckClear.setOnClickListener(v -> binding.etCheck.setText(""));

        binding.etCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    binding.ivCheckClear.setVisibility(View.VISIBLE);

                    if (s.length() > 4) {
                        // Calling setText here runs this watcher again with exactly 4 characters,
                        // which skips this branch and ends the recursion. Example: typing "12345"
                        // leaves "1234" with the cursor at the end.
                        binding.etCheck.setText(s.subSequence(0, 4));
                        binding.etCheck.setSelection(4);
                        long now = System.currentTimeMillis();
                        // The toast shows only if more than 3000 ms have passed since the last
                        // one, so fast typing does not stack warnings.
                        if ((now - 3000) > lastToastTime) {
                            CpsToastUtils.showWarning("验证码限4位");
                            lastToastTime = now;
                        }
                    }
                } else {
                    binding.ivCheckClear.setVisibility(View.GONE);
                }
            }
        });

        binding.btnLogOff.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                String code = binding.etCheck.getText().toString();
                // Only an empty code is rejected here; the text watcher already keeps the length
                // at 4 or less.
                if (code.isEmpty()) {
                    CpsToastUtils.showWarning("请输入正确验证码");
                    return;
                }
                viewModel.logoff(getArguments().getString("remark"), code);
            }
        });

        binding.tvToServer.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                ARouterManager.nvToWeb(MyRouterPaths.PATH_HELPER, true);
            }
        });
        // Observers are tied to the view lifecycle, so they detach when the view is destroyed and
        // reattach with a new view.
        viewModel.loadingLive.observe(getViewLifecycleOwner(), this::applyLoading);
        viewModel.sendSmsLive.observe(getViewLifecycleOwner(), this::onSendSms);
        viewModel.logoffLive.observe(getViewLifecycleOwner(), this::onLogOff);
    }

    @Override
    public void onDestroyView() {
        // Removes any pending tick so onLoop does not touch the binding of a destroyed view.
        if (timeRun != null) {
            timeRun.stop();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroyView();
    }

    private void applyLoading(boolean show) {
        // A true value always replaces any existing dialog with a new one, so repeated true values
        // never leave two dialogs on screen.
        if (show) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            loadingDialog = new CpsLoadingDialog(requireContext());
            loadingDialog.show("加载中...", false);
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }

    private void onSendSms(boolean success) {
        // A failed send changes nothing; the button keeps its current state.
        if (success) {
            if (timeRun == null) {
                // Each tick decrements countDown. At zero it restores the label, enables the
                // button, sets the accent color and returns false to stop the loop. Otherwise it
                // shows the remaining seconds and keeps looping.
                timeRun = new TimeRun() {
                    @Override
                    public boolean onLoop() {
                        viewModel.countDown--;
                        if (viewModel.countDown <= 0) {
                            binding.tvGetCheck.setText("获取验证码");
                            binding.tvGetCheck.setEnabled(true);
                            binding.tvGetCheck.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_4974F5, requireContext().getTheme()));
                            return false;
                        }
                        binding.tvGetCheck.setText(String.format("已发送(%ds)", viewModel.countDown));
                        return true;
                    }
                };
            }
            // Every successful send restarts at 60. The label shows 60 at once, and the first tick
            // about 998 ms later shows 59.
            viewModel.countDown = 60;
            binding.tvGetCheck.setText(String.format("已发送(%ds)", viewModel.countDown));
            binding.tvGetCheck.setEnabled(false);
            binding.tvGetCheck.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_999, requireContext().getTheme()));
            // start cancels any running loop first, so a second send restarts the countdown
            // instead of doubling the ticks.
            timeRun.start(998);

            CpsToastUtils.showSuccess("验证码已发送");
        }
    }

    private void onLogOff(boolean success) {
        // A failed log-off is ignored here; any error display is left to the view model.
        if (success) {
            CpsToastUtils.showSuccess("注销成功");
            // Opens the main route with tab index 4 selected.
            DGGRouter.getInstance().build("/main/android/main").withInt("selectedIndex", 4).navigation();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each lifecycle override forwards the event to the applog Tracker before calling super.
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * A repeating timer on the main looper. It posts itself, calls onLoop on each run, and reposts
     * after 998 ms while onLoop returns true. isRun is the only state, and it gates every run.
     */
    private static abstract class TimeRun implements Runnable {
        private final Handler handler = new Handler(Looper.getMainLooper());

        void start(long duration) {
            // Clears any pending post first, so only one callback for this runnable is ever
            // queued.
            stop();
            isRun = true;
            handler.postDelayed(this, duration);
        }

        void stop() {
            // Does nothing when not running, so calling stop repeatedly is harmless.
            if (isRun) {
                isRun = false;
                handler.removeCallbacks(this);
            }
        }

        private boolean isRun = false;

        @Override
        public void run() {
            // A run that arrives after stop returns without calling onLoop.
            if (!isRun) {
                return;
            }
            if (onLoop()) {
                handler.postDelayed(this, 998);
            } else {
                // Marks the timer as idle once onLoop asks to end, so a later stop has nothing to
                // remove.
                isRun = false;
            }
        }

        public abstract boolean onLoop();
    }

    /**
     * Regroups an EditText's content with a separator while the user types, and keeps the cursor
     * on the same character. The constructor installs a length filter sized to the format; the
     * caller attaches the watcher to the same EditText.
     */
    public static abstract class AutoSeparateTextWatcher implements TextWatcher {
        private EditText editText;
        /**
         * 分隔符：默认空格
         */
        private char separator = ' ';
        /**
         * 格式：默认3-4-4
         */
        private int[] RULES = new int[]{3, 4, 4};
        /**
         * 最大输入字符串长度，根据格式计算。循环累加RULES得到最大值
         */
        private int MAX_INPUT_LENGTH;
        /**
         * 保存 处理后的字符
         */
        private StringBuffer mStringBuffer = new StringBuffer();
        /**
         * {@link InputFilter.LengthFilter}，收集起来，达到setRULES时无需把已有的InputFilter都遍历出来
         */
        private InputFilter.LengthFilter mLengthFilter;

        /**
         * @param editText 需要处理的EditText，内部会收集起来，因为需要根据格式动态修改最大输入长度
         */
        public AutoSeparateTextWatcher(EditText editText) {
            // The EditText must be set before setupMaxInputLength, which reads and replaces its
            // filters.
            this.editText = editText;
            setupMaxInputLength();
        }

        /**
         * 动态设置格式
         */
        public void setRULES(int[] RULES) {
            // The length filter is resized, then the stripped text is set again so an attached
            // watcher regroups it in the new format.
            this.RULES = RULES;
            //格式修改了，对应的输入长度最大值也要变化
            setupMaxInputLength();

            String text = removeSpecialSeparator(editText, separator);
            if (!TextUtils.isEmpty(text)) {
                editText.setText(text);
                editText.setSelection(editText.getText().length());
            }
        }

        /**
         * 设置分隔符，默认空格
         */
        public void setSeparator(char newSeparator) {
            // The text is stripped using the old separator before the field changes, because after
            // the switch the old characters would no longer be recognized.
            String text = removeSpecialSeparator(editText, separator);
            separator = newSeparator;

            if (!TextUtils.isEmpty(text)) {
                editText.setText(text);
                editText.setSelection(editText.getText().length());
            }
        }

        public char getSeparator() {
            return separator;
        }

        private void setupMaxInputLength() {
            //RULES的长度需要减去一个,这里在计算MAX_INPUT_LENGTH关联上该变量
            MAX_INPUT_LENGTH = RULES.length - 1;
            for (int rule : RULES) {
                MAX_INPUT_LENGTH = MAX_INPUT_LENGTH + rule;
            }

            //增加如果最大输入长度过滤器
            InputFilter[] filters = editText.getFilters();
            if (filters.length > 0 && mLengthFilter != null) {
                //不为空且新已经设置过，找到旧值，并覆盖
                for (int i = 0; i < filters.length; i++) {
                    InputFilter filter = filters[i];
                    // Matches by identity against the filter this watcher installed. The new
                    // filter is written into the slot of the array returned by getFilters, without
                    // calling setFilters.
                    if (mLengthFilter == filter) {
                        //达到替换效果
                        filters[i] = mLengthFilter = new InputFilter.LengthFilter(MAX_INPUT_LENGTH);
                        return;
                    }
                }
                //如果为空，或者正常查找，依然没有找到旧的过滤器（可能在实例化本类后设置的过滤器），直接添加
                addLengthFilter(filters);
            } else {//为空时最简单，直接添加
                addLengthFilter(filters);
            }
        }

        private void addLengthFilter(InputFilter[] filters) {
            //为空时最简单，直接添加
            if (null == filters) {
                filters = new InputFilter[0];
            }

            //有值时要作添加处理
            InputFilter[] newFilters = new InputFilter[filters.length + 1];
            // Existing filters are kept, and the new length filter goes last in a new array passed
            // to setFilters.
            System.arraycopy(filters, 0, newFilters, 0, filters.length);
            mLengthFilter = new InputFilter.LengthFilter(MAX_INPUT_LENGTH);
            newFilters[newFilters.length - 1] = mLengthFilter;
            editText.setFilters(newFilters);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // setText below runs this method again. When the text already equals the processed
            // buffer, it returns here and the recursion ends.
            if (TextUtils.equals(s, mStringBuffer)) {
                //避免setText重复触发
                return;
            }
            //过滤
            mStringBuffer.delete(0, mStringBuffer.length());
            mStringBuffer.append(handleText(s, RULES, separator));
            //如果大于最大值，截取到最大值的长度
            if (mStringBuffer.length() > MAX_INPUT_LENGTH) {
                // Truncates to MAX_INPUT_LENGTH in case the grouped text grew past the filter's
                // limit.
                mStringBuffer.delete(MAX_INPUT_LENGTH, mStringBuffer.length());
            }
            /** 过滤后的字符串 */
            String sourceText = mStringBuffer.toString().trim();
            // trim strips surrounding whitespace. With the default space separator, it drops a
            // trailing separator. Example: deleting the "4" from "123 4" groups to "123 ", which
            // becomes "123".
            mStringBuffer = new StringBuffer(sourceText);
            /** 当前光标 */
            int currentCursor = editText.getSelectionStart();
            /** 分隔符带来的光标偏移 */
            int moving = calculateSeparatorOffset(s, mStringBuffer, currentCursor);
            /** 显示 */
            editText.setText(mStringBuffer);
            // The cursor is clamped to the range 0 to the new length before it is applied.
            if (currentCursor + moving >= 0) {
                currentCursor += moving;
                //游标越界处理
                if (currentCursor > mStringBuffer.length()) {
                    currentCursor = mStringBuffer.length();
                }
            } else {
                currentCursor = 0;
            }
            editText.setSelection(currentCursor);
        }

        /**
         * 计算分割符影响位置
         *
         * @param srcSource       原始字符串
         * @param desSequence     过滤后的字符串
         * @param currentPosition 光标位置
         * @return 光标偏移量
         */
        private int calculateSeparatorOffset(CharSequence srcSource, CharSequence desSequence, int currentPosition) {
            // 只比较两个字符串共同长度的部分
            int srcSourceLen = srcSource.length();
            // Only positions before the cursor are compared. A separator gained there moves the
            // cursor forward one place, and one lost moves it back. Example: source "1234", result
            // "123 4", cursor 4; at index 3, '4' meets ' ', so the offset is +1 and the cursor
            // becomes 5.
            int desSeqLen = desSequence.length();
            int min = Math.min(srcSourceLen, desSeqLen);
            /** 分隔符偏移 */
            int offset = 0;
            for (int i = 0; i < min && i < currentPosition; i++) {
                /** 原始字符 */
                char srcChar = srcSource.charAt(i);
                /** 过滤后字符 */
                char desChar = desSequence.charAt(i);
                if (srcChar == separator && desChar != separator) {
                    // 删除字符，前面有分隔符删除，需要回退一位
                    offset--;
                } else if (srcChar != separator && desChar == separator) {
                    // 新增字符，出现新的分隔符，需要前进一位
                    offset++;
                }
            }
            return offset;
        }


        /**
         * 按照{@code rs}用{@code separator}给输入的字符串分组
         *
         * @param source    可输入的字符串
         * @param rs        格式，例如{3，4，4}
         * @param separator 分隔符，例如空格
         * @return 分割后的字符串
         */
        public static String handleText(Editable source, int[] rs, char separator) {
            // Existing separators are dropped and new ones are inserted at the format's
            // boundaries. No separator is added when the grouped length equals the source length.
            // Example: "123" stays "123", while "1234" becomes "123 4".
            StringBuilder sb = new StringBuilder();
            int sourceLen = source.length();
            for (int i = 0; i < sourceLen; i++) {
                char charTemp = source.charAt(i);
                if (charTemp != separator) {
                    sb.append(charTemp);
                }
                if (sourceLen != sb.length()) {
                    //整个循环，每次到分隔位置都拼上分隔符即可
                    if (isSeparationPosition(rs, sb.length())) {
                        sb.append(separator);
                    }
                }
            }
            return sb.toString();
        }

        /**
         * 用{@code separator}给输入的字符串分组
         * 用于已有的字符串
         */
        public static String handleTextStr(String source, int[] rs, char separator) {
            StringBuilder sb = new StringBuilder();
            int sourceLen = source.length();
            for (int i = 0; i < sourceLen; i++) {
                char charTemp = source.charAt(i);
                if (charTemp != separator) {
                    sb.append(charTemp);
                }
                // Unlike handleText, this stops adding separators only at the last source
                // character, so a finished string never ends with a separator.
                if (i != sourceLen - 1) {
                    //整个循环，每次到分隔位置都拼上分隔符即可
                    if (isSeparationPosition(rs, sb.length())) {
                        sb.append(separator);
                    }
                }
            }
            return sb.toString();
        }

        /**
         * 是否为分隔位置
         *
         * @param rs     格式，例如{3，4，4}
         * @param length 当前文本长度
         * @return true为需要添加分隔符，false不完全吻合不需要
         */
        private static boolean isSeparationPosition(int[] rs, int length) {
            if (null == rs) {
                return false;
            }
            // Boundaries are the running sums of the group sizes plus the number of earlier
            // separators. For {3,4,4} they are 3, 8 and 13.
            int flag = 0;
            int i = 0;
            for (int mRule : rs) {
                flag = flag + mRule;
                if (length == i + flag) {
                    return true;
                }
                i++;
            }
            return false;
        }

        /**
         * 去除文字中的分隔符
         *
         * @param editText  要处理的editText
         * @param separator 分隔符
         */
        public static String removeSpecialSeparator(EditText editText, char separator) {
            // Returns null when there is no EditText or no text; callers check the result with
            // TextUtils.isEmpty.
            if (editText == null) {
                return null;
            }
            String text = null;
            Editable editable = editText.getText();
            if (editable != null) {
                text = editable.toString().replace(String.valueOf(separator), "");
            }
            return text;
        }
    }

}
