/*
 * Data binding for a layout with a ConstraintLayout root, an ImageView, a LinearLayout and two
 * RecyclerViews. The constructor chain maps five slots, gives the two RecyclerViews to the
 * superclass and type-checks the other two views. It then marks the binding dirty and asks for a
 * rebind. With no binding expressions or variables, the rebind pass only resets dirtyFlags under
 * the object's lock.
 */
package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetec.goat.features.R;

public class FragmentSelectFillBindingImpl extends FragmentSelectFillBinding  {

    /**
     * rv_select_fill_answer takes slot 3 and rv_select_fill_question slot 4; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_select_fill, 1);
        sViewsWithIds.put(R.id.ll_select_questions, 2);
        sViewsWithIds.put(R.id.rv_select_fill_answer, 3);
        sViewsWithIds.put(R.id.rv_select_fill_question, 4);
    }

    public long dirtyFlags;

    public FragmentSelectFillBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSelectFillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes rvSelectFillAnswer and slot 4 rvSelectFillQuestion; both are
        // RecyclerViews, so a swap here would not fail the casts.
        super(bindingComponent, root, (RecyclerView) bindings[3], (RecyclerView) bindings[4]);
        // Views with an id but no field in the binding; only their types are checked
        ImageView ivSelectFill = (ImageView) bindings[1];
        LinearLayout llSelectQuestions = (LinearLayout) bindings[2];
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
            // Read under the same lock that invalidateAll and executeBindings use, so a flag set
            // on one thread is seen here.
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            default: return true;
        }
    }

}
