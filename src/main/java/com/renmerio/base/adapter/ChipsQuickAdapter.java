/*
 * Rows are laid out as an optional header, then either the data items or a single empty-state row,
 * then an optional footer. getItemCount and getItemViewType derive this from the header's child
 * count, the data, the empty flags and the footer supplier. Header, footer and empty state are
 * each one container view that is built once and detached from any old parent whenever a holder is
 * made for it. Holders are built by reflection from the subclass's generic holder type. Binding
 * dispatches on the holder's view type to the convert hooks, with the header count subtracted to
 * get the data index.
 */
package com.renmerio.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List adapter with an optional header, an optional footer and an empty state.
 * <ul>
 * <li>Empty state: layouts added with addEmptyView are all inflated into one container;
 * showEmptyById shows the one holding the given view id and hands its payload to convertEmpty.
 * setEmptyView shows a view of the caller's instead. The empty state is shown only while the
 * list is empty.</li>
 * <li>Footer: shown after the items; setNewInstance / addData with a supplier show it only while
 * the supplier answers true (no more pages).</li>
 * <li>Item positions given to listeners and getItem count data items only, without the
 * header.</li>
 * </ul>
 */
public abstract class ChipsQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Subclass item types returned by getDefItemViewType must differ from these three values, or
     * those rows would be built and bound as header, footer or empty rows.
     */
    public static final int HEADER_VIEW = 0x10000111;
    public static final int FOOTER_VIEW = 0x10000333;
    public static final int EMPTY_VIEW = 0x10000555;

    /**
     * Inflated for every data row by the default onCreateDefViewHolder.
     */
    private final int layoutResId;
    /**
     * The caller's list is kept, not copied, and addData appends to it in place.
     */
    private List<T> data;

    private RecyclerView recyclerView;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    /**
     * null means the footer shows whenever the other conditions hold. The supplier is queried
     * again on every isFooterShown call.
     */
    private Supplier<Boolean> footerShown;
    private boolean footerWithEmptyEnable;

    /**
     * Layouts are inflated in this order, so the order of addEmptyView calls is the child order in
     * the empty container.
     */
    private final List<Integer> emptyLayoutIds = new ArrayList<>();
    /**
     * Built on the first EMPTY_VIEW holder; null until then.
     */
    private FrameLayout emptyLayout;
    private View customEmptyView;
    /**
     * Only ever set to true. The empty row still appears only while data is empty.
     */
    private boolean emptyShown;
    private int emptyShownId;
    /**
     * Handed to convertEmpty on every full bind of the empty row until showEmptyById or
     * setEmptyView replaces it.
     */
    private Object emptyPayload;

    private ChipsOnItemClickListener onItemClickListener;
    private ConfigOnItemChildClickListener configOnItemChildClickListener;
    /**
     * Looked up when a holder or empty layout is created, so ids added later do not reach views
     * that already exist.
     */
    private final List<Integer> configChildClickIds = new ArrayList<>();

    public ChipsQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public ChipsQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A null list becomes a new empty list, so data is never null.
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(VH holder, T item);

    /**
     * The default ignores payload binds, so a partial item update changes nothing unless this is
     * overridden.
     */
    protected void convert(VH holder, T item, List<? extends Object> payloads) {
    }

    protected void convertHead(VH holder) {
    }

    protected void convertHead(VH holder, List<? extends Object> payloads) {
    }

    protected void convertFooter(VH holder) {
    }

    protected void convertFooter(VH holder, List<? extends Object> payloads) {
    }

    protected void convertEmpty(VH holder) {
    }

    protected void convertEmpty(VH holder, List<? extends Object> payloads) {
    }

    /**
     * Called once for each new data-row holder, after its click listeners are attached; header,
     * footer and empty holders skip it.
     */
    protected void onItemViewHolderCreated(VH viewHolder, int viewType) {
    }

    /**
     * View type of the data item at this position (data index, header excluded).
     */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; the view is not attached here.
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public Context getContext() {
        // recyclerView is null until onAttachedToRecyclerView runs, so calling this earlier throws
        // NullPointerException.
        return recyclerView.getContext();
    }

    public int getHeaderLayoutCount() {
        // The header counts as one row only while its container has a child, so after
        // removeAllHeaderView the count is 0.
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    public boolean hasHeaderLayout() {
        return getHeaderLayoutCount() > 0;
    }

    /**
     * The adapter position of the header (the first row).
     */
    public int getHeaderViewPosition() {
        return 0;
    }

    public void setNewInstance(List<T> list) {
        setNewInstance(list, null);
    }

    public void setNewInstance(List<T> list, Supplier<Boolean> noMoreData) {
        // Replaces the list and the footer supplier together; a null supplier makes the footer
        // unconditional.
        data = list == null ? new ArrayList<>() : list;
        footerShown = noMoreData;
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        addData(list, null);
    }

    public void addData(List<T> list, Supplier<Boolean> noMoreData) {
        // list must be non-null, because addAll throws NullPointerException on null, unlike
        // setNewInstance. The single-argument form also clears any previous supplier.
        data.addAll(list);
        footerShown = noMoreData;
        notifyDataSetChanged();
    }

    public void setHeaderView(View view) {
        if (headerLayout == null) {
            // The container is created once with the view's context and holds a single view, which
            // each call replaces.
            headerLayout = newContainer(view.getContext());
        }
        headerLayout.removeAllViews();
        headerLayout.addView(view);
        notifyDataSetChanged();
    }

    /** Rebinds the header (convertHead), with a payload when one is given. */
    public void notifyHeadChanged() {
        if (hasHeaderLayout()) {
            // The header is always row 0 when present.
            notifyItemChanged(0);
        }
    }

    public void notifyHeadChanged(Object payload) {
        if (hasHeaderLayout()) {
            notifyItemChanged(0, payload);
        }
    }

    /** Rebinds the footer (convertFooter) with the payload, when it is shown. */
    public void notifyFooterChanged(Object payload) {
        if (isFooterShown()) {
            // The footer is always the last row.
            notifyItemChanged(getItemCount() - 1, payload);
        }
    }

    /** Rebinds the empty state (convertEmpty) with the payload, when it is shown. */
    public void notifyEmptyChanged(Object payload) {
        if (isEmptyState()) {
            // The empty row comes right after the header, so it is at 1 with a header and at 0
            // without.
            notifyItemChanged(getHeaderLayoutCount(), payload);
        }
    }

    public void removeAllHeaderView() {
        if (headerLayout != null) {
            headerLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    /**
     * Whether the footer also shows while the list is empty (after the empty state).
     */
    public void setFooterWithEmptyEnable(boolean enable) {
        footerWithEmptyEnable = enable;
        notifyDataSetChanged();
    }

    public void setFooterView(View view) {
        if (footerLayout == null) {
            footerLayout = newContainer(view.getContext());
        }
        footerLayout.removeAllViews();
        footerLayout.addView(view);
        notifyDataSetChanged();
    }

    /**
     * Adds a layout to the empty state; it stays hidden until showEmptyById names a view in it.
     */
    public void addEmptyView(int layoutId) {
        emptyLayoutIds.add(layoutId);
        // If the empty container already exists, the layout is inflated into it now and visibility
        // is applied again; otherwise it is inflated when the container is built.
        if (emptyLayout != null) {
            inflateEmptyLayout(layoutId);
            showEmptyChild();
        }
    }

    public void showEmptyById(int viewId) {
        showEmptyById(viewId, null);
    }

    public void showEmptyById(int viewId, Object payload) {
        emptyShownId = viewId;
        emptyPayload = payload;
        // Clearing the custom view makes the id lookup in showEmptyChild decide which layout
        // shows.
        customEmptyView = null;
        emptyShown = true;
        notifyDataSetChanged();
    }

    public void setEmptyView(View view) {
        // While a custom view is set, emptyShownId is kept but ignored.
        customEmptyView = view;
        emptyPayload = null;
        emptyShown = true;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ChipsOnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setConfigOnItemChildClickListener(ConfigOnItemChildClickListener listener) {
        configOnItemChildClickListener = listener;
    }

    /**
     * Views with these ids, in items or in the empty state, report clicks to the
     * ConfigOnItemChildClickListener.
     */
    public void addConfigChildClickIds(int... ids) {
        for (int id : ids) {
            configChildClickIds.add(id);
        }
    }

    private boolean isEmptyState() {
        return emptyShown && data.isEmpty();
    }

    private boolean isFooterShown() {
        // All four must hold: the container has a view, data is non-empty or footerWithEmptyEnable
        // is on, and there is no supplier or it answers TRUE. A null answer from the supplier
        // hides the footer.
        return footerLayout != null && footerLayout.getChildCount() > 0 && (!data.isEmpty() || footerWithEmptyEnable)
                && (footerShown == null || Boolean.TRUE.equals(footerShown.get()));
    }

    @Override
    public int getItemCount() {
        if (isEmptyState()) {
            // Empty state: e.g. header, empty row and footer make 3 rows; without header or
            // footer, 1 row.
            return getHeaderLayoutCount() + 1 + (isFooterShown() ? 1 : 0);
        }
        // E.g. a header, 5 items and a footer make 7 rows.
        return getHeaderLayoutCount() + data.size() + (isFooterShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // E.g. with a header and 5 items, row 0 is the header, rows 1–5 are data 0–4, and row 6 is
        // the footer.
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        if (isEmptyState()) {
            return position == headerCount ? EMPTY_VIEW : FOOTER_VIEW;
        }
        int dataPosition = position - headerCount;
        if (dataPosition < data.size()) {
            return getDefItemViewType(dataPosition);
        }
        return FOOTER_VIEW;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One container object backs every holder of its type, so detach removes it from any
        // earlier parent before RecyclerView adds it again, since a view with a parent cannot be
        // added.
        switch (viewType) {
            case HEADER_VIEW:
                return createBaseViewHolder(detach(headerLayout));
            case FOOTER_VIEW:
                return createBaseViewHolder(detach(footerLayout));
            case EMPTY_VIEW:
                return createBaseViewHolder(detach(getEmptyLayout(parent.getContext())));
            default:
                // Only data rows get click handling and onItemViewHolderCreated.
                VH holder = onCreateDefViewHolder(parent, viewType);
                bindClick(holder);
                onItemViewHolderCreated(holder, viewType);
                return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Dispatch uses the holder's type, which was fixed when the holder was created.
        int viewType = holder.getItemViewType();
        if (viewType == EMPTY_VIEW) {
            // Visibility is refreshed on every full bind, so showEmptyById and setEmptyView take
            // effect at the next notify.
            showEmptyChild();
            if (emptyPayload != null) {
                convertEmpty(holder, Collections.singletonList(emptyPayload));
            } else {
                convertEmpty(holder);
            }
        } else if (viewType == HEADER_VIEW) {
            convertHead(holder);
        } else if (viewType == FOOTER_VIEW) {
            convertFooter(holder);
        } else {
            convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        int viewType = holder.getItemViewType();
        // RecyclerView passes an empty list for a full rebind, which goes to the two-argument
        // overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else if (viewType == EMPTY_VIEW) {
            // The payload path skips showEmptyChild and emptyPayload; convertEmpty receives the
            // payloads from the notify call.
            convertEmpty(holder, payloads);
        } else if (viewType == HEADER_VIEW) {
            convertHead(holder, payloads);
        } else if (viewType == FOOTER_VIEW) {
            convertFooter(holder, payloads);
        } else {
            convert(holder, getItem(position - getHeaderLayoutCount()), payloads);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    private void bindClick(VH holder) {
        holder.itemView.setOnClickListener(v -> {
            // Converts the adapter position to a data index. NO_POSITION (-1) or a non-data row
            // falls outside 0..size-1 and is ignored. The listener is read at click time, so it
            // can be set after binding.
            int position = holder.getAdapterPosition() - getHeaderLayoutCount();
            if (onItemClickListener != null && position >= 0 && position < data.size()) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        bindConfigChildClick(holder.itemView);
    }

    private void bindConfigChildClick(View root) {
        for (int id : configChildClickIds) {
            // Each id is looked up once, inside root and including root itself. Views added to
            // root later are not covered.
            View child = root.findViewById(id);
            if (child != null) {
                child.setOnClickListener(v -> {
                    if (configOnItemChildClickListener != null) {
                        configOnItemChildClickListener.onItemChildClick(v);
                    }
                });
            }
        }
    }

    private FrameLayout getEmptyLayout(Context context) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(context);
            // MATCH_PARENT on both axes lets the empty state fill the RecyclerView.
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            for (int layoutId : emptyLayoutIds) {
                inflateEmptyLayout(layoutId);
            }
        }
        return emptyLayout;
    }

    private void inflateEmptyLayout(int layoutId) {
        // Inflated with the container for layout params, then added explicitly so click ids can be
        // bound on this child.
        View child = LayoutInflater.from(emptyLayout.getContext()).inflate(layoutId, emptyLayout, false);
        emptyLayout.addView(child);
        bindConfigChildClick(child);
    }

    /**
     * Shows the caller's empty view, or else the empty layout that holds emptyShownId.
     */
    private void showEmptyChild() {
        // The custom view is moved into the container on the first show after it is set, and
        // detached from any other parent first.
        if (customEmptyView != null && customEmptyView.getParent() != emptyLayout) {
            detach(customEmptyView);
            emptyLayout.addView(customEmptyView);
        }
        for (int i = 0; i < emptyLayout.getChildCount(); i++) {
            View child = emptyLayout.getChildAt(i);
            // In id mode, a child is visible if it or a descendant has emptyShownId. Several
            // children can match, or none, which hides them all. In custom mode only the custom
            // view is visible.
            boolean shown = customEmptyView != null ? child == customEmptyView : child.findViewById(emptyShownId) != null;
            child.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    private LinearLayout newContainer(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Full width and content height, so the header and footer rows size to their views.
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /**
     * Builds a holder of the adapter's holder class (BaseViewHolder or a subclass taking a View).
     */
    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        // The holder class comes from the generic arguments of this adapter's class or its
        // superclasses.
        Class<?> holderClass = findHolderClass(getClass());
        if (holderClass != null) {
            try {
                Constructor<?> constructor;
                // A non-static inner holder needs an outer instance, and this adapter is passed as
                // that instance, so the holder must be declared inside this adapter's class or one
                // of its superclasses. Any reflection failure is rethrown as
                // IllegalStateException.
                if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                    constructor = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                    constructor.setAccessible(true);
                    return (VH) constructor.newInstance(this, view);
                }
                constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (VH) constructor.newInstance(view);
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create holder " + holderClass.getName(), e);
            }
        }
        // Used when no type argument is a BaseViewHolder subclass.
        return (VH) new BaseViewHolder(view);
    }

    private static Class<?> findHolderClass(Class<?> clazz) {
        while (clazz != null && clazz != Object.class) {
            // Walks up from the concrete class and returns the first type argument that is a
            // BaseViewHolder subtype. Parameterised arguments are reduced to their raw class, and
            // type variables are skipped. E.g. class A extends ChipsQuickAdapter<Item, MyHolder>
            // yields MyHolder.
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof ParameterizedType) {
                        argument = ((ParameterizedType) argument).getRawType();
                    }
                    if (argument instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }
}
