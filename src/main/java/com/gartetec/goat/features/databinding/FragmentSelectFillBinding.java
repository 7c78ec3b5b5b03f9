/*
 * Abstract data binding base holding two RecyclerViews, rvSelectFillAnswer and
 * rvSelectFillQuestion, as final fields. Both share the RecyclerView type, so constructor argument
 * order alone decides which is which, and the 0 passed up means no observed fields.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSelectFillBinding extends ViewDataBinding {

    public final RecyclerView rvSelectFillAnswer;
    public final RecyclerView rvSelectFillQuestion;

    public FragmentSelectFillBinding(Object bindingComponent, View root, RecyclerView rvSelectFillAnswer, RecyclerView rvSelectFillQuestion) {
        super(bindingComponent, root, 0);
        this.rvSelectFillAnswer = rvSelectFillAnswer;
        this.rvSelectFillQuestion = rvSelectFillQuestion;
    }

}
