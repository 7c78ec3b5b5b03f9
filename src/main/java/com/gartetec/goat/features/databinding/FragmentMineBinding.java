/*
 * Base binding type for the "mine" layout. It holds a RecyclerView and two text views as final
 * fields set once by the constructor.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  public final RecyclerView itemList;

  public final TextView nameText;

  public final TextView infoText;

  public FragmentMineBinding(Object _bindingComponent, View _root, RecyclerView itemList,
      TextView nameText, TextView infoText) {
    // Passing 0 means no observable fields are tracked by ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.itemList = itemList;
    this.nameText = nameText;
    this.infoText = infoText;
  }
}
