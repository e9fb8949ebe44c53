/*
 * Wires the product_editable_item layout, a ConstraintLayout root, to an EditText, an ImageView, a
 * TextView and a plain View. inflate builds the tree and passes the root to bind, which finds
 * etParam, ivParam, tvParam and vParam in turn and builds the binding only when all are present.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;

public final class ProductEditableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so holders read it directly and cannot swap it for another view.
   */
  @NonNull
  public final EditText etParam;

  @NonNull
  public final ImageView ivParam;

  @NonNull
  public final TextView tvParam;

  @NonNull
  public final View vParam;

  private ProductEditableItemBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etParam,
      @NonNull ImageView ivParam, @NonNull TextView tvParam, @NonNull View vParam) {
    this.rootView = rootView;
    this.etParam = etParam;
    this.ivParam = ivParam;
    this.tvParam = tvParam;
    this.vParam = vParam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductEditableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductEditableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps a single attach path. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.product_editable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductEditableItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.etParam;
      // The found view is cast to EditText on assignment; a view of another type under etParam
      // throws ClassCastException instead of breaking.
      EditText etParam = ViewBindings.findChildViewById(rootView, id);
      if (etParam == null) {
        break missingId;
      }

      id = R.id.ivParam;
      ImageView ivParam = ViewBindings.findChildViewById(rootView, id);
      if (ivParam == null) {
        break missingId;
      }

      id = R.id.tvParam;
      TextView tvParam = ViewBindings.findChildViewById(rootView, id);
      if (tvParam == null) {
        break missingId;
      }

      id = R.id.vParam;
      View vParam = ViewBindings.findChildViewById(rootView, id);
      if (vParam == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException for any other root.
      return new ProductEditableItemBinding((ConstraintLayout) rootView, etParam, ivParam, tvParam,
          vParam);
    }
    // If etParam is missing, the block stops at once, so the message names etParam regardless of
    // the other three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
