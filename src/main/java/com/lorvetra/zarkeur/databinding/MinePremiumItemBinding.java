/*
 * Binds the mine_premium_item layout, a ConstraintLayout root holding an ImageView, a RecyclerView
 * and three TextViews, all required. Both inflate overloads end in bind, which can also be used on
 * an existing root. bind looks the children up in a fixed order. It either returns a fully
 * populated instance or throws a NullPointerException naming the first missing id.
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

public final class MinePremiumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPremiumQuestion;

  /**
   * Only the view reference is held. bind sets no adapter or layout manager, so callers must
   * configure the list before it can show items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPremiumLevel;

  @NonNull
  public final TextView tvPremiumLevelTip;

  @NonNull
  public final TextView tvPremiumTitle;

  private MinePremiumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPremiumQuestion, @NonNull RecyclerView rv,
      @NonNull TextView tvPremiumLevel, @NonNull TextView tvPremiumLevelTip,
      @NonNull TextView tvPremiumTitle) {
    this.rootView = rootView;
    this.ivPremiumQuestion = ivPremiumQuestion;
    this.rv = rv;
    this.tvPremiumLevel = tvPremiumLevel;
    this.tvPremiumLevelTip = tvPremiumLevelTip;
    this.tvPremiumTitle = tvPremiumTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePremiumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unparented, unattached root. Because attachToParent is false, the null
    // parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePremiumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own root, which bind expects. Attaching to
    // parent happens only on request.
    View root = inflater.inflate(R.layout.mine_premium_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePremiumItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Order is ivPremiumQuestion, rv, tvPremiumLevel, tvPremiumLevelTip, tvPremiumTitle. If rv is
    // missing, id is R.id.rv at the break and the three TextViews are not searched.
    missingId: {
      id = R.id.ivPremiumQuestion;
      ImageView ivPremiumQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumQuestion == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvPremiumLevel;
      TextView tvPremiumLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumLevel == null) {
        break missingId;
      }

      id = R.id.tvPremiumLevelTip;
      TextView tvPremiumLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumLevelTip == null) {
        break missingId;
      }

      id = R.id.tvPremiumTitle;
      TextView tvPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumTitle == null) {
        break missingId;
      }

      return new MinePremiumItemBinding((ConstraintLayout) rootView, ivPremiumQuestion, rv,
          tvPremiumLevel, tvPremiumLevelTip, tvPremiumTitle);
    }
    // Only the break path reaches here, so the method never returns normally unless every view was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
