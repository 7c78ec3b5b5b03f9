/*
 * Binds a settings row's icon and title under a ConstraintLayout root. inflate builds the tree
 * from mine_item_setting and passes its root to bind. bind finds the icon and then the title, and
 * it returns a binding only when both are present. Otherwise it throws with the name of the
 * missing view.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartetec.goat.features.R;

/**
 * Binding for mine_item_setting: a settings row with its icon and title.
 */
public final class MineItemSettingBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so a root that is not a ConstraintLayout throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSettingIcon;

  @NonNull
  public final TextView tvSettingName;

  public MineItemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSettingIcon,
      @NonNull TextView tvSettingName) {
    this.rootView = rootView;
    this.imgSettingIcon = imgSettingIcon;
    this.tvSettingName = tvSettingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the row's root, which bind needs, while parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.mine_item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemSettingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.img_setting_icon;
      ImageView imgSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingIcon == null) {
        break missingId;
      }

      id = R.id.tv_setting_name;
      TextView tvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName == null) {
        break missingId;
      }

      return new MineItemSettingBinding((ConstraintLayout) rootView, imgSettingIcon, tvSettingName);
    }
    // If img_setting_icon is absent, the first lookup breaks at once, and the message names it
    // even when tv_setting_name is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
