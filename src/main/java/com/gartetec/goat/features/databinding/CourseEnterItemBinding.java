/*
 * Wraps a course item whose root is a LinearLayout holding an ImageView with id iv_course_img.
 * inflate builds the view, and bind looks the image up and fails with a named error if it is
 * absent.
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

public final class CourseEnterItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivCourseImg;

    public CourseEnterItemBinding(@NonNull LinearLayout rootView, ImageView ivCourseImg) {
        this.rootView = rootView;
        this.ivCourseImg = ivCourseImg;
    }

    @Override
    @NonNull public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseEnterItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.course_enter_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CourseEnterItemBinding bind(@NonNull View rootView) {
      int id;
      // break missingId leaves the block so the error below can name the id; the label and the
      // later String share a name but live in separate namespaces.
      missingId: {
        id = R.id.iv_course_img;
        // Searches the views under rootView, so an image carrying this id on the root itself is
        // not found.
        ImageView ivCourseImg = ViewBindings.findChildViewById(rootView, id);
        if (ivCourseImg == null) {
          break missingId;
        }

        return new CourseEnterItemBinding((LinearLayout) rootView, ivCourseImg);
      }
      // getResourceName yields a package:id/iv_course_img form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
