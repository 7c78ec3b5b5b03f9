/*
 * Abstract base that keeps the order-list screen's RecyclerView and toolbar as final fields, set
 * once in the constructor with no observed fields.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  public final RecyclerView rvOrderList;
  public final Toolbar toolbar;
  public ActivityOrderListBinding(Object _bindingComponent, View _root,
      RecyclerView rvOrderList, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.rvOrderList = rvOrderList;
    this.toolbar = toolbar;
  }
}
