/*
 * View binding for answer_entrance_item. inflate builds the layout, attaches it only on request
 * and passes the root to bind. bind looks up six child ids in a fixed order, starting with
 * cl_answer_item and iv_answer_icon, and every one must be found; it then wraps the state icon,
 * preview and two texts. The first id not found ends the search and is reported by resource name.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartetec.goat.features.R;

/**
 * Binding for answer_entrance_item: a part row with its state icon, preview, title and description.
 */
public final class AnswerEntranceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLessonState;

  @NonNull
  public final ImageView ivVideoPicUrl;

  @NonNull
  public final TextView tvAnswerDes;

  @NonNull
  public final TextView tvAnswerTitle;

  public AnswerEntranceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLessonState,
      @NonNull ImageView ivVideoPicUrl,
      @NonNull TextView tvAnswerDes,
      @NonNull TextView tvAnswerTitle) {
    this.rootView = rootView;
    this.ivLessonState = ivLessonState;
    this.ivVideoPicUrl = ivVideoPicUrl;
    this.tvAnswerDes = tvAnswerDes;
    this.tvAnswerTitle = tvAnswerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerEntranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, plus the addView below, means the method always returns the
    // layout root, never parent; parent only lends its layout params.
    View root = inflater.inflate(R.layout.answer_entrance_item, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerEntranceItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so the exception names the first one missing.
    int id;
    // Any break skips the return and falls through to the throw, with id left on the lookup that
    // failed.
    missingId: {
      id = R.id.cl_answer_item;
      ConstraintLayout clAnswerItem = ViewBindings.findChildViewById(rootView, id);
      if (clAnswerItem == null) {
        break missingId;
      }

      id = R.id.iv_answer_icon;
      ImageView ivAnswerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerIcon == null) {
        break missingId;
      }

      id = R.id.iv_lesson_state;
      ImageView ivLessonState = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonState == null) {
        break missingId;
      }

      id = R.id.iv_video_pic_url;
      ImageView ivVideoPicUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPicUrl == null) {
        break missingId;
      }

      id = R.id.tv_answer_des;
      TextView tvAnswerDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDes == null) {
        break missingId;
      }

      id = R.id.tv_answer_title;
      TextView tvAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, or ClassCastException is thrown.
      return new AnswerEntranceItemBinding((LinearLayout) rootView, ivLessonState, ivVideoPicUrl, tvAnswerDes, tvAnswerTitle);
    }
    // Example: if cl_answer_item is absent, the first check breaks, none of the other five ids is
    // looked up, and the message names cl_answer_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
