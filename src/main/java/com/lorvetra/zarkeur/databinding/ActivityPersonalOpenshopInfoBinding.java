/*
 * Binds the views of the activity_personal_openshop_info layout to typed final fields, so callers
 * reach each one without their own findViewById calls. Either inflate overload inflates the layout
 * and passes its root to bind. bind looks up forty-one child views by id in a fixed order and
 * hands them, with the root, to the private constructor. bind fails fast: the first id it cannot
 * find stops the lookup, and a NullPointerException naming that id is thrown, so a caller never
 * receives an instance with a null field. Instances hold only view references and keep no other
 * state.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvetra.zarkeur.R;

/**
 * Final, with a private constructor, so bind is the only way to get an instance and no subclass
 * can add or rebind views.
 */
public final class ActivityPersonalOpenshopInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, as received by bind; bind casts it to ConstraintLayout, so a
   * layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The EditText fields accept typed input; read the current value with getText() after the user
   * edits.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAliPayAccount;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAliPayAccount;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDistinct;

  @NonNull
  public final ImageView ivDistinctRight;

  @NonNull
  public final ImageView ivFinishAuth;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNickName;

  /**
   * Fresco image views, which show an image given by URI or controller rather than a drawable set
   * directly on an ImageView.
   */
  @NonNull
  public final SimpleDraweeView sdvAddShopLogo;

  @NonNull
  public final SimpleDraweeView sdvShopLogo;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  /**
   * Declared as EditText, matching the lookup type in bind; if the layout element with this id
   * were a plain TextView, the assignment in bind would throw a ClassCastException.
   */
  @NonNull
  public final EditText tvAddressValue;

  @NonNull
  public final TextView tvAliPayAccount;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvAuthRight;

  @NonNull
  public final TextView tvAuthTip;

  @NonNull
  public final TextView tvAuthValue;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvDistinct;

  @NonNull
  public final TextView tvDistinctValue;

  @NonNull
  public final TextView tvFinishAuth;

  @NonNull
  public final TextView tvFinishAuthRight;

  @NonNull
  public final TextView tvFinishAuthTip;

  @NonNull
  public final TextView tvFinishAuthValue;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvShopLogo;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any element with these ids satisfies bind; callers need a cast to use
   * subclass methods on them.
   */
  @NonNull
  public final View vAccount;

  @NonNull
  public final View vAddress;

  @NonNull
  public final View vAliPayAccount;

  @NonNull
  public final View vAuth;

  @NonNull
  public final View vDistinct;

  @NonNull
  public final View vFinishAuth;

  @NonNull
  public final View vNickName;

  /**
   * Only bind calls this, after checking every view for null, so each field is assigned once with
   * a non-null reference and never changes.
   */
  private ActivityPersonalOpenshopInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAccount, @NonNull EditText etAliPayAccount, @NonNull EditText etNickName,
      @NonNull ImageView ivAccount, @NonNull ImageView ivAddress, @NonNull ImageView ivAliPayAccount,
      @NonNull ImageView ivAuth, @NonNull ImageView ivBack, @NonNull ImageView ivDistinct,
      @NonNull ImageView ivDistinctRight, @NonNull ImageView ivFinishAuth, @NonNull ImageView ivMore,
      @NonNull ImageView ivNickName, @NonNull SimpleDraweeView sdvAddShopLogo,
      @NonNull SimpleDraweeView sdvShopLogo, @NonNull TextView tvAccount, @NonNull TextView tvAddress,
      @NonNull EditText tvAddressValue, @NonNull TextView tvAliPayAccount, @NonNull TextView tvAuth,
      @NonNull TextView tvAuthRight, @NonNull TextView tvAuthTip, @NonNull TextView tvAuthValue,
      @NonNull TextView tvBigTitle, @NonNull TextView tvDistinct, @NonNull TextView tvDistinctValue,
      @NonNull TextView tvFinishAuth, @NonNull TextView tvFinishAuthRight,
      @NonNull TextView tvFinishAuthTip, @NonNull TextView tvFinishAuthValue,
      @NonNull TextView tvNickName, @NonNull TextView tvShopLogo, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle, @NonNull View vAccount, @NonNull View vAddress,
      @NonNull View vAliPayAccount, @NonNull View vAuth, @NonNull View vDistinct,
      @NonNull View vFinishAuth, @NonNull View vNickName) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etAliPayAccount = etAliPayAccount;
    this.etNickName = etNickName;
    this.ivAccount = ivAccount;
    this.ivAddress = ivAddress;
    this.ivAliPayAccount = ivAliPayAccount;
    this.ivAuth = ivAuth;
    this.ivBack = ivBack;
    this.ivDistinct = ivDistinct;
    this.ivDistinctRight = ivDistinctRight;
    this.ivFinishAuth = ivFinishAuth;
    this.ivMore = ivMore;
    this.ivNickName = ivNickName;
    this.sdvAddShopLogo = sdvAddShopLogo;
    this.sdvShopLogo = sdvShopLogo;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvAliPayAccount = tvAliPayAccount;
    this.tvAuth = tvAuth;
    this.tvAuthRight = tvAuthRight;
    this.tvAuthTip = tvAuthTip;
    this.tvAuthValue = tvAuthValue;
    this.tvBigTitle = tvBigTitle;
    this.tvDistinct = tvDistinct;
    this.tvDistinctValue = tvDistinctValue;
    this.tvFinishAuth = tvFinishAuth;
    this.tvFinishAuthRight = tvFinishAuthRight;
    this.tvFinishAuthTip = tvFinishAuthTip;
    this.tvFinishAuthValue = tvFinishAuthValue;
    this.tvNickName = tvNickName;
    this.tvShopLogo = tvShopLogo;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.vAccount = vAccount;
    this.vAddress = vAddress;
    this.vAliPayAccount = vAliPayAccount;
    this.vAuth = vAuth;
    this.vDistinct = vDistinct;
    this.vFinishAuth = vFinishAuth;
    this.vNickName = vNickName;
  }

  /**
   * Returns the same view that bind received; when inflate attached it, that view is already a
   * child of the given parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the returned root is detached and its layout_ attributes
   * get no LayoutParams from a parent.
   */
  @NonNull
  public static ActivityPersonalOpenshopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalOpenshopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so LayoutInflater returns the layout's own root instead of
    // parent; a non-null parent is still used to build the root's LayoutParams from its layout_
    // attributes.
    View root = inflater.inflate(R.layout.activity_personal_openshop_info, parent, false);
    // With attachToParent true the parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root stays added to parent even
    // though the exception propagates.
    return bind(root);
  }

  /**
   * findChildViewById searches the views below rootView, not rootView itself; if rootView is not a
   * ViewGroup, every lookup returns null and the first id fails.
   */
  @NonNull
  public static ActivityPersonalOpenshopInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set in "id".
    int id;
    // The success path returns from inside this labelled block, so control only reaches the code
    // after it through a break for a missing view.
    missingId: {
      // Ids are checked top to bottom, and each is written to id before its lookup. For example,
      // if both ivMore and tvSubmit are absent, the block breaks at ivMore and the message names
      // only ivMore.
      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etAliPayAccount;
      EditText etAliPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAliPayAccount == null) {
        break missingId;
      }

      id = R.id.etNickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.ivAccount;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivAliPayAccount;
      ImageView ivAliPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPayAccount == null) {
        break missingId;
      }

      id = R.id.ivAuth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDistinct;
      ImageView ivDistinct = ViewBindings.findChildViewById(rootView, id);
      if (ivDistinct == null) {
        break missingId;
      }

      id = R.id.ivDistinctRight;
      ImageView ivDistinctRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDistinctRight == null) {
        break missingId;
      }

      id = R.id.ivFinishAuth;
      ImageView ivFinishAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishAuth == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivNickName;
      ImageView ivNickName = ViewBindings.findChildViewById(rootView, id);
      if (ivNickName == null) {
        break missingId;
      }

      id = R.id.sdvAddShopLogo;
      SimpleDraweeView sdvAddShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (sdvAddShopLogo == null) {
        break missingId;
      }

      id = R.id.sdvShopLogo;
      SimpleDraweeView sdvShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (sdvShopLogo == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Looked up as EditText to match the field; the generic result of findChildViewById is
      // checked against EditText at this assignment.
      id = R.id.tvAddressValue;
      EditText tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tvAliPayAccount;
      TextView tvAliPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPayAccount == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvAuthRight;
      TextView tvAuthRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthRight == null) {
        break missingId;
      }

      id = R.id.tvAuthTip;
      TextView tvAuthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTip == null) {
        break missingId;
      }

      id = R.id.tvAuthValue;
      TextView tvAuthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthValue == null) {
        break missingId;
      }

      id = R.id.tvBigTitle;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tvDistinct;
      TextView tvDistinct = ViewBindings.findChildViewById(rootView, id);
      if (tvDistinct == null) {
        break missingId;
      }

      id = R.id.tvDistinctValue;
      TextView tvDistinctValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistinctValue == null) {
        break missingId;
      }

      id = R.id.tvFinishAuth;
      TextView tvFinishAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishAuth == null) {
        break missingId;
      }

      id = R.id.tvFinishAuthRight;
      TextView tvFinishAuthRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishAuthRight == null) {
        break missingId;
      }

      id = R.id.tvFinishAuthTip;
      TextView tvFinishAuthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishAuthTip == null) {
        break missingId;
      }

      id = R.id.tvFinishAuthValue;
      TextView tvFinishAuthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishAuthValue == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvShopLogo;
      TextView tvShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvShopLogo == null) {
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

      id = R.id.vAccount;
      View vAccount = ViewBindings.findChildViewById(rootView, id);
      if (vAccount == null) {
        break missingId;
      }

      id = R.id.vAddress;
      View vAddress = ViewBindings.findChildViewById(rootView, id);
      if (vAddress == null) {
        break missingId;
      }

      id = R.id.vAliPayAccount;
      View vAliPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (vAliPayAccount == null) {
        break missingId;
      }

      id = R.id.vAuth;
      View vAuth = ViewBindings.findChildViewById(rootView, id);
      if (vAuth == null) {
        break missingId;
      }

      id = R.id.vDistinct;
      View vDistinct = ViewBindings.findChildViewById(rootView, id);
      if (vDistinct == null) {
        break missingId;
      }

      id = R.id.vFinishAuth;
      View vFinishAuth = ViewBindings.findChildViewById(rootView, id);
      if (vFinishAuth == null) {
        break missingId;
      }

      id = R.id.vNickName;
      View vNickName = ViewBindings.findChildViewById(rootView, id);
      if (vNickName == null) {
        break missingId;
      }

      // Every view has already been found non-null here; only the cast of the root can still fail.
      return new ActivityPersonalOpenshopInfoBinding((ConstraintLayout) rootView, etAccount,
          etAliPayAccount, etNickName, ivAccount, ivAddress, ivAliPayAccount, ivAuth, ivBack,
          ivDistinct, ivDistinctRight, ivFinishAuth, ivMore, ivNickName, sdvAddShopLogo,
          sdvShopLogo, tvAccount, tvAddress, tvAddressValue, tvAliPayAccount, tvAuth, tvAuthRight,
          tvAuthTip, tvAuthValue, tvBigTitle, tvDistinct, tvDistinctValue, tvFinishAuth,
          tvFinishAuthRight, tvFinishAuthTip, tvFinishAuthValue, tvNickName, tvShopLogo, tvSubmit,
          tvTitle, vAccount, vAddress, vAliPayAccount, vAuth, vDistinct, vFinishAuth, vNickName);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entryName, so the
    // message identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers get either a complete binding or an exception;
    // both inflate overloads pass it on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
