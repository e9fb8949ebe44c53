/*
 * Binds the detail_feature_image_item layout, whose ConstraintLayout root holds a single
 * SimpleDraweeView under sdv. inflate builds the layout and passes the root to bind. bind looks up
 * sdv and throws a NullPointerException naming the id when it is absent, so the sdv field is never
 * null.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvetra.zarkeur.R;

public final class DetailFeatureImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdv;

  private DetailFeatureImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdv) {
    this.rootView = rootView;
    this.sdv = sdv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFeatureImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFeatureImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_feature_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFeatureImageItemBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block; the id constant appears both in the lookup and
    // in the error path.
    SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, R.id.sdv);
    if (sdv == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.sdv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException.
    return new DetailFeatureImageItemBinding((ConstraintLayout) rootView, sdv);
  }
}
