/*
 * Base binding type for the lesson layout. It holds the lesson RecyclerView and its
 * SwipeRefreshLayout as final fields assigned once in the constructor.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentLessonBinding extends ViewDataBinding {
  public final RecyclerView lessonRecyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentLessonBinding(Object _bindingComponent, View _root,
      RecyclerView lessonRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    // Passing 0 means no observable fields are tracked by ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.lessonRecyclerView = lessonRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
