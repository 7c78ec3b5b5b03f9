/*
 * Base binding type for the home layout. It holds the coordinator layout, the home RecyclerView
 * and the SwipeRefreshLayout as final fields set once by the constructor.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView homeRecyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentHomeBinding(Object _bindingComponent, View _root, CoordinatorLayout coordinatorLayout,
      RecyclerView homeRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    // The 0 tells ViewDataBinding that there are no observable fields to track.
    super(_bindingComponent, _root, 0);
    // In the shown implementation, this is the view in slot 0 of the mapped array.
    this.coordinatorLayout = coordinatorLayout;
    this.homeRecyclerView = homeRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

}
