/*
 * View binding for a layout whose LinearLayout root holds a TextView with id service_name. inflate
 * builds the tree using the parent for layout params and adds it to the parent only when asked. It
 * then calls bind, which finds the TextView and casts the root.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartetec.goat.features.R;

public final class ServiceItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public final TextView serviceName;

  public ServiceItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before the lookup so the failure path after the block can name the
      // missing resource.
      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      return new ServiceItemLayoutBinding((LinearLayout) rootView, serviceName);
    }
    // The message reads "Missing required view with ID: " followed by the package:id/service_name
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
