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

/**
 * Holds the root and the views of the about layout; rlContact is a RelativeLayout row and the tv
 * fields are the agreement links.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, as the root ConstraintLayout of
   * activity_about.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSoftware;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so instances come only from bind, after every view was found; no field is ever null.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlContact, @NonNull TextView tvPrivacy, @NonNull TextView tvSoftware,
      @NonNull TextView tvTitle, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlContact = rlContact;
    this.tvPrivacy = tvPrivacy;
    this.tvSoftware = tvSoftware;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is never attached.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below is the only attach, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // attachToParent true with a null parent throws, since parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are looked up under rootView in a fixed order. If any is absent, bind throws instead
   * of returning a partial binding, so the layout must keep all six ids.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlContact;
      RelativeLayout rlContact = ViewBindings.findChildViewById(rootView, id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSoftware;
      TextView tvSoftware = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftware == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Every view was found above; the cast needs the layout root to be a ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, ivBack, rlContact, tvPrivacy,
          tvSoftware, tvTitle, tvUser);
    }
    // id still holds the id of the view that failed, so the message names the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
