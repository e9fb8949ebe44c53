/*
 * Binds the activity_setting layout to fourteen child views: one ImageView, eight RelativeLayouts,
 * one SimpleDraweeView and four TextViews. inflate builds the tree and delegates to bind. bind
 * looks up each child by ID in a fixed order and builds the binding only if none is missing. The
 * root stays private behind getRoot, while the children are public final fields for direct use.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvetra.zarkeur.R;

/**
 * Instances come only from bind. Once one exists, all fourteen child references and the root are
 * non-null and never change.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Cast from bind's argument, so the layout's root element must be a ConstraintLayout, or bind
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlInfoCollect;

  @NonNull
  public final RelativeLayout rlInfoShare;

  @NonNull
  public final RelativeLayout rlPrivacyInfo;

  @NonNull
  public final RelativeLayout rlPrivacySetting;

  @NonNull
  public final RelativeLayout rlReceivedAddress;

  @NonNull
  public final RelativeLayout rlServiceInfo;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvDestroy;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references exactly as bind found them. Keeping it private stops any code from
   * building a binding with unchecked or null views.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlInfoCollect,
      @NonNull RelativeLayout rlInfoShare, @NonNull RelativeLayout rlPrivacyInfo,
      @NonNull RelativeLayout rlPrivacySetting, @NonNull RelativeLayout rlReceivedAddress,
      @NonNull RelativeLayout rlServiceInfo, @NonNull RelativeLayout rlUserInfo,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull TextView tvDestroy, @NonNull TextView tvEditInfo,
      @NonNull TextView tvLogout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlAbout = rlAbout;
    this.rlInfoCollect = rlInfoCollect;
    this.rlInfoShare = rlInfoShare;
    this.rlPrivacyInfo = rlPrivacyInfo;
    this.rlPrivacySetting = rlPrivacySetting;
    this.rlReceivedAddress = rlReceivedAddress;
    this.rlServiceInfo = rlServiceInfo;
    this.rlUserInfo = rlUserInfo;
    this.sdvAvatar = sdvAvatar;
    this.tvDestroy = tvDestroy;
    this.tvEditInfo = tvEditInfo;
    this.tvLogout = tvLogout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout passed into bind, not a copy; the fields point into this tree.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and gives the inflater no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false sets the root's layout params from parent without
    // attaching it. The addView below then attaches it only on request. This way the method always
    // returns the root rather than parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but this branch dereferences it, so callers passing
      // true must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivBack;
      // Returns null when no child carries this ID. A child of a class other than ImageView throws
      // ClassCastException from the typed assignment instead.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlAbout;
      // Each RelativeLayout lookup has the same rule: the element with this ID must be a
      // RelativeLayout or a subclass.
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rlInfoCollect;
      RelativeLayout rlInfoCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoCollect == null) {
        break missingId;
      }

      id = R.id.rlInfoShare;
      RelativeLayout rlInfoShare = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoShare == null) {
        break missingId;
      }

      id = R.id.rlPrivacyInfo;
      RelativeLayout rlPrivacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyInfo == null) {
        break missingId;
      }

      id = R.id.rlPrivacySetting;
      RelativeLayout rlPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacySetting == null) {
        break missingId;
      }

      id = R.id.rlReceivedAddress;
      RelativeLayout rlReceivedAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlReceivedAddress == null) {
        break missingId;
      }

      id = R.id.rlServiceInfo;
      RelativeLayout rlServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceInfo == null) {
        break missingId;
      }

      id = R.id.rlUserInfo;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      // SimpleDraweeView comes from the Fresco library. A layout that uses a plain ImageView for
      // this ID fails here with ClassCastException.
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tvDestroy;
      TextView tvDestroy = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroy == null) {
        break missingId;
      }

      id = R.id.tvEditInfo;
      TextView tvEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups returned non-null views, in the order the fields
      // are declared.
      return new ActivitySettingBinding((ConstraintLayout) rootView, ivBack, rlAbout, rlInfoCollect,
          rlInfoShare, rlPrivacyInfo, rlPrivacySetting, rlReceivedAddress, rlServiceInfo, rlUserInfo,
          sdvAvatar, tvDestroy, tvEditInfo, tvLogout, tvTitle);
    }
    // The break leaves id at the failed lookup. Example: ivBack and rlAbout are found,
    // rlInfoCollect is not, so the exception names rlInfoCollect's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
