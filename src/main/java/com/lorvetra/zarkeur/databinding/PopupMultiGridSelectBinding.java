/*
 * Wires the popup_multi_grid_select layout to typed fields for a LinearLayout root that holds a
 * nested LinearLayout, two RecyclerViews and three TextViews. inflate builds the tree and passes
 * the root to bind. bind checks six IDs in a fixed order and constructs the binding only if every
 * one is found; otherwise it throws, naming the first missing ID.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;

public final class PopupMultiGridSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExt;

  @NonNull
  public final RecyclerView rvExt;

  @NonNull
  public final RecyclerView rvShenFen;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvExt;

  @NonNull
  public final TextView tvShenFen;

  /**
   * Private and called only from bind, after all six children are found non-null.
   */
  private PopupMultiGridSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExt, @NonNull RecyclerView rvExt, @NonNull RecyclerView rvShenFen,
      @NonNull TextView tvDone, @NonNull TextView tvExt, @NonNull TextView tvShenFen) {
    this.rootView = rootView;
    this.llExt = llExt;
    this.rvExt = rvExt;
    this.rvShenFen = rvShenFen;
    this.tvDone = tvDone;
    this.tvExt = tvExt;
    this.tvShenFen = tvShenFen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMultiGridSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMultiGridSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_multi_grid_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMultiGridSelectBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // findChildViewById searches inside the root's children, so an ID set on the root view
      // itself would not count as found.
      id = R.id.llExt;
      LinearLayout llExt = ViewBindings.findChildViewById(rootView, id);
      if (llExt == null) {
        break missingId;
      }

      id = R.id.rvExt;
      RecyclerView rvExt = ViewBindings.findChildViewById(rootView, id);
      if (rvExt == null) {
        break missingId;
      }

      id = R.id.rvShenFen;
      RecyclerView rvShenFen = ViewBindings.findChildViewById(rootView, id);
      if (rvShenFen == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvExt;
      TextView tvExt = ViewBindings.findChildViewById(rootView, id);
      if (tvExt == null) {
        break missingId;
      }

      id = R.id.tvShenFen;
      TextView tvShenFen = ViewBindings.findChildViewById(rootView, id);
      if (tvShenFen == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // the lookups.
      return new PopupMultiGridSelectBinding((LinearLayout) rootView, llExt, rvExt, rvShenFen,
          tvDone, tvExt, tvShenFen);
    }
    // id holds the first failed ID in check order. If llExt and rvExt exist but rvShenFen does
    // not, the message reports rvShenFen even when tvDone is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
