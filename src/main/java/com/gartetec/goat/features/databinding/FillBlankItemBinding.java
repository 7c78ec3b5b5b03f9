package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a blank item. The root is an AppCompatTextView, blankLabel is held alongside
 * it, and getRoot returns the root.
 */
public final class FillBlankItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView blankLabel;

    public FillBlankItemBinding(@NonNull AppCompatTextView rootView, AppCompatTextView blankLabel) {
        this.rootView = rootView;
        this.blankLabel = blankLabel;
    }

    @Override
    @NonNull public final View getRoot() {
        return rootView;
    }

}
