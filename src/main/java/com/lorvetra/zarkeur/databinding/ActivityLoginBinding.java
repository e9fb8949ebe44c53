/*
 * Wraps one inflated activity_login view tree and keeps final references to nine of its child
 * views, so each view is found once rather than on every use. inflate builds the tree from the
 * layout resource, attaches it to a parent if asked, and passes it to bind; bind can also be
 * called directly on a tree that is already inflated. bind resolves the ids one after another and
 * fails on the first one it cannot find, so every public field of an instance refers to a real
 * view. The class shares no state between instances, and each field is final once construction
 * ends.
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
 * Holds the root and the views of the password login layout; etAccount takes the phone number and
 * etPassword the password.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only the id and the ImageView type are fixed by this class; how the view is used is decided by
   * whoever holds the binding.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvAgreePolicy;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  /**
   * Reachable only from bind, so every argument has already been checked for null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etPassword, @NonNull ImageView ivBack, @NonNull ImageView ivCheck,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull TextView tvAgreePolicy,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvLogin,
      @NonNull TextView tvPhoneLogin) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.sdvAvatar = sdvAvatar;
    this.tvAgreePolicy = tvAgreePolicy;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvPhoneLogin = tvPhoneLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the detached case; callers such as an activity's setContentView pass the
    // returned root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below is the only attach, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this line throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.etAccount;
      // The lookup order decides only which id the error names when more than one view is missing;
      // a view that is found is not affected by the order.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      // The element with this id must be a SimpleDraweeView, or the assignment of the generic
      // lookup result throws a ClassCastException.
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tvAgreePolicy;
      TextView tvAgreePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreePolicy == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPhoneLogin;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      // Every view was found above; the cast needs the layout root to be a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, etAccount, etPassword, ivBack,
          ivCheck, sdvAvatar, tvAgreePolicy, tvForgetPassword, tvLogin, tvPhoneLogin);
    }
    // id still holds the id of the view that failed, so the message names the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException stops a partly bound layout from reaching callers; getResourceName
    // gives the package:type/entry name of the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
