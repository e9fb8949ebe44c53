/*
 * Binds express_item. inflate builds the view tree and passes its root to bind, which finds a
 * TimelineView and three text views by id, in the order time_marker, tvExpressInfo, tvState,
 * tvTime. bind keeps them beside the root. The first id found missing ends bind with a
 * NullPointerException naming it, so every field of a created binding is set.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;
import com.lorvetra.zarkeur.widget.TimelineView;

/**
 * Holds one tracking row of the express_item layout; timeMarker is found by the id time_marker.
 */
public final class ExpressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TimelineView timeMarker;

  @NonNull
  public final TextView tvExpressInfo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind constructs an instance, after all four lookups succeed.
   */
  private ExpressItemBinding(@NonNull ConstraintLayout rootView, @NonNull TimelineView timeMarker,
      @NonNull TextView tvExpressInfo, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.timeMarker = timeMarker;
    this.tvExpressInfo = tvExpressInfo;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.express_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.time_marker;
      // Assigned as TimelineView, so a view with this id of another type throws ClassCastException
      // rather than breaking out.
      TimelineView timeMarker = ViewBindings.findChildViewById(rootView, id);
      if (timeMarker == null) {
        break missingId;
      }

      id = R.id.tvExpressInfo;
      TextView tvExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressInfo == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ExpressItemBinding((ConstraintLayout) rootView, timeMarker, tvExpressInfo, tvState,
          tvTime);
    }
    // Example: a missing tvState gives a message ending in id/tvState, and tvTime is then never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
