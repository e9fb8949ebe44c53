/*
 * Inflates activity_detail and binds its eleven child views: the llCollect row, rlTopBar, the
 * RecyclerView, five SimpleDraweeView images and three labels. Both inflate overloads feed bind,
 * which resolves them by id in field order. bind either builds the binding or throws
 * NullPointerException naming the first missing id. The root, cast to ConstraintLayout, is
 * returned by getRoot.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvetra.zarkeur.R;

/**
 * Holds the views of R.layout.activity_detail: top bar, detail list and the bottom purchase bar.
 */
public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * llCollect, sdvCollect and tvCollect are three distinct views; the binding relates them only by
   * name.
   */
  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SimpleDraweeView sdvBack;

  @NonNull
  public final SimpleDraweeView sdvCollect;

  @NonNull
  public final SimpleDraweeView sdvMore;

  @NonNull
  public final SimpleDraweeView sdvSearch;

  @NonNull
  public final SimpleDraweeView sdvShare;

  @NonNull
  public final TextView tvAddList;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCollect;

  /**
   * Private, called only by bind after each of the eleven lookups returned a view.
   */
  private ActivityDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llCollect,
      @NonNull RelativeLayout rlTopBar, @NonNull RecyclerView rv, @NonNull SimpleDraweeView sdvBack,
      @NonNull SimpleDraweeView sdvCollect, @NonNull SimpleDraweeView sdvMore,
      @NonNull SimpleDraweeView sdvSearch, @NonNull SimpleDraweeView sdvShare,
      @NonNull TextView tvAddList, @NonNull TextView tvBuy, @NonNull TextView tvCollect) {
    this.rootView = rootView;
    this.llCollect = llCollect;
    this.rlTopBar = rlTopBar;
    this.rv = rv;
    this.sdvBack = sdvBack;
    this.sdvCollect = sdvCollect;
    this.sdvMore = sdvMore;
    this.sdvSearch = sdvSearch;
    this.sdvShare = sdvShare;
    this.tvAddList = tvAddList;
    this.tvBuy = tvBuy;
    this.tvCollect = tvCollect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on each call, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; true would return parent, and bind
    // would search from it.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookup order follows the field order; if llCollect and tvBuy were both absent, the message
      // would name llCollect.
      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sdvBack;
      // The generic lookup casts at this assignment, so a view with id sdvBack of another type
      // throws ClassCastException here.
      SimpleDraweeView sdvBack = ViewBindings.findChildViewById(rootView, id);
      if (sdvBack == null) {
        break missingId;
      }

      id = R.id.sdvCollect;
      SimpleDraweeView sdvCollect = ViewBindings.findChildViewById(rootView, id);
      if (sdvCollect == null) {
        break missingId;
      }

      id = R.id.sdvMore;
      SimpleDraweeView sdvMore = ViewBindings.findChildViewById(rootView, id);
      if (sdvMore == null) {
        break missingId;
      }

      id = R.id.sdvSearch;
      SimpleDraweeView sdvSearch = ViewBindings.findChildViewById(rootView, id);
      if (sdvSearch == null) {
        break missingId;
      }

      id = R.id.sdvShare;
      SimpleDraweeView sdvShare = ViewBindings.findChildViewById(rootView, id);
      if (sdvShare == null) {
        break missingId;
      }

      id = R.id.tvAddList;
      TextView tvAddList = ViewBindings.findChildViewById(rootView, id);
      if (tvAddList == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      // Every lookup succeeded to reach here; the root cast throws ClassCastException if the root
      // of activity_detail is not a ConstraintLayout.
      return new ActivityDetailBinding((ConstraintLayout) rootView, llCollect, rlTopBar, rv,
          sdvBack, sdvCollect, sdvMore, sdvSearch, sdvShare, tvAddList, tvBuy, tvCollect);
    }
    // Reached only via break; getResourceName turns the numeric id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
