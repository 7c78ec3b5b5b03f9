/*
 * Holds the pay result screen's two buttons and its ConstraintLayout as final fields assigned once
 * in the constructor; the 0 passed to ViewDataBinding is the count of observed local fields, so
 * none is watched for changes.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPayResultBinding extends ViewDataBinding {

    @NonNull
    public final Button btnEnterCourse;

    @NonNull
    public final Button btnDone;

    @NonNull
    public final ConstraintLayout llPayResult;

    public ActivityPayResultBinding(Object _bindingComponent, View _root, android.widget.Button btnEnterCourse, android.widget.Button btnDone, ConstraintLayout llPayResult) {
        super(_bindingComponent, _root, 0);
        this.btnEnterCourse = btnEnterCourse;
        this.btnDone = btnDone;
        this.llPayResult = llPayResult;
    }
}
