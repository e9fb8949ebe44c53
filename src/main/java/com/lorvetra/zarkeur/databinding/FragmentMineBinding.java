/*
 * Inflates or wraps fragment_mine and exposes its ConstraintLayout root with four required
 * children: an ImageView, a RelativeLayout, a RecyclerView and a TextView. Both inflate forms end
 * in bind. bind looks the children up by id in a fixed order and either builds the binding or
 * throws, naming the missing id. The fields are final and set once in the private constructor, so
 * a binding refers to one view tree for its lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;

/**
 * Binds fragment_mine: the profile list under a top bar with the role switch and settings.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSwitchRole;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSetting,
      @NonNull RelativeLayout rlTopBar, @NonNull RecyclerView rv, @NonNull TextView tvSwitchRole) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.rlTopBar = rlTopBar;
    this.rv = rv;
    this.tvSwitchRole = tvSwitchRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root. A true attachToParent with a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters only for the error: if ivSetting and tvSwitchRole are both absent,
      // the message names ivSetting.
      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvSwitchRole;
      TextView tvSwitchRole = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchRole == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, after all four children
      // were found.
      return new FragmentMineBinding((ConstraintLayout) rootView, ivSetting, rlTopBar, rv,
          tvSwitchRole);
    }
    // Example: a layout missing only rlTopBar breaks after the second lookup with id set to
    // R.id.rlTopBar. The message then ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
