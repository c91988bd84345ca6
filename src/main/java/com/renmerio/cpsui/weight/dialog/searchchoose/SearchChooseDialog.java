/*
 * Shows a popup listing groups, each a parent row with a nested single-choice list of children,
 * and reports one chosen child per group on search. setData marks a starting child in each group
 * and fills childModel and currentPosition, two lists indexed by parent position. Child taps and
 * reset then update both lists together. Each parent row tags its child RecyclerView with its
 * adapter position, so a child tap knows which entry to update. After the first layout, the list
 * container height is set to the measured list height, capped by the optional maximum.
 */
package com.renmerio.cpsui.weight.dialog.searchchoose;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.R;
import com.renmerio.cpsui.dialog.ModifyPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索筛选选项弹窗
 */
public class SearchChooseDialog<T, G> {

    private ModifyPopWindow chooseDialog;
    private RecyclerView searchParentRecycle;
    private ParentRcvAdapter parentRcvAdapter;
    private SearchClickListener<G> searchClickListener;

    /**
     * Chosen child per parent position, null for items that are not SearchDialogParent. setData
     * sizes it, and afterwards entries are only replaced in place.
     */
    private List<G> childModel = new ArrayList<>();
    /**
     * Index of the chosen child per parent position, kept in step with childModel.
     */
    private List<Integer> currentPosition = new ArrayList<>();
    private Context context;
    private LinearLayout recycleRootView;
    /**
     * Height cap in pixels. A value of 0 means no cap, and the list container wraps its content.
     */
    private int maxHeight = 0;

    public SearchChooseDialog(Context context) {
        this.context = context;
        chooseDialog = ModifyPopWindow.init(context, R.layout.weight_search_dialog)
                .setShowAnimation(R.style.PopupWindowAnimStyle);
        chooseDialog.setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        searchParentRecycle = (RecyclerView) chooseDialog.getView(R.id.searchParentRecycle);
        recycleRootView = (LinearLayout) chooseDialog.getView(R.id.recycleRootView);
        parentRcvAdapter = new ParentRcvAdapter();
        searchParentRecycle.setAdapter(parentRcvAdapter);
        initListener();
    }

    /**
     * 带最大高度限制的弹窗
     *
     * @param maxHeight 最大高度 单位dp
     */
    public SearchChooseDialog(Context context, int maxHeight) {
        this.context = context;
        // The dp value is converted once here. The layout listener may lower it further to the
        // measured list height.
        this.maxHeight = Dp2Px(maxHeight);
        chooseDialog = ModifyPopWindow.init(context, R.layout.weight_search_dialog);
        chooseDialog.setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setShowAnimation(R.style.PopupWindowAnimStyle);
        recycleRootView = (LinearLayout) chooseDialog.getView(R.id.recycleRootView);
        searchParentRecycle = (RecyclerView) chooseDialog.getView(R.id.searchParentRecycle);
        parentRcvAdapter = new ParentRcvAdapter();
        searchParentRecycle.setAdapter(parentRcvAdapter);
        initListener();
    }

