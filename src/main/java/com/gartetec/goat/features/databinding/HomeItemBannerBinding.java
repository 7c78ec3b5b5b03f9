/*
 * View binding for a layout whose FrameLayout root holds a Banner with id top_banner. inflate
 * creates the view tree and hands it to bind, which looks up the Banner and throws if it is
 * absent, so a binding from inflate or bind always holds a found Banner.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartetec.goat.features.R;
import com.youth.banner.Banner;

/**
 * Pairs a FrameLayout root with its Banner.
 */
public final class HomeItemBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public final Banner topBanner;

  public HomeItemBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner topBanner) {
    this.rootView = rootView;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params from parent
    // without adding it. Adding is done by hand below, and a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.home_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_banner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      return new HomeItemBannerBinding((FrameLayout) rootView, topBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
