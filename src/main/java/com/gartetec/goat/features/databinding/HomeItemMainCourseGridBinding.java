/*
 * View binding for a layout whose LinearLayout root contains a RecyclerView with id
 * rv_course_enter. inflate builds the tree and delegates to bind. bind finds the RecyclerView
 * among the root's descendants and casts the root, or fails with the resource name in the message.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartetec.goat.features.R;

/**
 * Pairs a LinearLayout root with its RecyclerView.
 */
public final class HomeItemMainCourseGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public final RecyclerView rvCourseEnter;

  public HomeItemMainCourseGridBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCourseEnter) {
    this.rootView = rootView;
    this.rvCourseEnter = rvCourseEnter;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemMainCourseGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_main_course_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMainCourseGridBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to one shared failure path after it; a found
    // view returns from inside the block.
    missingId: {
      id = R.id.rv_course_enter;
      RecyclerView rvCourseEnter = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseEnter == null) {
        break missingId;
      }

      return new HomeItemMainCourseGridBinding((LinearLayout) rootView, rvCourseEnter);
    }
    // getResourceName yields the package:type/entry form, so the message ends in something like
    // <package>:id/rv_course_enter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
