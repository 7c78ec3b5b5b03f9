/*
 * Binds the core-word layout to ActivityCoreWordBinding using only view references. mapBindings
 * fills 5 slots through viewIdIndex, and the private constructor casts slots 2, 0, 4 and 3 into
 * the base fields in that order. The ll_top view in slot 1 is only checked to be a LinearLayout.
 * The mDirtyFlags field tracks whether a pass is pending: invalidateAll sets it to 1 and requests
 * a rebind, and executeBindings resets it.
 */
package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;

import com.gartetec.goat.features.R;

public class ActivityCoreWordBindingImpl extends ActivityCoreWordBinding {

    /**
     * The id here is tv_courseName, in mixed case. It maps to 3, so bindings[3] becomes
     * tvCourseName.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.ll_top, 1);
        viewIdIndex.put(R.id.iv_back, 2);
        viewIdIndex.put(R.id.tv_courseName, 3);
        viewIdIndex.put(R.id.rv_core_word, 4);
    }

    public ActivityCoreWordBindingImpl(android.view.View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 5, null, viewIdIndex));
    }
    private ActivityCoreWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View _root, java.lang.Object[] bindings) {
        // A cast fails with ClassCastException if the layout's view types change without this
        // class changing too.
        this(bindingComponent, _root
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Views the base class does not keep are still type-checked.
        android.widget.LinearLayout view1 = (android.widget.LinearLayout) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        // Marks the binding dirty and schedules a pass that only clears the flag.
        invalidateAll();
    }

    public ActivityCoreWordBindingImpl(java.lang.Object _bindingComponent, android.view.View _root, android.widget.ImageView ivBack, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.recyclerview.widget.RecyclerView rvCoreWord, android.widget.TextView tvCourseName) {
        super(_bindingComponent, _root, ivBack, rootLayout, rvCoreWord, tvCourseName);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any id is accepted and the value is dropped.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
        return false;
    }
}
