/*
 * Wraps the item_tab_filter layout in typed fields. Both inflate overloads build the layout and
 * pass its root to bind, which can also be called alone on a view inflated elsewhere. bind
 * requires a tv_tab_name child and throws if it is absent. The root LinearLayout is also exposed
 * as llTravelType.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;

public final class ItemTabFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child, so
   * no lookup can fail for it.
   */
  @NonNull
  public final LinearLayout llTravelType;

  @NonNull
  public final TextView tvTabName;

  private ItemTabFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTravelType,
      @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.llTravelType = llTravelType;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root rather than the parent when
    // bind sees it. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_tab_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabFilterBinding bind(@NonNull View rootView) {
    LinearLayout llTravelType = (LinearLayout) rootView;

    TextView tvTabName = ViewBindings.findChildViewById(rootView, R.id.tv_tab_name);
    if (tvTabName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_tab_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTabFilterBinding((LinearLayout) rootView, llTravelType, tvTabName);
  }
}
