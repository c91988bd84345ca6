/*
 * Maps the normal session layout's three views, the root LinearLayout, the refresh layout and the
 * list, into fields. With no includes, variables or observed fields, the only state is a dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package com.renmerio.immodeule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.immodeule.R;

@SuppressWarnings("unchecked")
public class CpImSessionNormalFragmentBindingImpl extends CpImSessionNormalFragmentBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 1 is the refresh layout and slot 2 is the list; slot 0 is the root.
		sViewsWithIds.put(R.id.smart_layout, 1);
		sViewsWithIds.put(R.id.cp_im_session_list, 2);
	}
	@NonNull
	private final LinearLayout rootLayout;

	public CpImSessionNormalFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: the root plus the two views with ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private CpImSessionNormalFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (RecyclerView) bindings[2]
			, (CpsSmartRefreshLayout) bindings[1]
			);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// One bit is enough here; a nonzero word is the whole signal that a pass is
				// pending.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so every change report returns false.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// There is nothing to write to the views, so a pass only marks the binding as clean.
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// This layout declares no variables
		return true;
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
