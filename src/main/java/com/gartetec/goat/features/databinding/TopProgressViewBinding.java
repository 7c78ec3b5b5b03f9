/*
 * Builds or wraps the top_progress_view view tree and keeps typed references to its root, an image
 * view, a text view and a ProgressBar. inflate creates the tree and passes its root to bind. bind
 * checks colse_button, current_progress_textview and progress_bar in that order, and it throws a
 * NullPointerException naming the first one that is absent.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartetec.goat.features.R;

/**
 * Binding for top_progress_view: the close button, the progress bar and its label.
 */
public final class TopProgressViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView colseButton;

  @NonNull
  public final TextView currentProgressTextview;

  @NonNull
  public final ProgressBar progressBar;

  public TopProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView colseButton,
      @NonNull TextView currentProgressTextview,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.colseButton = colseButton;
    this.currentProgressTextview = currentProgressTextview;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attach is false, and that root is what bind
    // needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.top_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopProgressViewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.colse_button;
      ImageView colseButton = ViewBindings.findChildViewById(rootView, id);
      if (colseButton == null) {
        break missingId;
      }

      id = R.id.current_progress_textview;
      TextView currentProgressTextview = ViewBindings.findChildViewById(rootView, id);
      if (currentProgressTextview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The generic lookup casts to ProgressBar at this assignment. A progress_bar view of another
      // class therefore throws ClassCastException here instead of reaching the missing-id path.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new TopProgressViewBinding((ConstraintLayout) rootView, colseButton, currentProgressTextview, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
