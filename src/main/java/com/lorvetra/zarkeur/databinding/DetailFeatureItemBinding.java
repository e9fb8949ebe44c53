/*
 * Binds the detail_feature_item layout: a ConstraintLayout root holding a nested ConstraintLayout,
 * an ImageView, two RecyclerViews and two TextViews. inflate creates the layout and delegates to
 * bind. bind resolves the six ids in a fixed order and builds the binding only when all of them
 * are present; otherwise it throws a NullPointerException naming the first missing id. rvFeatures
 * and rvImages are both RecyclerViews, so the compiler will not catch code that fills the wrong
 * one.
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

import com.lorvetra.zarkeur.R;

public final class DetailFeatureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout distinct from rootView; getRoot returns the outer layout, not this
   * one.
   */
  @NonNull
  public final ConstraintLayout clSelection;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvSelectionText;

  @NonNull
  public final TextView tvTitle;

  private DetailFeatureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelection, @NonNull ImageView ivRight,
      @NonNull RecyclerView rvFeatures, @NonNull RecyclerView rvImages,
      @NonNull TextView tvSelectionText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSelection = clSelection;
    this.ivRight = ivRight;
    this.rvFeatures = rvFeatures;
    this.rvImages = rvImages;
    this.tvSelectionText = tvSelectionText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_feature_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFeatureItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one is missing:
      // clSelection is checked first and tvTitle last.
      id = R.id.clSelection;
      // The assignment casts the found view, so a view of another class under clSelection fails
      // with ClassCastException instead of the missing-view message.
      ConstraintLayout clSelection = ViewBindings.findChildViewById(rootView, id);
      if (clSelection == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rvFeatures;
      RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvSelectionText;
      TextView tvSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DetailFeatureItemBinding((ConstraintLayout) rootView, clSelection, ivRight,
          rvFeatures, rvImages, tvSelectionText, tvTitle);
    }
    // For example, if only rvImages is absent, id is R.id.rvImages here and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
