/*
 * Binds the activity_search layout to nine typed view references. Either inflate overload, or a
 * direct call to bind, ends in bind, which finds each child by ID and hands them to the private
 * constructor. Two of the views are SearchHistoryLayout, a class in this app, and the rest are
 * platform widgets. If any one is missing, no binding is made, and bind throws with that view's ID
 * name.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;
import com.lorvetra.zarkeur.widget.flowlayout.SearchHistoryLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SearchHistoryLayout flHistory;

  @NonNull
  public final SearchHistoryLayout flHot;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvTitle;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull SearchHistoryLayout flHistory, @NonNull SearchHistoryLayout flHot,
      @NonNull ImageView ivDelete, @NonNull ImageView ivRefresh, @NonNull LinearLayout llSearch,
      @NonNull TextView tvHistory, @NonNull TextView tvHot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flHistory = flHistory;
    this.flHot = flHot;
    this.ivDelete = ivDelete;
    this.ivRefresh = ivRefresh;
    this.llSearch = llSearch;
    this.tvHistory = tvHistory;
    this.tvHot = tvHot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. Nothing is added to any parent, and the inflater gets no parent for
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached but with parent supplied, so its layout params come
    // from parent. The manual addView below keeps the return value the root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flHistory;
      // A view with the flHistory ID that is not a SearchHistoryLayout throws ClassCastException
      // here instead of taking the null path.
      SearchHistoryLayout flHistory = ViewBindings.findChildViewById(rootView, id);
      if (flHistory == null) {
        break missingId;
      }

      id = R.id.flHot;
      SearchHistoryLayout flHot = ViewBindings.findChildViewById(rootView, id);
      if (flHot == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every check has passed, so no argument is null.
      return new ActivitySearchBinding((ConstraintLayout) rootView, etSearch, flHistory, flHot,
          ivDelete, ivRefresh, llSearch, tvHistory, tvHot, tvTitle);
    }
    // getResourceName turns the numeric ID into its full name. Example: if etSearch, flHistory and
    // flHot exist but ivDelete does not, the message names ivDelete, and the views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
