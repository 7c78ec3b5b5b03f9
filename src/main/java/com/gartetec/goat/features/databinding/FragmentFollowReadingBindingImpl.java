/*
 * Binds the follow-reading layout, which has no variables. The constructor maps fifteen ids into
 * sixteen slots and passes ten of those views to the base constructor in that constructor's
 * parameter order. It casts five more views only to check their types, then calls invalidateAll. A
 * single dirty flag under the instance lock is the only state: invalidateAll sets it and requests
 * a rebind, hasPendingBindings tests it, and executeBindings resets it to zero.
 */
package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartetec.goat.features.R;

public class FragmentFollowReadingBindingImpl extends FragmentFollowReadingBinding  {

    /**
     * Slot order differs from the base constructor's argument order. For example, slot 14 is
     * passed first and slot 2 ninth, so if an id moves here, the super call must change with it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_previous, 1);
        sViewsWithIds.put(R.id.iv_word_icon, 2);
        sViewsWithIds.put(R.id.rl_right, 3);
        sViewsWithIds.put(R.id.tv_word_text, 4);
        sViewsWithIds.put(R.id.tv_word_type, 5);
        sViewsWithIds.put(R.id.rl_operation, 6);
        sViewsWithIds.put(R.id.iv_start_recording, 7);
        sViewsWithIds.put(R.id.iv_stop_recording, 8);
        sViewsWithIds.put(R.id.iv_recording_left, 9);
        sViewsWithIds.put(R.id.iv_recording_right, 10);
        sViewsWithIds.put(R.id.iv_play_audio, 11);
        sViewsWithIds.put(R.id.iv_play_recording, 12);
        sViewsWithIds.put(R.id.re_bottom, 13);
        sViewsWithIds.put(R.id.bottom_score_view, 14);
        sViewsWithIds.put(R.id.iv_next, 15);
    }

    /**
     * Begins as -1 (all bits set), so hasPendingBindings is true before the constructor's
     * invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentFollowReadingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The slot count 16 is the highest index in sViewsWithIds (15) plus one. Any id not found
        // in the tree leaves a null slot, and the casts pass null through.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentFollowReadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.gartetec.goat.features.widgets.BottomScoreView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // views the base binding does not keep are still type-checked
        ImageView ivPrevious = (ImageView) bindings[1];
        RelativeLayout reBottom = (RelativeLayout) bindings[13];
        RelativeLayout rlOperation = (RelativeLayout) bindings[6];
        RelativeLayout rlRight = (RelativeLayout) bindings[3];
        // A ClassCastException here or in the super call means a view in the layout changed class
        // without this mapping being updated.
        TextView tvWordType = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The view in slot 0 is expected to be a ConstraintLayout, and its tag is cleared after
        // mapping.
        setRootTag(root);
        // Runs last so the views are mapped and the root is tagged before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind outside the synchronized block, so the lock is held only while the
        // flag is written.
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
        // Accepts any variable id and keeps nothing, returning true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
