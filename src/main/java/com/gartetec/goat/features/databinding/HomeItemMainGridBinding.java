/*
 * View binding for a layout whose ConstraintLayout root holds a RecyclerView with id rv_king_kong.
 * Unlike the bind-based classes, it has no bind method: the two-argument inflate looks the
 * RecyclerView up itself. The three-argument inflate calls it and then optionally adds the root to
 * the parent.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartetec.goat.features.R;

public final class HomeItemMainGridBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final RecyclerView rvKingKong;

  public HomeItemMainGridBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull RecyclerView rvKingKong) {
    this.rootView = rootView;
    this.rvKingKong = rvKingKong;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemMainGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is always false here so that the optional add happens only in the
    // three-argument overload, after the lookup has succeeded.
    View root = inflater.inflate(R.layout.home_item_main_grid, parent, false);
    int id;
    missingId: {
      id = R.id.rv_king_kong;
      RecyclerView rvKingKong = ViewBindings.findChildViewById(root, id);
      if (rvKingKong == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException.
      return new HomeItemMainGridBinding((ConstraintLayout) root, rvKingKong);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HomeItemMainGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    HomeItemMainGridBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
