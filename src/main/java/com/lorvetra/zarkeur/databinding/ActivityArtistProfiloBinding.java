/*
 * Inflates activity_artist_profilo and binds its back button, rvRoot list and tvArtistName label.
 * bind looks the three up by id in that order. A missing one stops binding with a
 * NullPointerException carrying its resource name. Otherwise the root, cast to ConstraintLayout,
 * is kept for getRoot.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;

/**
 * Binds activity_artist_profilo: a back button and title over the profile list.
 */
public final class ActivityArtistProfiloBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvRoot;

  @NonNull
  public final TextView tvArtistName;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityArtistProfiloBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvRoot, @NonNull TextView tvArtistName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvRoot = rvRoot;
    this.tvArtistName = tvArtistName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtistProfiloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtistProfiloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the return value is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_artist_profilo, parent, false);
    // A true attachToParent needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtistProfiloBinding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress, so after a break it names the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvRoot;
      RecyclerView rvRoot = ViewBindings.findChildViewById(rootView, id);
      if (rvRoot == null) {
        break missingId;
      }

      id = R.id.tvArtistName;
      TextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_artist_profilo is not a
      // ConstraintLayout.
      return new ActivityArtistProfiloBinding((ConstraintLayout) rootView, ivBack, rvRoot,
          tvArtistName);
    }
    // Reached only via break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
