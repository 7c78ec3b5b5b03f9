/*
 * Builds or wraps the ranking_item view tree and keeps typed references to its root, one image
 * view and two text views. inflate creates the tree and passes its root to bind. bind checks
 * ivAvatar, tvName and tvRanking in that order, and it stops at the first one that is missing.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartetec.goat.features.R;

/**
 * Binding for ranking_item: a place in the ranking with avatar and name.
 */
public final class RankingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  public RankingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar,
      @NonNull TextView tvName,
      @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that the inflater returns the item root, not parent. A true
    // attachToParent then adds that root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so the exception names the first one missing.
    int id;
    // Each break leaves id at the lookup that failed. For example, a missing tv_name gives an
    // exception naming tv_name, and tv_ranking is then never checked.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // The three children come from lookups under rootView, and rootView itself must be a
      // ConstraintLayout for this cast to succeed.
      return new RankingItemBinding((ConstraintLayout) rootView, ivAvatar, tvName, tvRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
