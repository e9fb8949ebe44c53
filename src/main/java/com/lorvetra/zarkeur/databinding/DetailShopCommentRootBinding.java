/*
 * Binds the detail_shop_comment_root layout: a ConstraintLayout root holding an ImageView, a
 * LinearLayout and two TextViews. inflate creates the layout and passes its root to bind. bind
 * finds the four ids in turn and throws a NullPointerException naming the first missing one, so
 * every field of a returned binding is non-null. The binding holds only these four views, and
 * anything placed inside llComments later is not tracked here.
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

import com.lorvetra.zarkeur.R;

public final class DetailShopCommentRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  /**
   * Bound as a LinearLayout, so the view under llComments must be that class or a subclass, or the
   * lookup assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final TextView tvBizComments;

  @NonNull
  public final TextView tvGoodsComments;

  private DetailShopCommentRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight, @NonNull LinearLayout llComments,
      @NonNull TextView tvBizComments, @NonNull TextView tvGoodsComments) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llComments = llComments;
    this.tvBizComments = tvBizComments;
    this.tvGoodsComments = tvGoodsComments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailShopCommentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailShopCommentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own root. parent must be non-null if
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.detail_shop_comment_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailShopCommentRootBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The order is ivRight, llComments, tvBizComments, tvGoodsComments, and the first null
      // decides the id in the error message.
      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llComments;
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.tvBizComments;
      TextView tvBizComments = ViewBindings.findChildViewById(rootView, id);
      if (tvBizComments == null) {
        break missingId;
      }

      id = R.id.tvGoodsComments;
      TextView tvGoodsComments = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsComments == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after every lookup has succeeded.
      return new DetailShopCommentRootBinding((ConstraintLayout) rootView, ivRight, llComments,
          tvBizComments, tvGoodsComments);
    }
    // For example, when llComments is absent, id is R.id.llComments and getResourceName turns it
    // into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
