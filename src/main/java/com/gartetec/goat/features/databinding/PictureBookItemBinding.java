/*
 * Builds or wraps the picture_book_item view tree and keeps typed references to its root and two
 * image views. inflate creates the tree and passes its root to bind, which looks up both children
 * by id before calling the constructor.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartetec.goat.features.R;

/**
 * Binding for picture_book_item: a picture-book lesson and its done mark.
 */
public final class PictureBookItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPicBook;

  @NonNull
  public final ImageView ivStudyDone;

  public PictureBookItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPicBook,
      @NonNull ImageView ivStudyDone) {
    this.rootView = rootView;
    this.ivPicBook = ivPicBook;
    this.ivStudyDone = ivStudyDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root, and attaching afterwards keeps bind from
    // receiving parent instead. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.picture_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureBookItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so the exception names the first one missing.
    int id;
    // Example: iv_pic_book is present but iv_study_done is absent. Then id holds iv_study_done
    // when the block is left, and getResourceName turns it into the full resource name for the
    // message.
    missingId: {
      id = R.id.iv_pic_book;
      ImageView ivPicBook = ViewBindings.findChildViewById(rootView, id);
      if (ivPicBook == null) {
        break missingId;
      }

      id = R.id.iv_study_done;
      ImageView ivStudyDone = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyDone == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast.
      return new PictureBookItemBinding((ConstraintLayout) rootView, ivPicBook, ivStudyDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
