/*
 * Binds the views of the publish_edit_stock_dialog layout to typed final fields, so callers can
 * reach its two EditTexts, top bar, close icon and labels without repeated id lookups. Callers get
 * an instance from one of the inflate overloads, which inflate the layout and pass its root to
 * bind, or they call bind directly on a view already inflated from that layout. bind resolves the
 * twelve child ids in a fixed order. It throws a NullPointerException naming the first id it
 * cannot find, so a returned binding has every field set. The root view must be a
 * ConstraintLayout.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;

public final class PublishEditStockDialogBinding implements ViewBinding {
  /**
   * Root of the layout. It is private and reached only through getRoot, which returns it as a
   * ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clStock;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvUnit;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private PublishEditStockDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrice, @NonNull ConstraintLayout clStock,
      @NonNull EditText etPrice, @NonNull EditText etStock, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlTopBar, @NonNull TextView tvCancel, @NonNull TextView tvDone,
      @NonNull TextView tvFeature, @NonNull TextView tvPrice, @NonNull TextView tvStock,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clPrice = clPrice;
    this.clStock = clStock;
    this.etPrice = etPrice;
    this.etStock = etStock;
    this.ivClose = ivClose;
    this.rlTopBar = rlTopBar;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvFeature = tvFeature;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere. The caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static PublishEditStockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and attached afterwards with addView, so
   * bind receives the layout's own root in both cases. When a parent is given and attachToParent
   * is false, the parent only supplies layout params. attachToParent true requires a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static PublishEditStockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publish_edit_stock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishEditStockDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id before searching. When a view is missing, break leaves the block
    // with id still holding that view's id, which the code after the block reports.
    missingId: {
      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.clStock;
      ConstraintLayout clStock = ViewBindings.findChildViewById(rootView, id);
      if (clStock == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etStock;
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvFeature;
      TextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new PublishEditStockDialogBinding((ConstraintLayout) rootView, clPrice, clStock,
          etPrice, etStock, ivClose, rlTopBar, tvCancel, tvDone, tvFeature, tvPrice, tvStock,
          tvUnit);
    }
    // Converts the numeric id to its resource name for the message. For example, if clPrice and
    // clStock are found but etPrice is missing, id is R.id.etPrice and the message ends with a
    // name of the form package:id/etPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
