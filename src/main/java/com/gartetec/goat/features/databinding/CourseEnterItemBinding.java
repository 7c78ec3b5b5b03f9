package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a course entry item: a LinearLayout root plus its icon. getRoot returns the
 * layout.
 */
public final class CourseEnterItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    public CourseEnterItemBinding(@NonNull LinearLayout rootView, ImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull public final View getRoot() {
        return rootView;
    }

}
