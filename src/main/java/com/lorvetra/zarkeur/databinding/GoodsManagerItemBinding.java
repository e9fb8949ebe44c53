/*
 * Inflates or wraps goods_manager_item and holds its ConstraintLayout root with four required
 * children: a SimpleDraweeView and three TextViews. Both inflate forms feed bind, which resolves
 * the children by id in field order and throws a NullPointerException naming the first absent one.
 * Once built, the binding keeps these references for its lifetime, so the views are not searched
 * again.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import com.lorvetra.zarkeur.R;

/**
 * Binds goods_manager_item: the goods image, name, price and spec line of one seller goods row.
 */
public final class GoodsManagerItemBinding implements ViewBinding {
  /**
   * The view that bind received, after the ConstraintLayout cast, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvGoodsImg;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  private GoodsManagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvGoodsImg, @NonNull TextView tvGoodsInfo,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.sdvGoodsImg = sdvGoodsImg;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the item root itself. The addView below attaches
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsManagerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image view is checked first, so a layout lacking it and any text view reports
      // sdvGoodsImg.
      id = R.id.sdvGoodsImg;
      SimpleDraweeView sdvGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (sdvGoodsImg == null) {
        break missingId;
      }

      id = R.id.tvGoodsInfo;
      TextView tvGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the item root is not a ConstraintLayout.
      return new GoodsManagerItemBinding((ConstraintLayout) rootView, sdvGoodsImg, tvGoodsInfo,
          tvGoodsName, tvGoodsPrice);
    }
    // Example: with tvGoodsPrice absent, all earlier checks pass and id is R.id.tvGoodsPrice at
    // the break. The message names it as package:id/tvGoodsPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
