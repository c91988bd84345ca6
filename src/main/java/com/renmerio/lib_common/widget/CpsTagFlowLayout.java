/*
 * Lays out the views of a TagAdapter in a flow and tracks which positions are checked. setAdapter
 * registers this layout as the adapter's change listener and rebuilds the children, wrapping each
 * adapter view in a TagView container that holds the checked state and takes the click. onChanged
 * clears the selection and rebuilds the children the same way. Clicks go through doSelect, which
 * applies the max-select limit, updates the mSelectedView position set along with the container's
 * checked state and reports to the listeners. Selected positions are saved as a pipe-joined string
 * inside a Bundle and restored from it.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.lib_common.R;
import com.zhy.view.flowlayout.TagAdapter;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CpsTagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private static final String TAG = "TagFlowLayout";
    private OnTagClickListener mOnTagClickListener;
    private OnSelectListener mOnSelectListener;
    private TagAdapter mTagAdapter;
    public CpsTagFlowLayout(Context context) {
        this(context, null);
    }

    public CpsTagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CpsTagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // max_select defaults to -1, which doSelect treats as no limit; this constructor body runs
        // after the field initializer below, so the attribute value is the one kept.
        mSelectedMax = typedArray.getInt(R.styleable.TagFlowLayout_max_select, -1);
        typedArray.recycle();
    }

    /**
     * Limit on checked positions for clicks; 1 turns on single-choice swapping, and 0 or below
     * means no limit.
     */
    private int mSelectedMax = -1;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /**
         * 内部标签不可见时隐藏其容器
         */
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            // The cast holds because changeAdapter adds only TagView containers as children.
            TagView tagView = (TagView) getChildAt(i);
            if (tagView.getVisibility() == View.GONE)
                continue;

            // A container whose inner adapter view is GONE is hidden too, before super.onMeasure
            // runs, so the flow measures it as GONE.
            if (tagView.getTagView().getVisibility() == View.GONE) {
                tagView.setVisibility(GONE);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        // Shorthand for a clickable layout with a container width of 0.
        setAdapter(adapter, true, 0);
    }

    /**
     * Kept so onChanged rebuilds with the clickability chosen in the last setAdapter call.
     */
    public boolean isCanClick = true;
    public void setAdapter(TagAdapter adapter, boolean isCanClick, int containerWidth) {
        mTagAdapter = adapter;
        // Registering as the listener makes later data changes call onChanged; the selection is
        // cleared before changeAdapter refills it.
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        this.isCanClick = isCanClick;
        mContainerWidth = containerWidth;
        changeAdapter(isCanClick);
    }
    public int mContainerWidth;
    private void changeAdapter(boolean isCanClick) {
        // Old containers are dropped, so each child index equals its adapter position after a
        // rebuild.
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        HashSet preCheckList = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));

            final TagView finalTagViewContainer = new TagView(getContext());
            // The inner view's drawable states follow the container, so it reflects the
            // container's checked state.
            tagView.setDuplicateParentStateEnabled(true);

            // Params the adapter set on its view move to the container, so its margins space the
            // tags; otherwise the container wraps its content with 5dp margins on every side.
            if (tagView.getLayoutParams() != null) {
                finalTagViewContainer.setLayoutParams(tagView.getLayoutParams());
            } else {
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                int margin = AutoSizeUtils.dp2px(getContext(), 5);
                lp.setMargins(margin, margin, margin, margin);
                finalTagViewContainer.setLayoutParams(lp);
            }

            // The inner view fills its container.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            tagView.setLayoutParams(lp);
            finalTagViewContainer.addView(tagView);

            addView(finalTagViewContainer);

            // A position that is both pre-checked and reported by setSelected goes through
            // setChildChecked twice.
            if (preCheckList.contains(i)) {
                setChildChecked(i, finalTagViewContainer);
            }

            // Positions checked through setSelected are checked on screen, but only the
            // pre-checked list is added to mSelectedView after the loop.
            if (mTagAdapter.setSelected(i, adapter.getItem(i))) {
                setChildChecked(i, finalTagViewContainer);
            }

            // The inner view is made unclickable so touches reach the container's listener.
            tagView.setClickable(false);
            if (isCanClick) {
                final int position = i;
                finalTagViewContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            QAPMActionInstrumentation.onClickEventEnter(v, this);
                            Tracker.onClick(v);
                            // doSelect runs first, so the tag-click listener sees the updated
                            // checked state; its boolean result is ignored.
                            doSelect(finalTagViewContainer, position);
                            if (mOnTagClickListener != null) {
                                mOnTagClickListener.onTagClick(finalTagViewContainer, position, CpsTagFlowLayout.this);
                            }
                            QAPMActionInstrumentation.onClickEventExit();
                        }
                    });
            }
        }
        mSelectedView.addAll(preCheckList);

    }

    public void setMaxSelectCount(int count) {
        // For example three selected and count 2 empties the set; two selected and count 2 keeps
        // them.
        if (mSelectedView.size() > count) {
            Log.w(TAG, "you has already select more than " + count + " views , so it will be clear .");
            mSelectedView.clear();
        }
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot change the layout's selection.
        return new HashSet<>(mSelectedView);
    }

    private Set<Integer> mSelectedView = new HashSet<>();

    private void setChildChecked(int position, TagView view) {
        view.setChecked(true);
        // The adapter receives the inner adapter view, not the container.
        mTagAdapter.onSelected(position, view.getTagView());
    }

    private void setChildUnChecked(int position, TagView view) {
        view.setChecked(false);
        mTagAdapter.unSelected(position, view.getTagView());
    }

    /**
     * With mSelectedMax 1 and {2} selected, clicking 4 unchecks child 2, checks 4 and leaves {4};
     * with mSelectedMax 2 and {0, 3}, clicking 5 returns early without calling the select
     * listener. Clicking a checked tag unchecks it.
     */
    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                Iterator<Integer> iterator = mSelectedView.iterator();
                // The set holds one entry here, so next() yields the previous choice, which is
                // also its child index.
                Integer preIndex = iterator.next();
                TagView pre = (TagView) getChildAt(preIndex);
                setChildUnChecked(preIndex, pre);
                setChildChecked(position, child);
                mSelectedView.remove(preIndex);
                mSelectedView.add(position);
            } else {
                if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                    return;
                }
                setChildChecked(position, child);
                mSelectedView.add(position);
            }
        } else {
            setChildUnChecked(position, child);
            mSelectedView.remove(position);
        }
        if (mOnSelectListener != null) {
            // The listener gets a copy of the set after each change.
            mOnSelectListener.onSelected(new HashSet<Integer>(mSelectedView));
        }

    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private final String KEY_CHOOSE_POS = "key_choose_pos";
    private final String KEY_DEFAULT = "key_default";

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The superclass state is nested in the Bundle so restore can unwrap it.
        bundle.putParcelable(KEY_DEFAULT, super.onSaveInstanceState());
        String selectPos = "";
        if (mSelectedView.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i : mSelectedView) {
                sb.append(i).append("|");
            }
            // {1, 4} becomes "1|4" in HashSet order: the last separator is cut off, and an empty
            // selection stores an empty string.
            selectPos = sb.substring(0, sb.length() - 1);
        }
        bundle.putString(KEY_CHOOSE_POS, selectPos);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            String mSelectPos = bundle.getString(KEY_CHOOSE_POS);
            if (!TextUtils.isEmpty(mSelectPos)) {
                // split takes a regex, so the pipe is escaped to match it literally instead of
                // acting as alternation.
                String[] split = mSelectPos.split("\\|");
                for (String pos : split) {
                    int index = Integer.parseInt(pos);
                    mSelectedView.add(index);

                    // getChildAt returns null for an index with no child, so only existing
                    // containers are checked, while the index is recorded either way.
                    TagView tagView = (TagView) getChildAt(index);
                    if (tagView != null) {
                        setChildChecked(index, tagView);
                    }
                }
            }
            super.onRestoreInstanceState(bundle.getParcelable(KEY_DEFAULT));
            return;
        }
        // State that is not a Bundle goes straight to the superclass.
        super.onRestoreInstanceState(state);
    }

    @Override
    public void onChanged() {
        // The adapter's data changed: the selection resets and the children are rebuilt.
        mSelectedView.clear();
        changeAdapter(isCanClick);
    }
}
