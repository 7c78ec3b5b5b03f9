/*
 * Wraps the payment_method_item view tree and keeps typed references to its root, a check box, an
 * image and a text view. inflate creates the tree and passes its root to bind. bind finds the
 * three children by id and throws a NullPointerException naming the first one that is absent.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartetec.goat.features.R;

/**
 * Binding for payment_method_item: a pay channel with its icon, name and check box.
 */
public final class PaymentMethodItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPaySelect;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final TextView tvPayName;

  public PaymentMethodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbPaySelect,
      @NonNull ImageView ivPay,
      @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.cbPaySelect = cbPaySelect;
    this.ivPay = ivPay;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with attach false, so bind always receives
    // the item root rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so the exception names the first one missing.
    int id;
    // If cb_pay_select is missing, the block ends at once with id still set to it, so iv_pay and
    // tv_pay_name are never looked up.
    missingId: {
      id = R.id.cb_pay_select;
      CheckBox cbPaySelect = ViewBindings.findChildViewById(rootView, id);
      if (cbPaySelect == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PaymentMethodItemBinding((ConstraintLayout) rootView, cbPaySelect, ivPay, tvPayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
