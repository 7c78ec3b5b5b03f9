/*
 * Abstract data-binding holder for the follow-reading screen. A subclass passes in each view, and
 * the constructor stores them in public final fields that stay fixed for the binding's life.
 * Screen code reaches the score widget, playback and recording controls, picture and sentence
 * through these fields instead of looking views up by id.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gartetec.goat.features.widgets.BottomScoreView;

/**
 * View references for the follow-reading question: the score bar, next, play the word, play the
 * recording, the two recording animations, start and stop recording, the picture and the sentence.
 */
public abstract class FragmentFollowReadingBinding extends ViewDataBinding {
  /**
   * The app's own score widget, whereas every other field is a plain ImageView or TextView.
   */
  public final BottomScoreView bottomScoreView;
  public final ImageView ivNext;
  public final ImageView ivPlayAudio;
  public final ImageView ivPlayRecording;
  public final ImageView ivRecordingLeft;
  public final ImageView ivRecordingRight;
  public final ImageView ivStartRecording;
  public final ImageView ivStopRecording;
  public final ImageView ivWordIcon;
  public final TextView tvWordText;
  public FragmentFollowReadingBinding(Object _bindingComponent, View _root,
      BottomScoreView bottomScoreView, ImageView ivNext, ImageView ivPlayAudio, ImageView ivPlayRecording, ImageView ivRecordingLeft, ImageView ivRecordingRight, ImageView ivStartRecording, ImageView ivStopRecording, ImageView ivWordIcon, TextView tvWordText) {
    // The trailing 0 is the local field count, so the base class tracks no observable fields for
    // this layout.
    super(_bindingComponent, _root, 0);
    this.bottomScoreView = bottomScoreView;
    this.ivNext = ivNext;
    this.ivPlayAudio = ivPlayAudio;
    this.ivPlayRecording = ivPlayRecording;
    this.ivRecordingLeft = ivRecordingLeft;
    this.ivRecordingRight = ivRecordingRight;
    this.ivStartRecording = ivStartRecording;
    this.ivStopRecording = ivStopRecording;
    this.ivWordIcon = ivWordIcon;
    this.tvWordText = tvWordText;
  }
}
