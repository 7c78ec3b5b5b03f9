/*
 * Abstract data-binding holder for a layout with a toolbar and a frame container; the subclass
 * supplies both views and passes zero observable fields upward.
 */
package com.gartetec.goat.basic.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final FrameLayout webview;

    public ActivityWebBinding(Object obj, View view, Toolbar toolbar, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.toolbar = toolbar;
        this.webview = frameLayout;
    }
}
