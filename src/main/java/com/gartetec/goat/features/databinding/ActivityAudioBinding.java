/*
 * Single-letter view fields for the core-word screen. EvaluationErrorTask and EvaluationResultTask
 * toggle f, g, h, i and d from the UI thread and call setScore on a, so renaming a field means
 * updating those tasks as well.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gartetec.goat.features.widgets.BottomScoreView;
import com.gartetec.goat.features.widgets.TopProgressView;

/**
 * View references for the core-word screen. The screen's code reads them under these short names:
 * a score bar, next, play word, play recording, previous, the two recording marks, start and stop
 * recording, the word picture, the progress bar, the word and its type.
 */
public abstract class ActivityAudioBinding extends ViewDataBinding {
  public final BottomScoreView a;
  public final ImageView b;
  public final ImageView c;
  public final ImageView d;
  public final ImageView e;
  public final ImageView f;
  public final ImageView g;
  public final ImageView h;
  public final ImageView i;
  public final ImageView j;
  public final TopProgressView k;
  public final TextView l;
  public final TextView m;
  /**
   * Nine parameters are ImageViews, so a misordered call still compiles; only position ties each
   * view to its letter.
   */
  public ActivityAudioBinding(Object _bindingComponent, View _root,
      BottomScoreView a, ImageView b, ImageView c, ImageView d, ImageView e, ImageView f, ImageView g, ImageView h, ImageView i, ImageView j, TopProgressView k, TextView l, TextView m) {
    // 0 observed local fields, so nothing triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
  }
}
