/*
 * Connects the picture book layout to its binding. sViewsWithIds assigns five ids to slots 1 to 5,
 * mapBindings fills a six-slot array with the root at 0, and the private constructor casts the
 * slots it needs and passes them to the parent. State is one dirty bit in mDirtyFlags, set by
 * invalidateAll, cleared by executeBindings and checked by hasPendingBindings, each under
 * synchronized(this).
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartetec.goat.features.R;

public class ActivityPictureBookBindingImpl extends ActivityPictureBookBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_courseName, 3);
        sViewsWithIds.put(R.id.tv_percent_title, 4);
        sViewsWithIds.put(R.id.rv_pic_book, 5);
    }

    public long mDirtyFlags;

    public ActivityPictureBookBindingImpl(android.view.View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots cover the root at 0 and ids 1 to 5.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 6, null, sViewsWithIds));
    }
    private ActivityPictureBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View _root, java.lang.Object[] bindings) {
        // rootLayout receives the root itself from slot 0, while rvPicBook, tvCourseName and
        // tvPercentTitle come from slots 5, 3 and 4.
        this(bindingComponent, _root
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Views the base class does not keep are still type-checked.
        android.widget.LinearLayout view1 = (android.widget.LinearLayout) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * Wires the parent fields directly without tagging the root or calling invalidateAll.
     */
    public ActivityPictureBookBindingImpl(@Nullable Object bindingComponent, @NonNull View root, @NonNull android.widget.ImageView ivBack, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @NonNull androidx.recyclerview.widget.RecyclerView rvPicBook, @NonNull android.widget.TextView tvCourseName, @NonNull android.widget.TextView tvPercentTitle) {
        super(bindingComponent, root, ivBack, rootLayout, rvPicBook, tvCourseName, tvPercentTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class sets, so any nonzero value means a rebind is
            // pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing else runs during a rebind, since no variable or field is bound.
            mDirtyFlags = 0;
        }
    }
}
