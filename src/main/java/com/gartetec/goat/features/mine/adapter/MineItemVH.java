/*
 * Row holder for a RecyclerView that wraps a MineItemSettingBinding, passing getRoot() to the base
 * holder and keeping the binding public.
 */
package com.gartetec.goat.features.mine.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetec.goat.features.databinding.MineItemSettingBinding;

public final class MineItemVH extends RecyclerView.ViewHolder {
  public final MineItemSettingBinding binding;

  public MineItemVH(MineItemSettingBinding mineItemSettingBinding) {
    super(mineItemSettingBinding.getRoot());
    this.binding = mineItemSettingBinding;
  }
}
