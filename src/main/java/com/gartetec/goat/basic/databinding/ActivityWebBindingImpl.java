/*
 * Concrete binding that finds the toolbar and frame container by id and tracks whether a rebind is
 * pending. The public constructor has mapBindings fill a three-slot view array, and the private
 * one casts slots 1 and 2 into the base fields, clears the root's tag and schedules a rebind. No
 * variables or observable fields exist, so the one dirty flag is set by invalidateAll and cleared
 * by executeBindings, both under the instance lock.
 */
package com.gartetec.goat.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartetec.goat.basic.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {
    /**
     * Id-to-slot table for mapBindings; slot 0 is the root, the toolbar takes 1 and the container
     * 2.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.webview, 2);
    }

    public ActivityWebBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ActivityWebBindingImpl(Object obj, View view, Object[] objArr) {
        super(obj, view, (Toolbar) objArr[1], (FrameLayout) objArr[2]);
        // Starts with every bit set; invalidateAll narrows it to 1, so hasPendingBindings stays
        // true until the first executeBindings.
        this.mDirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag((Object) null);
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
        // Reports any variable as handled even though none is declared or stored.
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
