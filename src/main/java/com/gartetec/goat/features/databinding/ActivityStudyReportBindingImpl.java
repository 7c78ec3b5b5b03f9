package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartetec.goat.features.R;

public class ActivityStudyReportBindingImpl extends ActivityStudyReportBinding  {

    /**
     * Slots 1 to 8 hold the views with ids. Slot 0 belongs to the root.
     */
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

    /**
     * tvScore and ivScore are both TextViews, so swapping these two arguments would still compile
     * and silently swap the fields.
     */
    public ActivityStudyReportBindingImpl(@Nullable Object bindingComponent, @NonNull View root, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView imgAvatar, @NonNull androidx.constraintlayout.widget.ConstraintLayout llScore, @NonNull androidx.recyclerview.widget.RecyclerView rvReport, @NonNull android.widget.TextView tvScore, @NonNull android.widget.TextView ivScore) {
        super(bindingComponent, root, ivBack, imgAvatar, llScore, rvReport, tvScore, ivScore);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * Any id is accepted and reported as set, but nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }



    /**
     * Clears the pending state only. Views are never written here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
