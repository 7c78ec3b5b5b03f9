/*
 * Abstract base that keeps the line-matching question screen's LinkLineView and root layout as
 * final fields, set once in the constructor, with no observed fields declared to ViewDataBinding.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLineQuestionBinding extends ViewDataBinding {
  public final com.gartetec.goat.features.widgets.LinkLineView linkLineView;
  public final ConstraintLayout rootLayout;
  public ActivityLineQuestionBinding(Object _bindingComponent, View _root,
      com.gartetec.goat.features.widgets.LinkLineView linkLineView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.linkLineView = linkLineView;
    this.rootLayout = rootLayout;
  }
}
