/*
 * Binds one study-report figure and its label under a LinearLayout root. inflate creates the tree
 * from item_report_info and passes the root to bind. bind finds the figure text and then the label
 * text. It returns a binding only when both exist and otherwise throws with the name of the
 * missing view.
 */
package com.gartetec.goat.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartetec.goat.features.R;

/**
 * Binding for item_report_info: one figure of a study report and its label.
 */
public final class ItemReportInfoBinding implements ViewBinding {
  /**
   * Cast from bind's argument, so a root that is not a LinearLayout throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvReportData;

  @NonNull
  public final TextView tvReportDes;

  public ItemReportInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReportData,
      @NonNull TextView tvReportDes) {
    this.rootView = rootView;
    this.tvReportData = tvReportData;
    this.tvReportDes = tvReportDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so the call returns the layout's root rather than parent and
    // bind receives the right view.
    View root = inflater.inflate(R.layout.item_report_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportInfoBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.tv_report_data;
      TextView tvReportData = ViewBindings.findChildViewById(rootView, id);
      if (tvReportData == null) {
        break missingId;
      }

      id = R.id.tv_report_des;
      TextView tvReportDes = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDes == null) {
        break missingId;
      }

      return new ItemReportInfoBinding((LinearLayout) rootView, tvReportData, tvReportDes);
    }
    // If tv_report_data is missing, the first lookup breaks at once, and the message names
    // tv_report_data even when tv_report_des is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
