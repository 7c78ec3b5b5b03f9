/*
 * Binds the home layout without variables. The public constructor maps four ids into five slots,
 * then chains through the private constructor to the Object-typed constructor that fills the three
 * base fields. After that, the private constructor casts the toolbar and content frame, tags the
 * root and calls invalidateAll. The dirty flag under the instance lock is the only state that
 * invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetec.goat.features.R;

/**
 * Binding for fragment_home. The toolbar and the content frame are only type-checked.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  /**
   * The ids take slots 1 to 4, and slot 0 is the CoordinatorLayout, which is not listed here.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
    sViewsWithIds.put(R.id.home_recycler_view, 4);
  }

  /**
   * Starts at 0, so hasPendingBindings is false until invalidateAll runs.
   */
  public long mDirtyFlags;

  public FragmentHomeBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Five slots: the highest index, 4, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Chains to the public constructor, so the base fields are set before the remaining casts and
    // the tagging below.
    this(bindingComponent, root, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[4],
        (SwipeRefreshLayout) bindings[3]);
    Toolbar toolbar = (Toolbar) bindings[1];
    FrameLayout content = (FrameLayout) bindings[2];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // This call is what turns the flag from 0 to 1 for bindings built from an inflated view.
    invalidateAll();
  }

  /**
   * Skips mapping, root tagging and invalidateAll, so a binding made this way has no pending
   * bindings until invalidateAll is called.
   */
  public FragmentHomeBindingImpl(
      Object bindingComponent,
      View root,
      CoordinatorLayout coordinatorLayout,
      RecyclerView homeRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout
  ) {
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
      // Set under the lock that hasPendingBindings and executeBindings also take.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the variable.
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
