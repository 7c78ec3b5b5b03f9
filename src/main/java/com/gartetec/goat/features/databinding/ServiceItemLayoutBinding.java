package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a LinearLayout root with its name TextView. The constructor requires both to be non-null.
 */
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
}
