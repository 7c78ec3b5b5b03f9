/*
 * Binds a lesson row inside a FrameLayout root. inflate creates the tree from
 * lesson_content_child_item and hands the root to bind. bind checks the row's child views in a
 * fixed order and builds the binding from the state icon and title only after every lookup has
 * succeeded. The stored fields stay fixed afterwards.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartetec.goat.features.R;

/**
 * Binding for lesson_content_child_item: a lesson row with its state icon and title.
 */
public final class LessonContentChildItemBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivLessonState;

  @NonNull
  public final TextView title;

  public LessonContentChildItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLessonState,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivLessonState = ivLessonState;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonContentChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the row's own root with parent-based
    // layout params.
    View root = inflater.inflate(R.layout.lesson_content_child_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonContentChildItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_lesson_state;
      ImageView ivLessonState = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonState == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LessonContentChildItemBinding((FrameLayout) rootView, ivLessonState, title);
    }
    // If only title is missing, id equals R.id.title here and the exception message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
