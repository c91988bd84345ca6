/*
 * Builds one form row from a data-bound layout holding an optional head image, left icon, title,
 * content, description, tag list and right arrow. XML attributes seed the title, content,
 * description, head drawable and arrow visibility. The constructor then inflates the layout and
 * applies these values through the same setters callers use later. Setters return the row for
 * chaining, and the text and image setters only make a view visible when given a usable value, so
 * they never hide a view shown earlier.
 */
package com.renmerio.cpsui.weight.comment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmerio.cpsui.R;
import com.renmerio.cpsui.adapter.LabsAdapter;
import com.renmerio.cpsui.databinding.CpBaseLayoutFormLabsBinding;
import com.renmerio.cpsui.utils.DggImageLoader;

import java.util.List;

/**
 * 表单行模板布局
 */
public class FormLayoutCommentLayout extends LinearLayout {

    private int iconDrawable = R.drawable.ic_launcher_background;
    private String title, content, headUrl,strDes;
    private Context context;
    /**
     * Public access to the row's inflated views; it stays null until the constructor runs
     * initView.
     */
    public CpBaseLayoutFormLabsBinding bind = null;
    private Drawable icon,head;
    boolean isArrowVisibility;
    private List<String> labs;

    public FormLayoutCommentLayout(Context context) {
        this(context, null);
        this.context = context;
    }

    public FormLayoutCommentLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public FormLayoutCommentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormLayoutCommentLayout, defStyleAttr, defStyleAttr);
        // When the attribute is absent, the arrow defaults to visible.
        isArrowVisibility = typedArray.getBoolean(R.styleable.FormLayoutCommentLayout_cpArrowVisibility, true);
        title = typedArray.getString(R.styleable.FormLayoutCommentLayout_cpTitle);
        content = typedArray.getString(R.styleable.FormLayoutCommentLayout_cpContent);
        strDes = typedArray.getString(R.styleable.FormLayoutCommentLayout_cpDes);
        // A drawable given in XML is shown as is; setHeadImage loads a URL into the same view
        // instead.
        head = typedArray.getDrawable(R.styleable.FormLayoutCommentLayout_cpHeadSrc);
        typedArray.recycle();
        initView();
        // setDefaultView must come after initView, because every setter it calls writes to bind.
        setDefaultView();
    }

    private void setDefaultView() {
        bind.ivArrow.setVisibility(isArrowVisibility ? VISIBLE : GONE);
        setTitle(title);
        setContent(content);
        setDes(strDes);
        if(head != null){
            bind.ivHead.setVisibility(VISIBLE);
            bind.ivHead.setImageDrawable(head);
        }else {
            bind.ivHead.setVisibility(GONE);
        }
        // No attribute sets the icon field, so at construction this branch hides the left icon;
        // setLeftIcon shows it afterwards.
        if( icon != null){
            bind.ivIcon.setVisibility(VISIBLE);
            bind.ivIcon.setImageDrawable(icon);
        }else {
            bind.ivIcon.setVisibility(GONE);
        }
    }


    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        bind = DataBindingUtil.inflate(inflater, R.layout.cp_base_layout_form_labs, this, false);
        // attachToRoot is false, so rlCon is added by hand; it is also the view that
        // setClickListener attaches row clicks to.
        addView(bind.rlCon);
    }

    public FormLayoutCommentLayout setLabs(List<String> list) {
        // A null or empty list leaves the tag list untouched, so an earlier list stays on screen.
        if (list == null || list.size() == 0) {
            return this;
        }
        LabsAdapter adapter = new LabsAdapter(list);
        // Each call builds a new horizontal layout manager and adapter, which replace any earlier
        // ones on the RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bind.rvLabs.setLayoutManager(linearLayoutManager);
        bind.rvLabs.setAdapter(adapter);
        bind.rvLabs.setVisibility(VISIBLE);
        return this;
    }

    public FormLayoutCommentLayout setTitle(String title) {
        // The field is stored even when empty, but the view then keeps its previous text and
        // visibility.
        this.title = title;
        if (title != null && !TextUtils.isEmpty(title)) {
            bind.tvTitle.setVisibility(VISIBLE);
            bind.tvTitle.setText(title);
        }
        return this;
    }

    public FormLayoutCommentLayout setContent(String content) {
        this.content = content;

        if (content != null && !TextUtils.isEmpty(content)) {
            bind.tvContent.setVisibility(VISIBLE);
            bind.tvContent.setText(content);
        }
        return this;
    }

    public FormLayoutCommentLayout setLeftIcon(int icon) {
        // Zero means no resource, so nothing happens; any other value is resolved as a drawable
        // resource id.
        if (icon != 0) {
            bind.ivIcon.setVisibility(VISIBLE);
            bind.ivIcon.setImageDrawable(ContextCompat.getDrawable(context,icon));
        }
        return this;
    }

    public FormLayoutCommentLayout setLeftIcon(String url) {
        if(url != null && !TextUtils.isEmpty(url)){
            bind.ivIcon.setVisibility(VISIBLE);
            DggImageLoader.getInstance().loadImage(context,url,bind.ivIcon,R.drawable.ic_launcher_background);
        }
        return this;
    }
    public FormLayoutCommentLayout setHeadImage(String url) {
        if(url != null && !TextUtils.isEmpty(url)){
            bind.ivHead.setVisibility(VISIBLE);
            DggImageLoader.getInstance().loadCircleImage(context,url,bind.ivHead, 44);
        }
        return this;
    }

    public FormLayoutCommentLayout setRightArrowIcon(int RightIcon) {
        if (RightIcon != 0) {
            bind.ivArrow.setImageDrawable(ContextCompat.getDrawable(context,RightIcon));
        }
        return this;
    }
    public FormLayoutCommentLayout setDes(String strDes) {
        if(strDes != null && !TextUtils.isEmpty(strDes)){
            bind.tvDes.setVisibility(VISIBLE);
            bind.tvDes.setText(strDes);
        }
        return this;
    }

    public FormLayoutCommentLayout setRightArrowIconVisible(boolean isArrowVisibility) {
        // Unlike the other setters, this can hide the arrow, and it also updates the stored flag.
        bind.ivArrow.setVisibility(isArrowVisibility ? VISIBLE : GONE);
        this.isArrowVisibility = isArrowVisibility;
        return this;
    }
    public FormLayoutCommentLayout setClickListener(OnClickListener listener) {
       // A null listener is ignored, so this method cannot clear an earlier listener.
       if(listener != null){
           bind.rlCon.setOnClickListener(listener);
       }
        return this;
    }
}
