/*
 * Gives typed access to one cart_item row: the select icon, the llGoodsFeature LinearLayout, the
 * two SimpleDraweeViews sdvGoodsImg and sdvShopAvatar, and the goods and shop name texts. inflate
 * builds the row and hands its root to bind, which resolves the six views by id in a fixed order.
 * A missing id ends the search with a NullPointerException naming it, so any binding returned
 * holds every view.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvetra.zarkeur.R;

/**
 * Holds the views of R.layout.cart_item: shop, goods, selection icon and the feature lines.
 */
public final class CartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llGoodsFeature;

  @NonNull
  public final SimpleDraweeView sdvGoodsImg;

  @NonNull
  public final SimpleDraweeView sdvShopAvatar;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvShopName;

  /**
   * Called only from bind with six non-null views; the binding keeps these references and the root
   * for its lifetime.
   */
  private CartItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llGoodsFeature, @NonNull SimpleDraweeView sdvGoodsImg,
      @NonNull SimpleDraweeView sdvShopAvatar, @NonNull TextView tvGoodsName,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llGoodsFeature = llGoodsFeature;
    this.sdvGoodsImg = sdvGoodsImg;
    this.sdvShopAvatar = sdvShopAvatar;
    this.tvGoodsName = tvGoodsName;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, because the addView below does the attaching. A true flag
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Only the llGoodsFeature container is bound; anything placed inside it has to be reached
      // through this LinearLayout.
      id = R.id.llGoodsFeature;
      LinearLayout llGoodsFeature = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsFeature == null) {
        break missingId;
      }

      // sdvGoodsImg and sdvShopAvatar are two separate ids of the same type. Each is checked on
      // its own, so either can be the one reported.
      id = R.id.sdvGoodsImg;
      SimpleDraweeView sdvGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (sdvGoodsImg == null) {
        break missingId;
      }

      id = R.id.sdvShopAvatar;
      SimpleDraweeView sdvShopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvShopAvatar == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException even
      // after all six lookups succeed.
      return new CartItemBinding((ConstraintLayout) rootView, ivSelect, llGoodsFeature, sdvGoodsImg,
          sdvShopAvatar, tvGoodsName, tvShopName);
    }
    // If only tvShopName is missing, the first five lookups pass, id is R.id.tvShopName and the
    // message ends in id/tvShopName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
