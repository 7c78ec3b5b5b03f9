/*
 * Binding class holding no views; its getRoot gives back null, not a root view.
 */
package com.gartetec.goat.english.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentDashboardBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return null;
    }
}
