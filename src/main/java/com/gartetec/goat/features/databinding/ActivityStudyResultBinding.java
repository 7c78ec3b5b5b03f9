/*
 * Keeps the study result screen's back button and content layout as final fields set in the
 * constructor, passing 0 observed local fields to ViewDataBinding.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStudyResultBinding extends ViewDataBinding {

    @NonNull
    public final Button btnBack;

    @NonNull
    public final ConstraintLayout contentLayout;

    public ActivityStudyResultBinding(Object _bindingComponent, View _root, android.widget.Button btnBack, ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.contentLayout = contentLayout;
    }
}
