/*
 * Holds the picture-book list screen's views as final fields, filled once by a subclass through
 * the constructor.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View references for the picture-book lesson list.
 */
public abstract class ActivityPictureBookBinding extends ViewDataBinding {
  public final ImageView btnBack;
  public final ConstraintLayout rootLayout;
  /**
   * A RecyclerView, so it displays nothing until it is given an adapter and a layout manager.
   */
  public final RecyclerView picBookListRv;
  public final TextView tvTitle;
  public final TextView tvTips;
  public ActivityPictureBookBinding(Object _bindingComponent, View _root,
      ImageView btnBack, ConstraintLayout rootLayout, RecyclerView picBookListRv, TextView tvTitle, TextView tvTips) {
    // 0 observed local fields, so no data change triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.rootLayout = rootLayout;
    this.picBookListRv = picBookListRv;
    this.tvTitle = tvTitle;
    this.tvTips = tvTips;
  }
}
