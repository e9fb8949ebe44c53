/*
 * Inflates activity_address_manager and binds its empty-state container, back button,
 * RecyclerView, two add labels and title to non-null fields. Both inflate overloads delegate to
 * bind, which resolves the six views by id in field order. bind either builds the binding or
 * throws NullPointerException naming the first id missing. getRoot returns the root as a
 * ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;

/**
 * Holds the title bar, the address list and the empty state of the activity_address_manager layout.
 */
public final class ActivityAddressManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding sets no visibility, so the caller decides whether clEmpty or rv is shown.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, after all six views were found.
   */
  private ActivityAddressManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ImageView ivBack, @NonNull RecyclerView rv,
      @NonNull TextView tvAddAddress, @NonNull TextView tvAddRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvAddAddress = tvAddAddress;
    this.tvAddRight = tvAddRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself; with true it would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_address_manager, parent, false);
    // attachToParent true presumes a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManagerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // A view with this id but another type would fail here with ClassCastException, not with the
      // missing-view message.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tvAddRight;
      TextView tvAddRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is unchecked up to here; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivityAddressManagerBinding((ConstraintLayout) rootView, clEmpty, ivBack, rv,
          tvAddAddress, tvAddRight, tvTitle);
    }
    // getResourceName converts the id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
