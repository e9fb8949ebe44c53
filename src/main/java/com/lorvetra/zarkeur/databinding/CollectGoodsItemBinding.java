/*
 * Gives typed access to one collect_goods_item row: the goods image, the collect count, name and
 * price texts, and the tvMiddle and tvRight texts. inflate creates the row and passes its root to
 * bind. bind finds the six views by id beneath the root and stores them with it. The first view
 * not found stops the search with a NullPointerException naming its id, so no partly filled
 * binding is ever returned.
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
 * Binds collect_goods_item: one collected goods row with its two action buttons.
 */
public final class CollectGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvGoodsImg;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRight;

  /**
   * Private; bind is the only caller, after every lookup returned a view.
   */
  private CollectGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvGoodsImg, @NonNull TextView tvCollectCount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvMiddle,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.sdvGoodsImg = sdvGoodsImg;
    this.tvCollectCount = tvCollectCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built detached, so the parent, when given, only supplies layout params. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.collect_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectGoodsItemBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.sdvGoodsImg;
      SimpleDraweeView sdvGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (sdvGoodsImg == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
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

      // Lookups keep this order, so if tvMiddle and tvRight are both missing, only tvMiddle is
      // reported.
      id = R.id.tvMiddle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; another root type throws ClassCastException here.
      return new CollectGoodsItemBinding((ConstraintLayout) rootView, sdvGoodsImg, tvCollectCount,
          tvGoodsName, tvGoodsPrice, tvMiddle, tvRight);
    }
    // For example, a missing tvGoodsPrice gives a message ending in id/tvGoodsPrice, and the
    // tvMiddle and tvRight lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
