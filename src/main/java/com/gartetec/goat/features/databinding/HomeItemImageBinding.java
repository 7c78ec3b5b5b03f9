package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps an ImageView root and an image view. Both come from the caller; nothing here looks them
 * up.
 */
public final class HomeItemImageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public final ImageView image;

  public HomeItemImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
