/*
 * View binding for a layout whose ConstraintLayout root holds an ImageView with id iv_word.
 * inflate builds and optionally attaches the tree, then calls bind. bind finds the ImageView,
 * casts the root and builds the binding, or throws a NullPointerException whose message names the
 * missing resource.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartetec.goat.features.R;

/**
 * Pairs a ConstraintLayout root with its ImageView. Both must be non-null.
 */
public final class ListenQuestionsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWord;

  public ListenQuestionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWord) {
    this.rootView = rootView;
    this.ivWord = ivWord;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenQuestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listen_questions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenQuestionsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_word;
      // Returns null when no descendant carries iv_word, which breaks to the shared error path.
      ImageView ivWord = ViewBindings.findChildViewById(rootView, id);
      if (ivWord == null) {
        break missingId;
      }

      return new ListenQuestionsItemBinding((ConstraintLayout) rootView, ivWord);
    }
    // Reached only from the break above; getResourceName turns the int id into a readable name in
    // package:id/iv_word form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
