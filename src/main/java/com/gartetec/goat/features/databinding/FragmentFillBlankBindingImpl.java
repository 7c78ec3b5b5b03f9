/*
 * Binds the fill-in-the-blank fragment's views, with no data variables or expressions. The public
 * constructor maps the inflated tree into a four-slot array and passes the RecyclerView in slot 3
 * to the base binding. It then tags the root and marks the binding dirty. The only state is the
 * dirty flag, guarded by the instance lock: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartetec.goat.features.R;

public class FragmentFillBlankBindingImpl extends FragmentFillBlankBinding  {

    /**
     * Three ids fill slots 1 to 3, and slot 0 holds the ConstraintLayout cast in the private
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subject_card_view, 1);
        sViewsWithIds.put(R.id.tv_fill_blank, 2);
        sViewsWithIds.put(R.id.rv_choice_answer, 3);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows the flag to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentFillBlankBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The length 4 is one more than the highest slot (3). If an id is absent from the inflated
        // tree, its slot stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentFillBlankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // views the base binding does not keep are still type-checked
        CardView subjectCardView = (CardView) bindings[1];
        TextView tvFillBlank = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Reports success for any variable id but stores nothing, since this binding has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flag, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
