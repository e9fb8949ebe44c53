/*
 * Gives typed access to artist_works_image_item, a FrameLayout root holding one SimpleDraweeView
 * that bind finds by id. inflate builds the layout and routes its root through bind, which throws
 * if that view is missing.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvetra.zarkeur.R;

/**
 * Binds artist_works_image_item: one work image.
 */
public final class ArtistWorksImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvWork;

  private ArtistWorksImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView sdvWork) {
    this.rootView = rootView;
    this.sdvWork = sdvWork;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistWorksImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistWorksImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached, so parent only supplies layout params. Attaching is done by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.artist_works_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistWorksImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sdvWork;
      SimpleDraweeView sdvWork = ViewBindings.findChildViewById(rootView, id);
      if (sdvWork == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, unlike the ConstraintLayout roots of most other
      // bindings in this package.
      return new ArtistWorksImageItemBinding((FrameLayout) rootView, sdvWork);
    }
    // Only one lookup exists, so a failure here always names id/sdvWork.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
