/*
 * Wires the product_select_item layout, a ConstraintLayout root, to two ImageViews, two TextViews
 * and a plain View. inflate builds the view tree and passes the root to bind. bind checks the five
 * IDs in a fixed order and stops at the first missing one with a NullPointerException; otherwise
 * it calls the private constructor with all five children.
 */
package com.lorvetra.zarkeur.databinding;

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

import com.lorvetra.zarkeur.R;

public final class ProductSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivParam;

  @NonNull
  public final ImageView ivParamRight;

  @NonNull
  public final TextView tvParam;

  @NonNull
  public final TextView tvParamValue;

  @NonNull
  public final View vParam;

  /**
   * Private, so instances come only from bind and every public field is non-null.
   */
  private ProductSelectItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivParam,
      @NonNull ImageView ivParamRight, @NonNull TextView tvParam, @NonNull TextView tvParamValue,
      @NonNull View vParam) {
    this.rootView = rootView;
    this.ivParam = ivParam;
    this.ivParamRight = ivParamRight;
    this.tvParam = tvParam;
    this.tvParamValue = tvParamValue;
    this.vParam = vParam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and its layout parameters unresolved
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView below.
    View root = inflater.inflate(R.layout.product_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSelectItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ivParam;
      ImageView ivParam = ViewBindings.findChildViewById(rootView, id);
      if (ivParam == null) {
        break missingId;
      }

      // ivParam and ivParamRight share a prefix but are separate IDs, and each is checked on its
      // own.
      id = R.id.ivParamRight;
      ImageView ivParamRight = ViewBindings.findChildViewById(rootView, id);
      if (ivParamRight == null) {
        break missingId;
      }

      id = R.id.tvParam;
      TextView tvParam = ViewBindings.findChildViewById(rootView, id);
      if (tvParam == null) {
        break missingId;
      }

      id = R.id.tvParamValue;
      TextView tvParamValue = ViewBindings.findChildViewById(rootView, id);
      if (tvParamValue == null) {
        break missingId;
      }

      id = R.id.vParam;
      View vParam = ViewBindings.findChildViewById(rootView, id);
      if (vParam == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after all
      // five lookups succeed.
      return new ProductSelectItemBinding((ConstraintLayout) rootView, ivParam, ivParamRight,
          tvParam, tvParamValue, vParam);
    }
    // Example: with ivParam, ivParamRight and tvParam found and tvParamValue absent, the message
    // names tvParamValue, and vParam is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
