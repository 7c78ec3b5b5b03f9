/*
 * Passes the component, root and local field count straight to ViewDataBinding and keeps no view
 * fields.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CustomGroupIndicatorBinding extends ViewDataBinding {

    public CustomGroupIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
