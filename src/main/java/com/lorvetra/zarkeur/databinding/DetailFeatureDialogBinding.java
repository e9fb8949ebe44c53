/*
 * Binds the detail_feature_dialog layout to typed, final references: five ImageViews, a
 * RecyclerView, a SimpleDraweeView, eight TextViews and four plain Views. Callers get an instance
 * in one of two ways: inflate builds the layout and passes its root to bind, or they call bind
 * directly on a view they already have. bind looks up every id before it constructs anything, so a
 * returned binding never holds a null view. The first id that cannot be found stops the lookup
 * with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvetra.zarkeur.R;

public final class DetailFeatureDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDecrease;

  @NonNull
  public final ImageView ivGoto;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SimpleDraweeView sdvProduct;

  @NonNull
  public final TextView tvAddArt;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvFeatureList;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSendDistrict;

  @NonNull
  public final View vButton;

  @NonNull
  public final View vCount;

  @NonNull
  public final View vPrice;

  @NonNull
  public final View vSend;

  /**
   * Private, so bind is the only way to build an instance; it stores the references unchecked and
   * relies on bind having already rejected nulls.
   */
  private DetailFeatureDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDecrease, @NonNull ImageView ivGoto, @NonNull ImageView ivIncrease,
      @NonNull ImageView ivLocation, @NonNull RecyclerView rv,
      @NonNull SimpleDraweeView sdvProduct, @NonNull TextView tvAddArt, @NonNull TextView tvBuy,
      @NonNull TextView tvCount, @NonNull TextView tvCountTitle, @NonNull TextView tvDistrict,
      @NonNull TextView tvFeatureList, @NonNull TextView tvPrice, @NonNull TextView tvSendDistrict,
      @NonNull View vButton, @NonNull View vCount, @NonNull View vPrice, @NonNull View vSend) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDecrease = ivDecrease;
    this.ivGoto = ivGoto;
    this.ivIncrease = ivIncrease;
    this.ivLocation = ivLocation;
    this.rv = rv;
    this.sdvProduct = sdvProduct;
    this.tvAddArt = tvAddArt;
    this.tvBuy = tvBuy;
    this.tvCount = tvCount;
    this.tvCountTitle = tvCountTitle;
    this.tvDistrict = tvDistrict;
    this.tvFeatureList = tvFeatureList;
    this.tvPrice = tvPrice;
    this.tvSendDistrict = tvSendDistrict;
    this.vButton = vButton;
    this.vCount = vCount;
    this.vPrice = vPrice;
    this.vSend = vSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's own layout_ attributes are
   * not turned into layout params, so whoever later adds getRoot() to a container has to supply
   * them.
   */
  @NonNull
  public static DetailFeatureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static DetailFeatureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the call returns the layout's own root rather than
    // parent; a non-null parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.detail_feature_dialog, parent, false);
    // Attaching by hand here matches attaching during inflation, while keeping root as the view
    // that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy carries these ids, not only one from inflate. rootView
   * itself must be a ConstraintLayout, or the cast at construction throws ClassCastException,
   * which can happen only after all nineteen lookups have succeeded.
   */
  @NonNull
  public static DetailFeatureDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the exception reports
      // ivClose first, then ivDecrease, and so on; reordering these blocks changes which id is
      // reported.
      id = R.id.ivClose;
      // findChildViewById is generic and the assignment casts its result, so a view of another
      // class under this id fails with ClassCastException rather than the missing-view message.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDecrease;
      ImageView ivDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ivDecrease == null) {
        break missingId;
      }

      id = R.id.ivGoto;
      ImageView ivGoto = ViewBindings.findChildViewById(rootView, id);
      if (ivGoto == null) {
        break missingId;
      }

      id = R.id.ivIncrease;
      ImageView ivIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sdvProduct;
      SimpleDraweeView sdvProduct = ViewBindings.findChildViewById(rootView, id);
      if (sdvProduct == null) {
        break missingId;
      }

      id = R.id.tvAddArt;
      TextView tvAddArt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddArt == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountTitle;
      TextView tvCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvFeatureList;
      TextView tvFeatureList = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureList == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSendDistrict;
      TextView tvSendDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDistrict == null) {
        break missingId;
      }

      id = R.id.vButton;
      // vButton through vSend are bound as plain View, so any view class under these ids is
      // accepted.
      View vButton = ViewBindings.findChildViewById(rootView, id);
      if (vButton == null) {
        break missingId;
      }

      id = R.id.vCount;
      View vCount = ViewBindings.findChildViewById(rootView, id);
      if (vCount == null) {
        break missingId;
      }

      id = R.id.vPrice;
      View vPrice = ViewBindings.findChildViewById(rootView, id);
      if (vPrice == null) {
        break missingId;
      }

      id = R.id.vSend;
      View vSend = ViewBindings.findChildViewById(rootView, id);
      if (vSend == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new DetailFeatureDialogBinding((ConstraintLayout) rootView, ivClose, ivDecrease,
          ivGoto, ivIncrease, ivLocation, rv, sdvProduct, tvAddArt, tvBuy, tvCount, tvCountTitle,
          tvDistrict, tvFeatureList, tvPrice, tvSendDistrict, vButton, vCount, vPrice, vSend);
    }
    // id still holds the value set just before the failing lookup, for example R.id.tvBuy if that
    // view is absent, and getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that
    // handle a broken layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
