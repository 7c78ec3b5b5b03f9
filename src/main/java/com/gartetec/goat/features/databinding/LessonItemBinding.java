/*
 * Gives typed access to a course card: its picture, name, description, selling point, price and
 * purchase state text, under a ConstraintLayout root. inflate creates the tree from lesson_item
 * and delegates to bind. bind looks up the six children in a fixed order and constructs the
 * binding only when every one is present. The binding's fields never change after construction.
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
 * Binding for lesson_item: a course card with its picture, texts, price and purchase state.
 */
public final class LessonItemBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a differently typed root fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoursePicture;

  @NonNull
  public final TextView tvBuyTypeDesc;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellingPoint;

  public LessonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoursePicture,
      @NonNull TextView tvBuyTypeDesc,
      @NonNull TextView tvCourseName,
      @NonNull TextView tvDescription,
      @NonNull TextView tvPrice,
      @NonNull TextView tvSellingPoint) {
    this.rootView = rootView;
    this.ivCoursePicture = ivCoursePicture;
    this.tvBuyTypeDesc = tvBuyTypeDesc;
    this.tvCourseName = tvCourseName;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvSellingPoint = tvSellingPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the card's own root, and parent only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.lesson_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so the exception names the first one missing.
    int id;
    missingId: {
      // Lookups search below rootView. The first null result skips the remaining lookups and the
      // constructor.
      id = R.id.iv_course_picture;
      ImageView ivCoursePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivCoursePicture == null) {
        break missingId;
      }

      id = R.id.tv_buy_type_desc;
      TextView tvBuyTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTypeDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_selling_point;
      TextView tvSellingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingPoint == null) {
        break missingId;
      }

      // Only reached when all six views exist, so every @NonNull field holds a real view.
      return new LessonItemBinding((ConstraintLayout) rootView, ivCoursePicture, tvBuyTypeDesc, tvCourseName, tvDescription, tvPrice, tvSellingPoint);
    }
    // For example, if the picture and the first three texts exist but tv_price is absent, id holds
    // R.id.tv_price here, and the message names it whether or not tv_selling_point exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
