/*
 * Binds one entry of the home grid: an icon and its caption under a LinearLayout root. inflate
 * creates the tree from king_kong_item and passes the root to bind. bind finds the icon and then
 * the caption, and it builds the binding only if both are present. Otherwise it throws, naming the
 * first view it could not find.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartetec.goat.features.R;

/**
 * Binding for king_kong_item: one entry of the home grid.
 */
public final class KingKongItemBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so a root of another type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivKingKong;

  @NonNull
  public final TextView tvKingKongDes;

  public KingKongItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivKingKong,
      @NonNull TextView tvKingKongDes) {
    this.rootView = rootView;
    this.ivKingKong = ivKingKong;
    this.tvKingKongDes = tvKingKongDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KingKongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the return value as the layout root that bind needs, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.king_kong_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KingKongItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.iv_king_kong;
      ImageView ivKingKong = ViewBindings.findChildViewById(rootView, id);
      if (ivKingKong == null) {
        break missingId;
      }

      id = R.id.tv_king_kong_des;
      TextView tvKingKongDes = ViewBindings.findChildViewById(rootView, id);
      if (tvKingKongDes == null) {
        break missingId;
      }

      return new KingKongItemBinding((LinearLayout) rootView, ivKingKong, tvKingKongDes);
    }
    // With iv_king_kong present and tv_king_kong_des absent, id holds R.id.tv_king_kong_des here,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
