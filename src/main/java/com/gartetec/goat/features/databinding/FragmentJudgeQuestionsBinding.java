/*
 * Abstract data-binding holder for the true/false question screen. Whichever subclass is built
 * from the layout passes its views to the constructor, which keeps each one in a public final
 * field. Screen code then reads the score widget, choice images, next button, subject card and
 * answer title directly, with no per-use lookup.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.gartetec.goat.features.widgets.BottomScoreView;

/**
 * View references for the true/false question.
 */
public abstract class FragmentJudgeQuestionsBinding extends ViewDataBinding {
  public final BottomScoreView bottomScoreView;
  public final ImageView ivChoseQuestion;
  public final ImageView ivChoseRight;
  public final ImageView ivChoseWrong;
  public final ImageView ivNext;
  public final CardView subjectCardView;
  public final TextView tvAnswerTitle;
  public FragmentJudgeQuestionsBinding(Object _bindingComponent, View _root,
      BottomScoreView bottomScoreView, ImageView ivChoseQuestion, ImageView ivChoseRight, ImageView ivChoseWrong, ImageView ivNext, CardView subjectCardView, TextView tvAnswerTitle) {
    // A local field count of zero means the base ViewDataBinding observes no fields for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.bottomScoreView = bottomScoreView;
    this.ivChoseQuestion = ivChoseQuestion;
    this.ivChoseRight = ivChoseRight;
    this.ivChoseWrong = ivChoseWrong;
    this.ivNext = ivNext;
    this.subjectCardView = subjectCardView;
    this.tvAnswerTitle = tvAnswerTitle;
  }
}
