/*
 * Binds a layout whose root is an ImageView and which has no other mapped views. mapBindings fills
 * one slot, the constructor clears and retags the root, and a dirty bit tracks whether a rebind is
 * pending.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CustomGroupIndicatorBindingImpl extends CustomGroupIndicatorBinding  {

    /**
     * The -1L initializer runs after the parent constructor and is replaced by 1L when the
     * constructor body calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CustomGroupIndicatorBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 1 and a null id table mean only the root lands in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private CustomGroupIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.ImageView) bindings[0]).setTag(null);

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
