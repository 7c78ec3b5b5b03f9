/*
 * Abstract data-binding holder for the letter-choice fill-in screen. A subclass hands its views to
 * the constructor, which fixes them in public final fields. The letter choices live in a
 * RecyclerView whose items are bound apart from this holder.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetec.goat.features.widgets.BottomScoreView;

/**
 * View references for the letter-choice fill-in question.
 */
public abstract class FragmentSelectCharFillBinding extends ViewDataBinding {
  public final BottomScoreView bottomScoreView;
  public final ImageView ivNext;
  public final ImageView ivSelectFill;
  public final RecyclerView rvSelectFillChar;
  public final TextView tvAnswerDes;
  public FragmentSelectCharFillBinding(Object _bindingComponent, View _root,
      BottomScoreView bottomScoreView, ImageView ivNext, ImageView ivSelectFill, RecyclerView rvSelectFillChar, TextView tvAnswerDes) {
    // Local field count 0, so no observable fields are registered with the base class.
    super(_bindingComponent, _root, 0);
    this.bottomScoreView = bottomScoreView;
    this.ivNext = ivNext;
    this.ivSelectFill = ivSelectFill;
    this.rvSelectFillChar = rvSelectFillChar;
    this.tvAnswerDes = tvAnswerDes;
  }
}
