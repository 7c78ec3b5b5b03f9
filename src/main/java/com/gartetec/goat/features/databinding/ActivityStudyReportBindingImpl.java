/*
 * Links the study report layout to its binding. Eight ids are given slots 1 to 8, mapBindings
 * returns a nine-slot array with the root at slot 0, and the private constructor casts six of
 * those slots into the parent's fields. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty bit in mDirtyFlags under synchronized(this), and executeBindings only clears it.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartetec.goat.features.R;

public class ActivityStudyReportBindingImpl extends ActivityStudyReportBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.img_avatar, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(R.id.ll_score, 4);
        sViewsWithIds.put(R.id.img_star, 5);
        sViewsWithIds.put(R.id.tv_score, 6);
        sViewsWithIds.put(R.id.iv_score, 7);
        sViewsWithIds.put(R.id.rv_report, 8);
    }

    public long mDirtyFlags;

    public ActivityStudyReportBindingImpl(android.view.View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine is the root slot plus slots 1 to 8 from sViewsWithIds.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 9, null, sViewsWithIds));
    }
    private ActivityStudyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View _root, java.lang.Object[] bindings) {
        // The order here is ivBack (1), ivScore (7), root (0), rvReport (8), tvScore (6),
        // tvUsername (3), matching the public constructor's parameters rather than slot order.
        this(bindingComponent, _root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Views the base class does not keep are still type-checked.
        com.google.android.material.imageview.ShapeableImageView view2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        android.widget.LinearLayout view4 = (android.widget.LinearLayout) bindings[4];
        android.widget.ImageView view5 = (android.widget.ImageView) bindings[5];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * tvScore and tvUsername are both TextViews, so swapping these two arguments would still compile
     * and silently swap the fields.
     */
    public ActivityStudyReportBindingImpl(@Nullable Object bindingComponent, @NonNull View root, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivScore, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @NonNull androidx.recyclerview.widget.RecyclerView rvReport, @NonNull android.widget.TextView tvScore, @NonNull android.widget.TextView tvUsername) {
        // Forwards the views in declared order and neither tags the root nor calls invalidateAll,
        // so hasPendingBindings starts out false.
        super(bindingComponent, root, ivBack, ivScore, rootLayout, rvReport, tvScore, tvUsername);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writes under the same lock that executeBindings uses to clear, so the two never
                // interleave.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this, the binding reports no pending work until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
