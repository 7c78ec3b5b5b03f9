/*
 * Holds the course purchase screen's views as final fields, filled once by a subclass through the
 * constructor.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View references for the course purchase screen.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  public final Button btnPay;
  public final ImageView ivBack;
  public final ImageView ivDetailPicture;
  public final ImageView ivCourseBodyPicture;
  public final LinearLayout llService;
  public final ConstraintLayout clActionBar;
  public final TextView tvCourseName;
  public final TextView tvCourseDesc;
  public final TextView tvCourseNameAll;
  public final TextView tvCourseDescAll;
  public final TextView tvPrice;
  /**
   * tvServiceList is typed RecyclerView, so it shows items only once it is given an adapter and a
   * layout manager.
   */
  public final RecyclerView tvServiceList;
  /**
   * Three ImageViews and five TextViews are passed by position, so swapping two of the same type
   * still compiles; only the order decides which view lands in which field.
   */
  public ActivityPayBinding(Object _bindingComponent, View _root,
      Button btnPay, ImageView ivBack, ImageView ivDetailPicture, ImageView ivCourseBodyPicture, LinearLayout llService, ConstraintLayout clActionBar, TextView tvCourseName, TextView tvCourseDesc, TextView tvCourseNameAll, TextView tvCourseDescAll, TextView tvPrice, RecyclerView tvServiceList) {
    // 0 observed local fields, so no data change triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.btnPay = btnPay;
    this.ivBack = ivBack;
    this.ivDetailPicture = ivDetailPicture;
    this.ivCourseBodyPicture = ivCourseBodyPicture;
    this.llService = llService;
    this.clActionBar = clActionBar;
    this.tvCourseName = tvCourseName;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseNameAll = tvCourseNameAll;
    this.tvCourseDescAll = tvCourseDescAll;
    this.tvPrice = tvPrice;
    this.tvServiceList = tvServiceList;
  }
}
