/*
 * Inflates or wraps fragment_collect and holds its root LinearLayout with two required children, a
 * FilterTabView and a RecyclerView. Both inflate overloads feed bind, which finds the children by
 * id and throws if either is absent.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;
import com.lorvetra.zarkeur.widget.filter.FilterTabView;

/**
 * Binds fragment_collect: the filter bar above the collected goods list.
 */
public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterTabView filterView;

  @NonNull
  public final RecyclerView rv;

  private FragmentCollectBinding(@NonNull LinearLayout rootView, @NonNull FilterTabView filterView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attach step stays under attachToParent. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the child that was not found.
    int id;
    missingId: {
      id = R.id.filterView;
      FilterTabView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only when both lookups returned views, and the cast needs the root to be a
      // LinearLayout.
      return new FragmentCollectBinding((LinearLayout) rootView, filterView, rv);
    }
    // Example: if rv is absent, the break leaves id at R.id.rv and the message is the prefix plus
    // a name of the form package:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
