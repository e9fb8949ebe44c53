/*
 * Wraps the view_item_fold_down layout, whose RelativeLayout root is the only view this binding
 * holds. inflate inflates the layout and passes the root to bind, which only null-checks and casts
 * it.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvetra.zarkeur.R;

public final class ViewItemFoldDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stores just the root; there are no child fields to fill.
   */
  private ViewItemFoldDownBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemFoldDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false. The root is added to parent only when attachToParent
   * is true, which requires a non-null parent.
   */
  @NonNull
  public static ViewItemFoldDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_fold_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemFoldDownBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check is the only thing that rejects a null
    // rootView. It throws a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new ViewItemFoldDownBinding((RelativeLayout) rootView);
  }
}
