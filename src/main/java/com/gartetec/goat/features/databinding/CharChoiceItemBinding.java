/*
 * Wraps a char choice item whose whole layout is one AppCompatTextView. inflate creates the view
 * and bind casts it, so rootView and choiceLabel end up as the same object.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.gartetec.goat.features.R;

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

    @NonNull
    public static CharChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating against parent without attaching gives the root its layout params from parent;
      // attaching is then done by hand, which needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.char_choice_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CharChoiceItemBinding bind(@NonNull View rootView) {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }
      // Throws ClassCastException if the root is not an AppCompatTextView.
      AppCompatTextView choiceLabel = (AppCompatTextView) rootView;
      return new CharChoiceItemBinding(choiceLabel, choiceLabel);
    }
}
