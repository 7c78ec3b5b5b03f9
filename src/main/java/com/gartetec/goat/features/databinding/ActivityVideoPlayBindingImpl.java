/*
 * Produces the video screen binding. mapBindings returns three slots (the root at 0, play_view at
 * 1 and iv_back at 2), and the private constructor casts each one into a parent field.
 * invalidateAll sets one dirty bit under synchronized(this) and requests a rebind, and
 * executeBindings only clears it.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartetec.goat.features.R;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_view, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
    }

    public long mDirtyFlags;

    public ActivityVideoPlayBindingImpl(android.view.View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots, from the root at 0 up to iv_back at 2.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 3, null, sViewsWithIds));
    }
    private ActivityVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View _root, java.lang.Object[] bindings) {
        // Every slot is passed on: slot 2 as ivBack, slot 0 as contentLayout and slot 1 as
        // playView.
        this(bindingComponent, _root
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.media3.ui.PlayerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after its old tag was cleared, then requests the first
        // rebind.
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * Assigns fields only; no tag is set, and mDirtyFlags stays 0.
     */
    public ActivityVideoPlayBindingImpl(@Nullable Object bindingComponent, @NonNull View root, @NonNull android.widget.ImageView ivBack, @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout, @NonNull androidx.media3.ui.PlayerView playView) {
        super(bindingComponent, root, ivBack, contentLayout, playView);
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
            // Returns true for every variable without keeping it.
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
