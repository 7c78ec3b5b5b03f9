package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root and the list are both RecyclerViews, passed separately. Nothing here requires them to
 * differ.
 */
public final class HomeItemTeacherBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvTeacher;

  public HomeItemTeacherBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvTeacher) {
    this.rootView = rootView;
    this.rvTeacher = rvTeacher;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
