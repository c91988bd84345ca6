/*
 * A vertical letter bar that draws its index tags evenly spaced and maps touches back to a tag.
 * The tags are either the fixed A-Z and # set or, when needRealIndex is set before
 * setmSourceDatas, the distinct tags of the source list in first-seen order. A touch picks the
 * cell under the finger, shows its tag in the optional hint view and scrolls the optional layout
 * manager to the first entry with that tag. Any other action hides the hint. getIndexByTag lets
 * the list mark the tag it is showing.
 */
package com.renmerio.immodeule.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmerio.im.basesdk.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The letter index beside the address book: the letters of the list (or A-Z and #), touching one scrolls the
 * list to its first entry and shows the letter in the hint view; the list's scrolling marks its letter.
 */
public class IndexBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts as the fixed letters and is replaced only by setmSourceDatas while needRealIndex is
     * on.
     */
    private List<String> indexDatas = new ArrayList<>(Arrays.asList(LETTERS));
    /**
     * Searched on touch; entry i sits at list position i + 1, after the header.
     */
    private List<? extends BaseIndexPinyinBean> sourceDatas = new ArrayList<>();
    private boolean needRealIndex;
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;
    /**
     * The cell drawn in the highlight colour; -1 marks none.
     */
    private int selected = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Optional; without it a touch still selects and scrolls.
     */
    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        this.pressedShowTextView = pressedShowTextView;
        return this;
    }

    /**
     * true: only the letters the list has.
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        // Takes effect only when setmSourceDatas runs afterwards, since that is where the tags are
        // rebuilt.
        this.needRealIndex = needRealIndex;
        return this;
    }

    /**
     * Optional; without it a touch only marks the letter and shows the hint.
     */
    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        this.sourceDatas = sourceDatas;
        if (needRealIndex) {
            // Keeps distinct tags in first-seen order; for example, tags B, B, D, B give an index
            // of B and D.
            indexDatas = new ArrayList<>();
            for (BaseIndexPinyinBean bean : sourceDatas) {
                if (!indexDatas.contains(bean.getBaseIndexTag())) {
                    indexDatas.add(bean.getBaseIndexTag());
                }
            }
        }
        invalidate();
        return this;
    }

    /**
     * Marks the letter of the list's visible part; its position in the index, or -1.
     */
    public int getIndexByTag(String tag) {
        // indexOf returns -1 for a tag not in the bar, which clears the highlight.
        selected = indexDatas.indexOf(tag);
        invalidate();
        return selected;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexDatas.isEmpty()) {
            return;
        }
        // Height per tag inside the paddings; for example, 540 px with 27 letters and no padding
        // gives 20 px cells.
        float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexDatas.size();
        for (int i = 0; i < indexDatas.size(); i++) {
            paint.setColor(i == selected ? Color.parseColor("#4974F5") : Color.parseColor("#666666"));
            // Ascent is negative, so subtracting half of descent plus ascent centres the text;
            // with 20 px cells, ascent -30 and descent 8, the first baseline is 10 + 11 = 21.
            float y = getPaddingTop() + cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(indexDatas.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexDatas.isEmpty()) {
            // With nothing drawn, touches fall to the default View handling.
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexDatas.size();
                // Clamped so that touches beyond either end pick the first or the last tag; with
                // 20 px cells, y = 600 gives 30, which is clamped to 26, the #.
                int index = Math.max(0, Math.min(indexDatas.size() - 1, (int) ((event.getY() - getPaddingTop()) / cell)));
                String tag = indexDatas.get(index);
                selected = index;
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(View.VISIBLE);
                    pressedShowTextView.setText(tag);
                }
                if (layoutManager != null) {
                    // Scrolls to the first entry with the tag; a tag with no entry leaves the list
                    // where it is.
                    for (int i = 0; i < sourceDatas.size(); i++) {
                        if (tag.equals(sourceDatas.get(i).getBaseIndexTag())) {
                            // the list has a header at position 0
                            layoutManager.scrollToPositionWithOffset(i + 1, 0);
                            break;
                        }
                    }
                }
                invalidate();
                // Consuming DOWN is what keeps the following MOVE events coming to this view.
                return true;
            default:
                // UP, CANCEL and any other action hide the hint, but selected is kept, so the
                // letter stays marked.
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(View.GONE);
                }
                return true;
        }
    }
}
