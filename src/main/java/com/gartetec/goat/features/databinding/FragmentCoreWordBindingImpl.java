/*
 * Binds the core word fragment. mapBindings fills two slots, the root at 0 and rv_core_word at 1,
 * and the constructor passes neither to the parent, only clearing the root's tag and tagging the
 * root with this binding. A single dirty bit is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gartetec.goat.features.R;

public class FragmentCoreWordBindingImpl extends FragmentCoreWordBinding  {

    /**
     * Set to 1L by invalidateAll once the constructor body runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentCoreWordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 plus rv_core_word at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_core_word, 1);
    }
    private FragmentCoreWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero here is the local field count, so nothing is observed.
        super(bindingComponent, root, 0
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
