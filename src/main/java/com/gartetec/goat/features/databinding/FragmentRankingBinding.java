/*
 * Abstract data binding base holding the layout's RecyclerView as a final field; the 0 passed up
 * means no observable fields are tracked.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRankingBinding extends ViewDataBinding {

    public final RecyclerView rvRanking;

    public FragmentRankingBinding(Object bindingComponent, View root, RecyclerView rvRanking) {
        super(bindingComponent, root, 0);
        this.rvRanking = rvRanking;
    }

}
