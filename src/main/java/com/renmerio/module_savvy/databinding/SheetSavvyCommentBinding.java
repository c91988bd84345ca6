/*
 * Declares the binding for the sheet_savvy_comment layout, which exposes fourteen views as final
 * fields. Among them are an edit text, two radio buttons in a radio group, a RecyclerView and a
 * CpsSmartRefreshLayout. It declares no data variables, so callers reach only the views. The
 * inflate methods create the layout together with its binding, and bind wraps a view already
 * inflated from that layout. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.renmerio.module_savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_savvy.R;

public abstract class SheetSavvyCommentBinding extends ViewDataBinding {

    @NonNull
    public final EditText editInput;

    @NonNull
    public final ImageView imageDismiss;

    @NonNull
    public final LinearLayout llBottomEdit;

    @NonNull
    public final LinearLayout llBottomInput;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RadioButton rbDefault;

    @NonNull
    public final RadioButton rbTime;

    @NonNull
    public final RecyclerView recyclerComment;

    @NonNull
    public final RadioGroup rgSavvy;

    @NonNull
    public final CpsSmartRefreshLayout smartSavvy;

    @NonNull
    public final TextView tvBottomCommit;

    @NonNull
    public final TextView tvBottomCommitInput;

    @NonNull
    public final TextView tvEditBg;

    @NonNull
    public final TextView tvInput;

    /**
     * The constructor only stores the views it is given; finding them in the inflated layout is up
     * to the caller.
     */
    protected SheetSavvyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editInput,
        ImageView imageDismiss, LinearLayout llBottomEdit, LinearLayout llBottomInput, LinearLayout llRoot,
        RadioButton rbDefault, RadioButton rbTime, RecyclerView recyclerComment, RadioGroup rgSavvy,
        CpsSmartRefreshLayout smartSavvy, TextView tvBottomCommit, TextView tvBottomCommitInput, TextView tvEditBg,
        TextView tvInput) {
        // The local field count passed up tells ViewDataBinding how many observable fields it must
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.editInput = editInput;
        this.imageDismiss = imageDismiss;
        this.llBottomEdit = llBottomEdit;
        this.llBottomInput = llBottomInput;
        this.llRoot = llRoot;
        this.rbDefault = rbDefault;
        this.rbTime = rbTime;
        this.recyclerComment = recyclerComment;
        this.rgSavvy = rgSavvy;
        this.smartSavvy = smartSavvy;
        this.tvBottomCommit = tvBottomCommit;
        this.tvBottomCommitInput = tvBottomCommitInput;
        this.tvEditBg = tvEditBg;
        this.tvInput = tvInput;
    }

    @NonNull
    public static SheetSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SheetSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<SheetSavvyCommentBinding>inflateInternal(inflater, R.layout.sheet_savvy_comment, root, attachToRoot, component);
    }

    @NonNull
    public static SheetSavvyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SheetSavvyCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root view comes back detached and must be added by the
        // caller.
        return ViewDataBinding.<SheetSavvyCommentBinding>inflateInternal(inflater, R.layout.sheet_savvy_comment, null, false, component);
    }

    public static SheetSavvyCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SheetSavvyCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, which assumes the view came from sheet_savvy_comment.
        return (SheetSavvyCommentBinding)bind(component, view, R.layout.sheet_savvy_comment);
    }
}
