/*
 * Holds the lesson parts screen's views as final fields that a subclass fills through the
 * constructor, after which they never change.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View references for a lesson's parts screen: the back button, the part list and the course,
 * lesson and unit titles.
 */
public abstract class ActivityAnswerEntranceBinding extends ViewDataBinding {
  public final ImageView back;
  public final ConstraintLayout rootLayout;
  public final RecyclerView parts;
  public final TextView tvCourseName;
  public final TextView tvLessonName;
  public final TextView tvUnitName;
  public final Toolbar toolbar;
  /**
   * Views arrive by position, so the argument order must track this parameter list exactly; two
   * ImageViews or two TextViews swapped would still compile.
   */
  public ActivityAnswerEntranceBinding(Object _bindingComponent, View _root,
      ImageView back, ConstraintLayout rootLayout, RecyclerView parts, TextView tvCourseName, TextView tvLessonName, TextView tvUnitName, Toolbar toolbar) {
    // A localFieldCount of 0 means nothing here is observed for rebinding.
    super(_bindingComponent, _root, 0);
    this.back = back;
    this.rootLayout = rootLayout;
    this.parts = parts;
    this.tvCourseName = tvCourseName;
    this.tvLessonName = tvLessonName;
    this.tvUnitName = tvUnitName;
    this.toolbar = toolbar;
  }
}
