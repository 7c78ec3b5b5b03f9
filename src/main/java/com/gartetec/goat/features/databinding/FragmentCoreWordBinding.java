/*
 * Hands the component, root and local field count to ViewDataBinding unchanged and adds no view
 * fields.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCoreWordBinding extends ViewDataBinding {

    public FragmentCoreWordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
