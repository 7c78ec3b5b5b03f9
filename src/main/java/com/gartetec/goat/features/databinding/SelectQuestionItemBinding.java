package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The root and the question are both AppCompatTextViews. Nothing here requires them to differ.
 */
public final class SelectQuestionItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView question;

  public SelectQuestionItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView question) {
    this.rootView = rootView;
    this.question = question;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
