/*
 * Base binding type for the listening-question layout. It holds the score view, the next button,
 * the play-audio button and the question list as final fields.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetec.goat.features.widgets.BottomScoreView;

public abstract class FragmentListenQuestionsBinding extends ViewDataBinding {
    public final BottomScoreView bottomScoreView;
    public final ImageView nextButton;
    public final ImageView playAudioButton;
    public final RecyclerView listenQuestionsList;

    public FragmentListenQuestionsBinding(Object _bindingComponent, View _root, BottomScoreView bottomScoreView,
                                             ImageView nextButton, ImageView playAudioButton, RecyclerView listenQuestionsList) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        // In the shown implementation, these come from slots 3, 4, 1 and 2 in the order the fields
        // are assigned.
        this.bottomScoreView = bottomScoreView;
        this.nextButton = nextButton;
        this.playAudioButton = playAudioButton;
        this.listenQuestionsList = listenQuestionsList;
    }
}
