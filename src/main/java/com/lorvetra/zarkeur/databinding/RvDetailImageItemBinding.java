/*
 * Binds the rv_detail_image_item layout to typed fields: two ImageViews and a SimpleDraweeView
 * under a RelativeLayout root. Its fields match RvImageItemBinding, but it inflates a different
 * layout resource. inflate hands the new root to bind. bind checks the three ids in order and
 * throws a NullPointerException naming the first missing one, so a returned binding has all three
 * views.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvetra.zarkeur.R;

public final class RvDetailImageItemBinding implements ViewBinding {
  /**
   * Root of the item layout, exposed through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivDeleteImg;

  @NonNull
  public final SimpleDraweeView sdvGoodsImg;

  private RvDetailImageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddImg,
      @NonNull ImageView ivDeleteImg, @NonNull SimpleDraweeView sdvGoodsImg) {
    this.rootView = rootView;
    this.ivAddImg = ivAddImg;
    this.ivDeleteImg = ivDeleteImg;
    this.sdvGoodsImg = sdvGoodsImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvDetailImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false. The root is added to parent only when attachToParent
   * is true, which needs a non-null parent.
   */
  @NonNull
  public static RvDetailImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_detail_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvDetailImageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its lookup, so on break id names the view that was
    // absent.
    missingId: {
      id = R.id.ivAddImg;
      ImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.ivDeleteImg;
      ImageView ivDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImg == null) {
        break missingId;
      }

      id = R.id.sdvGoodsImg;
      SimpleDraweeView sdvGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (sdvGoodsImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new RvDetailImageItemBinding((RelativeLayout) rootView, ivAddImg, ivDeleteImg,
          sdvGoodsImg);
    }
    // For example, if ivAddImg is found but ivDeleteImg is missing, id is R.id.ivDeleteImg, and
    // sdvGoodsImg is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
