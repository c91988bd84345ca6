/*
 * Top search bar that inflates a layout holding a search box, a right-hand search text or message
 * badge, and an optional inner image, and reports searches through OnSearchTxtClickListener.
 * Pressing the keyboard search action or tapping the search text clears the box's focus, hides the
 * soft keyboard and passes the current text to the listener. Once attached, the widget walks the
 * Activity's content tree and gives every non-EditText view a touch listener that clears that
 * focus too. The show methods switch between search text and message badge, and setMessageCount
 * acts only while the badge is shown.
 */
package com.renmerio.cpsui.weight.topsearch;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmerio.cpsui.R;

public class ChipsTopSearchLayout extends FrameLayout {

    private View unknownLabel;
    private EditText searchEdit;
    private TextView searchTxt;
    private RelativeLayout messageRoot;
    private RelativeLayout messageLabelRoot;
    private TextView messageLabel;
    private RelativeLayout insideUnKnownRoot;
    private ImageView unknownImage;
    /**
     * Read when a search fires, so it may be set at any time after construction; while it is null,
     * neither search trigger does anything.
     */
    private OnSearchTxtClickListener onSearchTxtClickListener;

    public ChipsTopSearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
        initListener();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Needs an Activity context, because the cast throws otherwise. Only views already under
        // the content root when this widget is attached get the focus-clearing touch listener.
        setCleanFocus(((Activity) getContext()).findViewById(android.R.id.content));
    }

    private void initListener() {
        // Only IME_ACTION_SEARCH is consumed, returning true even when no listener is set; other
        // actions return false and keep their default handling.
        searchEdit.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (onSearchTxtClickListener != null) {
                    cleanSearchInputFocus();
                    onSearchTxtClickListener.onSearchClick(searchEdit.getText().toString());
                }
                return true;
            }
            return false;
        });

        searchTxt.setOnClickListener(v -> {
            if (onSearchTxtClickListener != null) {
                cleanSearchInputFocus();
                onSearchTxtClickListener.onSearchClick(searchEdit.getText().toString());
            }
        });
    }

    /**
     * 为页面中除输入框外的所有view设置触摸时清除搜索框焦点
     */
    private void setCleanFocus(View viewById) {
        // EditText views get no listener, so touching an input field can still focus it; every
        // other view, containers included, clears the search focus on touch, replacing any touch
        // listener it already had.
        if (!(viewById instanceof EditText)) {
            viewById.setOnTouchListener((v, event) -> {
                cleanSearchInputFocus();
                // Returning false leaves the touch unconsumed, so the view's own click and scroll
                // handling still runs.
                return false;
            });
        }
        if (viewById instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) viewById).getChildCount(); i++) {
                View innerView = ((ViewGroup) viewById).getChildAt(i);
                setCleanFocus(innerView);
            }
        }
    }

    public enum ViewType {
        View_leftReturn, View_RightTxt, View_RightMessage, View_SearchUnknownImage,
    }

    public void setOnVieWClickListener(ViewType viewType, OnViewClickListener listener) {
        if (listener != null) {
            if (viewType == ViewType.View_leftReturn)
                findViewById(R.id.leftReturn).setOnClickListener(listener::onViewClick);
            if (viewType == ViewType.View_RightTxt)
                searchTxt.setOnClickListener(listener::onViewClick);
            if (viewType == ViewType.View_RightMessage)
                messageRoot.setOnClickListener(listener::onViewClick);
            if (viewType == ViewType.View_SearchUnknownImage)
                insideUnKnownRoot.setOnClickListener(listener::onViewClick);
        }
    }

    public interface OnViewClickListener {
        void onViewClick(View view);
    }

    private void initView(Context context) {
        // The two-argument inflate attaches the layout's views under this FrameLayout, so the
        // lookups below find them directly.
        LayoutInflater.from(context).inflate(R.layout.weight_top_search, this);
        searchEdit = findViewById(R.id.searchEdit);
        searchTxt = findViewById(R.id.searchTxt);
        messageRoot = findViewById(R.id.messageRoot);
        messageLabel = findViewById(R.id.messageLabel);
        messageLabelRoot = findViewById(R.id.messageLabelRoot);
        insideUnKnownRoot = findViewById(R.id.insideUnKnownRoot);
        unknownImage = findViewById(R.id.unknownImage);
        unknownLabel = findViewById(R.id.unknownLabel);
    }

    public ChipsTopSearchLayout showSearchTxt() {
        searchTxt.setVisibility(VISIBLE);
        // Search text and message badge share the right-hand slot; showing one hides the other
        // with GONE.
        messageRoot.setVisibility(GONE);
        return this;
    }

    public ChipsTopSearchLayout showRightMessage() {
        searchTxt.setVisibility(GONE);
        messageRoot.setVisibility(VISIBLE);
        return this;
    }

    public ChipsTopSearchLayout showInsideUnKnownRoot() {
        insideUnKnownRoot.setVisibility(VISIBLE);
        return this;
    }

    public ChipsTopSearchLayout showInsideUnKnownRoot(int resId) {
        unknownImage.setImageResource(resId);
        insideUnKnownRoot.setVisibility(VISIBLE);
        return this;
    }

    public ChipsTopSearchLayout showUnknownLabel(boolean isShowUnknownLabel) {
        unknownLabel.setVisibility(isShowUnknownLabel ? VISIBLE : GONE);
        return this;
    }

    public ChipsTopSearchLayout setSearchHintContent(String hintContent) {
        if (TextUtils.isEmpty(hintContent)) {
            return this;
        }
        searchEdit.setHint(hintContent);
        return this;
    }

    public ChipsTopSearchLayout setSearchRightTxt(String rightTxtContent) {
        if (TextUtils.isEmpty(rightTxtContent)) {
            return this;
        }
        searchTxt.setText(rightTxtContent);
        return this;
    }

    public ChipsTopSearchLayout setMessageCount(int messageCount) {
        // Returns unchanged unless showRightMessage has made the badge visible. For a count of 12
        // the label's container gets 1 pixel of padding on each side; for 9 it is reset to 0. The
        // count is shown as its decimal text.
        if (messageRoot.getVisibility() != VISIBLE) {
            return this;
        }

        if (messageCount >= 10) {
            messageLabelRoot.setPadding(1, 1, 1, 1);
        } else {
            messageLabelRoot.setPadding(0, 0, 0, 0);
        }
        messageLabel.setText(String.valueOf(messageCount));
        return this;
    }

    public void cleanSearchInputFocus() {
        searchEdit.clearFocus();
        hideInput();
    }

    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Needs an Activity context because of the cast. peekDecorView returns null if the window
        // has no decor yet, and then the keyboard is left as it is.
        View v = ((Activity) getContext()).getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void setOnSearchTxtClickListener(OnSearchTxtClickListener onSearchTxtClickListener) {
        this.onSearchTxtClickListener = onSearchTxtClickListener;
    }

    public interface OnSearchTxtClickListener {
        void onSearchClick(String searchContent);
    }
}
