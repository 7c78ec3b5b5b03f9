/*
 * Binds the about screen's layout to the view fields of ActivityAboutBinding, with no variables or
 * expressions to evaluate. The public constructor runs mapBindings over the inflated tree, which
 * uses viewIdIndex to place each view that has an id in its slot of an array. It then casts those
 * views and hands them to the base constructor. The only state after that is mDirtyFlags:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;

import com.gartetec.goat.features.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the layout root, so the seven
     * ids plus the root give the size 8 passed to mapBindings.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.toolbar, 1);
        viewIdIndex.put(R.id.iv_goat_icon, 2);
        viewIdIndex.put(R.id.tv_goat_name, 3);
        viewIdIndex.put(R.id.tv_version, 4);
        viewIdIndex.put(R.id.tv_record_number, 5);
        viewIdIndex.put(R.id.tv_user_agreement, 6);
        viewIdIndex.put(R.id.tv_privacy_agreement, 7);
    }

    public ActivityAboutBindingImpl(android.view.View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 8, null, viewIdIndex));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View _root, java.lang.Object[] bindings) {
        // Slots are chosen by id, not by argument position. For example, tv_version maps to 4, so
        // bindings[4] becomes tvVersion. The ImageView in slot 2 has no base field.
        this(bindingComponent, _root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Views the base class does not keep are still type-checked.
        android.widget.ImageView view2 = (android.widget.ImageView) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Root tag and flag setup run only after every cast has succeeded, so a layout mismatch
        // fails before any rebind is requested.
        setRootTag(_root);
        // Leaves the flag at 1 and schedules the first binding pass, which only clears it again.
        invalidateAll();
    }

    public ActivityAboutBindingImpl(java.lang.Object _bindingComponent, android.view.View _root, androidx.constraintlayout.widget.ConstraintLayout root, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvGoatName, android.widget.TextView tvVersion, android.widget.TextView tvRecordNumber, android.widget.TextView tvUserAgreement, android.widget.TextView tvPrivacyAgreement) {
        super(_bindingComponent, _root, root, toolbar, tvGoatName, tvVersion, tvRecordNumber, tvUserAgreement, tvPrivacyAgreement);
    }
    @Override
    public final void executeBindings() {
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
            // Stores nothing and answers true for any id and value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
