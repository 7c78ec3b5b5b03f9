/*
 * Data binding for a layout with a ConstraintLayout root, three TextViews and a RecyclerView, of
 * which only the RecyclerView reaches a field. The constructor chain maps the views, sets dirty
 * state and requests a rebind. Later rebinds just clear dirtyFlags, and field changes and variable
 * sets change nothing.
 */
package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetec.goat.features.R;

public class FragmentRankingBindingImpl extends FragmentRankingBinding  {

    /**
     * Slots 1 to 4 follow the put order: title, tv_title_ranking, tv_name, rv_ranking; slot 0 is
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_title_ranking, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.rv_ranking, 4);
    }

    public long dirtyFlags;

    public FragmentRankingBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 4 is passed on; the TextView locals below read slots 1, 3 and 2, in that
        // order.
        super(bindingComponent, root, (RecyclerView) bindings[4]);
        // Views with an id but no field in the binding; only their types are checked
        TextView title = (TextView) bindings[1];
        TextView tvName = (TextView) bindings[3];
        TextView tvTitleRanking = (TextView) bindings[2];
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
            // Any nonzero value counts, so both the initial all-ones mask and the 1 set by
            // invalidateAll report pending work.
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
