/*
 * Row holder for a RecyclerView that wraps a RankingItemBinding, giving its root view to the base
 * holder and keeping the binding public.
 */
package com.gartetec.goat.features.ranking.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetec.goat.features.databinding.RankingItemBinding;

public final class RankingVH extends RecyclerView.ViewHolder {
  public final RankingItemBinding binding;

  public RankingVH(RankingItemBinding rankingItemBinding) {
    super(rankingItemBinding.rootView);
    this.binding = rankingItemBinding;
  }
}
