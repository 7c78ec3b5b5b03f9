/*
 * Exposes the SMS login layout's views as final fields, set once when a subclass calls the
 * constructor.
 */
package com.gartetec.goat.features.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View references for the SMS login screen.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final Button btnSendCode;
  public final Button btnLogin;
  /**
   * A plain CheckBox field; its ticked state is read through isChecked and is not bound to any
   * variable here.
   */
  public final CheckBox cbAgree;
  public final TextInputEditText etPhone;
  public final TextInputEditText etCode;
  public final Toolbar toolbar;
  public final TextView tvPrivacyAgreement;
  public final TextView tvUserAgreement;
  /**
   * Same-typed parameters sit side by side (two Buttons, two edit texts, two TextViews), so a swap
   * still compiles and only position decides which view is which.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root,
      Button btnSendCode, Button btnLogin, CheckBox cbAgree, TextInputEditText etPhone, TextInputEditText etCode, Toolbar toolbar, TextView tvPrivacyAgreement, TextView tvUserAgreement) {
    super(_bindingComponent, _root, 0);
    this.btnSendCode = btnSendCode;
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.toolbar = toolbar;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
  }
}
