/*
 * Builds the pay result binding from an inflated root. mapBindings places the root in slot 0 and
 * the four ids of sViewsWithIds in slots 1 to 4, and the private constructor casts those slots
 * into the parent's fields. invalidateAll sets one dirty bit under a lock and requests a rebind,
 * executeBindings only clears the bit, and hasPendingBindings reports whether it is set.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartetec.goat.features.R;

public class ActivityPayResultBindingImpl extends ActivityPayResultBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_pay_result, 1);
        sViewsWithIds.put(R.id.ll_pay_result, 2);
        sViewsWithIds.put(R.id.btn_enter_course, 3);
        sViewsWithIds.put(R.id.btn_done, 4);
    }

    public long mDirtyFlags;

    public ActivityPayResultBindingImpl(android.view.View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the root at 0 plus ids 1 to 4.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 5, null, sViewsWithIds));
    }
    private ActivityPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View _root, java.lang.Object[] bindings) {
        // The two buttons come from slots 3 and 4, and llPayResult receives the root from slot 0.
        this(bindingComponent, _root
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Views the base class does not keep are still type-checked.
        android.widget.ImageView view1 = (android.widget.ImageView) bindings[1];
        android.widget.LinearLayout view2 = (android.widget.LinearLayout) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * Sets fields only; the root keeps its tag and no rebind is requested.
     */
    public ActivityPayResultBindingImpl(@Nullable Object bindingComponent, @NonNull View root, @NonNull android.widget.Button btnEnterCourse, @NonNull android.widget.Button btnDone, @NonNull androidx.constraintlayout.widget.ConstraintLayout llPayResult) {
        super(bindingComponent, root, btnEnterCourse, btnDone, llPayResult);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; true is returned for any id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // False for every field, since the parent registers zero local fields.
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
