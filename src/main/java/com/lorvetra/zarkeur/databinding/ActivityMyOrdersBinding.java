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
 * A view binding utility class that holds a reference to the layout views and an inflate/bind utility.
 */
public final class ActivityMyOrdersBinding implements ViewBinding {

  /**
   * The root of the layout of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores a reference to the UI element with ID "ivBack".
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Stores a reference to the UI element with ID "rvOrders".
   */
  @NonNull
  public final RecyclerView rvOrders;

  /**
   * Stores a reference to the UI element with ID "tvTitle".
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind() calls this, after every view lookup has succeeded, so each field is non-null for
   * the life of the binding.
   */
  private ActivityMyOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvOrders, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvOrders = rvOrders;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view passed to bind(), not a copy or a wrapper.
    return rootView;
  }

  /**
   * Inflates an instance of {@link ActivityMyOrdersBinding}
   * from the inflater provided and does not attach it to the root
   * of the {@link ViewGroup} specified.
   *
   * @param layoutInflater the inflater to use to inflate the instance.
   * @return the inflated instance of {@link ActivityMyOrdersBinding}.
   */
  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates an instance of {@link ActivityMyOrdersBinding}
   * for the layout specified by {@code R.layout.activity_my_orders}.
   * The layout is optionally attached as a child of the {@link ViewGroup} provided.
   *
   * @param layoutInflater the inflater to use to inflate the instance.
   * @param parent the parent to optionally attach the instance's layout.
   * @param attachToParent set to true to attach the inflated {@code R.layout.activity_my_orders}
   * as a child of {@code parent}, false otherwise.
   * @return the inflated instance of {@link ActivityMyOrdersBinding}.
   */
  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate() return the layout's own root rather than
    // the parent, so bind() always receives the ConstraintLayout root.
    View root = layoutInflater.inflate(R.layout.activity_my_orders, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link ActivityMyOrdersBinding}
   * from the provided rootView.
   *
   * @param rootView the root of the {@code R.layout.activity_my_orders}
   * from which to bind to the {@link ActivityMyOrdersBinding}.
   * @return the bound instance of {@link ActivityMyOrdersBinding}.
   * @throws NullPointerException when a required view is missing.
   */
  @NonNull
  public static ActivityMyOrdersBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error below names the view that was actually
    // missing.
    int id;
    // Every failed lookup breaks out of this block to the shared error path. Only a complete set
    // of views reaches the return statement.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMyOrdersBinding((ConstraintLayout) rootView, ivBack, rvOrders, tvTitle);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
