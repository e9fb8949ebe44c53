/*
 * Binds the detail_shop_item layout, a ConstraintLayout root holding a SimpleDraweeView (sdvShop)
 * and four TextViews (tvLink, tvNickName, tvRegisterTime and tvTitle). inflate builds the layout
 * and hands its root to bind. bind resolves the five ids in order and constructs the binding only
 * when all are present; the first missing id ends the lookup with a NullPointerException that
 * names it. Once built, the binding's references are final and cannot be swapped.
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

public final class DetailShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvShop;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, which has already checked each argument for null.
   */
  private DetailShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvShop, @NonNull TextView tvLink, @NonNull TextView tvNickName,
      @NonNull TextView tvRegisterTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sdvShop = sdvShop;
    this.tvLink = tvLink;
    this.tvNickName = tvNickName;
    this.tvRegisterTime = tvRegisterTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that root is the layout root and not parent; a non-null parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.detail_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailShopItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // sdvShop is checked first and tvTitle last, so if several views are missing the error names
      // the earliest one in this order.
      id = R.id.sdvShop;
      // A view of another class under sdvShop fails with ClassCastException at this assignment
      // rather than reaching the missing-view message.
      SimpleDraweeView sdvShop = ViewBindings.findChildViewById(rootView, id);
      if (sdvShop == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvRegisterTime;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView must itself be a ConstraintLayout
      // for this cast.
      return new DetailShopItemBinding((ConstraintLayout) rootView, sdvShop, tvLink, tvNickName,
          tvRegisterTime, tvTitle);
    }
    // For example, if only tvRegisterTime is absent, id is R.id.tvRegisterTime here and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
