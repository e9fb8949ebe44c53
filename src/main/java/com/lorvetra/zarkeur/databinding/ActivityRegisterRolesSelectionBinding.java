/*
 * Wraps the activity_register_roles_selection layout: both inflate overloads end in bind, which
 * looks up eight required children by ID and passes them to the private constructor. The binding
 * therefore exists only when every listed view was found. Callers then read the views from the
 * public final fields and the root from getRoot.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvetra.zarkeur.R;

public final class ActivityRegisterRolesSelectionBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the view it is given to ConstraintLayout, so
   * a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvBackground;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkman;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all eight
   * lookups return non-null views.
   */
  private ActivityRegisterRolesSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull SimpleDraweeView sdvBackground,
      @NonNull TextView tvArtist, @NonNull TextView tvBusiness, @NonNull TextView tvPersonal,
      @NonNull TextView tvSkip, @NonNull TextView tvTitle, @NonNull TextView tvWorkman) {
    this.rootView = rootView;
    this.sdvAvatar = sdvAvatar;
    this.sdvBackground = sdvBackground;
    this.tvArtist = tvArtist;
    this.tvBusiness = tvBusiness;
    this.tvPersonal = tvPersonal;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.tvWorkman = tvWorkman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterRolesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, so the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterRolesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it. Inflating detached and
    // then calling addView keeps the returned view the inflated root rather than parent. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_register_roles_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterRolesSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.sdvAvatar;
      // findChildViewById returns null when no view has the ID. The typed local adds a cast, so a
      // view of another class with this ID throws ClassCastException instead of returning null.
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdvBackground;
      SimpleDraweeView sdvBackground = ViewBindings.findChildViewById(rootView, id);
      if (sdvBackground == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tvBusiness;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tvPersonal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWorkman;
      TextView tvWorkman = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkman == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, in field order.
      return new ActivityRegisterRolesSelectionBinding((ConstraintLayout) rootView, sdvAvatar,
          sdvBackground, tvArtist, tvBusiness, tvPersonal, tvSkip, tvTitle, tvWorkman);
    }
    // Example: if sdvAvatar is found but sdvBackground is not, id still holds R.id.sdvBackground,
    // and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
