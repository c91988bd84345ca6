/*
 * Data binding base for the dialog_down_load_input_email layout that DownLoadDialog drives. It
 * holds the email field, the agreement checkbox, its row and label, the cancel and confirm
 * buttons, and the outer and inner containers. Each static inflate or bind route ends in
 * ViewDataBinding with this layout id, using the default component when none is given.
 */
package com.dalmevia.mpaas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.mpaas.R;

public abstract class DialogDownLoadInputEmailBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;

    /**
     * DownLoadDialog enables or disables this button and recolours it to follow the checkbox.
     */
    @NonNull
    public final Button btnConfirm;

    /**
     * Its text is the address checked with RegexUtils before a download is requested.
     */
    @NonNull
    public final EditText etEmail;

    /**
     * Its selected state is the agreement flag that controls confirm.
     */
    @NonNull
    public final ImageView imageCheck;

    @NonNull
    public final LinearLayout linearAgreement;

    /**
     * Inner content container; DownLoadDialog gives it an empty click listener so taps inside do
     * not dismiss.
     */
    @NonNull
    public final LinearLayout linearBody;

    /**
     * Layout root, filled from binding slot 0 by the implementation class.
     */
    @NonNull
    public final RelativeLayout relativeBody;

    /**
     * Shows the spannable agreement text with the clickable tail.
     */
    @NonNull
    public final TextView tvUserAgreement;

    /**
     * Takes the views in the order the implementation class passes them; each is assigned once to
     * a final field.
     */
    protected DialogDownLoadInputEmailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnCancel, Button btnConfirm, EditText etEmail,
        ImageView imageCheck, LinearLayout linearAgreement, LinearLayout linearBody,
        RelativeLayout relativeBody, TextView tvUserAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etEmail = etEmail;
        this.imageCheck = imageCheck;
        this.linearAgreement = linearAgreement;
        this.linearBody = linearBody;
        this.relativeBody = relativeBody;
        this.tvUserAgreement = tvUserAgreement;
    }

    /**
     * Uses the default binding component and honours attachToRoot for the given parent.
     */
    @NonNull
    public static DialogDownLoadInputEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDownLoadInputEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflating forms with a parent reach inflateInternal through this overload.
        return ViewDataBinding.<DialogDownLoadInputEmailBinding>inflateInternal(inflater, R.layout.dialog_down_load_input_email, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDownLoadInputEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDownLoadInputEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false keep the result unattached.
        return ViewDataBinding.<DialogDownLoadInputEmailBinding>inflateInternal(inflater, R.layout.dialog_down_load_input_email, null, false, component);
    }

    /**
     * For a view already inflated from this layout.
     */
    public static DialogDownLoadInputEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDownLoadInputEmailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passing the layout id lets ViewDataBinding match the view before the cast.
        return (DialogDownLoadInputEmailBinding)bind(component, view, R.layout.dialog_down_load_input_email);
    }
}
