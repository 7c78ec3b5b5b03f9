/*
 * View binding for a one-view layout: inflate produces the tree, optionally attaches it, and
 * passes it to bind, which needs no id lookup.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartetec.goat.features.R;

/**
 * Wraps an ImageView root and the imageLessonSystem view; bind uses the root as both.
 */
public final class HomeItemImageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public final ImageView imageLessonSystem;

  public HomeItemImageBinding(@NonNull ImageView rootView, @NonNull ImageView imageLessonSystem) {
    this.rootView = rootView;
    this.imageLessonSystem = imageLessonSystem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemImageBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException even though the parameter is marked
    // @NonNull, since the annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not an ImageView throws ClassCastException here.
    ImageView imageLessonSystem = (ImageView) rootView;
    return new HomeItemImageBinding(imageLessonSystem, imageLessonSystem);
  }
}
