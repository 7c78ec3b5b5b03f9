/*
 * Base binding type for the second listening-question layout, exposing only the answer-choice
 * RecyclerView.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentListenQuestions2Binding extends ViewDataBinding {
    public final RecyclerView choiceAnswerList;

    public FragmentListenQuestions2Binding(Object _bindingComponent, View _root, RecyclerView choiceAnswerList) {
        // A field count of 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.choiceAnswerList = choiceAnswerList;
    }
}
