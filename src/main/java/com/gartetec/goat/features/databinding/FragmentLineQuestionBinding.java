/*
 * Base binding type for the line-matching question layout. It holds the score view, the next
 * button and the line view as final fields set by the constructor.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.gartetec.goat.features.widgets.BottomScoreView;
import com.gartetec.goat.features.widgets.LinkLineView;

public abstract class FragmentLineQuestionBinding extends ViewDataBinding {
    public final BottomScoreView bottomScoreView;
    public final ImageView nextButton;
    public final LinkLineView linkLineView;

    public FragmentLineQuestionBinding(Object _bindingComponent, View _root, BottomScoreView bottomScoreView,
                                          ImageView nextButton, LinkLineView linkLineView) {
        // The 0 means ViewDataBinding tracks no observable fields for this binding.
        super(_bindingComponent, _root, 0);
        // The shown implementation supplies the view from slot 2 here, slot 3 for nextButton, and
        // slot 1 for linkLineView.
        this.bottomScoreView = bottomScoreView;
        this.nextButton = nextButton;
        this.linkLineView = linkLineView;
    }
}
