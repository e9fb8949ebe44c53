/*
 * Binds the activity_setting_and_forget layout. Both inflate overloads end in bind, which checks
 * sixteen child views by ID in declaration order and, when all are present, passes them to the
 * private constructor. Four of the views are held only as plain View, and the rest as specific
 * widget types. A single missing ID aborts the whole binding with a NullPointerException that
 * names it. After that, the instance is read-only: every field is final and set once.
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

import com.lorvetra.zarkeur.R;

/**
 * Each field is set once from bind's lookups, so the references stay tied to the view tree
 * inflated or passed at creation.
 */
public final class ActivitySettingAndForgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAccountAgain;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget class with this ID is accepted. The same holds for
   * vAccountAgain, vCode and vPhone.
   */
  @NonNull
  public final View vAccount;

  @NonNull
  public final View vAccountAgain;

  @NonNull
  public final View vCode;

  @NonNull
  public final View vPhone;

  /**
   * Private, so bind is the only caller, and it passes sixteen references it has already checked
   * for null.
   */
  private ActivitySettingAndForgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAccount, @NonNull EditText etAccountAgain, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull ImageView ivEye,
      @NonNull TextView tvBigTitle, @NonNull TextView tvCode, @NonNull TextView tvConfirm,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvPhone, @NonNull TextView tvTitle,
      @NonNull View vAccount, @NonNull View vAccountAgain, @NonNull View vCode,
      @NonNull View vPhone) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etAccountAgain = etAccountAgain;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivEye = ivEye;
    this.tvBigTitle = tvBigTitle;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.vAccount = vAccount;
    this.vAccountAgain = vAccountAgain;
    this.vCode = vCode;
    this.vPhone = vPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAndForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller owns placing getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAndForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params come from it, while attaching is done by hand.
    // inflate with true would return parent instead of the root that bind needs.
    View root = inflater.inflate(R.layout.activity_setting_and_forget, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAndForgetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.etAccount;
      // findChildViewById gives null for an absent ID. A present view of the wrong class fails
      // earlier, with ClassCastException from the typed assignment.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etAccountAgain;
      EditText etAccountAgain = ViewBindings.findChildViewById(rootView, id);
      if (etAccountAgain == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.tvBigTitle;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAccount;
      // Because vAccount is a plain View, no cast can fail here; only an absent ID stops the
      // chain.
      View vAccount = ViewBindings.findChildViewById(rootView, id);
      if (vAccount == null) {
        break missingId;
      }

      id = R.id.vAccountAgain;
      View vAccountAgain = ViewBindings.findChildViewById(rootView, id);
      if (vAccountAgain == null) {
        break missingId;
      }

      id = R.id.vCode;
      View vCode = ViewBindings.findChildViewById(rootView, id);
      if (vCode == null) {
        break missingId;
      }

      id = R.id.vPhone;
      View vPhone = ViewBindings.findChildViewById(rootView, id);
      if (vPhone == null) {
        break missingId;
      }

      // Reached only when none of the sixteen lookups broke out of the block.
      return new ActivitySettingAndForgetBinding((ConstraintLayout) rootView, etAccount,
          etAccountAgain, etCode, etPhone, ivBack, ivEye, tvBigTitle, tvCode, tvConfirm,
          tvForgetPassword, tvPhone, tvTitle, vAccount, vAccountAgain, vCode, vPhone);
    }
    // id holds the last ID tried, which is the one that was absent. Example: if tvConfirm is
    // missing, every lookup before it succeeded, and the message names tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    // Views after the missing one are never checked, so only the first gap in declaration order is
    // reported. Restoring it may expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
