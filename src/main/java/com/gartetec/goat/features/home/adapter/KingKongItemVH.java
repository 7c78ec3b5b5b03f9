/*
 * Row holder for a RecyclerView that wraps a KingKongItemBinding, giving its root view to the base
 * holder and keeping the binding public.
 */
package com.gartetec.goat.features.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetec.goat.features.databinding.KingKongItemBinding;

public final class KingKongItemVH extends RecyclerView.ViewHolder {
  public final KingKongItemBinding binding;

  public KingKongItemVH(KingKongItemBinding kingKongItemBinding) {
    super(kingKongItemBinding.rootView);
    this.binding = kingKongItemBinding;
  }
}
