/*
 * Abstract base for the order-details screen that keeps five view references and one bindable
 * OrderDetails variable. getOrderDetails returns the stored field as is, and setOrderDetails is
 * left to the concrete binding. The 0 passed to ViewDataBinding declares no locally observed
 * fields.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartetec.goat.features.model.OrderDetails;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  public final ImageView ivBack;
  public final LinearLayout llContent;
  public final Toolbar toolbar;
  public final TextView tvContent;
  public final TextView tvTitle;
  /**
   * Holds null until something assigns it; the constructor never sets it.
   */
  public OrderDetails mOrderDetails;
  public ActivityOrderDetailsBinding(Object _bindingComponent, View _root,
      ImageView ivBack, LinearLayout llContent, Toolbar toolbar, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
  /**
   * May return null, because mOrderDetails starts unset.
   */
  @Nullable
  public OrderDetails getOrderDetails() {
    return mOrderDetails;
  }
  /**
   * The concrete binding decides how a new OrderDetails reaches the views.
   */
  public abstract void setOrderDetails(OrderDetails orderDetails);
}
