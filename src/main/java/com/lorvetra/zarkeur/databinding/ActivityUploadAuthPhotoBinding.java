/*
 * Binds the activity_upload_auth_photo layout to six child views: an ImageView, three
 * SimpleDraweeViews and two TextViews. inflate creates the root and passes it to bind. bind checks
 * each ID in order and either builds the binding or throws, naming the first ID it could not find.
 * The root is returned through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvetra.zarkeur.R;

public final class ActivityUploadAuthPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView sdvBack;

  @NonNull
  public final SimpleDraweeView sdvFront;

  @NonNull
  public final SimpleDraweeView sdvLicense;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and it calls this only with six non-null references.
   */
  private ActivityUploadAuthPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull SimpleDraweeView sdvBack,
      @NonNull SimpleDraweeView sdvFront, @NonNull SimpleDraweeView sdvLicense,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.sdvBack = sdvBack;
    this.sdvFront = sdvFront;
    this.sdvLicense = sdvLicense;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadAuthPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, so the caller places getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadAuthPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gives the root layout params from parent while keeping the return
    // value the root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_upload_auth_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadAuthPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivBack;
      // Null means no view with this ID is found. A view of the wrong class throws
      // ClassCastException from the typed assignment instead.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sdvBack;
      SimpleDraweeView sdvBack = ViewBindings.findChildViewById(rootView, id);
      if (sdvBack == null) {
        break missingId;
      }

      id = R.id.sdvFront;
      SimpleDraweeView sdvFront = ViewBindings.findChildViewById(rootView, id);
      if (sdvFront == null) {
        break missingId;
      }

      id = R.id.sdvLicense;
      SimpleDraweeView sdvLicense = ViewBindings.findChildViewById(rootView, id);
      if (sdvLicense == null) {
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

      // All six lookups passed. The root must be a ConstraintLayout, or this cast throws.
      return new ActivityUploadAuthPhotoBinding((ConstraintLayout) rootView, ivBack, sdvBack,
          sdvFront, sdvLicense, tvSubmit, tvTitle);
    }
    // Example: if sdvLicense is absent, ivBack, sdvBack and sdvFront were found, and the message
    // names sdvLicense; tvSubmit and tvTitle are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
