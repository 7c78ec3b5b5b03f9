/*
 * Binding type with no view references; calling getRoot yields null, never a view.
 */
package com.gartetec.goat.basic.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LibDialogDefaultErrorBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return null;
    }
}
