/*
 * Data binding for a layout with a ConstraintLayout root, a Button and a TextView. Construction
 * maps the tree into three slots, passes slots 1 and 2 to the superclass, then sets dirtyFlags and
 * requests a rebind; with no variables, the rebind only zeroes dirtyFlags.
 */
package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.gartetec.goat.features.R;

public class FragmentQuestionEmptyBindingImpl extends FragmentQuestionEmptyBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_check_version, 1);
        sViewsWithIds.put(R.id.tv_notice, 2);
    }

    public long dirtyFlags;

    public FragmentQuestionEmptyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: 0 for the root, 1 for btn_check_version and 2 for tv_notice, as set in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentQuestionEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = 0xffffffffffffffffL;

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones value set just above with 1 and schedules
        // executeBindings, so hasPendingBindings stays true until that pass runs.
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            // Every id, known or not, is reported as accepted because the switch has only a
            // default branch.
            default: return true;
        }
    }

}
