/*
 * Keeps the choice question screen's score view, next and subject images and question list as
 * final fields assigned in the constructor. The 0 passed to ViewDataBinding says no local field is
 * observed, and subclasses must supply the views in the order bottomScoreView, ivNext, ivSubject,
 * rvChoiceQuestions.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetec.goat.features.widgets.BottomScoreView;

public abstract class FragmentChoiceQuestionsBinding extends ViewDataBinding {

    @NonNull
    public final BottomScoreView bottomScoreView;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivSubject;

    @NonNull
    public final RecyclerView rvChoiceQuestions;

    public FragmentChoiceQuestionsBinding(Object _bindingComponent, View _root, BottomScoreView bottomScoreView, android.widget.ImageView ivNext, android.widget.ImageView ivSubject, RecyclerView rvChoiceQuestions) {
        super(_bindingComponent, _root, 0);
        this.bottomScoreView = bottomScoreView;
        this.ivNext = ivNext;
        this.ivSubject = ivSubject;
        this.rvChoiceQuestions = rvChoiceQuestions;
    }
}
