/*
 * Binds the answer-entrance screen's layout to ActivityAnswerEntranceBinding, which has only view
 * references and no variables. mapBindings fills an 8-slot array using viewIdIndex, and the
 * private constructor casts each slot to the base constructor's parameter type. A view of the
 * wrong type throws ClassCastException while the binding is being built. After construction,
 * mDirtyFlags is the only changing state. invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings resets it to 0, both under the object's lock.
 */
package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;

import com.gartetec.goat.features.R;

public class ActivityAnswerEntranceBindingImpl extends ActivityAnswerEntranceBinding {

    /**
     * Seven ids plus the root at slot 0 make 8 slots. For example, rv_answer_info maps to 7, so
     * bindings[7] is the RecyclerView passed as rvAnswerInfo.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.toolbar, 1);
        viewIdIndex.put(R.id.ll_top, 2);
        viewIdIndex.put(R.id.iv_back, 3);
        viewIdIndex.put(R.id.tv_course_name, 4);
        viewIdIndex.put(R.id.tv_course_desc, 5);
        viewIdIndex.put(R.id.tv_unit_title, 6);
        viewIdIndex.put(R.id.rv_answer_info, 7);
    }

    public ActivityAnswerEntranceBindingImpl(android.view.View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 8, null, viewIdIndex));
    }
    private ActivityAnswerEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View _root, java.lang.Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: ivBack comes first from
        // slot 3, and toolbar comes last from slot 1. Slot 2, ll_top, is not passed.
        this(bindingComponent, _root
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Views the base class does not keep are still type-checked.
        androidx.constraintlayout.widget.ConstraintLayout view2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    public ActivityAnswerEntranceBindingImpl(java.lang.Object _bindingComponent, android.view.View _root, android.widget.ImageView ivBack, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.recyclerview.widget.RecyclerView rvAnswerInfo, android.widget.TextView tvCourseName, android.widget.TextView tvCourseDesc, android.widget.TextView tvUnitTitle, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, ivBack, rootLayout, rvAnswerInfo, tvCourseName, tvCourseDesc, tvUnitTitle, toolbar);
    }
    @Override
    public final void executeBindings() {
        // Clearing under the same lock that hasPendingBindings reads keeps the flag consistent
        // across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, so scheduling the rebind does not hold this
        // binding's monitor.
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
            // Accepts any variable id without storing a value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false and never triggers a rebind.
        return false;
    }
}
