/*
 * A ViewBinding with no views or factory methods; getRoot returns null for every instance.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class HomeItemLessonGridBinding implements ViewBinding {
  @Override
  @Nullable
  public final View getRoot() {
    return null;
  }
}
