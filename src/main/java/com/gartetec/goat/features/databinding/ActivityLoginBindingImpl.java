/*
 * Binds the login screen's layout to ActivityLoginBinding, passing eight cast views straight to
 * the base constructor. mapBindings fills 12 slots through viewIdIndex. The text-input layouts in
 * slots 2 and 4 and ll_agreement in slot 7 are never cast, so their types go unchecked. After
 * construction, mDirtyFlags is the only state: invalidateAll sets it to 1, executeBindings clears
 * it, and hasPendingBindings reads it.
 */
package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;

import com.google.android.material.textfield.TextInputEditText;
import com.gartetec.goat.features.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Eleven ids plus the root at slot 0 make 12 slots. For example, buttonLogin maps to 11, so
     * bindings[11] is the second Button argument.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.toolbar, 1);
        viewIdIndex.put(R.id.textInputLayoutPhoneNumber, 2);
        viewIdIndex.put(R.id.editTextPhoneNumber, 3);
        viewIdIndex.put(R.id.textInputLayoutVerificationCode, 4);
        viewIdIndex.put(R.id.editTextVerificationCode, 5);
        viewIdIndex.put(R.id.buttonGetVerificationCode, 6);
        viewIdIndex.put(R.id.ll_agreement, 7);
        viewIdIndex.put(R.id.ckb_agreement, 8);
        viewIdIndex.put(R.id.tv_user_agreement, 9);
        viewIdIndex.put(R.id.tv_privacy_agreement, 10);
        viewIdIndex.put(R.id.buttonLogin, 11);
    }

    public ActivityLoginBindingImpl(android.view.View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 12, null, viewIdIndex));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View _root, java.lang.Object[] bindings) {
        // The two buttons come first, from slots 6 and 11. The privacy TextView from slot 10 comes
        // before the user-agreement TextView from slot 9.
        super(bindingComponent, _root, (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.CheckBox) bindings[8]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        // Replaces the all-ones value set by the field initializer after the super call with 1,
        // then schedules a pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // A pass has nothing to evaluate, so it only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
            // Any nonzero value, including the all-ones start, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No tracked fields, so no change ever schedules a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
