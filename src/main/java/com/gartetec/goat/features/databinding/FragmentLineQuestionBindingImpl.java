/*
 * Binds the line-matching question layout, which has no variables. The constructor maps three ids
 * into four slots and hands all three views to the base class. It clears the tag on the slot-0
 * ConstraintLayout, tags the root and calls invalidateAll. The dirty flag under the instance lock
 * is the state that invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartetec.goat.features.R;

public class FragmentLineQuestionBindingImpl extends FragmentLineQuestionBinding  {

    /**
     * The line view takes slot 1, but the super call passes it last, after slots 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.link_line_view, 1);
        sViewsWithIds.put(R.id.bottom_score_view, 2);
        sViewsWithIds.put(R.id.iv_next, 3);
    }

    /**
     * All bits are set at first, so the binding is pending before invalidateAll stores 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentLineQuestionBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four slots: slot 0 plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentLineQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.gartetec.goat.features.widgets.BottomScoreView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.gartetec.goat.features.widgets.LinkLineView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the root is tagged, so the rebind it schedules sees a complete binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields exist to change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the rebind, because there are no expressions.
            mDirtyFlags = 0;
        }
    }
}
