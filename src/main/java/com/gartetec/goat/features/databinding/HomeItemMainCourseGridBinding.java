package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a LinearLayout root with its RecyclerView. Both come from the caller; there is no inflate
 * here.
 */
public final class HomeItemMainCourseGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public HomeItemMainCourseGridBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
