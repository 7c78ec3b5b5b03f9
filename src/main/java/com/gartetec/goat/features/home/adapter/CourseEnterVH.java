/*
 * Row holder for a RecyclerView that wraps a CourseEnterItemBinding, giving its root view to the
 * base holder and keeping the binding public.
 */
package com.gartetec.goat.features.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetec.goat.features.databinding.CourseEnterItemBinding;

public final class CourseEnterVH extends RecyclerView.ViewHolder {
  public final CourseEnterItemBinding binding;

  public CourseEnterVH(CourseEnterItemBinding courseEnterItemBinding) {
    super(courseEnterItemBinding.rootView);
    this.binding = courseEnterItemBinding;
  }
}
