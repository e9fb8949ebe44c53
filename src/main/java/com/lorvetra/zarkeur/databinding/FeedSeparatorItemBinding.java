/*
 * Wraps an inflated feed_separator_item view so callers reach it through the ViewBinding
 * interface. inflate creates the view and hands it to bind, which only checks it for null before
 * storing it.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvetra.zarkeur.R;

/**
 * Binds feed_separator_item, which exposes no child views, only its root.
 */
public final class FeedSeparatorItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FeedSeparatorItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedSeparatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it. attachToRoot is false,
    // so the view is attached only by the branch below, and that branch needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feed_separator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedSeparatorItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeedSeparatorItemBinding(rootView);
  }
}
