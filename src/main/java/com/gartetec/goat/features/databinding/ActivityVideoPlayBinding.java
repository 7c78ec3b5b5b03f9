/*
 * Holds the video screen's back button, content layout and a media3 PlayerView as final fields
 * assigned in the constructor, with 0 observed local fields passed to ViewDataBinding, so nothing
 * here watches for data changes.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final PlayerView playView;

    public ActivityVideoPlayBinding(Object _bindingComponent, View _root, android.widget.ImageView ivBack, ConstraintLayout contentLayout, PlayerView playView) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.contentLayout = contentLayout;
        this.playView = playView;
    }
}
