/*
 * Abstract base that keeps the close-account screen's button, reason field, root layout and
 * toolbar as final fields, each set once in the constructor. The 0 passed to ViewDataBinding is
 * its count of locally observed fields.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCloseAccountBinding extends ViewDataBinding {
  public final Button btnConfirm;
  public final EditText etCloseReason;
  public final ConstraintLayout rootLayout;
  public final Toolbar toolbar;
  public ActivityCloseAccountBinding(Object _bindingComponent, View _root,
      Button btnConfirm, EditText etCloseReason, ConstraintLayout rootLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.etCloseReason = etCloseReason;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }
}
