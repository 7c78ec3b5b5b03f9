/*
 * Holds typed references to the six star images of a score bar under a LinearLayout root, so
 * callers can show or hide stars without looking them up again. inflate builds the view tree from
 * bottom_score_view and hands its root to bind. bind finds each star by id and constructs the
 * binding only when all six exist. The constructor only stores the views, and these final fields
 * are the binding's whole state for its lifetime.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartetec.goat.features.R;

/**
 * Binding for bottom_score_view: three grey stars and three coloured stars.
 */
public final class BottomScoreViewBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView greyStar1;

  @NonNull
  public final ImageView greyStar2;

  @NonNull
  public final ImageView greyStar3;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  public BottomScoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView greyStar1,
      @NonNull ImageView greyStar2,
      @NonNull ImageView greyStar3,
      @NonNull ImageView star1,
      @NonNull ImageView star2,
      @NonNull ImageView star3) {
    this.rootView = rootView;
    this.greyStar1 = greyStar1;
    this.greyStar2 = greyStar2;
    this.greyStar3 = greyStar3;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while still
    // returning the layout's own root. Attaching here would return the parent instead, and bind
    // needs the layout's root.
    View root = inflater.inflate(R.layout.bottom_score_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomScoreViewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.grey_star_1;
      ImageView greyStar1 = ViewBindings.findChildViewById(rootView, id);
      if (greyStar1 == null) {
        break missingId;
      }

      id = R.id.grey_star_2;
      ImageView greyStar2 = ViewBindings.findChildViewById(rootView, id);
      if (greyStar2 == null) {
        break missingId;
      }

      id = R.id.grey_star_3;
      ImageView greyStar3 = ViewBindings.findChildViewById(rootView, id);
      if (greyStar3 == null) {
        break missingId;
      }

      id = R.id.star_1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      return new BottomScoreViewBinding((LinearLayout) rootView, greyStar1, greyStar2, greyStar3, star1, star2, star3);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
