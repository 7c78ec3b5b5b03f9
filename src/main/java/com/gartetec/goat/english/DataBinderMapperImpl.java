/*
 * Resolves layout ids to binding classes for this module, which covers only the main activity
 * layout, and lists three other modules' mappers as dependencies for the rest. getDataBinder looks
 * the layout up in a one-entry table, requires the root view to carry a tag and matches that tag
 * before building the binding. Layout-name and BR-id lookups go through shared static tables.
 */
package com.gartetec.goat.english;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartetec.goat.english.databinding.ActivityMainBindingImpl;

import lookup.BrLookup;
import lookup.LayoutIdLookup;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        // The layout maps to internal code 1; an unlisted layout reads as 0 from
        // SparseIntArray.get, which getDataBinder treats as not handled here.
        sparseIntArray.put(R.layout.activity_main, 1);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.gartetec.goat.basic.DataBinderMapperImpl());
        arrayList.add(new com.gartetec.goat.features.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        int i2 = layoutIds.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A tag is required because the layout variant is identified by comparing the tag
                // string below.
                throw new RuntimeException("view must have a tag");
            }
            if (i2 == 1) {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(view, dataBindingComponent);
                }
                // The right layout id with any other tag string is rejected instead of falling
                // through to null.
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
        }
        // Null means this mapper does not own the layout, for example code 0 from an unlisted id.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        // Null and unknown names both yield 0 rather than throwing.
        if (str == null || (num = (Integer) LayoutIdLookup.keys.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int i) {
        return (String) BrLookup.keys.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // For multi-root views only the tag check runs; the method returns null whenever it does
        // not throw.
        if (viewArr != null && viewArr.length != 0 && layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
