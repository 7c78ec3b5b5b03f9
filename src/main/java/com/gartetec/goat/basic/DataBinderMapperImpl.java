/*
 * Lets the data binding runtime turn the basic module's tagged layout into its binding class.
 * layoutIds marks the layouts this mapper owns; getDataBinder checks it and then requires the
 * root's tag to match before building the binding, while getLayoutId maps a tag back to its
 * layout. collectDependencies makes the runtime consult the base adapters mapper too.
 */
package com.gartetec.goat.basic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartetec.goat.basic.databinding.ActivityWebBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves the basic module's one data-binding layout, activity_web.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(1);
        layoutIds.put(R.layout.activity_web, 1);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown id, so another module's layout gets null
        // here and is left to the other mappers.
        if (layoutIds.get(layoutId) > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_web_0".equals(tag)) {
                return new ActivityWebBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload never builds a binding; it only throws when the first root of an owned
        // layout carries no tag.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        return "layout/activity_web_0".equals(tag) ? R.layout.activity_web : 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
