/*
 * Turns the fill_blank_item layout into a binding. inflate creates the view and always defers to
 * bind, which casts the root and stores it as both rootView and tvWord.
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

/**
 * View binding for a blank item. The root is an AppCompatTextView, tvWord is held alongside it,
 * and getRoot returns the root.
 */
public final class FillBlankItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvWord;

    public FillBlankItemBinding(@NonNull AppCompatTextView rootView, AppCompatTextView tvWord) {
        this.rootView = rootView;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FillBlankItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attach set to false lets the root take its layout params from parent;
      // a true flag with a null parent fails at addView.
      View root = inflater.inflate(R.layout.fill_blank_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FillBlankItemBinding bind(@NonNull View rootView) {
      // Rejects null explicitly despite the @NonNull parameter, naming rootView in the message.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }
      // A root of any other type throws ClassCastException.
      AppCompatTextView tvWord = (AppCompatTextView) rootView;
      return new FillBlankItemBinding(tvWord, tvWord);
    }
}
