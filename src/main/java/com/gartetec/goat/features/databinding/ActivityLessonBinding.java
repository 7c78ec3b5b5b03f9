/*
 * Gives the course lesson screen's code typed references to its views, fixed once by a subclass
 * through the constructor. The fields match the layout's view classes, so changing a view's type
 * in the layout means changing both its field and its constructor parameter here.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * View references for a course's lesson screen.
 */
public abstract class ActivityLessonBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;
  /**
   * btnStart is a Button, unlike btnNavigate, which is typed as an ImageView.
   */
  public final Button btnStart;
  public final CoordinatorLayout rootLayout;
  public final CollapsingToolbarLayout collapsingToolbar;
  public final FrameLayout content;
  /**
   * An ExpandableListView, so its adapter must be an ExpandableListAdapter rather than a
   * RecyclerView adapter.
   */
  public final ExpandableListView elvUnits;
  public final ImageView btnNavigate;
  public final ImageView ivCourseDesc;
  public final ProgressBar progressBar;
  public final Toolbar toolbar;
  public final TextView tvCourseName;
  public final TextView tvCourseDesc;
  public final TextView tvSellingPoint;
  public final TextView tvPercent;
  public final TextView tvPercentTitle;
  /**
   * Five TextViews arrive in a row at the end, so swapping two of them still compiles; position
   * alone decides which text lands where.
   */
  public ActivityLessonBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, Button btnStart, CoordinatorLayout rootLayout, CollapsingToolbarLayout collapsingToolbar, FrameLayout content, ExpandableListView elvUnits, ImageView btnNavigate, ImageView ivCourseDesc, ProgressBar progressBar, Toolbar toolbar, TextView tvCourseName, TextView tvCourseDesc, TextView tvSellingPoint, TextView tvPercent, TextView tvPercentTitle) {
    // 0 observed local fields, so no data change triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.appBarLayout = appBarLayout;
    this.btnStart = btnStart;
    this.rootLayout = rootLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.content = content;
    this.elvUnits = elvUnits;
    this.btnNavigate = btnNavigate;
    this.ivCourseDesc = ivCourseDesc;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvCourseName = tvCourseName;
    this.tvCourseDesc = tvCourseDesc;
    this.tvSellingPoint = tvSellingPoint;
    this.tvPercent = tvPercent;
    this.tvPercentTitle = tvPercentTitle;
  }
}
