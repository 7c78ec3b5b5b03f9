/*
 * Data binding for a layout whose ConstraintLayout root holds a CardView, two TextViews, a
 * RecyclerView, a BottomScoreView and an ImageView. Construction maps the tree into seven slots,
 * passes five of them to the superclass and type-checks the CardView. dirtyFlags, guarded by
 * synchronized(this), starts as all ones, drops to 1 in invalidateAll and to 0 once
 * executeBindings runs.
 */
package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetec.goat.features.R;
import com.gartetec.goat.features.widgets.BottomScoreView;

public class FragmentSelectByContentBindingImpl extends FragmentSelectByContentBinding  {

    /**
     * Six ids take slots 1 to 6 in put order; mapBindings places the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subject_card_view, 1);
        sViewsWithIds.put(R.id.tv_question_desc, 2);
        sViewsWithIds.put(R.id.tv_answer_title, 3);
        sViewsWithIds.put(R.id.rv_select_answer, 4);
        sViewsWithIds.put(R.id.bottom_score_view, 5);
        sViewsWithIds.put(R.id.iv_next, 6);
    }

    public long dirtyFlags;

    public FragmentSelectByContentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentSelectByContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments are not in slot order: 5, 6, 4, 3, 2, that is bottom_score_view,
        // iv_next, rv_select_answer, tv_answer_title and tv_question_desc.
        super(bindingComponent, root, (BottomScoreView) bindings[5], (ImageView) bindings[6],
                (RecyclerView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // View with an id but no field in the binding; only its type is checked
        CardView subjectCardView = (CardView) bindings[1];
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
        // Schedules the library's pending-binding pass, which ends in executeBindings clearing the
        // flag.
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
