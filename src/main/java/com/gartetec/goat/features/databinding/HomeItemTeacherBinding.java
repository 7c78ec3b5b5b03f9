/*
 * View binding for a layout whose root is itself a RecyclerView; bind casts the root and stores
 * the same object in both fields, with no id lookup.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartetec.goat.features.R;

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

  @NonNull
  public static HomeItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; the add below then depends
    // only on attachToParent.
    View root = inflater.inflate(R.layout.home_item_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTeacherBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // If the inflated root is not a RecyclerView this cast throws ClassCastException.
    RecyclerView rvTeacher = (RecyclerView) rootView;
    return new HomeItemTeacherBinding(rvTeacher, rvTeacher);
  }
}
