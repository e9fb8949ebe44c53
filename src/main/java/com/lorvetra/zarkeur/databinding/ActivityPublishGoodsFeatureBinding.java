/*
 * Binds the activity_publish_goods_feature layout to 11 typed view fields under a
 * NoInsetConstraintLayout root. inflate inflates the layout, optionally attaches it, and hands it
 * to bind. bind looks up each id in turn and builds the object only if all are present, otherwise
 * it reports the first missing one.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;
import com.lorvetra.zarkeur.widget.NoInsetConstraintLayout;

public final class ActivityPublishGoodsFeatureBinding implements ViewBinding {
  @NonNull
  private final NoInsetConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  /**
   * Three lists. Their adapters and layout managers are set outside this class; the binding only
   * holds the references.
   */
  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final RecyclerView rvSize;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvSetColor;

  @NonNull
  public final TextView tvSetPrice;

  @NonNull
  public final TextView tvSetSize;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after every lookup succeeded, so no field is ever null.
   */
  private ActivityPublishGoodsFeatureBinding(@NonNull NoInsetConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvPrice, @NonNull RecyclerView rvSize, @NonNull TextView tvBigTitle,
      @NonNull TextView tvSetColor, @NonNull TextView tvSetPrice, @NonNull TextView tvSetSize,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.rvColor = rvColor;
    this.rvPrice = rvPrice;
    this.rvSize = rvSize;
    this.tvBigTitle = tvBigTitle;
    this.tvSetColor = tvSetColor;
    this.tvSetPrice = tvSetPrice;
    this.tvSetSize = tvSetSize;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the layout's own root type, which keeps its NoInsetConstraintLayout methods available
   * without a cast.
   */
  @Override
  @NonNull
  public NoInsetConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishGoodsFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishGoodsFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own top view and not the
    // parent passed in.
    View root = inflater.inflate(R.layout.activity_publish_goods_feature, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishGoodsFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break from this block leaves id set to the first view that was not found, in declaration
    // order from ivBack to tvTitle.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rvPrice;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.rvSize;
      RecyclerView rvSize = ViewBindings.findChildViewById(rootView, id);
      if (rvSize == null) {
        break missingId;
      }

      id = R.id.tvBigTitle;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tvSetColor;
      TextView tvSetColor = ViewBindings.findChildViewById(rootView, id);
      if (tvSetColor == null) {
        break missingId;
      }

      id = R.id.tvSetPrice;
      TextView tvSetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPrice == null) {
        break missingId;
      }

      id = R.id.tvSetSize;
      TextView tvSetSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSetSize == null) {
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

      // The root must be a NoInsetConstraintLayout or this cast throws a ClassCastException, even
      // when all 11 children were found.
      return new ActivityPublishGoodsFeatureBinding((NoInsetConstraintLayout) rootView, ivBack,
          ivMore, rvColor, rvPrice, rvSize, tvBigTitle, tvSetColor, tvSetPrice, tvSetSize, tvSubmit,
          tvTitle);
    }
    // getResourceName turns the saved id into its "package:id/name" form for the error. For
    // example, if rvPrice is the first missing view, the message ends with rvPrice's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
