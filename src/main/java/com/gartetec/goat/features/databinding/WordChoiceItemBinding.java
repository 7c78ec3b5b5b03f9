package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The root and the word are both AppCompatTextViews. Nothing here requires them to differ.
 */
public final class WordChoiceItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView word;

  public WordChoiceItemBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView word) {
    this.rootView = rootView;
    this.word = word;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
