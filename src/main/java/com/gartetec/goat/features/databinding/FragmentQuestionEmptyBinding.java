package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the two id views of the empty-question layout. The 0 passed up means no observed fields
 * are tracked.
 */
public abstract class FragmentQuestionEmptyBinding extends ViewDataBinding {

    public final Button btnCheckVersion;
    public final TextView tvNotice;

    public FragmentQuestionEmptyBinding(Object bindingComponent, View root, Button btnCheckVersion, TextView tvNotice) {
        super(bindingComponent, root, 0);
        this.btnCheckVersion = btnCheckVersion;
        this.tvNotice = tvNotice;
    }

}
