/*
 * Holds typed references to the five child views of the publish_price_item layout: an ImageView, a
 * SimpleDraweeView and three TextViews under a ConstraintLayout root. inflate creates the layout
 * and hands its root to bind. bind looks up each child id in declaration order, then either builds
 * the binding or throws a NullPointerException naming the first missing id. A binding that is
 * returned therefore never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvetra.zarkeur.R;

public final class PublishPriceItemBinding implements ViewBinding {
  /**
   * Root of the item layout, returned by getRoot as its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDropdown;

  /**
   * A Fresco drawee view, which displays an image the caller supplies, for example by setImageURI,
   * rather than a fixed drawable.
   */
  @NonNull
  public final SimpleDraweeView sdvGoodsColor;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private PublishPriceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDropdown,
      @NonNull SimpleDraweeView sdvGoodsColor, @NonNull TextView tvCount, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDropdown = ivDropdown;
    this.sdvGoodsColor = sdvGoodsColor;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then calls addView only when asked, so the root passed to
   * bind is always the layout's own root. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static PublishPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publish_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishPriceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break out of this block carries the id of the view that
    // was not found.
    missingId: {
      id = R.id.ivDropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.sdvGoodsColor;
      SimpleDraweeView sdvGoodsColor = ViewBindings.findChildViewById(rootView, id);
      if (sdvGoodsColor == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PublishPriceItemBinding((ConstraintLayout) rootView, ivDropdown, sdvGoodsColor,
          tvCount, tvPrice, tvTitle);
    }
    // For example, if ivDropdown and sdvGoodsColor are found but tvCount is missing, id is
    // R.id.tvCount and its resource name appears at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
