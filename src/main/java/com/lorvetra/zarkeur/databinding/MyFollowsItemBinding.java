/*
 * Gives typed access to one my_follows_item row: a SimpleDraweeView and three TextViews under a
 * ConstraintLayout root. inflate inflates the layout detached, adds it to parent only when
 * attachToParent is true, and hands the root to bind. bind looks up sdv, tvDescription,
 * tvEnglishName and tvName in that order. It builds the binding only if all four exist, otherwise
 * it throws NullPointerException with the missing id's resource name.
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

/**
 * Binds my_follows_item: one followed artist or fan row.
 */
public final class MyFollowsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fresco image view, fed by setting a URI on it.
   */
  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEnglishName;

  @NonNull
  public final TextView tvName;

  private MyFollowsItemBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView sdv,
      @NonNull TextView tvDescription, @NonNull TextView tvEnglishName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.sdv = sdv;
    this.tvDescription = tvDescription;
    this.tvEnglishName = tvEnglishName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFollowsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFollowsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the row root; with a parent, the root still gets that
    // parent's LayoutParams.
    View root = inflater.inflate(R.layout.my_follows_item, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFollowsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so a row missing both sdv and a TextView reports sdv.
      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEnglishName;
      TextView tvEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a ConstraintLayout fails here even after
      // all four lookups succeeded.
      return new MyFollowsItemBinding((ConstraintLayout) rootView, sdv, tvDescription,
          tvEnglishName, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
