/*
 * View binding for a layout whose LinearLayout root holds a TextView with id section_title. The
 * two-argument inflate does the lookup and throws a NullPointerException naming the resource when
 * the view is missing. The three-argument inflate wraps it and adds the root to the parent only
 * after a binding exists.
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

public final class HomeItemSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public final TextView sectionTitle;

  public HomeItemSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.home_item_section, parent, false);
    int id;
    missingId: {
      id = R.id.section_title;
      // findChildViewById searches the root's descendants and returns null when none has the id,
      // which sends control to the throw below.
      TextView sectionTitle = ViewBindings.findChildViewById(root, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new HomeItemSectionBinding((LinearLayout) root, sectionTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HomeItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the lookup runs first, a layout missing section_title throws before anything is
    // added to parent.
    HomeItemSectionBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
