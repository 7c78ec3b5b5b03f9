/*
 * Turns an inflated study result layout into a binding. mapBindings yields three slots, the root
 * at 0 and the two ids of sViewsWithIds at 1 and 2, and the private constructor takes the button
 * from slot 2 and the root as contentLayout. One dirty bit, guarded by synchronized(this), is set
 * by invalidateAll and cleared by executeBindings, which binds nothing else.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartetec.goat.features.R;

public class ActivityStudyResultBindingImpl extends ActivityStudyResultBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_result, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
    }

    public long mDirtyFlags;

    public ActivityStudyResultBindingImpl(android.view.View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, tv_result at 1 and btn_back at 2.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 3, null, sViewsWithIds));
    }
    private ActivityStudyResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View _root, java.lang.Object[] bindings) {
        this(bindingComponent, _root
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Views the base class does not keep are still type-checked.
        android.widget.TextView view1 = (android.widget.TextView) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root is tagged with this binding and marked dirty last, after every field is set.
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * Leaves mDirtyFlags at 0 and the root untagged.
     */
    public ActivityStudyResultBindingImpl(@Nullable Object bindingComponent, @NonNull View root, @NonNull android.widget.Button btnBack, @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout) {
        super(bindingComponent, root, btnBack, contentLayout);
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
            // Nonzero only between invalidateAll and the next executeBindings.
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
