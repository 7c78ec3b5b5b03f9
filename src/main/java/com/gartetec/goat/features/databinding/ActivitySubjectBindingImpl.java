/*
 * Creates the subject screen binding. sViewsWithIds gives four ids slots 1 to 4, mapBindings
 * returns five slots with the root at 0, and the private constructor casts the arrows, the root
 * and the TopProgressView into the parent's fields. A single dirty bit, guarded by
 * synchronized(this), is raised by invalidateAll and cleared by executeBindings; no variables are
 * stored.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartetec.goat.features.R;

public class ActivitySubjectBindingImpl extends ActivitySubjectBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_progress_view, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.iv_previous, 3);
        sViewsWithIds.put(R.id.iv_next, 4);
    }

    public long mDirtyFlags;

    public ActivitySubjectBindingImpl(android.view.View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five is the root slot plus ids 1 to 4.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 5, null, sViewsWithIds));
    }
    private ActivitySubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View _root, java.lang.Object[] bindings) {
        // Slots 3 and 4 become ivPrevious and ivNext, slot 0 becomes content, and slot 1 becomes
        // topProgressView.
        this(bindingComponent, _root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.gartetec.goat.features.widgets.TopProgressView) bindings[1]
            );
        // Views the base class does not keep are still type-checked.
        android.widget.FrameLayout view2 = (android.widget.FrameLayout) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * Only assigns the parent's fields from views the caller has already found, and requests no
     * rebind.
     */
    public ActivitySubjectBindingImpl(@Nullable Object bindingComponent, @NonNull View root, @NonNull android.widget.ImageView ivPrevious, @NonNull android.widget.ImageView ivNext, @NonNull androidx.constraintlayout.widget.ConstraintLayout content, @NonNull com.gartetec.goat.features.widgets.TopProgressView topProgressView) {
        super(bindingComponent, root, ivPrevious, ivNext, content, topProgressView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1L marks the whole layout for rebinding.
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
            // Resets the bit, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
