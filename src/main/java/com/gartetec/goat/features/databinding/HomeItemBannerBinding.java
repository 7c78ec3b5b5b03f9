package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

/**
 * Pairs a FrameLayout root with its Banner. There is no inflate method, so the caller supplies
 * both views.
 */
public final class HomeItemBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public final Banner banner;

  public HomeItemBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
