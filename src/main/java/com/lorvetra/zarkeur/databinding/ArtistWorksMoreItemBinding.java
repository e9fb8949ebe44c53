/*
 * Wraps artist_works_more_item, whose root is itself a TextView. bind therefore has no children to
 * look up and only checks and casts the root.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvetra.zarkeur.R;

/**
 * Binds artist_works_more_item, whose root is the "more" cell itself.
 */
public final class ArtistWorksMoreItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ArtistWorksMoreItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistWorksMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistWorksMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below is the only attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.artist_works_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistWorksMoreItemBinding bind(@NonNull View rootView) {
    // Besides the cast, this is the only failure path: a null root throws a NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new ArtistWorksMoreItemBinding((TextView) rootView);
  }
}
