/*
 * An EditText that spots when the user types a registered mention character, reports it through
 * OnAtListener, and lets callers insert mention beans whose text then acts as one indivisible
 * token. atSet holds the inserted beans. getStartIndexes finds every occurrence of a bean's text,
 * and deletion, caret snapping and coloring all work from those positions. checkSelectionFlag
 * stops the widget's own caret moves from re-entering onSelectionChanged.
 */
package com.renmerio.imuikit.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

public class AtEditText extends AppCompatEditText {
    /**
     * at info
     */
    private Set<AbstractAtBean> atSet = new TreeSet<>();
    /**
     * Registered trigger characters with optional colors. CharBean equality uses only the
     * character, so registering the same character twice keeps the first color.
     */
    private Set<CharBean> atCharsBeans = new HashSet<>();
    /**
     * Marker span that onTextChanged moves onto each changed range, so afterTextChanged can find
     * exactly what was inserted.
     */
    private Object spanObj = new Object();
    private final int CHANGE_FLAG = 0;
    /**
     * Optional veto checked before OnAtListener is notified; null means every trigger passes.
     */
    private CheckRule checkRule;
    private OnAtListener onAtListener;//@监听
    /**
     * False only while the widget sets the selection itself, so onSelectionChanged skips its
     * snapping logic.
     */
    private boolean checkSelectionFlag = true;

    public AtEditText(Context context) {
        super(context);
        init();
    }

