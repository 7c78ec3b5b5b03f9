/*
 * Binds the close-account layout to ActivityCloseAccountBinding, with no variables or expressions.
 * mapBindings fills a 5-slot array through viewIdIndex, and the private constructor casts four of
 * the slots into the base fields. The notice TextView in slot 2 has no field and is only
 * type-checked. The mDirtyFlags field is set to 1 by invalidateAll and reset to 0 by
 * executeBindings, and hasPendingBindings reports whether it is nonzero.
 */
package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;

import com.gartetec.goat.features.R;

public class ActivityCloseAccountBindingImpl extends ActivityCloseAccountBinding {

    /**
     * Four ids plus the root at slot 0 give the size 5. For example, et_close_reason maps to 3, so
     * bindings[3] becomes etCloseReason.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.toolbar, 1);
        viewIdIndex.put(R.id.tv_close_notice, 2);
        viewIdIndex.put(R.id.et_close_reason, 3);
        viewIdIndex.put(R.id.btn_confirm, 4);
    }

    public ActivityCloseAccountBindingImpl(android.view.View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 5, null, viewIdIndex));
    }
    private ActivityCloseAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View _root, java.lang.Object[] bindings) {
        // Slot 4 becomes btnConfirm and slot 0 becomes rootLayout, following the base
        // constructor's order rather than slot order.
        this(bindingComponent, _root
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Views the base class does not keep are still type-checked.
        android.widget.TextView view2 = (android.widget.TextView) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        // Sets the flag to 1 and schedules the first pass, which only clears it.
        invalidateAll();
    }

    public ActivityCloseAccountBindingImpl(java.lang.Object _bindingComponent, android.view.View _root, android.widget.Button btnConfirm, android.widget.EditText etCloseReason, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, btnConfirm, etCloseReason, rootLayout, toolbar);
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
            // Reports success for any variable id without storing anything.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered.
        return false;
    }
}
