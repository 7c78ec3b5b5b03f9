/*
 * Abstract data-binding holder exposing a layout's bottom navigation bar; the subclass supplies
 * that view and declares no observable fields.
 */
package com.gartetec.goat.english.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final BottomNavigationView navigationView;

    public ActivityMainBinding(Object obj, View view, BottomNavigationView bottomNavigationView) {
        super(obj, view, 0);
        this.navigationView = bottomNavigationView;
    }
}
