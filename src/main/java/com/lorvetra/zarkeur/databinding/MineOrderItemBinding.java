/*
 * Binds the mine_order_item layout, a ConstraintLayout root with thirteen required children: six
 * ImageViews, five RelativeLayouts and two TextViews. inflate builds the layout unattached, adds
 * it to the parent on request, and hands the root to bind. bind resolves each child in a fixed
 * order and throws on the first one missing, so a returned instance has every field set.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;

public final class MineOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivMore and tvMore have no RelativeLayout partner, unlike OrderFinish, UnComment, UnPay,
   * UnReceive and UnSend, which each have an rl field with the same suffix.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOrderFinish;

  @NonNull
  public final ImageView ivUnComment;

  @NonNull
  public final ImageView ivUnPay;

  @NonNull
  public final ImageView ivUnReceive;

  @NonNull
  public final ImageView ivUnSend;

  @NonNull
  public final RelativeLayout rlOrderFinish;

  @NonNull
  public final RelativeLayout rlUnComment;

  @NonNull
  public final RelativeLayout rlUnPay;

  @NonNull
  public final RelativeLayout rlUnReceive;

  @NonNull
  public final RelativeLayout rlUnSend;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * Private, so only bind can create an instance, after its null checks. The argument order
   * matches the field declarations.
   */
  private MineOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivOrderFinish, @NonNull ImageView ivUnComment, @NonNull ImageView ivUnPay,
      @NonNull ImageView ivUnReceive, @NonNull ImageView ivUnSend,
      @NonNull RelativeLayout rlOrderFinish, @NonNull RelativeLayout rlUnComment,
      @NonNull RelativeLayout rlUnPay, @NonNull RelativeLayout rlUnReceive,
      @NonNull RelativeLayout rlUnSend, @NonNull TextView tvMore, @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivOrderFinish = ivOrderFinish;
    this.ivUnComment = ivUnComment;
    this.ivUnPay = ivUnPay;
    this.ivUnReceive = ivUnReceive;
    this.ivUnSend = ivUnSend;
    this.rlOrderFinish = rlOrderFinish;
    this.rlUnComment = rlUnComment;
    this.rlUnPay = rlUnPay;
    this.rlUnReceive = rlUnReceive;
    this.rlUnSend = rlUnSend;
    this.tvMore = tvMore;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached but bound, and it gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately because inflate with attach true returns the parent, and bind
    // must receive the layout root. Passing parent here still lets the inflater build matching
    // layout params.
    View root = inflater.inflate(R.layout.mine_order_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrderItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run the six iv fields, the five rl fields, then tvMore and tvOrderTitle. For
    // example, with rlUnPay missing the block breaks on the ninth check with id equal to
    // R.id.rlUnPay, and the later views are never searched.
    missingId: {
      id = R.id.ivMore;
      // findChildViewById searches only below the root, so an id set on the root element itself
      // would not be found here.
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivOrderFinish;
      ImageView ivOrderFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderFinish == null) {
        break missingId;
      }

      id = R.id.ivUnComment;
      ImageView ivUnComment = ViewBindings.findChildViewById(rootView, id);
      if (ivUnComment == null) {
        break missingId;
      }

      id = R.id.ivUnPay;
      ImageView ivUnPay = ViewBindings.findChildViewById(rootView, id);
      if (ivUnPay == null) {
        break missingId;
      }

      id = R.id.ivUnReceive;
      ImageView ivUnReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivUnReceive == null) {
        break missingId;
      }

      id = R.id.ivUnSend;
      ImageView ivUnSend = ViewBindings.findChildViewById(rootView, id);
      if (ivUnSend == null) {
        break missingId;
      }

      id = R.id.rlOrderFinish;
      RelativeLayout rlOrderFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderFinish == null) {
        break missingId;
      }

      id = R.id.rlUnComment;
      RelativeLayout rlUnComment = ViewBindings.findChildViewById(rootView, id);
      if (rlUnComment == null) {
        break missingId;
      }

      id = R.id.rlUnPay;
      RelativeLayout rlUnPay = ViewBindings.findChildViewById(rootView, id);
      if (rlUnPay == null) {
        break missingId;
      }

      id = R.id.rlUnReceive;
      RelativeLayout rlUnReceive = ViewBindings.findChildViewById(rootView, id);
      if (rlUnReceive == null) {
        break missingId;
      }

      id = R.id.rlUnSend;
      RelativeLayout rlUnSend = ViewBindings.findChildViewById(rootView, id);
      if (rlUnSend == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new MineOrderItemBinding((ConstraintLayout) rootView, ivMore, ivOrderFinish,
          ivUnComment, ivUnPay, ivUnReceive, ivUnSend, rlOrderFinish, rlUnComment, rlUnPay,
          rlUnReceive, rlUnSend, tvMore, tvOrderTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly one
    // view, e.g. "Missing required view with ID: com.lorvetra.zarkeur:id/rlUnPay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
