/*
 * Row holder for a RecyclerView that wraps an ItemTeacherBinding, giving its root view to the base
 * holder and keeping the binding public.
 */
package com.gartetec.goat.features.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetec.goat.features.databinding.ItemTeacherBinding;

public final class ItemTeacherInfoVH extends RecyclerView.ViewHolder {
  public final ItemTeacherBinding binding;

  public ItemTeacherInfoVH(ItemTeacherBinding itemTeacherBinding) {
    super(itemTeacherBinding.rootView);
    this.binding = itemTeacherBinding;
  }
}
