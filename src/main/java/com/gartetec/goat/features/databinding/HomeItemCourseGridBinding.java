/*
 * A ViewBinding with no fields or factory methods whose getRoot always returns null.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class HomeItemCourseGridBinding implements ViewBinding {
  @Override
  @Nullable
  public final View getRoot() {
    return null;
  }
}
