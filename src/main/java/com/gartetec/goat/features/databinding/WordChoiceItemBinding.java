/*
 * View binding for a layout that consists of one AppCompatTextView; inflate and bind produce a
 * binding whose rootView and tvWord point at that view.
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
 * The root and tvWord are both AppCompatTextViews. Nothing here requires them to differ.
 */
public final class WordChoiceItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvWord;

  public WordChoiceItemBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView tvWord) {
    this.rootView = rootView;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WordChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout params; the add is done
    // separately below.
    View root = inflater.inflate(R.layout.word_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordChoiceItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of another view type fails here with ClassCastException rather than in the
    // constructor.
    AppCompatTextView tvWord = (AppCompatTextView) rootView;
    return new WordChoiceItemBinding(tvWord, tvWord);
  }
}