    /**
     * Rounds to the nearest pixel, e.g. 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
     */
    private int Dp2Px(float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    private void initListener() {
        // Reset selects the first child of every parent and writes it into childModel and
        // currentPosition. Each child list must be non-empty and setData must have sized both
        // lists, or get(0) and set(i) throw.
        chooseDialog.setClick(R.id.resetBtn, v -> {
            for (int i = 0; i < parentRcvAdapter.getData().size(); i++) {
                if (parentRcvAdapter.getData().get(i) instanceof SearchDialogParent) {
                    for (Object o : ((SearchDialogParent) parentRcvAdapter.getData().get(i)).buildChildList()) {
                        if (o instanceof SearchDialogChild) {
                            ((SearchDialogChild) o).setCurrentClick(false);
                        }
                    }
                    if (((SearchDialogParent) parentRcvAdapter.getData().get(i)).buildChildList().get(0) instanceof SearchDialogChild) {
                        ((SearchDialogChild) ((SearchDialogParent) parentRcvAdapter.getData().get(i)).buildChildList().get(0)).setCurrentClick(true);
                        childModel.set(i, (G) ((SearchDialogParent) parentRcvAdapter.getData().get(i)).buildChildList().get(0));
                        currentPosition.set(i, 0);
                    }
                }
            }
            parentRcvAdapter.notifyDataSetChanged();
        });
        chooseDialog.setClick(R.id.searchBtn, v -> {
            if (searchClickListener != null) {
                // The listener gets the dialog's own lists rather than copies.
                searchClickListener.searchClick(childModel, currentPosition);
            }
            chooseDialog.dismiss();
        });
        chooseDialog.setClick(R.id.search_view, v -> chooseDialog.dismiss());

        searchParentRecycle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first makes the resizing run once, on the first layout pass.
                searchParentRecycle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int recyclerViewHeight = searchParentRecycle.getMeasuredHeight();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager wm = (WindowManager) (context.getSystemService(Context.WINDOW_SERVICE));
                wm.getDefaultDisplay().getMetrics(displayMetrics);
                // Example: a 300 dp cap at density 2 gives 600 px, so a list measuring 400 px sets
                // the container to 400 px and one measuring 800 px gets 600 px. With no cap,
                // maxHeight stays 0 and the container wraps its content.
                if (recyclerViewHeight < maxHeight) {
                    maxHeight = recyclerViewHeight;
                }
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : maxHeight);
                recycleRootView.setLayoutParams(layoutParams);
            }
        });
    }

    public PopupWindow getChooseDialog() {
        return chooseDialog.getCustomPop();
    }

    public void notifyDataSetChanged() {
        parentRcvAdapter.notifyDataSetChanged();
    }

    public void show(View shadowView) {
        chooseDialog.showDown(shadowView);
    }

    public void hide() {
        chooseDialog.dismiss();
    }

    /**
     * @param offsetY 向下位移量
     */
    public void showDown(View shadowView, int offsetY) {
        chooseDialog.showDown(shadowView, 0, offsetY);
    }

    public SearchChooseDialog<T, G> setData(List<T> dataSource) {
        return setData(dataSource, 0);
    }

    /**
     * currentPosition is applied as a child index inside every parent, falling back to 0 where a
     * parent has too few children. For example, position 2 picks child 2 of a four-child group and
     * child 0 of a two-child group. A position past the end of dataSource itself becomes 0 first.
     * Null or empty input leaves the dialog unchanged.
     */
    public SearchChooseDialog<T, G> setData(List<T> dataSource, int currentPosition) {
        if (dataSource != null && dataSource.size() > 0) {
            if (currentPosition > dataSource.size() - 1) {
                currentPosition = 0;
            }
            for (T t : dataSource) {
                if (t instanceof SearchDialogParent) {
                    List list = ((SearchDialogParent) t).buildChildList();
                    int childPosition = currentPosition < list.size() ? currentPosition : 0;
                    if (list.get(childPosition) instanceof SearchDialogChild) {
                        ((SearchDialogChild) list.get(childPosition)).setCurrentClick(true);
                    }
                }
            }
            // A top-level item that is itself a SearchDialogChild is also flagged when it sits at
            // currentPosition.
            if (dataSource.get(currentPosition) instanceof SearchDialogChild) {
                ((SearchDialogChild) dataSource.get(currentPosition)).setCurrentClick(true);
            }
            // Every parent records the child marked above as the chosen model, the first one when
            // the position is past its child list.
            childModel.clear();
            this.currentPosition.clear();
            for (int i = 0; i < dataSource.size(); i++) {
                int childPosition = 0;
                if (dataSource.get(i) instanceof SearchDialogParent) {
                    List list = ((SearchDialogParent) dataSource.get(i)).buildChildList();
                    childPosition = currentPosition < list.size() ? currentPosition : 0;
                    // Other items get a null entry, so childModel indices always match parent
                    // positions.
                    childModel.add(i, (G) list.get(childPosition));
                } else {
                    childModel.add(i, null);
                }
                // Items that are not parents record position 0.
                this.currentPosition.add(i, childPosition);
            }
            parentRcvAdapter.setNewInstance(dataSource);
        }
        return this;
    }

    public void setSearchClickListener(SearchClickListener<G> searchClickListener) {
        this.searchClickListener = searchClickListener;
    }

    private class ParentRcvAdapter extends BaseQuickAdapter<T, BaseViewHolder> {
        private ChildRcvAdapter childRcvAdapter;

        public ParentRcvAdapter() {
            super(R.layout.weight_item_search_parent);
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            RecyclerView searchChildRecycle = helper.getView(R.id.searchChildRecycle);
            // The tag carries this row's adapter position, which the child click handler reads
            // back to index childModel and currentPosition.
            searchChildRecycle.setTag(helper.getAdapterPosition());
            // A new child adapter is made on each bind, and the field only holds the most recent
            // one.
            childRcvAdapter = new ChildRcvAdapter();
            if (item instanceof SearchDialogParent) {
                SearchDialogParent searchDialogParent = (SearchDialogParent) item;
                List list = searchDialogParent.buildChildList();
                searchChildRecycle.setAdapter(childRcvAdapter);
                childRcvAdapter.setNewInstance(list);
                helper.setText(R.id.searchMessage, searchDialogParent.buildTitle());
            }
            // Single choice within one group: clears the group's flags, flags the tapped child and
            // stores it for this parent row. The tapped item is cast without a check, so children
            // must implement SearchDialogChild.
            childRcvAdapter.setOnItemClickListener((adapter, view, position) -> {
                for (Object t : adapter.getData()) {
                    if (t instanceof SearchDialogChild) {
                        ((SearchDialogChild) t).setCurrentClick(false);
                    }
                }
                ((SearchDialogChild) adapter.getData().get(position)).setCurrentClick(true);
                adapter.notifyDataSetChanged();
                childModel.set((int) adapter.getRecyclerView().getTag(), (G) adapter.getData().get(position));
                currentPosition.set((int) adapter.getRecyclerView().getTag(), position);
            });
        }
    }

    private class ChildRcvAdapter extends BaseQuickAdapter<G, BaseViewHolder> {
        public ChildRcvAdapter() {
            super(R.layout.weight_item_search_child);
        }

        @Override
        protected void convert(BaseViewHolder helper, G item) {
            // Items not implementing SearchDialogChild show this fixed message in the unselected
            // style.
            String text = "还未实现SearchDialogChild接口";
            boolean isClickCurrent = false;
            if (item instanceof SearchDialogChild) {
                SearchDialogChild searchDialogModel = (SearchDialogChild) item;
                text = searchDialogModel.buildName();
                isClickCurrent = searchDialogModel.isCurrentClick();
            }
            helper.setText(R.id.itemContent, text);
            // Selected children get the highlight color, a tinted background and fake bold text.
            helper.setTextColor(R.id.itemContent, Color.parseColor(isClickCurrent ? "#4974F5" : "#222222"));
            helper.setBackgroundResource(R.id.itemRoot, isClickCurrent ? R.drawable.shape_f0f4ff_2r : R.drawable.shape_f8_2r);
            TextView itemContent = helper.getView(R.id.itemContent);
            itemContent.getPaint().setFakeBoldText(isClickCurrent);
        }
    }

    public interface SearchClickListener<G> {
        /**
         * Both lists are indexed by parent position, and currentChildModel holds null for items
         * that are not parents.
         */
        void searchClick(List<G> currentChildModel, List<Integer> currentPosition);
    }
}
