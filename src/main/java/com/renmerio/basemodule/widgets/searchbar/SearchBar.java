/*
 * Extends the base bar with a search row: an optional back icon on the left, a middle row with a
 * dropdown label, leading icon, text field and trailing icon, and an optional button with icon,
 * badge and text on the right. The base constructor runs first, so its containers exist before
 * this class reads its own attributes and then inflates and configures the pieces. Setters
 * afterwards update both the cached value and the widget, while getters return the cached values.
 */
package com.renmerio.basemodule.widgets.searchbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmerio.basemodule.R;
import com.renmerio.basemodule.widgets.roundshpe.RoundTextView;

/**
 * 搜索框：有返回按钮+搜索框内容+按钮
 */
public class SearchBar extends BasicSearchBar {
    private Context mContext;

    /**
     * 左边控件
     */
    /*是否有返回按钮*/
    private boolean hasBack = true;
    /*是否有左侧列表*/
    private boolean hasLeftSelect = true;
    /*左侧下拉显示*/
    private String leftSelectTxt;
    private AppCompatTextView public_search_txt;
    private LinearLayout public_select_lay;
    /*左侧小标*/
    private int searchIcon;
    private AppCompatImageView public_edit_icon;
    /*编辑框默认是否可以点击*/
    private boolean isEdit;
    /*编辑框默认value*/
    private String editTxt;
    /*编辑框默认提醒*/
    private String editHint;
    /*编辑框是否有右侧控件*/
    private boolean hasEditRIcon;
    /*右侧控件默认图片*/
    private int editRIcon;
    private AppCompatEditText public_search_edt;
    private ConstraintLayout public_search_lay;
    private AppCompatImageView public_search_icon;

    /**
     * 右边按钮
     */
    private AppCompatTextView public_search_dot;
    /*是否有右侧按钮*/
    private boolean hasBtn;
    private LinearLayout searchContent;
    private ConstraintLayout searchBtn;
    /*按钮图标*/
    private int btnIcon;
    private AppCompatImageView search_btn_img;
    /*按钮是否有按钮图标*/
    private boolean hasBtnIcon;
    /*按钮红点*/
    private RoundTextView search_btn_dot;
    /*按钮字体*/
    private String btnTxt;
    private AppCompatTextView search_btn_txt;
    private LayoutInflater inflater;
    private AppCompatImageView back;

    public SearchBar(Context context) {
        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttrs must come before initViews since every view decision reads the fields it fills.
     */
    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initViews(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchBar);
        hasBack = typedArray.getBoolean(R.styleable.SearchBar_public_sb_hasBack, false);
        hasLeftSelect = typedArray.getBoolean(R.styleable.SearchBar_public_sb_hasLeftSelect, false);
        leftSelectTxt = typedArray.getString(R.styleable.SearchBar_public_sb_leftSelectTxt);
        // Resource ids default to 0, which initViews treats as no image.
        searchIcon = typedArray.getResourceId(R.styleable.SearchBar_public_sb_searchIcon, 0);
        isEdit = typedArray.getBoolean(R.styleable.SearchBar_public_sb_isEdit, false);
        editTxt = typedArray.getString(R.styleable.SearchBar_public_sb_editTxt);
        editHint = typedArray.getString(R.styleable.SearchBar_public_sb_searchHint);
        hasEditRIcon = typedArray.getBoolean(R.styleable.SearchBar_public_sb_hasEditRIcon, false);
        editRIcon = typedArray.getResourceId(R.styleable.SearchBar_public_sb_editRIcon, 0);
        hasBtn = typedArray.getBoolean(R.styleable.SearchBar_public_sb_hasBtn, false);
        btnIcon = typedArray.getResourceId(R.styleable.SearchBar_public_sb_btnIcon, 0);
        hasBtnIcon = typedArray.getBoolean(R.styleable.SearchBar_public_sb_hasBtnIcon, false);
        btnTxt = typedArray.getString(R.styleable.SearchBar_public_sb_btnTxt);
        typedArray.recycle();
    }

