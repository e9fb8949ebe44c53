/*
 * Wires the publish_color_item layout, a ConstraintLayout root, to an EditText, two ImageViews and
 * a SimpleDraweeView. inflate builds the tree and passes the root to bind, which finds etColor,
 * ivAddImg, ivDeleteImg and sdvGoodsColor in turn. It builds the binding only when all four exist
 * and otherwise throws with the first missing ID.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvetra.zarkeur.R;

public final class PublishColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etColor;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivDeleteImg;

  @NonNull
  public final SimpleDraweeView sdvGoodsColor;

  private PublishColorItemBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etColor,
      @NonNull ImageView ivAddImg, @NonNull ImageView ivDeleteImg,
      @NonNull SimpleDraweeView sdvGoodsColor) {
    this.rootView = rootView;
    this.etColor = etColor;
    this.ivAddImg = ivAddImg;
    this.ivDeleteImg = ivDeleteImg;
    this.sdvGoodsColor = sdvGoodsColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to addView, so the returned root is the item view itself. A true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.publish_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishColorItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.etColor;
      EditText etColor = ViewBindings.findChildViewById(rootView, id);
      if (etColor == null) {
        break missingId;
      }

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

      id = R.id.sdvGoodsColor;
      // The result is cast to SimpleDraweeView on assignment; a view of another class under
      // sdvGoodsColor throws ClassCastException.
      SimpleDraweeView sdvGoodsColor = ViewBindings.findChildViewById(rootView, id);
      if (sdvGoodsColor == null) {
        break missingId;
      }

      // Any root other than ConstraintLayout throws ClassCastException here.
      return new PublishColorItemBinding((ConstraintLayout) rootView, etColor, ivAddImg,
          ivDeleteImg, sdvGoodsColor);
    }
    // With etColor and ivAddImg found but ivDeleteImg missing, id stays at ivDeleteImg, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
