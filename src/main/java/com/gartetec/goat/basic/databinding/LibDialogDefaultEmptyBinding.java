/*
 * View binding with no fields, and getRoot returns null instead of any view.
 */
package com.gartetec.goat.basic.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LibDialogDefaultEmptyBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return null;
    }
}
