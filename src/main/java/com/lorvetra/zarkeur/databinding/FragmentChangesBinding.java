/*
 * Wraps the root of fragment_changes, a LinearLayout with no child the binding reads. inflate
 * builds it, and bind checks it for null and then casts it.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvetra.zarkeur.R;

/**
 * Binds fragment_changes, which has no view the code reads.
 */
public final class FragmentChangesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentChangesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the addView below does it, and that needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangesBinding bind(@NonNull View rootView) {
    // A cast of null would not throw, so this check is what stops a null root. A root that is not
    // a LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentChangesBinding((LinearLayout) rootView);
  }
}
