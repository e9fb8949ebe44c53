/*
 * Wraps an inflated activity_order_detail tree and keeps final references to fifteen of its child
 * views: two ImageViews, a LinearLayout, two SimpleDraweeViews and ten TextViews. inflate builds
 * the tree from the layout resource, optionally adds it to a parent, and passes the root to bind.
 * bind looks up every id in a fixed order and stops at the first one missing, so an instance
 * either exists with all fifteen fields set or is never created. Nothing is held besides these
 * references, and none of them changes after construction.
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
 * Holds the views of the activity_order_detail layout; llGoodsFeature receives one row per feature.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  /**
   * Only the LinearLayout itself is bound; any children added to it at runtime are not tracked by
   * this class.
   */
  @NonNull
  public final LinearLayout llGoodsFeature;

  /**
   * The element with this id must be a SimpleDraweeView, because the generic lookup result is cast
   * when it is assigned in bind.
   */
  @NonNull
  public final SimpleDraweeView sdvGoodsImg;

  @NonNull
  public final SimpleDraweeView sdvShopAvatar;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreOffPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, which checks all fifteen views first; adding a view to the
   * layout means adding a parameter here, a field, and a lookup in bind.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull LinearLayout llGoodsFeature,
      @NonNull SimpleDraweeView sdvGoodsImg, @NonNull SimpleDraweeView sdvShopAvatar,
      @NonNull TextView tvFinalPrice, @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvPrice, @NonNull TextView tvScore,
      @NonNull TextView tvScoreOffPrice, @NonNull TextView tvShopName, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llGoodsFeature = llGoodsFeature;
    this.sdvGoodsImg = sdvGoodsImg;
    this.sdvShopAvatar = sdvShopAvatar;
    this.tvFinalPrice = tvFinalPrice;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPrice = tvPrice;
    this.tvScore = tvScore;
    this.tvScoreOffPrice = tvScoreOffPrice;
    this.tvShopName = tvShopName;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent, which the caller then places, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when parent is given, so parent supplies only layout params
    // and the addView below is the single attach.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivBack;
      // findChildViewById returns null when the id is not found under rootView; each null check
      // turns that into a break.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llGoodsFeature;
      LinearLayout llGoodsFeature = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsFeature == null) {
        break missingId;
      }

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

      id = R.id.tvFinalPrice;
      // The ten TextView lookups share one type, so a layout element of another type under one of
      // these ids fails with a ClassCastException rather than a missing-view error.
      TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsCount;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreOffPrice;
      TextView tvScoreOffPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreOffPrice == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups succeeded; the cast then needs the layout's root
      // element to be a ConstraintLayout, or it throws a ClassCastException.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, ivBack, ivMore,
          llGoodsFeature, sdvGoodsImg, sdvShopAvatar, tvFinalPrice, tvGoodsCount, tvGoodsName,
          tvOrderPrice, tvPrice, tvScore, tvScoreOffPrice, tvShopName, tvSubmit, tvTitle);
    }
    // id still holds the failed lookup's id, so the message names the first missing view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws here, a half-filled ActivityOrderDetailBinding never reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