    private void initViews(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        // Inflated without attaching and then placed into the base class's middle container.
        searchContent = (LinearLayout) inflater.inflate(R.layout.public_search_lay, this, false);
        publicSearchLay.addView(searchContent);
        if (hasBack) {
            // When a back icon is shown, the middle row gets 16dp side and 8dp top and bottom
            // margins, applied only if its layout params support margins.
            if (searchContent.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((MarginLayoutParams) searchContent.getLayoutParams()).setMargins(dp2px(16), dp2px(8), dp2px(16), dp2px(8));
            }
            back = (AppCompatImageView) inflater.inflate(R.layout.public_search_back, this, false);
            publicSearchLeft.addView(back);
            // Tapping back casts the context given at construction to an Activity and finishes it.
            back.setOnClickListener(v -> ((Activity) mContext).finish());
        }
        public_select_lay = searchContent.findViewById(R.id.public_select_lay);
        public_search_txt = searchContent.findViewById(R.id.public_search_txt);
        public_edit_icon = searchContent.findViewById(R.id.public_edit_icon);
        public_search_edt = searchContent.findViewById(R.id.public_search_edt);
        public_search_lay = searchContent.findViewById(R.id.public_search_lay);
        public_search_icon = searchContent.findViewById(R.id.public_search_icon);
        public_search_dot = searchContent.findViewById(R.id.public_search_dot);
        /*设置左侧控件的显示*/
        public_select_lay.setVisibility(hasLeftSelect ? View.VISIBLE : View.GONE);
        // Null strings from missing attributes are shown as empty text; the same holds for the
        // hint, the field text and the button label below.
        public_search_txt.setText(leftSelectTxt == null ? "" : leftSelectTxt);
        /*设置编辑框前的小图标*/
        if (searchIcon == 0)
            public_edit_icon.setVisibility(View.GONE);
        else {
            public_edit_icon.setImageResource(searchIcon);
            public_edit_icon.setVisibility(View.VISIBLE);
        }
        /*编辑框是否可输入*/
        public_search_edt.setEnabled(isEdit);
        public_search_edt.setHint(editHint == null ? "" : editHint);
        public_search_edt.setText(editTxt == null ? "" : editTxt);
        /*是否显示编辑框的右侧控件*/
        public_search_lay.setVisibility(hasEditRIcon ? View.VISIBLE : View.GONE);
        // The trailing icon's visibility follows hasEditRIcon alone; a nonzero id only replaces
        // its image.
        if (editRIcon != 0)
            public_search_icon.setImageResource(editRIcon);
        // The right button and its child views are created only when hasBtn is set, so the button
        // fields stay null otherwise.
        if (hasBtn) {
            searchBtn = (ConstraintLayout) inflater.inflate(R.layout.public_search_btn, this, false);
            search_btn_img = searchBtn.findViewById(R.id.search_btn_img);
            search_btn_dot = searchBtn.findViewById(R.id.search_btn_dot);
            search_btn_txt = searchBtn.findViewById(R.id.search_btn_txt);
            publicSearchRight.addView(searchBtn);
            if (btnIcon != 0)
                search_btn_img.setImageResource(btnIcon);
            search_btn_img.setVisibility(hasBtnIcon ? View.VISIBLE : View.GONE);
            search_btn_txt.setText(btnTxt == null ? "" : btnTxt);
        }
    }

    /**
     * 设置左侧下拉值
     */
    public void setLeftSelectTxt(String leftSelectTxt) {
        // Null text is ignored, and so is any call made while the label view is not yet found.
        if (leftSelectTxt != null && public_search_txt != null) {
            this.leftSelectTxt = leftSelectTxt;
            public_search_txt.setText(leftSelectTxt);
        }
    }

    /**
     * 获取左侧下拉值
     */
    public String getLeftSelectTxt() {
        return this.leftSelectTxt;
    }

    /**
     * 设置编辑框内容
     */
    public void setEditTxt(String editTxt) {
        if (public_search_edt != null && editTxt != null) {
            this.editTxt = editTxt;
            public_search_edt.setText(editTxt);
        }
    }

    /**
     * 获取编辑框内容
     */
    public String getEditTxt() {
        // Returns the value last stored from the attribute or setEditTxt; text typed into the
        // field is read through getEditTxtWidget instead.
        return this.editTxt;
    }

    public AppCompatEditText getEditTxtWidget() {
        return public_search_edt;
    }

    /**
     * 设置编辑框红点数字，大于0时显示
     */
    public void setEditIconDot(int icon) {
        // Example: 3 shows the badge with "3"; 0 or a negative count hides it, though the text is
        // still set.
        public_search_dot.setVisibility(icon > 0 ? View.VISIBLE : View.GONE);
        public_search_dot.setText(String.valueOf(icon));
    }

    /**
     * 设置按钮红点数字，大于0时显示
     */
    public void setBtnIconDot(int icon) {
        // Same rule as the edit badge; the button badge view exists only when hasBtn was set.
        search_btn_dot.setVisibility(icon > 0 ? View.VISIBLE : View.GONE);
        search_btn_dot.setText(String.valueOf(icon));
    }

    protected int dp2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel: 16dp at density 2.75 gives
        // 44.5, stored as 44; at density 1.5, 8dp gives 12.5, stored as 12.
        return (int) (dpValue * scale + 0.5f);
    }
}
