/*
 * Data binding for a layout whose ConstraintLayout root holds two ImageViews, a TextView, a
 * RecyclerView and a BottomScoreView, all five passed to the superclass as fields. Construction
 * maps six slots, then marks the binding dirty and asks for a rebind. The rebind only zeroes
 * dirtyFlags because the layout binds no expressions.
 */
package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetec.goat.features.R;
import com.gartetec.goat.features.widgets.BottomScoreView;

public class FragmentSelectCharFillBindingImpl extends FragmentSelectCharFillBinding  {

    /**
     * Slot numbers follow the put order, from 1 for iv_select_fill through 5 for iv_next; slot 0
     * is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_select_fill, 1);
        sViewsWithIds.put(R.id.tv_answer_des, 2);
        sViewsWithIds.put(R.id.rv_select_fill_char, 3);
        sViewsWithIds.put(R.id.bottom_score_view, 4);
        sViewsWithIds.put(R.id.iv_next, 5);
    }

    public long dirtyFlags;

    public FragmentSelectCharFillBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentSelectCharFillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order handed up is slots 4, 5, 1, 3, 2; slots 5 and 1 both hold ImageViews, so
        // swapping them would still compile and cast but would give each field the other view.
        super(bindingComponent, root, (BottomScoreView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[1],
                (RecyclerView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = 0xffffffffffffffffL;

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No binding expressions; only the dirty flags are cleared
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            default: return true;
        }
    }

}
