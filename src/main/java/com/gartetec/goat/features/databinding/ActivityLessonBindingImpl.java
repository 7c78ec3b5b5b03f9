package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;

import com.gartetec.goat.features.R;

public class ActivityLessonBindingImpl extends ActivityLessonBinding {

    /**
     * 18 child slots plus slot 0 for the root, so a bindings array for this layout needs 19
     * entries.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.app_bar_layout, 1);
        viewIdIndex.put(R.id.collapsing_toolbar, 2);
        viewIdIndex.put(R.id.toolbar, 3);
        viewIdIndex.put(R.id.content, 4);
        viewIdIndex.put(R.id.cons_top, 5);
        viewIdIndex.put(R.id.ll_top, 6);
        viewIdIndex.put(R.id.iv_back, 7);
        viewIdIndex.put(R.id.iv_course_desc, 8);
        viewIdIndex.put(R.id.tv_course_name, 9);
        viewIdIndex.put(R.id.tv_course_desc, 10);
        viewIdIndex.put(R.id.tv_course_total, 11);
        viewIdIndex.put(R.id.tv_course_state, 12);
        viewIdIndex.put(R.id.card_view_progress, 13);
        viewIdIndex.put(R.id.tv_progress_des, 14);
        viewIdIndex.put(R.id.progress_bar, 15);
        viewIdIndex.put(R.id.tv_progress, 16);
        viewIdIndex.put(R.id.btn_start, 17);
        viewIdIndex.put(R.id.expandableListView, 18);
    }

    /**
     * The 17 views are passed straight to the base class in its parameter order. No dirty flag is
     * set, so hasPendingBindings stays false until invalidateAll.
     */
    public ActivityLessonBindingImpl(java.lang.Object _bindingComponent, android.view.View _root, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.Button btnStart, androidx.coordinatorlayout.widget.CoordinatorLayout content, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, android.widget.FrameLayout cardViewProgress, android.widget.ExpandableListView expandableListView, android.widget.ImageView ivBack, android.widget.ImageView ivCourseDesc, android.widget.ProgressBar progressBar, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvCourseName, android.widget.TextView tvCourseDesc, android.widget.TextView tvCourseTotal, android.widget.TextView tvCourseState, android.widget.TextView tvProgress) {
        super(_bindingComponent, _root, appBarLayout, btnStart, content, collapsingToolbar, cardViewProgress, expandableListView, ivBack, ivCourseDesc, progressBar, toolbar, tvCourseName, tvCourseDesc, tvCourseTotal, tvCourseState, tvProgress);
    }
    @Override
    public final void executeBindings() {
        // No expressions exist, so the pass only resets the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    @Override
    public final void invalidateAll() {
        // Must be set before requestRebind and under the same lock as the reads, so the pending
        // state is visible to the pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the lock that the writers hold.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change causes a rebind.
        return false;
    }
}
