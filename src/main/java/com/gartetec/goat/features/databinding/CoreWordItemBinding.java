/*
 * Gives typed access to a lesson tile's card, done icon and index text inside a ConstraintLayout
 * root. inflate creates the tree from core_word_item and defers to bind. bind fetches the three
 * children in a fixed order and builds the binding once all are found. Any absent child ends in an
 * exception rather than a partly filled binding.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartetec.goat.features.R;

/**
 * Binding for core_word_item: a lesson tile whose card colour shows its state.
 */
public final class CoreWordItemBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so a root that is not a ConstraintLayout throws
   * ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvIndex;

  @NonNull
  public final ImageView ivStudyDone;

  @NonNull
  public final TextView tvIndex;

  public CoreWordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvIndex,
      @NonNull ImageView ivStudyDone,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.cvIndex = cvIndex;
    this.ivStudyDone = ivStudyDone;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root, which bind needs, while parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.core_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreWordItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so the exception names the first one missing.
    int id;
    missingId: {
      // Each lookup searches the root's descendants. A null result breaks out of the labelled
      // block to the error path below it.
      id = R.id.cv_index;
      CardView cvIndex = ViewBindings.findChildViewById(rootView, id);
      if (cvIndex == null) {
        break missingId;
      }

      id = R.id.iv_study_done;
      ImageView ivStudyDone = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyDone == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      return new CoreWordItemBinding((ConstraintLayout) rootView, cvIndex, ivStudyDone, tvIndex);
    }
    // For example, if cv_index and iv_study_done exist but tv_index does not, id still holds
    // R.id.tv_index here, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
