/*
 * Binds the line-question layout to ActivityLineQuestionBinding through a 3-slot array that
 * mapBindings fills using viewIdIndex. Slot 2 becomes linkLineView and slot 0, the root, becomes
 * rootLayout. The progress indicator in slot 1 is only type-checked. mDirtyFlags is the only
 * state: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the object's lock.
 */
package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;

import com.gartetec.goat.features.R;

public class ActivityLineQuestionBindingImpl extends ActivityLineQuestionBinding {

    /**
     * Two ids plus the root give the size 3. For example, link_line_view maps to 2, so bindings[2]
     * is the LinkLineView.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.progress_answer, 1);
        viewIdIndex.put(R.id.link_line_view, 2);
    }

    public ActivityLineQuestionBindingImpl(android.view.View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 3, null, viewIdIndex));
    }
    private ActivityLineQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View _root, java.lang.Object[] bindings) {
        // A ClassCastException is thrown here if slot 2 holds anything other than a LinkLineView.
        this(bindingComponent, _root
            , (com.gartetec.goat.features.widgets.LinkLineView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Views the base class does not keep are still type-checked.
        com.google.android.material.progressindicator.LinearProgressIndicator view1 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        // Starts the binding dirty and requests the first pass.
        invalidateAll();
    }

    public ActivityLineQuestionBindingImpl(java.lang.Object _bindingComponent, android.view.View _root, com.gartetec.goat.features.widgets.LinkLineView linkLineView, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, linkLineView, rootLayout);
    }
    @Override
    public final void executeBindings() {
        // Reset under the lock so hasPendingBindings sees the clean state.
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
            // Accepts any variable id without keeping the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are observed.
        return false;
    }
}
