/*
 * Binds the detail_image_details_item layout, a ConstraintLayout root holding a single
 * SimpleDraweeView under sdvDetail. inflate builds the layout and passes its root to bind. bind
 * looks up sdvDetail and throws a NullPointerException naming the id when it is absent, so a
 * returned binding always has a non-null sdvDetail.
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

public final class DetailImageDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvDetail;

  private DetailImageDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvDetail) {
    this.rootView = rootView;
    this.sdvDetail = sdvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailImageDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailImageDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the layout params come from that parent even though nothing is
    // attached here.
    View root = inflater.inflate(R.layout.detail_image_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailImageDetailsItemBinding bind(@NonNull View rootView) {
    // A view of another class under sdvDetail fails at this assignment with ClassCastException,
    // not with the missing-view message below.
    SimpleDraweeView sdvDetail = ViewBindings.findChildViewById(rootView, R.id.sdvDetail);
    if (sdvDetail == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.sdvDetail);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView itself must be a ConstraintLayout, or this cast throws.
    return new DetailImageDetailsItemBinding((ConstraintLayout) rootView, sdvDetail);
  }
}
