/*
 * Wraps an EditText with a separate hint view and a delete icon. XML attributes set the text,
 * hint, colors, input type, enabled state, maximum length and whether deleting is allowed. The
 * constructor reads the attributes, then initData inflates the layout and wires the listeners. The
 * internal text watcher keeps the hint and delete icon in step with the text, then passes each
 * callback on to one optional outside TextWatcher, and focus changes go the same way to one
 * optional outside listener.
 */
package com.renmerio.cpsui.weight.comment;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.R;
import com.renmerio.cpsui.databinding.LayoutRightCusEditBinding;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

/**
 * Description : 右侧带删除图标
 */
public class RightCusEdiText extends RelativeLayout {
    /**
     * Only one outside watcher is held, so setting another replaces it; onTextChanged calls it
     * after the internal visibility updates.
     */
    private TextWatcher textChangedListener;
    private Integer type = InputType.TYPE_CLASS_TEXT;
    /**
     * Holds only the initial or last set text, since typing does not update it;
     * getEditText().getText() gives the current input.
     */
    private String text;
    private String hint;
    private Integer hintColor, textColor;
    LayoutRightCusEditBinding binding;
    private OnFocusChangeListener onFocusChangeListener;
    /**
     * A negative value means no length limit, and zero or more installs a LengthFilter.
     */
    private Integer maxlength = -1;
    private Boolean inputEnabled = true;
    /**
     * The attribute overwrites this default and itself defaults to false, so the delete icon
     * appears only when isDelEnabled is set in XML.
     */
    private Boolean isDelEnabled = true;

    public RightCusEdiText(Context context) {
        this(context, null);
    }

    public RightCusEdiText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RightCusEdiText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RightCusEdiText);
        text = typedArray.getString(R.styleable.RightCusEdiText_text);
        hint = typedArray.getString(R.styleable.RightCusEdiText_hint);
        hintColor = typedArray.getColor(R.styleable.RightCusEdiText_hintColor, context.getResources().getColor(R.color.color_aa));
        textColor = typedArray.getColor(R.styleable.RightCusEdiText_textRightCusColor, context.getResources().getColor(R.color.color_333));
        type = typedArray.getInt(R.styleable.RightCusEdiText_cpsInputType, InputType.TYPE_CLASS_TEXT);
        inputEnabled = typedArray.getBoolean(R.styleable.RightCusEdiText_inputEnabled, true);
        maxlength = typedArray.getInt(R.styleable.RightCusEdiText_maxLength, -1);
        isDelEnabled = typedArray.getBoolean(R.styleable.RightCusEdiText_isDelEnabled, false);

        Log.d("RightType", maxlength + "");

        typedArray.recycle();
        initData();
    }

    public String getText() {
        return text;
    }

    /**
     * Also writes to the EditText, which fires the watcher and so refreshes the hint and delete
     * icon.
     */
    public void setText(String text) {
        this.text = text;
        binding.edNickname.setText(text);
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public Integer getHintColor() {
        return hintColor;
    }

    public void setHintColor(Integer hintColor) {
        this.hintColor = hintColor;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }

    public void setTextChangedListener(TextWatcher textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    public void addFocusChangeListener(OnFocusChangeListener focusChangeListener) {
        this.onFocusChangeListener = focusChangeListener;
    }

    public EditText getEditText() {
        return binding.edNickname;
    }

    private void initData() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_right_cus_edit, this, false);
        addView(binding.llMain);
        // The hint is shown on its own view rather than as the EditText's hint, so its visibility
        // is toggled by hand as the text changes.
        binding.tvHint.setHint(hint);
        binding.edNickname.setEnabled(inputEnabled);
        binding.tvHint.setHintTextColor(hintColor);
        binding.edNickname.setInputType(type);
        // This runs before the watcher is added, so it triggers no callbacks; the block at the end
        // of initData sets the initial visibility instead.
        binding.edNickname.setText(text);
        binding.edNickname.setTextColor(textColor);
        binding.iconDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Clearing fires onTextChanged, which shows the hint again and hides the delete
                // icon.
                binding.edNickname.setText("");
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        // For example, a maxLength of 11 admits at most 11 characters, while the default -1
        // replaces any filters the EditText had with none.
        if (maxlength >= 0) {
            binding.edNickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxlength)});
        } else {
            binding.edNickname.setFilters(NO_FILTERS);
        }


        binding.edNickname.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Tracker.onFocusChange(v, hasFocus);
                if (null != onFocusChangeListener) {
                    onFocusChangeListener.onFocusChange(v, hasFocus);
                }
            }
        });


        binding.edNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                if (textChangedListener != null) {
                    textChangedListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Moves the cursor to the end on every change, even after an edit in the middle.
                binding.edNickname.setSelection(s.toString().length());
                if (TextUtils.isEmpty(s)) {
                    binding.tvHint.setVisibility(VISIBLE);
                    binding.iconDel.setVisibility(GONE);
                } else {
                    if (isDelEnabled) {
                        binding.iconDel.setVisibility(VISIBLE);
                    }
                    binding.tvHint.setVisibility(GONE);
                }
                if (textChangedListener != null) {
                    textChangedListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangedListener != null) {
                    textChangedListener.afterTextChanged(s);
                }
            }
        });
        // Sets up the non-empty initial state that the watcher missed; empty initial text leaves
        // the views as the layout declares them.
        if (!TextUtils.isEmpty(binding.edNickname.getText())) {
            if (isDelEnabled) {
                binding.iconDel.setVisibility(VISIBLE);
            }
            binding.tvHint.setVisibility(GONE);
        }
    }


    private static final InputFilter[] NO_FILTERS = new InputFilter[0];
}
