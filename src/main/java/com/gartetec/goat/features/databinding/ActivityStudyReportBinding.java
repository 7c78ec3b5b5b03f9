/*
 * Holds a part's study report views as final fields, filled once by a subclass through the
 * constructor.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View references for a part's study report.
 */
public abstract class ActivityStudyReportBinding extends ViewDataBinding {
  public final ImageView btnBack;
  public final ImageView ivScore;
  public final ConstraintLayout rootLayout;
  public final RecyclerView rvReport;
  public final TextView tvPoints;
  public final TextView tvName;
  /**
   * btnBack and ivScore are both ImageViews, and tvPoints and tvName both TextViews, so swapping
   * either pair compiles; only position decides.
   */
  public ActivityStudyReportBinding(Object _bindingComponent, View _root,
      ImageView btnBack, ImageView ivScore, ConstraintLayout rootLayout, RecyclerView rvReport, TextView tvPoints, TextView tvName) {
    // 0 observed local fields, so nothing triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.ivScore = ivScore;
    this.rootLayout = rootLayout;
    this.rvReport = rvReport;
    this.tvPoints = tvPoints;
    this.tvName = tvName;
  }
}
