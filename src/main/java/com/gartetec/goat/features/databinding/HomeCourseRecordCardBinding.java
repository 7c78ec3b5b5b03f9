/*
 * Gives typed access to the home card that shows the learner's latest course. inflate builds the
 * tree from home_course_record_card and hands its root to bind. bind looks up the enter button,
 * course image and four texts in a fixed order and constructs the binding only once all six are
 * found. After that the fields never change, so callers can keep the binding as long as the view
 * lives.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartetec.goat.features.R;

/**
 * Binding for home_course_record_card: the learner's latest course and its enter button.
 */
public final class HomeCourseRecordCardBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a differently typed root fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnterClassroom;

  @NonNull
  public final ImageView ivCourseRecord;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseToday;

  @NonNull
  public final TextView tvStateDesc;

  @NonNull
  public final TextView tvTodayLesson;

  public HomeCourseRecordCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEnterClassroom,
      @NonNull ImageView ivCourseRecord,
      @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseToday,
      @NonNull TextView tvStateDesc,
      @NonNull TextView tvTodayLesson) {
    this.rootView = rootView;
    this.btnEnterClassroom = btnEnterClassroom;
    this.ivCourseRecord = ivCourseRecord;
    this.tvCourseName = tvCourseName;
    this.tvCourseToday = tvCourseToday;
    this.tvStateDesc = tvStateDesc;
    this.tvTodayLesson = tvTodayLesson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCourseRecordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root correct layout params and
    // returns the root itself rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.home_course_record_card, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCourseRecordCardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so the exception names the first one missing.
    int id;
    missingId: {
      // Lookups search below rootView. The first one that returns null skips the remaining lookups
      // and the constructor.
      id = R.id.btn_enter_classroom;
      Button btnEnterClassroom = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterClassroom == null) {
        break missingId;
      }

      id = R.id.iv_course_record;
      ImageView ivCourseRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseRecord == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_today;
      TextView tvCourseToday = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseToday == null) {
        break missingId;
      }

      id = R.id.tv_state_desc;
      TextView tvStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDesc == null) {
        break missingId;
      }

      id = R.id.tv_today_lesson;
      TextView tvTodayLesson = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLesson == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every @NonNull field receives a non-null
      // view.
      return new HomeCourseRecordCardBinding((ConstraintLayout) rootView, btnEnterClassroom, ivCourseRecord, tvCourseName, tvCourseToday, tvStateDesc, tvTodayLesson);
    }
    // For example, with the button, image and first two texts present but tv_state_desc absent, id
    // holds R.id.tv_state_desc here and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
