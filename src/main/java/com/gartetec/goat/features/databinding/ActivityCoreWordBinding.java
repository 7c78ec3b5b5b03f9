/*
 * Abstract base that keeps the core-word screen's back icon, root layout, word list and course
 * title as final fields. The constructor assigns each field once and declares no observed fields
 * to ViewDataBinding.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCoreWordBinding extends ViewDataBinding {
  public final ImageView ivBack;
  public final ConstraintLayout rootLayout;
  public final RecyclerView rvCoreWord;
  public final TextView tvCourseName;
  public ActivityCoreWordBinding(Object _bindingComponent, View _root,
      ImageView ivBack, ConstraintLayout rootLayout, RecyclerView rvCoreWord, TextView tvCourseName) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.rootLayout = rootLayout;
    this.rvCoreWord = rvCoreWord;
    this.tvCourseName = tvCourseName;
  }
}
