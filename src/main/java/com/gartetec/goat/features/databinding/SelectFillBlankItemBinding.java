/*
 * Builds or wraps the select_fill_blank_item view tree and keeps typed references to its
 * FrameLayout root, a text view and a plain view. inflate creates the tree and passes its root to
 * bind, which looks up both children by id and throws a NullPointerException naming the first id
 * that is absent.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartetec.goat.features.R;

/**
 * Binding for select_fill_blank_item: a filled word, or the line of a blank still open.
 */
public final class SelectFillBlankItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvWord;

  /**
   * The field is typed as a plain View, so the lookup accepts a view of any class that carries the
   * view_line id.
   */
  @NonNull
  public final View viewLine;

  public SelectFillBlankItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvWord,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvWord = tvWord;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFillBlankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root for bind. When attachToParent is true,
    // parent is used directly and must be non-null.
    View root = inflater.inflate(R.layout.select_fill_blank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFillBlankItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a FrameLayout, so the layout's top element cannot change type without
      // this cast failing.
      return new SelectFillBlankItemBinding((FrameLayout) rootView, tvWord, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
