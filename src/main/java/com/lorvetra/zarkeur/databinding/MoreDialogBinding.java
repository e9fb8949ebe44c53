/*
 * Binds the more_dialog layout, a LinearLayout root with six LinearLayout entries, and exposes
 * each entry as a final field. Callers get an instance from inflate, which inflates detached and
 * optionally adds the root to a parent, or from bind on a view that is already inflated. bind
 * fills the fields in the order llCart, llCollect, llHome, llMessage, llRecords, llShare and stops
 * at the first id it cannot find, so a binding exists only when all six are present.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;

/**
 * Holds the views of R.layout.more_dialog: one entry per action.
 */
public final class MoreDialogBinding implements ViewBinding {
  /**
   * The dialog's root, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llRecords;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private MoreDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCart,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llRecords,
      @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.llCart = llCart;
    this.llCollect = llCollect;
    this.llHome = llHome;
    this.llMessage = llMessage;
    this.llRecords = llRecords;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root view, not parent, reaches bind; attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.more_dialog, parent, false);
    // Needs a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.llCart;
      // Each entry is assigned as a LinearLayout, so a view of another class under one of these
      // ids throws ClassCastException at its lookup rather than breaking out.
      LinearLayout llCart = ViewBindings.findChildViewById(rootView, id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llRecords;
      LinearLayout llRecords = ViewBindings.findChildViewById(rootView, id);
      if (llRecords == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new MoreDialogBinding((LinearLayout) rootView, llCart, llCollect, llHome, llMessage,
          llRecords, llShare);
    }
    // Reached only through a break; id is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
