/*
 * Binds the lesson screen's layout, whose root is a CoordinatorLayout, to ActivityLessonBinding.
 * There are no variables. mapBindings fills a 19-slot array through viewIdIndex. The private
 * constructor casts fifteen slots into base fields and type-checks four more, in slots 5, 6, 12
 * and 13, that the base class does not keep. A wrong view type anywhere throws ClassCastException
 * before setRootTag runs. Afterwards mDirtyFlags is the only changing state: invalidateAll sets it
 * to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings tests it, all
 * under the object's lock.
 */
package com.gartetec.goat.features.databinding;

import android.util.SparseIntArray;

import com.gartetec.goat.features.R;

public class ActivityLessonBindingImpl extends ActivityLessonBinding {

    /**
     * Eighteen ids plus the root at slot 0 make the size 19. For example, expandableListView maps
     * to 18, so bindings[18] is the ExpandableListView argument.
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

    public ActivityLessonBindingImpl(android.view.View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 19, null, viewIdIndex));
    }
    private ActivityLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View _root, java.lang.Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. btnStart comes from slot
        // 17, tvProgress from slot 16 and tvProgressDes from slot 14, so the last two parameters
        // swap relative to their slots.
        this(bindingComponent, _root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ExpandableListView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Views the base class does not keep are still type-checked.
        androidx.constraintlayout.widget.ConstraintLayout view5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        // The ll_top view in slot 6 is checked to be a ConstraintLayout, but no field keeps it.
        androidx.constraintlayout.widget.ConstraintLayout view6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        // The tv_course_state view in slot 12 is only checked to be a TextView; the base class has
        // no field for it.
        android.widget.TextView view12 = (android.widget.TextView) bindings[12];
        // If slot 13 is not a CardView, construction throws ClassCastException here.
        androidx.cardview.widget.CardView view13 = (androidx.cardview.widget.CardView) bindings[13];
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    public ActivityLessonBindingImpl(java.lang.Object _bindingComponent, android.view.View _root, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.Button btnStart, androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, android.widget.FrameLayout content, android.widget.ExpandableListView expandableListView, android.widget.ImageView ivBack, android.widget.ImageView ivCourseDesc, android.widget.ProgressBar progressBar, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvCourseName, android.widget.TextView tvCourseDesc, android.widget.TextView tvCourseTotal, android.widget.TextView tvProgress, android.widget.TextView tvProgressDes) {
        super(_bindingComponent, _root, appBarLayout, btnStart, rootLayout, collapsingToolbar, content, expandableListView, ivBack, ivCourseDesc, progressBar, toolbar, tvCourseName, tvCourseDesc, tvCourseTotal, tvProgress, tvProgressDes);
    }
    @Override
    public final void executeBindings() {
        // A pass evaluates nothing, so it only resets the flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling does not hold this binding's monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and keeps no value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this is always false.
        return false;
    }
}
