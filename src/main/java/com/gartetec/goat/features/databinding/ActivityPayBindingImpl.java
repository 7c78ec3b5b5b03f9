/*
 * Binds the pay screen's layout to typed view references. mapBindings fills a seventeen-slot array
 * with the root in slot 0 and each view listed in sViewsWithIds in its given slot, and the private
 * constructor casts those slots and hands them to the parent. A single dirty bit in mDirtyFlags,
 * guarded by synchronized(this), is set by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings. Because setVariable stores nothing and onFieldChange reports no change, a
 * rebind does nothing but clear that bit.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartetec.goat.features.R;

public class ActivityPayBindingImpl extends ActivityPayBinding  {

    /**
     * Slot numbers here must match the indexes the private constructor reads; for example, btn_pay
     * at 16 is read back as bindings[16] and cast to Button.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_action_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_course_name, 3);
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.tv_course_desc, 5);
        sViewsWithIds.put(R.id.iv_detail_picture, 6);
        sViewsWithIds.put(R.id.tv_course_name_all, 7);
        sViewsWithIds.put(R.id.tv_course_desc_all, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.ll_service, 10);
        sViewsWithIds.put(R.id.tv_service, 11);
        sViewsWithIds.put(R.id.tv_service_list, 12);
        sViewsWithIds.put(R.id.tv_course_introduction, 13);
        sViewsWithIds.put(R.id.iv_course_body_picture, 14);
        sViewsWithIds.put(R.id.fl_bottom, 15);
        sViewsWithIds.put(R.id.btn_pay, 16);
    }

    public long mDirtyFlags;

    public ActivityPayBindingImpl(android.view.View _root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Seventeen is the array size: slot 0 for the root plus slots 1 to 16, so it must exceed
        // the highest slot in sViewsWithIds.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 17, null, sViewsWithIds));
    }
    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View _root, java.lang.Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order, and a view whose
        // real type differs from its cast throws ClassCastException here.
        this(bindingComponent, _root
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Views the base class does not keep are still type-checked.
        androidx.constraintlayout.widget.ConstraintLayout view4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        android.widget.TextView view11 = (android.widget.TextView) bindings[11];
        android.widget.TextView view13 = (android.widget.TextView) bindings[13];
        android.widget.FrameLayout view15 = (android.widget.FrameLayout) bindings[15];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding only after its own tag was cleared, then invalidateAll
        // sets the dirty bit so that a first rebind is requested.
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * Calls only the parent constructor, so no root tag is set and mDirtyFlags keeps its default
     * of 0.
     */
    public ActivityPayBindingImpl(@Nullable Object bindingComponent, @NonNull View root, @NonNull android.widget.Button btnPay, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivDetailPicture, @NonNull android.widget.ImageView ivCourseBodyPicture, @NonNull android.widget.LinearLayout llService, @NonNull androidx.constraintlayout.widget.ConstraintLayout clActionBar, @NonNull android.widget.TextView tvCourseName, @NonNull android.widget.TextView tvCourseDesc, @NonNull android.widget.TextView tvCourseNameAll, @NonNull android.widget.TextView tvCourseDescAll, @NonNull android.widget.TextView tvPrice, @NonNull androidx.recyclerview.widget.RecyclerView tvServiceList) {
        super(bindingComponent, root, btnPay, ivBack, ivDetailPicture, ivCourseBodyPicture, llService, clActionBar, tvCourseName, tvCourseDesc, tvCourseNameAll, tvCourseDescAll, tvPrice, tvServiceList);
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing the bit is the entire rebind; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
