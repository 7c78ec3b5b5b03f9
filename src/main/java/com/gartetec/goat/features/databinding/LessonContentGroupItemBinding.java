/*
 * Gives typed access to a unit row: its expand and state icons, title, lesson count and
 * description, under a ConstraintLayout root. inflate builds the tree from
 * lesson_content_group_item and passes it to bind. bind resolves all five children in a fixed
 * order and creates the binding only when none is missing. The fields are final and set once.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartetec.goat.features.R;

/**
 * Binding for lesson_content_group_item: a unit row with its state, title, lesson count and description.
 */
public final class LessonContentGroupItemBinding implements ViewBinding {
  /**
   * Cast from bind's argument, so a root that is not a ConstraintLayout throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpandState;

  @NonNull
  public final ImageView ivLessonState;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLessonCount;

  @NonNull
  public final TextView tvLessonDes;

  public LessonContentGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpandState,
      @NonNull ImageView ivLessonState,
      @NonNull TextView title,
      @NonNull TextView tvLessonCount,
      @NonNull TextView tvLessonDes) {
    this.rootView = rootView;
    this.ivExpandState = ivExpandState;
    this.ivLessonState = ivLessonState;
    this.title = title;
    this.tvLessonCount = tvLessonCount;
    this.tvLessonDes = tvLessonDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonContentGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching yields correct layout params and makes inflate return the
    // row root rather than parent.
    View root = inflater.inflate(R.layout.lesson_content_group_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonContentGroupItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so the exception names the first one missing.
    int id;
    missingId: {
      // Each lookup searches rootView's descendants. A null result jumps past the constructor to
      // the error path.
      id = R.id.iv_expand_state;
      ImageView ivExpandState = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandState == null) {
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

      id = R.id.tv_lesson_count;
      TextView tvLessonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonCount == null) {
        break missingId;
      }

      id = R.id.tv_lesson_des;
      TextView tvLessonDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonDes == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views, so no @NonNull field receives null.
      return new LessonContentGroupItemBinding((ConstraintLayout) rootView, ivExpandState, ivLessonState, title, tvLessonCount, tvLessonDes);
    }
    // For example, with the first three views found and tv_lesson_count absent, id is
    // R.id.tv_lesson_count here, and the message names it even if tv_lesson_des is missing as
    // well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
