/*
 * Builds or wraps the order_list_item view tree and keeps typed references to its root and six
 * child views. inflate creates the tree and hands its root to bind, and bind can also be called on
 * a root that was inflated elsewhere. bind finds the children by id in a fixed order. It then
 * either calls the constructor or throws a NullPointerException naming the first id that is
 * absent. The constructor itself checks nothing.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartetec.goat.features.R;

/**
 * Binding for order_list_item: one order with its course, number, state, time and price.
 */
public final class OrderListItemBinding implements ViewBinding {
  /**
   * getRoot returns this field. Every field is final and is set only by the constructor, so one
   * binding always points at the views of one tree.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoursePicture;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatusDesc;

  public OrderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoursePicture,
      @NonNull TextView tvCourseName,
      @NonNull TextView tvCreateTime,
      @NonNull TextView tvOrderNo,
      @NonNull TextView tvPrice,
      @NonNull TextView tvStatusDesc) {
    this.rootView = rootView;
    this.ivCoursePicture = ivCoursePicture;
    this.tvCourseName = tvCourseName;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvStatusDesc = tvStatusDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build layout params, but attach is false, so it returns
    // the item root itself. With true it would return parent, and bind would then search and cast
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so the exception names the first one missing.
    int id;
    // Lookups run in field order. If tv_order_no and tv_price are both absent, the block is left
    // at tv_order_no, and the message names only that id.
    missingId: {
      id = R.id.iv_course_picture;
      ImageView ivCoursePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivCoursePicture == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException, even
      // though every child was found.
      return new OrderListItemBinding((ConstraintLayout) rootView, ivCoursePicture, tvCourseName, tvCreateTime, tvOrderNo, tvPrice, tvStatusDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
