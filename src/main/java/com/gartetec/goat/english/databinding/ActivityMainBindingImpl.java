/*
 * Concrete binding for the main screen layout that finds the container and bottom navigation bar
 * by id and tracks one pending-rebind flag. The public constructor has mapBindings collect three
 * views, and the private one casts slot 2 into the base field, clears the root's tag and schedules
 * a rebind. No variables or observable fields are bound, so executeBindings only clears the flag
 * under the instance lock.
 */
package com.gartetec.goat.english.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gartetec.goat.english.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Id-to-slot table for mapBindings; slot 0 is the root, the container takes 1 and the
     * navigation bar 2.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.main_container, 1);
        sparseIntArray.put(R.id.navView, 2);
    }

    public ActivityMainBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(Object obj, View view, Object[] objArr) {
        super(obj, view, (BottomNavigationView) objArr[2]);
        // The container is only type-checked, not kept as a field
        FrameLayout mainContainer = (FrameLayout) objArr[1];
        // Starts with all bits set; invalidateAll below narrows it to 1, so hasPendingBindings
        // reports true until the first executeBindings.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Claims every variable as handled although the layout declares none.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
