/*
 * Holds the fill-blank fragment's RecyclerView as a final field set once, and tells
 * ViewDataBinding that 0 local fields are observed.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFillBlankBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvFillBlank;

    public FragmentFillBlankBinding(Object _bindingComponent, View _root, RecyclerView rvFillBlank) {
        super(_bindingComponent, _root, 0);
        this.rvFillBlank = rvFillBlank;
    }
}
