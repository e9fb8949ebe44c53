/*
 * Inflates or wraps fragment_service and holds its FrameLayout root with four required
 * NestedScrollView children. inflate hands the view tree to bind, which looks the four up by id in
 * the order nsBusinessShop, nsFuli, nsFunction, nsUserService. bind throws a NullPointerException
 * naming the first one that is missing. The binding holds references only and changes no
 * visibility.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;

/**
 * Binds fragment_service: four sections, of which the fragment shows one.
 */
public final class FragmentServiceBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to it, and getRoot returns this object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView nsBusinessShop;

  @NonNull
  public final NestedScrollView nsFuli;

  @NonNull
  public final NestedScrollView nsFunction;

  @NonNull
  public final NestedScrollView nsUserService;

  private FragmentServiceBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView nsBusinessShop, @NonNull NestedScrollView nsFuli,
      @NonNull NestedScrollView nsFunction, @NonNull NestedScrollView nsUserService) {
    this.rootView = rootView;
    this.nsBusinessShop = nsBusinessShop;
    this.nsFuli = nsFuli;
    this.nsFunction = nsFunction;
    this.nsUserService = nsUserService;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts. Attaching is
    // a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after it can still read which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.nsBusinessShop;
      NestedScrollView nsBusinessShop = ViewBindings.findChildViewById(rootView, id);
      if (nsBusinessShop == null) {
        break missingId;
      }

      id = R.id.nsFuli;
      NestedScrollView nsFuli = ViewBindings.findChildViewById(rootView, id);
      if (nsFuli == null) {
        break missingId;
      }

      id = R.id.nsFunction;
      NestedScrollView nsFunction = ViewBindings.findChildViewById(rootView, id);
      if (nsFunction == null) {
        break missingId;
      }

      id = R.id.nsUserService;
      NestedScrollView nsUserService = ViewBindings.findChildViewById(rootView, id);
      if (nsUserService == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. A root other than FrameLayout fails
      // this cast with ClassCastException.
      return new FragmentServiceBinding((FrameLayout) rootView, nsBusinessShop, nsFuli, nsFunction,
          nsUserService);
    }
    // Example: if nsFunction is absent, the first two checks pass and id is R.id.nsFunction at the
    // break. The message then ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
