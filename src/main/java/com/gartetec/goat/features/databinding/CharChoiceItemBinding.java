package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a choice item. The root is itself an AppCompatTextView, which getRoot returns,
 * and choiceLabel is held alongside it.
 */
public final class CharChoiceItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView choiceLabel;

    public CharChoiceItemBinding(@NonNull AppCompatTextView rootView, AppCompatTextView choiceLabel) {
        this.rootView = rootView;
        this.choiceLabel = choiceLabel;
    }

    @Override
    @NonNull public final View getRoot() {
        return rootView;
    }

}