    public AtEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AtEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //监听输入
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Setting an attached span again relocates it. Typing "@" into "hi " gives start 3
                // and count 1, so the marker covers [3,4).
                getEditableText().setSpan(spanObj, start, start + count, 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A deletion leaves the marker zero-length and a paste makes it longer, so only a
                // single inserted character can trigger. In the "hi @" example this calls onAt(4,
                // '@').
                int selectionStart = getEditableText().getSpanStart(spanObj);
                int selectionEnd = getEditableText().getSpanEnd(spanObj);
                if (selectionEnd - selectionStart == 1 && checkAtChars(s.charAt(selectionStart))) {
                    if (onAtListener != null) {
                        // The rule is consulted only when a listener is set; returning false
                        // suppresses that one trigger.
                        if (checkRule != null && !checkRule.check(s.toString(), selectionStart)) {
                            return;
                        }
                        // Passes the index just after the trigger character, which is the index
                        // insertAtBean expects when remove is true.
                        onAtListener.onAt(selectionStart + 1, s.charAt(selectionStart));
                    }
                }
            }
        });

        // Backspace at the end of a mention deletes the whole token instead of one character.
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                int start = getSelectionStart();
                // With a range selected, the default deletion runs.
                if (start != getSelectionEnd()) return false;
                // The loop works on a snapshot of atSet, so removing a bean below does not touch
                // the set being iterated.
                Set<AbstractAtBean> clone = new HashSet<>(atSet);
                for (AbstractAtBean atBean : clone) {
                    List<Integer> startIndexes = getStartIndexes(atBean, getText().toString());
                    for (Integer index : startIndexes) {
                        int i = index;
                        int j = i + atBean.getText().length();
                        // For "hi @Tom x" with bean "@Tom" at 3, the caret must sit at 7; the text
                        // becomes "hi  x" and the caret moves to 3.
                        if (start == j) {
                            String text = getText().toString();
                            String temp = text.substring(0, i) + (j < text.length() ? text.substring(j) : "");
                            SpannableStringBuilder coloredText = getColoredText(temp);
                            if (coloredText != null) {
                                setText(coloredText);
                            } else {
                                setText(temp);
                            }
                            setUncheckSelection(i);
                            // The bean stays in atSet while another copy of its text is still
                            // present.
                            if (!temp.contains(atBean.getText())) atSet.remove(atBean);
                            return true;
                        }
                    }
                }
            }
            return false;
        });
    }

    public void setOnAtListener(OnAtListener onAtListener) {
        this.onAtListener = onAtListener;
    }

    public void setCheckRule(CheckRule checkRule) {
        this.checkRule = checkRule;
    }

    //键盘监听
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // On back-key release this posts 1 to the "hideRV_keyboard" bus event and returns false,
        // so the key is not consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            Log.i("main_activity", "键盘向下 ");
            LiveEventBus.get("hideRV_keyboard", Integer.class).post(1);
            super.onKeyPreIme(keyCode, event);
            return false;
        } else return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Keeps the caret or selection edges from landing inside a mention, snapping each edge to the
     * nearer end of the token.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (!checkSelectionFlag) return;
        if (atSet != null) {
            for (AbstractAtBean atBean : atSet) {
                List<Integer> startIndexes = getStartIndexes(atBean, getText().toString());
                for (Integer index : startIndexes) {
                    int start = index;
                    // The midpoint is index + length/2 in integer math. For "@Tom" at 3 it is 5,
                    // so carets 4 and 5 snap to 3, caret 6 snaps to 7, and 3 or 7 stay put.
                    int mid = (index * 2 + atBean.getText().length()) / 2;
                    boolean centerFlag = selStart > mid && selStart < index + atBean.getText().length();
                    if (selStart == selEnd) {
                        if (selStart > start && selStart <= mid) {
                            setUncheckSelection(index);
                            return;
                        } else if (centerFlag) {
                            setUncheckSelection(index + atBean.getText().length());
                            return;
                        }
                    } else {
                        int start2 = -1;
                        if (selStart > start && selStart <= mid) {
                            start2 = start;
                        } else if (centerFlag) {
                            start2 = start + atBean.getText().length();
                        }
                        int end2 = -1;
                        if (selEnd > start && selEnd <= mid) {
                            end2 = start;
                        } else if (selEnd > mid && selEnd < index + atBean.getText().length()) {
                            end2 = start + atBean.getText().length();
                        }
                        if (start2 != -1 && end2 != -1) {
                            setUncheckSelection(start2, end2);
                        } else if (start2 != -1) {
                            setUncheckSelection(start2, selEnd);
                        } else if (end2 != -1) {
                            setUncheckSelection(selStart, end2);
                        }
                    }
                }
            }
        }
    }

    public void addAtChar(char atChar, int color) {
        atCharsBeans.add(new CharBean(atChar, color));
    }

    public void addAtChar(char atChar) {
        atCharsBeans.add(new CharBean(atChar));
    }

    /**
     * Both overloads clear the flag around setSelection, because setSelection calls
     * onSelectionChanged again.
     */
    private void setUncheckSelection(int selStart, int selEnd) {
        checkSelectionFlag = false;
        setSelection(selStart, selEnd);
        checkSelectionFlag = true;
    }

    private void setUncheckSelection(int index) {
        checkSelectionFlag = false;
        setSelection(index);
        checkSelectionFlag = true;
    }

    /**
     * Recursively collects non-overlapping start positions of the bean's text, one call per match
     * plus a final miss.
     */
    private static List<Integer> getStartIndexes(AbstractAtBean atBean, String origin, List<Integer> startIndexes) {
        if (startIndexes == null) startIndexes = new ArrayList<>();
        // Searching resumes after the previous match, so "@a@a" with "@a" gives [0, 2].
        int fromIndex = startIndexes.isEmpty() ? 0 : startIndexes.get(startIndexes.size() - 1) + atBean.getText().length();
        int index = origin.indexOf(atBean.getText(), fromIndex);
        if (index == -1) {
            return startIndexes;
        } else {
            startIndexes.add(index);
            return getStartIndexes(atBean, origin, startIndexes);
        }
    }

    private List<Integer> getStartIndexes(AbstractAtBean atBean, String origin) {
        return getStartIndexes(atBean, origin, null);
    }

    /**
     * triggerIndex must lie between 0 and the text length, or substring throws.
     */
    public void insertAtBean(AbstractAtBean atBean, int triggerIndex, boolean remove) {
        try {
            // A shallow clone is stored, so atSet holds its own bean instance.
            AbstractAtBean bean = atBean.clone();
            String text = bean.getText();
            if (TextUtils.isEmpty(text)) return;
            // atSet orders by text, so a bean whose text equals an existing one is not added
            // again.
            atSet.add(bean);
            String str = getText().toString();
            String front = str.substring(0, triggerIndex);
            String back = str.substring(triggerIndex);
            // With remove set, the character just before triggerIndex (the typed trigger) is
            // dropped. "hi @" with index 4 and "@Tom" becomes "hi @Tom" with the caret at 7.
            if (remove && !TextUtils.isEmpty(front)) {
                front = front.substring(0, front.length() - 1);
                triggerIndex--;
            }
            String temp = front + text + back;

            SpannableStringBuilder coloredText = getColoredText(temp);
            checkSelectionFlag = false;
            if (coloredText != null) {
                setText(coloredText);
            } else {
                setText(temp);
            }
            setSelection(triggerIndex + text.length());
            checkSelectionFlag = true;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    public void insertAtBean(AbstractAtBean atBean, boolean remove) {
        insertAtBean(atBean, getSelectionStart(), remove);
    }

    private boolean checkAtChars(char atChar) {
        for (CharBean charBean : atCharsBeans) {
            if (charBean.atChar == atChar) return true;
        }
        return false;
    }

    /**
     * Colors every occurrence of each bean's text with the color of the CharBean that matches the
     * text's first character. Returns null only when atSet is empty.
     */
    private SpannableStringBuilder getColoredText(String target) {
        if (atSet.isEmpty()) return null;
        SpannableStringBuilder span = new SpannableStringBuilder(target);
        for (AbstractAtBean atBean : atSet) {
            String text = atBean.getText();
            if (text.length() == 0) continue;
            char charAt = text.charAt(0);
            CharBean tempBean = null;
            for (CharBean charBean : atCharsBeans) {
                if (charBean.atChar == charAt) {
                    tempBean = charBean;
                    break;
                }
            }
            // -1 marks no color, so a bean whose first character has no color gets no span.
            int color = -1;
            if (tempBean != null) {
                color = tempBean.color;
            }
            if (color != -1) {
                List<Integer> startIndexes = getStartIndexes(atBean, target);
                for (Integer index : startIndexes) {
                    int start = index;
                    int end = start + atBean.getText().length();
                    span.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return span;
    }

    /**
     * Returns the live set through an unchecked cast; changes to it affect the widget.
     */
    public <T extends AbstractAtBean> Set<T> getAtBeans() {
        return (Set<T>) atSet;
    }

    /**
     * Clears both the beans and the text, while clearAtBeans leaves the text as is.
     */
    public void clear() {
        atSet.clear();
        setText("");
    }

    public void clearAtBeans() {
        atSet.clear();
    }

    public interface CheckRule {
        boolean check(String str, int currentIndex);
    }

    public interface OnAtListener {
        void onAt(int triggerIndex, char triggerChar);
    }

    /**
     * Beans compare by their text, which is the key atSet uses for ordering and duplicates; two
     * null texts compare equal.
     */
    public static abstract class AbstractAtBean implements Cloneable, Comparable {
        public abstract String getText();

        @Override
        public int compareTo(Object o) {
            String text = getText();
            AbstractAtBean targetAtBean = (AbstractAtBean) o;
            if (Objects.equals(text, targetAtBean.getText())) return 0;
            return getText().compareTo(targetAtBean.getText());
        }

        @Override
        protected AbstractAtBean clone() throws CloneNotSupportedException {
            return (AbstractAtBean) super.clone();
        }
    }

    private static class CharBean {
        private char atChar;
        private int color = -1;

        public CharBean(char atChar) {
            this.atChar = atChar;
        }

        public CharBean(char atChar, int color) {
            this.atChar = atChar;
            this.color = color;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            CharBean charBean = (CharBean) o;
            return atChar == charBean.atChar;
        }

        @Override
        public int hashCode() {
            return Objects.hash(atChar);
        }
    }
}
