package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetec.goat.features.R;

/**
 * Unlike the other bindings here, the views are passed in directly instead of being looked up
 * through mapBindings.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
    sViewsWithIds.put(R.id.home_recycler_view, 4);
  }

  /**
   * Starts at 0, so hasPendingBindings is false until invalidateAll runs. The constructor never
   * calls it.
   */
  public long mDirtyFlags;

  public FragmentHomeBindingImpl(
      Object bindingComponent,
      View root,
      CoordinatorLayout coordinatorLayout,
      RecyclerView homeRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout
  ) {
    // No setRootTag follows, so this binding is not attached to its root view.
    super(
        bindingComponent,
        root,
        coordinatorLayout,
        homeRecyclerView,
        swipeRefreshLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the lock, so a concurrent invalidateAll is seen whole.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
