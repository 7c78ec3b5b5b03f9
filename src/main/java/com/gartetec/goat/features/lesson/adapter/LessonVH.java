/*
 * Row holder for a RecyclerView that wraps a LessonItemBinding, passing getRoot() to the base
 * holder and keeping the binding public.
 */
package com.gartetec.goat.features.lesson.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetec.goat.features.databinding.LessonItemBinding;

public final class LessonVH extends RecyclerView.ViewHolder {
  public final LessonItemBinding binding;

  public LessonVH(LessonItemBinding lessonItemBinding) {
    super(lessonItemBinding.getRoot());
    this.binding = lessonItemBinding;
  }
}
