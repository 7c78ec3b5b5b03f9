/*
 * Binds the lesson layout with no variables. The constructor maps three ids into four slots, gives
 * slots 3 and 2 to the base class, and type-checks the title in slot 1. It then tags the root and
 * schedules the first rebind. A dirty flag under the instance lock is shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartetec.goat.features.R;

public class FragmentLessonBindingImpl extends FragmentLessonBinding  {

    /**
     * Three ids take slots 1 to 3. Note that the super call passes slot 3 before slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.lesson_recycler_view, 3);
    }

    /**
     * -1 sets all bits, so the binding is pending from the start. invalidateAll then stores 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentLessonBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The length 4 is the highest slot (3) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentLessonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // views the base binding does not keep are still type-checked
        TextView title = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock also held by hasPendingBindings and executeBindings.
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
        // Always true, and the variable is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flag, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
