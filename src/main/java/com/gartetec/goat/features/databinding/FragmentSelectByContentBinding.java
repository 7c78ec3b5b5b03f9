/*
 * Abstract data-binding holder for the reading-comprehension screen. The constructor stores the
 * score widget, next button, answer list, title and question text that a subclass provides. The
 * answers sit in a RecyclerView, so their rows are bound separately from these fields.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetec.goat.features.widgets.BottomScoreView;

/**
 * View references for the reading-comprehension question.
 */
public abstract class FragmentSelectByContentBinding extends ViewDataBinding {
  public final BottomScoreView bottomScoreView;
  public final ImageView ivNext;
  public final RecyclerView rvSelectAnswer;
  public final TextView tvAnswerTitle;
  public final TextView tvQuestionDesc;
  public FragmentSelectByContentBinding(Object _bindingComponent, View _root,
      BottomScoreView bottomScoreView, ImageView ivNext, RecyclerView rvSelectAnswer, TextView tvAnswerTitle, TextView tvQuestionDesc) {
    // Zero tells ViewDataBinding there are no local observable fields to track.
    super(_bindingComponent, _root, 0);
    this.bottomScoreView = bottomScoreView;
    this.ivNext = ivNext;
    this.rvSelectAnswer = rvSelectAnswer;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvQuestionDesc = tvQuestionDesc;
  }
}
