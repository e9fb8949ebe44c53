/*
 * Wires the popup_grid_select layout to typed fields. inflate turns the layout into a view tree
 * and passes its root to bind, which finds the rv_content, tv_bottom and v_outside children by ID
 * before calling the private constructor. Callers then reach a RecyclerView, a TextView and a
 * plain View as fields, and getRoot returns the RelativeLayout that holds them.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;

public final class PopupGridSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final View vOutside;

  /**
   * Private, so bind is the only way to get an instance, and every field has already passed its
   * null check.
   */
  private PopupGridSelectBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvContent,
      @NonNull TextView tvBottom, @NonNull View vOutside) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvBottom = tvBottom;
    this.vOutside = vOutside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGridSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGridSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the parent only supplies layout parameters. Attaching is done by
    // addView below, where a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_grid_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGridSelectBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.v_outside;
      View vOutside = ViewBindings.findChildViewById(rootView, id);
      if (vOutside == null) {
        break missingId;
      }

      return new PopupGridSelectBinding((RelativeLayout) rootView, rvContent, tvBottom, vOutside);
    }
    // Reached only by a break, so id still holds the lookup that failed. If tv_bottom and
    // v_outside are both absent, the message names tv_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
