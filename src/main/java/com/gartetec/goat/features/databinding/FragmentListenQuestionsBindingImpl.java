/*
 * Binds the listening-question layout, which has no variables. The constructor maps four ids into
 * five slots and passes all four views to the base class. It clears the tag on the slot-0
 * ConstraintLayout, tags the root and calls invalidateAll. A dirty flag held under the instance
 * lock is shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartetec.goat.features.R;

public class FragmentListenQuestionsBindingImpl extends FragmentListenQuestionsBinding  {

    /**
     * The super call reorders these slots: 3 and 4 first, then 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_play_audio, 1);
        sViewsWithIds.put(R.id.rv_listen_questions, 2);
        sViewsWithIds.put(R.id.bottom_score_view, 3);
        sViewsWithIds.put(R.id.iv_next, 4);
    }

    /**
     * -1 sets all bits, so the binding reports pending work from construction.
     */
    public long mDirtyFlags = -1L;

    public FragmentListenQuestionsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots: slot 0 plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentListenQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.gartetec.goat.features.widgets.BottomScoreView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The first rebind is scheduled only after the root tag is set.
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
        boolean variableSet = true;
            // Returns true for any variable id without storing it.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, because nothing else is bound.
            mDirtyFlags = 0;
        }
    }
}
