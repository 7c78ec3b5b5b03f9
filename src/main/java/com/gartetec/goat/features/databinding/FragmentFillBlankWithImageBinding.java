/*
 * Base binding type for the fill-in-the-blank-with-image layout, exposing only the answer-choice
 * RecyclerView.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFillBlankWithImageBinding extends ViewDataBinding {
    public final RecyclerView choiceAnswerList;

    public FragmentFillBlankWithImageBinding(Object _bindingComponent, View _root, RecyclerView choiceAnswerList) {
        // Passing 0 means the binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.choiceAnswerList = choiceAnswerList;
    }
}
