/*
 * Exposes the about layout's views as final fields, each set once by the constructor. The class is
 * abstract, so instances come from a subclass that hands over every view in the constructor's
 * parameter order.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the about screen.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public final Toolbar toolbar;
  public final TextView tvGoatName;
  public final TextView tvVersion;
  public final TextView tvRecordNumber;
  public final TextView tvUserAgreement;
  public final TextView tvPrivacyAgreement;
  public ActivityAboutBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, Toolbar toolbar, TextView tvGoatName, TextView tvVersion, TextView tvRecordNumber, TextView tvUserAgreement, TextView tvPrivacyAgreement) {
    // The 0 is the count of observable local fields, so this binding listens to no data changes.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvGoatName = tvGoatName;
    this.tvVersion = tvVersion;
    this.tvRecordNumber = tvRecordNumber;
    this.tvUserAgreement = tvUserAgreement;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
  }
}
