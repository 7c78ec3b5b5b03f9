/*
 * Stores the subject screen's previous and next arrows, its content layout and a TopProgressView
 * as final fields set once in the constructor; the 0 given to ViewDataBinding means no local field
 * is observed.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gartetec.goat.features.widgets.TopProgressView;

public abstract class ActivitySubjectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPrevious;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TopProgressView topProgressView;

    /**
     * The argument order is ivPrevious, ivNext, content, topProgressView, and subclasses must
     * follow it.
     */
    public ActivitySubjectBinding(Object _bindingComponent, View _root, android.widget.ImageView ivPrevious, android.widget.ImageView ivNext, ConstraintLayout content, TopProgressView topProgressView) {
        super(_bindingComponent, _root, 0);
        this.ivPrevious = ivPrevious;
        this.ivNext = ivNext;
        this.content = content;
        this.topProgressView = topProgressView;
    }
}
